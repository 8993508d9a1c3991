/*
 * Checks that the content pack drives the mod's registered content: ore generation per dimension
 * and host block, optional deepslate ores, block drops, item stats, tools, fuels, smelting, ore
 * dictionary entries, the creative tab, config reloads and packs from other mods. The helpers
 * build WorldServer fixtures over one fixed 20 by 20 by 102 box, count ore blocks in that same
 * box, read fuel values through the Forge event bus and list what blocks add to the tab. Tests
 * that change shared state, such as ModConfig flags or the Forge registries, restore it in finally
 * blocks so later tests see the defaults.
 */
package com.miberio.arr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.miberio.arr.api.ContentPack;
import com.miberio.arr.content.Content;
import com.miberio.arr.registry.ModTab;
import com.miberio.arr.world.OreGenerator;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.Test;

public class ContentTest extends ModTest {

    /**
     * Fills x and z from 6 to 25 and y from 0 to 101 with the host block's default state, 20 × 20
     * × 102 = 40800 positions, so generateWorld has host blocks to replace.
     */
    private static WorldServer filled(DimensionType dimension, Block host) {
        WorldServer world = new WorldServer(dimension);
        for (int x = 6; x < 26; x++) {
            for (int z = 6; z < 26; z++) {
                for (int y = 0; y < 102; y++) world.func_180501_a(new BlockPos(x, y, z), host.func_176223_P(), 2);
            }
        }
        return world;
    }

