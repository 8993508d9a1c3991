/*
 * Holds the upgrade sound event, built once from a mod-namespaced id that also serves as its
 * registry name, so the registry and the sound share one key.
 */
package com.miberio.arr.registry;

import com.miberio.arr.AutomaticResources;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public final class ModSounds {

    private static final ResourceLocation UPGRADE_ID = AutomaticResources.id("block.resource.upgrade");

    public static final SoundEvent UPGRADE = new SoundEvent(UPGRADE_ID)
            .setRegistryName(UPGRADE_ID);

    private ModSounds() {
    }
}
