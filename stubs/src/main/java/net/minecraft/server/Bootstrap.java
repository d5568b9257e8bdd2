// Stand-in for Minecraft 1.20.1 Bootstrap, not the real class: fills the vanilla registries.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
    private Bootstrap() {}

    public static void bootStrap() {
        for (Class<?> c : new Class<?>[]{Blocks.class, Items.class, EntityType.class, MobEffects.class, ParticleTypes.class, CreativeModeTabs.class}) {
            try {
                Class.forName(c.getName(), true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