    /**
     * Scans exactly the box that filled writes, so a count of 0 means no ore of that name appeared
     * anywhere in the filled volume. block() takes both bare names and ids with a mod prefix, such
     * as arrtest:test_ore.
     */
    private static int count(World world, String ore) {
        int n = 0;
        for (int x = 6; x < 26; x++) {
            for (int z = 6; z < 26; z++) {
                for (int y = 0; y < 102; y++) {
                    if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block(ore)) n++;
                }
            }
        }
        return n;
    }

    /**
     * Posts a fresh FurnaceFuelBurnTimeEvent and returns the burn time the listeners leave; an
     * item that no listener handles keeps the event's starting value, which the bonnium check
     * expects to be -1.
     */
    private static int burnTime(ItemStack stack) {
        FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(stack);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getBurnTime();
    }

    /**
     * Asks each named block to add its items for ModTab.TAB into one list and returns the list's
     * text, so a block that adds nothing leaves no entry.
     */
    private static String shown(String... blocks) {
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        for (String b : blocks) block(b).func_149666_a(ModTab.TAB, items);
        return items.toString();
    }

    @Test
    public void oresGenerateInTheirDimensionsHostStone() {
        // Four worlds: each dimension with its own host block, plus a nether world filled with the
        // overworld's host block.
        WorldServer overworld = filled(DimensionType.OVERWORLD, Blocks.field_150348_b);
        WorldServer nether = filled(DimensionType.NETHER, Blocks.field_150424_aL);
        WorldServer end = filled(DimensionType.THE_END, Blocks.field_150377_bs);
        WorldServer stoneNether = filled(DimensionType.NETHER, Blocks.field_150348_b);
        // Generation runs for chunk 0, 0 in every world, with null generator and provider
        // arguments.
        for (World world : Arrays.asList(overworld, nether, end, stoneNether)) GameRegistry.generateWorld(0, 0, world, null, null);
        assertTrue(count(overworld, "bonnium_ore") > 0);
        assertEquals(0, count(overworld, "purple_crystal_ore") + count(overworld, "maxendyte_ore"));
        assertTrue(count(nether, "purple_crystal_ore") > 0);
        // stoneNether shows that a nether ore does not appear on the wrong host block, even in the
        // right dimension.
        assertEquals(0, count(nether, "bonnium_ore") + count(stoneNether, "purple_crystal_ore"));
        // The End world also gets test_ore from the arrtest pack, so ores from other packs join
        // the same generation.
        assertTrue(count(end, "maxendyte_ore") > 0 && count(end, "arrtest:test_ore") > 0);
        // Deepslate ores stay absent from a normal overworld because no deepslate host block is
        // placed there.
        assertEquals(0, count(overworld, "deepslate_bonnium_ore"));

        // Turning ModConfig.ores.enabled off must stop all ores; the finally block turns it back
        // on so the other generation tests are unaffected.
        ModConfig.ores.enabled = false;
        try {
            WorldServer disabled = filled(DimensionType.OVERWORLD, Blocks.field_150348_b);
            GameRegistry.generateWorld(0, 0, disabled, null, null);
            assertEquals(0, count(disabled, "bonnium_ore"));
        } finally {
            ModConfig.ores.enabled = true;
        }
    }

    @Test
    public void deepslateOresNeedTheBackportDeepslate() {
        // A block created under the bonniesbackport deepslate id, not yet registered, fills the
        // world as the host.
        Block deepslate = new Block(Material.field_151576_e).setRegistryName(id("bonniesbackport:deepslate"));
        WorldServer world = filled(DimensionType.OVERWORLD, deepslate);
        // OreGenerator is run directly with seed 1; without the registry entry the filled blocks
        // are not recognised and no deepslate ore appears.
        new OreGenerator().generate(new Random(1), 0, 0, world, null, null);
        assertEquals(0, count(world, "deepslate_bonnium_ore"));
        // Registering the block is the only change before the second run, so ore appearing then
        // shows that the generator checks the registry.
        ForgeRegistries.BLOCKS.register(deepslate);
        // The entry is removed afterwards so other tests still find no backport block registered.
        try {
            new OreGenerator().generate(new Random(1), 0, 0, world, null, null);
            assertTrue(count(world, "deepslate_bonnium_ore") > 0);
        } finally {
            ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).remove(deepslate.getRegistryName());
        }
    }

    @Test
    public void oresAndPlainBlocksDropWhatTheySay() {
        WorldServer world = world();
        for (String b : new String[] {"purple_crystal_ore", "bonnium_ore", "bonnium_block"}) {
            // Each block is placed and broken with drops on; dropped collects the item entities in
            // breaking order.
            world.func_175655_b(place(world, b), true);
        }
        // Crystal ore yields two crystals, while the bonnium ore and the bonnium block each drop
        // themselves.
        assertEquals(Arrays.asList("2xbrr_automaticresources:purple_crystal", "1xbrr_automaticresources:bonnium_ore",
                "1xbrr_automaticresources:bonnium_block"), dropped(world));
    }

    @Test
    public void materialsAndFoodsFollowTheContentFile() {
        // Rarity is set per item by the content file: bonnium stays common and energized bonnium
        // is epic.
        assertEquals(EnumRarity.COMMON, item("bonnium").func_77613_e(stack("bonnium", 1)));
        assertEquals(EnumRarity.EPIC, item("energized_bonnium").func_77613_e(stack("energized_bonnium", 1)));
        ItemFood apple = (ItemFood) item("bonnium_apple");
        ItemStack juice = stack("purple_juice", 1);
        ItemFood drink = (ItemFood) juice.func_77973_b();
        // The apple's food values are read with a null stack, so they do not depend on the stack.
        assertEquals(4, apple.func_150905_g(null));
        assertEquals(0.6F, apple.func_150906_h(null), 0);
        assertEquals(EnumAction.EAT, apple.func_77661_b(null));
        assertEquals(32, apple.func_77626_a(null));
        assertFalse(apple.field_77852_bZ);
        // The juice is read with its own stack and differs on every count: drink action, 16 ticks
        // instead of 32, field_77852_bZ set and uncommon rarity.
        assertEquals(EnumAction.DRINK, drink.func_77661_b(juice));
        assertEquals(16, drink.func_77626_a(juice));
        assertTrue(drink.field_77852_bZ);
        assertEquals(EnumRarity.UNCOMMON, drink.func_77613_e(juice));
    }

    @Test
    public void toolsTakeTheirStatsRepairItemsAndFireproofing() {
        // Every tool in the pack's content is checked against its own ToolDef rather than against
        // fixed numbers.
        for (Content.ToolDef d : AutomaticResources.PACK.content.tools) {
            Item tool = item(d.reg);
            Multimap<String, AttributeModifier> main = tool.func_111205_h(EntityEquipmentSlot.MAINHAND);
            // The main-hand modifiers hold the definition's damage minus 1 and speed minus 4, so
            // the file lists the totals a player sees and the offsets cancel the player's base
            // values.
            assertEquals(d.damage - 1, Iterables.getOnlyElement(main.get("generic.attackDamage")).func_111164_d(), 1e-6);
            assertEquals(d.speed - 4, Iterables.getOnlyElement(main.get("generic.attackSpeed")).func_111164_d(), 1e-6);
            // Only the main hand gets modifiers; the off-hand map is empty.
            assertTrue(tool.func_111205_h(EntityEquipmentSlot.OFFHAND).isEmpty());
            assertEquals(d.durability, tool.func_77612_l());
            // The first listed repair item repairs the tool and a diamond does not, so repair is
            // limited to the listed items.
            assertTrue(tool.func_82789_a(new ItemStack(tool), stack(d.repair.get(0), 1)));
            assertFalse(tool.func_82789_a(new ItemStack(tool), stack("minecraft:diamond", 1)));
        }
        // Each tool kind maps to the matching vanilla tool class.
        assertTrue(item("bonnium_sword") instanceof ItemSword && item("bonnium_pickaxe") instanceof ItemPickaxe);
        assertTrue(item("bonnium_axe") instanceof ItemAxe && item("bonnium_shovel") instanceof ItemSpade);
        assertTrue(item("maxendyte_hoe") instanceof ItemHoe);

        WorldServer world = world();
        // Both items spawn as entities at the same spot, so the tool is the only difference
        // between the two func_70045_F results.
        EntityItem hoe = new EntityItem(world, 0, 64, 0, stack("maxendyte_hoe", 1));
        EntityItem sword = new EntityItem(world, 0, 64, 0, stack("bonnium_sword", 1));
        world.func_72838_d(hoe);
        world.func_72838_d(sword);
        assertTrue(hoe.func_70045_F());
        assertFalse(sword.func_70045_F());
    }

    @Test
    public void furnaceFuelsSmeltingAndOreDictionaryComeFromThePack() {
        // 6400 comes from the pack's fuel entry; bonnium has none, so its event keeps -1.
        assertEquals(6400, burnTime(stack("energized_bonnium", 1)));
        assertEquals(-1, burnTime(stack("bonnium", 1)));
        // Maxendyte ore smelts into two maxendyte.
        assertEquals("2xbrr_automaticresources:maxendyte",
                FurnaceRecipes.func_77602_a().func_151395_a(stack("maxendyte_ore", 1)).toString());
        // The crystal is the only entry under gemPurpleCrystal, while oreBonnium holds 2 items.
        assertEquals("[1xbrr_automaticresources:purple_crystal]", OreDictionary.getOres("gemPurpleCrystal").toString());
        assertEquals(2, OreDictionary.getOres("oreBonnium").size());
    }

    @Test
    public void theTabShowsTheCrystalBlockAndHidesBlocksOfMissingMods() {
        // The tab's icon is the purple crystal block's item.
        assertSame(item("purplecrystalblock"), ModTab.TAB.func_78016_d().func_77973_b());
        // With no bonniesbackport cobbled deepslate item registered, the deepslate bricks add
        // nothing to the tab, so only the bonnium block is listed.
        assertEquals("[1xbrr_automaticresources:bonnium_block]", shown("bonnium_block", "deepslate_bonnium_bricks"));
        Item cobbled = new Item().setRegistryName(id("bonniesbackport:cobbled_deepslate"));
        // Registering an item under that id makes the bricks appear; the finally block removes it
        // again.
        ForgeRegistries.ITEMS.register(cobbled);
        try {
            assertEquals("[1xbrr_automaticresources:deepslate_bonnium_bricks]", shown("deepslate_bonnium_bricks"));
        } finally {
            ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).remove(cobbled.getRegistryName());
        }
    }

    @Test
    public void configEditsApplyOnThisModsChangeEventOnly() {
        try {
            // ConfigManager.edit changes only the stored value, and ModConfig stays at 1.0 until
            // this mod's change event arrives, so the event for othermod leaves it unchanged.
            ConfigManager.edit(AutomaticResources.MODID, "intervalMultiplier", "2.0");
            ConfigManager.edit(AutomaticResources.MODID, "ores.veinMultiplier", "3.0");
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
            assertEquals(1.0, ModConfig.intervalMultiplier, 0);
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(AutomaticResources.MODID));
            assertEquals(2.0, ModConfig.intervalMultiplier, 0);
            assertEquals(3.0, ModConfig.ores.veinMultiplier, 0);
        } finally {
            // Resetting needs both the edits and another event for this mod id; otherwise later
            // tests would keep the doubled interval and the tripled vein count.
            ConfigManager.edit(AutomaticResources.MODID, "intervalMultiplier", "1.0");
            ConfigManager.edit(AutomaticResources.MODID, "ores.veinMultiplier", "1.0");
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(AutomaticResources.MODID));
        }
    }

    @Test
    public void otherModsPacksRegisterUnderTheirOwnIds() throws Exception {
        // Translation keys use the other mod's id as prefix, with the colon turned into a dot.
        assertEquals("tile.arrtest.test_ore", block("arrtest:test_ore").func_149739_a());
        assertEquals("item.arrtest.test_gem", stack("arrtest:test_gem", 1).func_77977_a());
        assertEquals(100, burnTime(stack("arrtest:test_gem", 1)));
        // The arrtest pack counts its own unavailable generator separately from the main pack.
        assertEquals(1, OtherMod.PACK.content.countUnavailableGenerators());
        try {
            // A mod id without a content.json fails at creation with an IllegalStateException
            // naming the missing asset path.
            ContentPack.create("nosuchmod", null);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing /assets/nosuchmod/content.json", e.getMessage());
        }
        // The arrbad pack loads, but the unknown style of its bad_generator is only reported when
        // blocks are registered.
        ContentPack bad = ContentPack.create("arrbad", null);
        try {
            bad.registerBlocks(new ForgeRegistry<>());
            fail();
        } catch (IllegalStateException e) {
            assertEquals("arrbad: unknown style 'nope' for bad_generator", e.getMessage());
        } finally {
            // ContentPack keeps every created pack in a private static ALL list; the bad pack is
            // removed through reflection so it does not stay in that list for later tests.
            Field all = ContentPack.class.getDeclaredField("ALL");
            all.setAccessible(true);
            ((List<?>) all.get(null)).remove(bad);
        }
    }

    @Test
    public void theFlowerBasketIsPlacedAndBrokenLikeAnyBlock() {
        WorldServer world = world();
        // The basket breaks into one of itself, and its translation key sits under the main mod
        // id.
        world.func_175655_b(place(world, "flowerbasket"), true);
        assertEquals(Arrays.asList("1xbrr_automaticresources:flowerbasket"), dropped(world));
        assertEquals("tile.brr_automaticresources.flowerbasket", stack("flowerbasket", 1).func_77977_a());
    }
}
