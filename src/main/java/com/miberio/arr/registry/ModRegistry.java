/*
 * Common-side registry subscriber that passes Forge's block, item and sound registration events to
 * the shared pack and the sound holder. The basket block is added to the pack inside the block
 * event, before the pack registers its blocks, so it is registered along with the rest.
 */
package com.miberio.arr.registry;

import com.miberio.arr.AutomaticResources;
import com.miberio.arr.block.BlockFlowerBasket;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = AutomaticResources.MODID)
public final class ModRegistry {

    private ModRegistry() {
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        // This must come before registerBlocks below, or the basket would miss the registration
        // pass.
        AutomaticResources.PACK.add(new BlockFlowerBasket(), "flowerbasket");
        AutomaticResources.PACK.registerBlocks(event.getRegistry());
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        AutomaticResources.PACK.registerItems(event.getRegistry());
    }

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        event.getRegistry().register(ModSounds.UPGRADE);
    }
}
