// Stand-in for Minecraft 1.20.1 SoundEvents, not the real class: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11736_ = of("block.beacon.activate"); // BEACON_ACTIVATE
    public static final SoundEvent f_11894_ = of("entity.ender_dragon.growl"); // ENDER_DRAGON_GROWL
    public static final SoundEvent f_11911_ = of("entity.generic.drink"); // GENERIC_DRINK
    public static final SoundEvent f_11928_ = of("entity.firework_rocket.blast"); // FIREWORK_ROCKET_BLAST
    public static final SoundEvent f_11930_ = of("entity.firework_rocket.large_blast"); // FIREWORK_ROCKET_LARGE_BLAST
    public static final SoundEvent f_12382_ = of("entity.skeleton.shoot"); // SKELETON_SHOOT
    public static final SoundEvent f_12598_ = of("entity.zombie.ambient"); // ZOMBIE_AMBIENT
    public static final SoundEvent f_215762_ = of("entity.warden.heartbeat"); // WARDEN_HEARTBEAT

    private SoundEvents() {}

    private static SoundEvent of(String name) { return SoundEvent.createVariableRangeEvent(new ResourceLocation(name)); }
}
