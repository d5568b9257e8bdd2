// Stand-in for Minecraft 1.20.1 ItemEntity, not the real class: a dropped stack that falls and stays.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        m_6034_(x, y, z);
        item = stack;
    }

    public ItemStack getItem() { return item; }

    @Override protected void m_8097_() {}
    /**
     * Unlike vanilla, the item here never despawns and never merges with nearby stacks. Vanilla
     * removes it after 6000 ticks.
     */
    @Override public void m_8119_() { super.m_8119_(); travel(0.04); }
    @Override protected void m_7380_(CompoundTag tag) { tag.m_128365_("Item", item.save(new CompoundTag())); }
    @Override protected void m_7378_(CompoundTag tag) { item = ItemStack.of(tag.getCompound("Item")); }
}
