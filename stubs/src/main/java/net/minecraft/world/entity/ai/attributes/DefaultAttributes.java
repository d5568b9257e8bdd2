// Stand-in for Minecraft 1.20.1 DefaultAttributes, not the real class: vanilla defaults plus those EntityAttributeCreationEvent gives.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;

public final class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        SUPPLIERS.put(EntityType.f_20526_, Monster.m_33035_().m_22265_());
        SUPPLIERS.put(EntityType.ZOMBIE, Zombie.m_34328_().m_22265_());
        // This stub builds villagers on the monster defaults. Vanilla starts them from plain mob
        // defaults with speed 0.5 and follow range 48.
        SUPPLIERS.put(EntityType.VILLAGER, Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.5).m_22265_());
        SUPPLIERS.put(EntityType.PLAYER, AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22278_)
                .m_22268_(Attributes.f_22279_, 0.1).m_22268_(Attributes.f_22281_, 1.0).add(Attributes.f_22284_).m_22265_());
    }

    private DefaultAttributes() {}

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) { // getSupplier
        AttributeSupplier s = SUPPLIERS.get(type);
        if (s == null) throw new IllegalStateException("No attributes for " + type);
        return s;
    }

    public static boolean hasSupplier(EntityType<?> type) { return SUPPLIERS.containsKey(type); }

    /** Host: what EntityAttributeCreationEvent.put gives. */
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
