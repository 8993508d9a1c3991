/*
 * Client-only event subscriber that forwards the model registration event to the shared pack's
 * registerModels call; the Side.CLIENT filter keeps it off dedicated servers.
 */
package com.miberio.arr.registry;

import com.miberio.arr.AutomaticResources;

import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = AutomaticResources.MODID, value = Side.CLIENT)
public final class ClientModels {

    private ClientModels() {
    }

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        AutomaticResources.PACK.registerModels();
    }
}
