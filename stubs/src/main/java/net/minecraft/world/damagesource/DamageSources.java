// Stand-in for Minecraft 1.20.1 DamageSources, not the real class.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269299_(Entity projectile, @Nullable LivingEntity owner) { return new DamageSource("mob_projectile", projectile, owner); } // mobProjectile
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob, mob); } // mobAttack
    public DamageSource m_269075_(Player player) { return new DamageSource("player", player, player); } // playerAttack
    public DamageSource m_269425_() { return new DamageSource("magic", null, null); } // magic
    public DamageSource explosion(@Nullable Entity source) { return new DamageSource("explosion", source, source); }
}
