// Stand-in for Minecraft 1.20.1 AttributeInstance, not the real class: a base value, no modifiers.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }

    public Attribute getAttribute() { return attribute; }
    public void m_22100_(double value) { baseValue = value; } // setBaseValue
    /**
     * This stub never clamps the value; the real one stays within the attribute's range.
     */
    public double getValue() { return baseValue; }
}
