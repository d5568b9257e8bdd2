// Stand-in for Minecraft 1.20.1 LocalPlayer, not the real class: mirrors the integrated server's player (place, hands, effects).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    private final ServerPlayer server;

    public LocalPlayer(ClientLevel level, ServerPlayer server) { super(level); this.server = server; }

    public ServerPlayer server() { return server; }

    /**
     * Position, rotation, effects, equipment and inventory are read from the server player on each
     * call, where Minecraft syncs them by packets.
     */
    @Override public double m_20185_() { return server.m_20185_(); }
    @Override public double m_20186_() { return server.m_20186_(); }
    @Override public double m_20189_() { return server.m_20189_(); }
    @Override public float getYRot() { return server.getYRot(); }
    @Override public float getXRot() { return server.getXRot(); }
    @Override public boolean m_21023_(MobEffect effect) { return server.m_21023_(effect); }
    @Override public ItemStack getItemBySlot(EquipmentSlot slot) { return server.getItemBySlot(slot); }
    @Override public HumanoidArm m_5737_() { return server.m_5737_(); }
    @Override public Inventory m_150109_() { return server.m_150109_(); }
    @Override public boolean m_7500_() { return server.m_7500_(); }
}
