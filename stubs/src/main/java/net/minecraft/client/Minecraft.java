// Stand-in for Minecraft 1.20.1's client (Minecraft), not the real class: the integrated client's state, its tick and a recorded frame.
package net.minecraft.client;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.joml.Matrix4f;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.GuiOverlayManager;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.config.ModConfig;

public class Minecraft {
    @Nullable private static Minecraft instance;
    @Nullable public ClientLevel f_91073_; // level
    @Nullable public LocalPlayer f_91074_; // player
    public final Options f_91066_ = new Options(); // options
    public final Font f_91062_ = new Font(); // font
    private final Window window = new Window();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final ParticleEngine particleEngine = new ParticleEngine();
    private final ForgeGui gui = new ForgeGui();
    private final List<EntityRenderer.Drawn> drawnEntities = new ArrayList<>();
    private final Map<InteractionHand, Matrix4f> handPoses = new EnumMap<>(InteractionHand.class);
    private Map<EntityType<?>, EntityRenderer<?>> renderers;
    private List<Float> worldFog = List.of();
    @Nullable public Screen screen;

    private Minecraft() {}

    /** Host: starts the client; its config file is written or read in the folder. */
    public static Minecraft start(Path folder) {
        ModConfig.load(ModConfig.Type.CLIENT, folder);
        instance = new Minecraft();
        return instance;
    }

    public static Minecraft m_91087_() { return instance; } // getInstance
    public Window m_91268_() { return window; } // getWindow
    public ItemRenderer m_91291_() { return itemRenderer; } // getItemRenderer
    public ParticleEngine particleEngine() { return particleEngine; }
    public List<EntityRenderer.Drawn> drawnEntities() { return drawnEntities; }
    public Map<InteractionHand, Matrix4f> handPoses() { return handPoses; }
    /** The fog start, end and colour the last frame drew its world with. */
    public List<Float> worldFog() { return worldFog; }

    public void joinWorld(ServerPlayer player) {
        f_91073_ = new ClientLevel(player.serverLevel());
        f_91074_ = new LocalPlayer(f_91073_, player);
    }

    public void leaveWorld() {
        f_91073_ = null;
        f_91074_ = null;
        screen = null;
    }

    public void openMenu(MenuType<?> type, int id, FriendlyByteBuf data, Component title) {
        AbstractContainerMenu menu = type.create(id, f_91074_.m_150109_(), data);
        f_91074_.containerMenu = menu;
        screen = MenuScreens.create(type, menu, f_91074_.m_150109_(), title);
        if (screen != null) screen.init(window.m_85445_(), window.m_85446_());
    }

    public void closeScreen() {
        screen = null;
        // Minecraft resets containerMenu to the player's inventory menu when a container closes,
        // rather than to null as here.
        if (f_91074_ != null) f_91074_.containerMenu = null;
    }

    /**
     * Only particles advance between the two events, unlike Minecraft, which also ticks the level,
     * its entities, the GUI and the screen.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        particleEngine.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Host: one frame: the fog set up, the entities through their renderers, each hand holding an item, the GUI overlays, then any screen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public GuiGraphics renderFrame() {
        drawnEntities.clear();
        handPoses.clear();
        // These fog values are the same every frame, unlike Minecraft, which works out fog from
        // render distance and the camera before it posts the fog event.
        RenderSystem.setShaderFogStart(0.0F);
        RenderSystem.setShaderFogEnd(192.0F);
        RenderSystem.setShaderFogColor(0.7F, 0.8F, 1.0F);
        MinecraftForge.EVENT_BUS.post(new ViewportEvent.RenderFog());
        float[] color = RenderSystem.getShaderFogColor();
        worldFog = List.of(RenderSystem.getShaderFogStart(), RenderSystem.getShaderFogEnd(), color[0], color[1], color[2]);
        // Renderers are built once, on the first frame, so providers registered later get none;
        // Minecraft rebuilds them on each resource reload.
        if (renderers == null) renderers = EntityRenderers.createEntityRenderers();
        MultiBufferSource buffers = new MultiBufferSource() {};
        if (f_91073_ != null) {
            for (Entity e : new ArrayList<>(f_91073_.entities())) {
                EntityRenderer renderer = renderers.get(e.m_6095_());
                // Light is fixed here; Minecraft computes packed light for each entity.
                if (renderer != null && !e.isRemoved()) renderer.m_7392_(e, e.getYRot(), 0.0F, new PoseStack(), buffers, 0xF000F0);
            }
        }
        if (f_91074_ != null) for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = f_91074_.m_21120_(hand);
            if (stack.m_41619_()) continue;
            PoseStack pose = new PoseStack();
            if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent(hand, pose, 0.0F, stack)))
                handPoses.put(hand, new Matrix4f(pose.m_85850_().m_252922_()));
        }
        GuiGraphics graphics = new GuiGraphics();
        for (NamedGuiOverlay overlay : GuiOverlayManager.getOverlays()) {
            overlay.overlay().render(gui, graphics, 0.0F, window.m_85445_(), window.m_85446_());
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics, overlay));
        }
        if (screen != null) screen.render(graphics);
        return graphics;
    }
}
