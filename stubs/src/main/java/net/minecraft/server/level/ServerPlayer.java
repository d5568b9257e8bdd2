// Stand-in for Minecraft 1.20.1 ServerPlayer, not the real class.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl f_8906_; // connection
    public final MinecraftServer f_8924_; // server
    private final String name;
    private boolean creative;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level);
        this.f_8924_ = server;
        this.name = name;
        this.f_8906_ = new ServerGamePacketListenerImpl(this);
    }

    public String getName() { return name; }
    public ServerLevel serverLevel() { return (ServerLevel) m_9236_(); }
    @Override public boolean m_7500_() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }
    public int nextContainerCounter() { return containerCounter = containerCounter % 100 + 1; }

    @Override
    public void m_5661_(Component message, boolean actionBar) { // displayClientMessage
        f_8906_.m_9829_(new ClientboundSystemChatPacket(message, actionBar));
    }

    /** Host: a right-click with the item in hand; an item that starts its use keeps being used. */
    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_36335_().m_41519_(stack.m_41720_())) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(m_9236_(), this, hand);
        return result.getResult();
    }

    /** Host: a right-click on a block face: the block's use first, then the held item's. */
    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face) {
        BlockState state = m_9236_().m_8055_(pos);
        InteractionResult r = state.m_60734_().m_6227_(state, m_9236_(), pos, this, hand, new BlockHitResult(Vec3.m_82512_(pos), face, pos, false));
        return r.consumesAction() ? r : m_21120_(hand).m_41720_().useOn(this, hand, pos, face);
    }

    public void closeContainer() {
        // Sets the menu to null, unlike Minecraft, where closing sends a close packet to the
        // client and then sets the menu back to the player's inventory menu, so it is never null
        // there.
        containerMenu = null;
        Minecraft mc = Minecraft.m_91087_();
        if (mc != null && mc.f_91074_ != null && mc.f_91074_.server() == this) mc.closeScreen();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (containerMenu != null && !containerMenu.m_6875_(this)) closeContainer();
    }
}
