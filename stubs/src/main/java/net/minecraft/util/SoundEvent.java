// Stand-in for Minecraft 1.12.2: a sound that can be played.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {

    public final ResourceLocation id;

    public SoundEvent(ResourceLocation id) {
        this.id = id;
    }
}
