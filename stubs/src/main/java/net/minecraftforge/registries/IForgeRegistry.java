// Stand-in for Forge 14.23: a registry of blocks, items or sounds by name.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {

    void register(V value);

    boolean containsKey(ResourceLocation key);

    /** Null for a missing id. */
    V getValue(ResourceLocation key);

    Collection<V> getValuesCollection();
}
