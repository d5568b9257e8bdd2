// Stand-in for Forge 47 IForgeRegistry, not the real interface.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Forge's interface, this lacks register and containsKey.
 */
public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();
    Collection<V> getValues();
    Set<ResourceLocation> getKeys();
    V getValue(ResourceLocation id);
    ResourceLocation getKey(V value);
}
