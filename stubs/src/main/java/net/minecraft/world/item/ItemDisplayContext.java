// Stand-in for Minecraft 1.20.1 ItemDisplayContext, not the real enum.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    FIRST_PERSON_LEFT_HAND("firstperson_lefthand"), FIRST_PERSON_RIGHT_HAND("firstperson_righthand");

    private final String name;

    ItemDisplayContext(String name) { this.name = name; }

    public String getSerializedName() { return name; }
}
