// Stand-in for Forge 47 PacketDistributor, not the real class.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(p -> List.of(p.get()));
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(
            v -> MinecraftServer.current() == null ? List.of() : List.copyOf(MinecraftServer.current().m_6846_().m_11314_()));

    private final Function<Supplier<T>, List<ServerPlayer>> targets;

    private PacketDistributor(Function<Supplier<T>, List<ServerPlayer>> targets) { this.targets = targets; }

    public PacketTarget with(Supplier<T> arg) { return new PacketTarget(targets.apply(arg)); }
    public PacketTarget noArg() { return with(() -> null); }

    /**
     * Holds a list of players, where Forge's target wraps the packet sender and direction.
     */
    public record PacketTarget(List<ServerPlayer> players) {}
}
