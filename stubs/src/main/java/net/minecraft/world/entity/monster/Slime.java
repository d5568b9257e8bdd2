// Stand-in for Minecraft 1.20.1 Slime, not the real class: size sets health and damage; it goes for players.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Slime extends Mob {
    private int size = 1;

    public Slime(EntityType<? extends Slime> type, Level level) { super(type, level); }

    @Override
    protected void m_8099_() {
        // Vanilla slimes use their own hopping goals and also target iron golems; here only melee
        // against players.
        f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, true));
        f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true, null));
    }

    public void m_7839_(int size, boolean resetHealth) { // setSize
        this.size = size;
        m_21051_(Attributes.f_22276_).m_22100_(size * size);
        m_21051_(Attributes.f_22281_).m_22100_(size);
        if (resetHealth) m_21153_(m_21233_());
    }
}
