// Stand-in for Minecraft 1.20.1 EntityDataSerializers, not the real class.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>() {}; // BYTE

    private EntityDataSerializers() {}
}
