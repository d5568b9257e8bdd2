// Stand-in for Forge 47 ViewportEvent, not the real class: RenderFog, posted once the game has set up its fog for the world.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class ViewportEvent extends Event {
    public static class RenderFog extends ViewportEvent {}
}
