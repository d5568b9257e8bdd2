// Stand-in for Minecraft 1.20.1 Player, not the real class: inventory, cooldowns, food exhaustion, open menu; creative players are never targets.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private float exhaustion;
    @Nullable public AbstractContainerMenu containerMenu;

    protected Player(Level level) { super(EntityType.PLAYER, level); }

    public Inventory m_150109_() { return inventory; } // getInventory
    public ItemCooldowns m_36335_() { return cooldowns; } // getCooldowns
    /**
     * Adds even for creative players and with no cap, while vanilla skips invulnerable players and
     * caps exhaustion at 40.
     */
    public void m_36399_(float amount) { exhaustion += amount; } // causeFoodExhaustion
    public float getExhaustion() { return exhaustion; }
    public abstract boolean m_7500_(); // isCreative
    public void m_5661_(Component message, boolean actionBar) {} // displayClientMessage

    @Override public float getEyeHeight() { return 1.62F; }
    @Override public boolean canBeSeenAsEnemy() { return !m_7500_() && super.canBeSeenAsEnemy(); }
    /**
     * Creative players take no damage at all here; vanilla still lets out-of-world damage through.
     */
    @Override public boolean m_6469_(DamageSource source, float amount) { return !m_7500_() && super.m_6469_(source, amount); }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? m_150109_().getSelected() : slot == EquipmentSlot.OFFHAND ? m_150109_().offhand : super.getItemBySlot(slot);
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.m_6836_(inventory.selected, stack);
        else if (slot == EquipmentSlot.OFFHAND) inventory.offhand = stack;
        else super.m_8061_(slot, stack);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
    }
}
