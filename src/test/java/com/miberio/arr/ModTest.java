/*
 * Sets up the mod's tests: a JUnit hook registers OtherMod on the Forge event bus and then loads
 * the mod through Loader once per JVM, so the ContentPacks of both mods fill the shared Forge
 * registries. Static helpers then do the common test steps: look up blocks and items by id, build
 * a fresh server world, place a block at a fixed position, run ticks, click that block for a
 * player and list the item stacks lying in the world.
 */
package com.miberio.arr;

import com.miberio.arr.api.ContentPack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.BeforeClass;

/**
 * Loads the mod once per JVM through the stand-in's loader, beside another mod that declares its
 * own pack, and plays in stand-in worlds.
 */
public abstract class ModTest {

    /**
     * Static, so the once-per-JVM load holds across every test class that extends this one.
     */
    private static boolean loaded;

    /** Another mod, "arrtest", declaring its content through the API. */
    public static class OtherMod {
        public static final ContentPack PACK = ContentPack.create("arrtest", null);

        @SubscribeEvent
        public static void blocks(RegistryEvent.Register<Block> event) {
            PACK.registerBlocks(event.getRegistry());
        }

        @SubscribeEvent
        public static void items(RegistryEvent.Register<Item> event) {
            PACK.registerItems(event.getRegistry());
        }
    }

    @BeforeClass
    public static synchronized void load() throws Exception {
        if (loaded) return;
        // Set before loading, so if Loader.load throws, later test classes skip loading rather
        // than retry it.
        loaded = true;
        MinecraftForge.EVENT_BUS.register(OtherMod.class);
        Loader.load(AutomaticResources.class);
    }

    static ResourceLocation id(String path) {
        // id("ore") gives MODID + ":ore", while an id that already has a colon, such as
        // "minecraft:stone", is kept as it is.
        return new ResourceLocation(path.contains(":") ? path : AutomaticResources.MODID + ":" + path);
    }

    static Block block(String path) {
        return ForgeRegistries.BLOCKS.getValue(id(path));
    }

    static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(id(path));
    }

    static ItemStack stack(String path, int count) {
        return new ItemStack(item(path), count);
    }

    static WorldServer world() {
        return new WorldServer(DimensionType.OVERWORLD);
    }

    static BlockPos place(World world, String block) {
        // Always (0, 64, 0), so callers pass the returned pos on to click rather than building it
        // again.
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, block(block).func_176223_P());
        return pos;
    }

    static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72835_b();
    }

    static boolean click(World world, BlockPos pos, EntityPlayer player) {
        // Uses the main hand, the UP face and the hit point (0.5, 1.0, 0.5); the base Block method
        // returns false.
        return world.func_180495_p(pos).func_177230_c().func_180639_a(world, pos, world.func_180495_p(pos),
                player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    /** The item entities in the world, as "count x id" strings. */
    static List<String> dropped(World world) {
        List<String> drops = new ArrayList<>();
        for (Entity e : world.field_72996_f) {
            if (e instanceof EntityItem) drops.add(((EntityItem) e).func_92059_d().toString());
        }
        return drops;
    }
}
