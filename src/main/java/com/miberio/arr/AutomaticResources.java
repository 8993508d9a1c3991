/*
 * Entry point of the mod. Forge injects the single instance and calls its three handlers in
 * lifecycle order. Pre-init registers the tile entity classes and the default pack's legacy fixes.
 * Init wires the GUI handler, ore generation and ore dictionary names. Post-init freezes item
 * lookups, adds smelting recipes and reports generators whose items are unavailable. PACK is built
 * while the class loads, so its content exists before any handler runs.
 */
package com.miberio.arr;

import com.miberio.arr.api.ContentPack;
import com.miberio.arr.content.ItemRef;
import com.miberio.arr.gui.GuiHandler;
import com.miberio.arr.registry.ModTab;
import com.miberio.arr.tile.TileEnergizer;
import com.miberio.arr.tile.TileGenerator;
import com.miberio.arr.tile.TileResearch;
import com.miberio.arr.world.OreGenerator;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The "after:" dependency only orders loading after the backport mod when it is present; it does
 * not make that mod required.
 */
@Mod(modid = AutomaticResources.MODID,
        name = AutomaticResources.NAME,
        version = Tags.VERSION,
        acceptedMinecraftVersions = "[1.12.2]",
        dependencies = "after:" + AutomaticResources.BACKPORT)
public class AutomaticResources {

    public static final String MODID = "brr_automaticresources";
    public static final String NAME = "Automatic Resources Remastered";
    public static final String BACKPORT = "bonniesbackport";

    public static final Logger LOG = LogManager.getLogger(NAME);

    /** The default content pack. */
    public static final ContentPack PACK = ContentPack.create(MODID, ModTab.TAB);

    @Mod.Instance(MODID)
    public static AutomaticResources instance;

    /**
     * Builds an id in this mod's namespace: id("generator") gives
     * brr_automaticresources:generator.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MODID, path);
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        GameRegistry.registerTileEntity(TileGenerator.class, id("generator"));
        GameRegistry.registerTileEntity(TileEnergizer.class, id("energizer"));
        GameRegistry.registerTileEntity(TileResearch.class, id("research"));

        PACK.registerLegacyFixes();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
        GameRegistry.registerWorldGenerator(new OreGenerator(), 0);
        PACK.registerOreDict();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Frozen only after every mod's init has run; BlockGenerator.outputs() caches its list
        // once ItemRef.isFrozen() is true.
        ItemRef.freeze();
        PACK.registerSmelting();

        // Covers every pack made through ContentPack.create, although only PACK gets its smelting
        // registered above.
        for (ContentPack pack : ContentPack.all()) {
            int missing = pack.content.countUnavailableGenerators();
            if (missing > 0) {
                LOG.info("{}: {} resource blocks need items from mods that aren't "
                        + "installed; they are hidden and produce nothing.", pack.modid, missing);
            }
        }
    }
}
