// Stand-in for Forge: something kept in a registry under its name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {

    ResourceLocation getRegistryName();

    class Impl<V> implements IForgeRegistryEntry<V> {

        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final V setRegistryName(ResourceLocation name) { registryName = name; return (V) this; }

        @Override
        public final ResourceLocation getRegistryName() { return registryName; }
    }
}
