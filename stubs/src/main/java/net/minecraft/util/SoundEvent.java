// Stand-in for Minecraft: a sound that can be played.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {

    /**
     * The id is ignored here, unlike Minecraft.
     */
    public SoundEvent(ResourceLocation id) {
    }
}
