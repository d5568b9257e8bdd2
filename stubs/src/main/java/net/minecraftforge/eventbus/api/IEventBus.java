// Stand-in for Forge 47 (EventBus 6) IEventBus, not the real interface.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** Calls every listener whose parameter type the event is; true when the event ends cancelled. */
    boolean post(Event event);
}
