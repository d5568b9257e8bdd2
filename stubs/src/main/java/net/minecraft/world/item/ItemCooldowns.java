// Stand-in for Minecraft 1.20.1 ItemCooldowns, not the real class.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> remaining = new HashMap<>();

    public boolean m_41519_(Item item) { return remaining.containsKey(item); } // isOnCooldown
    public void m_41524_(Item item, int ticks) { remaining.put(item, ticks); } // addCooldown

    public void tick() { remaining.replaceAll((k, v) -> v - 1); remaining.values().removeIf(v -> v <= 0); }
}
