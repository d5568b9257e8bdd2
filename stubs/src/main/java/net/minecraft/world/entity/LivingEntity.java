// Stand-in for Minecraft 1.20.1 LivingEntity, not the real class: attributes, health and death, effects, equipment, item use, knockback, sight.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float lastHurt;
    private boolean dead;
    @Nullable private LivingEntity lastHurtByMob;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    @Nullable public InteractionHand swingingArm;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.m_22297_(type).createInstances(attributes);
        health = m_21233_();
    }

    @Override protected void m_8097_() {}

    @Nullable public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); } // getAttribute

    public double m_21133_(Attribute attribute) { // getAttributeValue
        AttributeInstance a = attributes.get(attribute);
        if (a == null) throw new IllegalArgumentException("Can't find attribute " + attribute.getName());
        return a.getValue();
    }

    public float m_21223_() { return health; } // getHealth
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); } // getMaxHealth
    public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); } // setHealth
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); } // heal
    public boolean isDeadOrDying() { return health <= 0; }
    @Override public boolean m_6084_() { return !isRemoved() && health > 0; } // isAlive

    /**
     * The amount is taken off health exactly as given. Vanilla first reduces it by armor,
     * resistance and absorption, applies knockback, and posts Forge's attack, hurt and damage
     * events, and this stub does none of that.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) { // hurt
        if (m_9236_().f_46443_ || isDeadOrDying()) return false;
        if (f_19802_ > 10) { // still invulnerable from a hit: only what exceeds it counts
            if (amount <= lastHurt) return false;
            float extra = amount - lastHurt;
            lastHurt = amount;
            amount = extra;
        } else {
            lastHurt = amount;
            f_19802_ = 20;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
        m_21153_(health - amount);
        if (isDeadOrDying()) die(source);
        return true;
    }

    /** LivingDeathEvent on the Forge bus; a cancelled death leaves the entity as it is. */
    public void die(DamageSource source) {
        // In this stub only equipment drops, and the entity stays in the level. Vanilla also drops
        // loot-table items and experience, and it removes the entity 20 ticks after death.
        if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        dead = true;
        dropEquipment();
    }

    protected void dropEquipment() {}

    public void m_6703_(@Nullable LivingEntity mob) { lastHurtByMob = mob; } // setLastHurtByMob
    @Nullable public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    public boolean canBeSeenAsEnemy() { return m_6084_(); }
    public boolean m_6779_(@Nullable LivingEntity target) { return target != null && target.canBeSeenAsEnemy(); } // canAttack
    public boolean m_7327_(Entity target) { return false; } // doHurtTarget

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); } // hasEffect
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); } // getActiveEffects
    @Nullable public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; } // removeEffect

    /**
     * A weaker but longer instance is simply rejected here. Vanilla keeps it hidden and resumes it
     * when the stronger one runs out.
     */
    public boolean m_7292_(MobEffectInstance e) { // addEffect: a stronger or longer instance replaces the old one
        MobEffectInstance old = effects.get(e.m_19544_());
        if (old != null && e.getAmplifier() < old.getAmplifier()) return false;
        if (old != null && e.getAmplifier() == old.getAmplifier() && e.getDuration() <= old.getDuration()) return false;
        effects.put(e.m_19544_(), e);
        return true;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); } // setItemSlot
    public ItemStack m_21120_(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); } // getItemInHand
    public void setItemInHand(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); } // getMainHandItem
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; } // getMainArm
    public void m_6674_(InteractionHand hand) { swingingArm = hand; } // swing

    public void m_6672_(InteractionHand hand) { useItem = m_21120_(hand); useItemRemaining = useItem.m_41720_().m_8105_(useItem); } // startUsingItem
    public boolean isUsingItem() { return !useItem.m_41619_(); }
    public void m_5810_() { useItem = ItemStack.f_41583_; useItemRemaining = 0; } // stopUsingItem

    /** knockback: pushed away from (x, z), less by the knockback resistance. */
    public void m_147240_(double strength, double x, double z) {
        AttributeInstance resistance = m_21051_(Attributes.f_22278_);
        strength *= 1.0 - (resistance == null ? 0 : resistance.getValue());
        if (strength <= 0) return;
        Vec3 v = m_20184_(), push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
        m_20334_(v.f_82479_ / 2 - push.f_82479_, m_20096_() ? Math.min(0.4, v.f_82480_ / 2 + strength) : v.f_82480_, v.f_82481_ / 2 - push.f_82481_);
    }

    /** hasLineOfSight: no block that stops motion on the segment between the eyes. */
    public boolean m_142582_(Entity other) {
        // This stub walks the segment in 0.1-block steps and has no distance cap. Vanilla
        // ray-casts against block collision shapes and returns false past 128 blocks.
        if (other.m_9236_() != m_9236_()) return false;
        Vec3 from = m_146892_(), d = other.m_146892_().m_82546_(from);
        int steps = Math.max(1, (int) Math.ceil(d.length() / 0.1));
        for (int i = 1; i < steps; i++) {
            Vec3 p = from.m_82549_(d.m_82490_((double) i / steps));
            if (m_9236_().m_8055_(BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_)).blocksMotion()) return false;
        }
        return true;
    }

    @Override
    public void m_8119_() { // tick
        super.m_8119_();
        if (f_19802_ > 0) f_19802_--;
        for (MobEffectInstance e : new ArrayList<>(effects.values())) if (!e.tick()) effects.remove(e.m_19544_());
        if (isUsingItem() && !m_9236_().f_46443_) {
            useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
            // Here the use just stops when the count runs out. Vanilla completes the use at that
            // point, for example by finishing eating, unless the item is used on release.
            if (isUsingItem() && --useItemRemaining <= 0) m_5810_();
        }
        if (!isDeadOrDying()) aiStep();
    }

    protected void aiStep() { travel(0.08); }

    /**
     * Only health is written here, so effects, attributes and other state are lost on reload,
     * unlike vanilla.
     */
    @Override protected void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); } // addAdditionalSaveData
    /**
     * The saved health is assigned without clamping, while vanilla passes it through the health
     * setter, which clamps to 0 and max health.
     */
    @Override protected void m_7378_(CompoundTag tag) { if (tag.contains("Health")) health = tag.m_128457_("Health"); } // readAdditionalSaveData
}
