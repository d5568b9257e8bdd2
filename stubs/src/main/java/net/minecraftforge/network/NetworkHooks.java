// Stand-in for Forge 47 NetworkHooks, not the real class: opens the server menu, and on the integrated client the menu and screen built from the open packet's data.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class NetworkHooks {
    private NetworkHooks() {}

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        if (player.containerMenu != null) player.closeContainer();
        int id = player.nextContainerCounter();
        AbstractContainerMenu menu = provider.createMenu(id, player.m_150109_(), player);
        if (menu == null) return;
        // Unlike Forge, no initMenu call and no PlayerContainerEvent.Open follow.
        player.containerMenu = menu;
        FriendlyByteBuf data = new FriendlyByteBuf();
        data.writeBlockPos(pos);
        Minecraft mc = Minecraft.m_91087_();
        if (mc != null && mc.f_91074_ != null && mc.f_91074_.server() == player) mc.openMenu(menu.getType(), id, data, provider.getDisplayName());
    }
}
