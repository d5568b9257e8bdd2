/*
 * Sets up one versioned network channel carrying a single DaySync message, which holds the
 * outbreak day as a long. init must run before either send method, because it registers the
 * message under id 0 together with its encoder, decoder and handler. On receipt, the handler
 * passes DayHudState.setDay through enqueueWork instead of calling it directly, then marks the
 * packet handled.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import cn.ixvemex.generated.mod5cfe4f15.client.DayHudState;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/** Server→client sync packets for the day counter. */
public final class ModNetwork {
	private static final String PROTOCOL = "1";
	/**
	 * Both sides must report the same PROTOCOL string; the two equals checks reject a peer with
	 * any other value.
	 */
	private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			ResourceLocation.fromNamespaceAndPath("mod_5cfe4f15", "main"),
			() -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);

	public record DaySync(long day) {}

	public static void init() {
		CHANNEL.registerMessage(0, DaySync.class, (m, b) -> b.writeLong(m.day()),
				buf -> new DaySync(buf.readLong()), (m, ctx) -> handle(m, ctx));
	}

	private static void handle(DaySync msg, Supplier<NetworkEvent.Context> ctxSupplier) {
		NetworkEvent.Context ctx = ctxSupplier.get();
		ctx.enqueueWork(() -> DayHudState.setDay(msg.day()));
		ctx.setPacketHandled(true);
	}

	public static void sendDayToAll(long day) {
		CHANNEL.send(PacketDistributor.ALL.noArg(), new DaySync(day));
	}

	public static void sendDayTo(ServerPlayer player, long day) {
		// This sends to one given player, while sendDayToAll sends the same message to every
		// connected player.
		CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new DaySync(day));
	}

	private ModNetwork() {}
}
