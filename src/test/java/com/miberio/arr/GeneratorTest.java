/*
 * Tests the resource generator blocks and their TileGenerator in a shared test world. It covers
 * timed production into the output slots, the buffer limit, collecting and upgrading tiers by
 * clicking, automation access, comparator output, drops, tooltips and saving. Each test places a
 * generator, advances the world with tick and reads the tile's inventory as text through slots, so
 * counts and item ids are compared in the form ItemStack prints them. ModConfig values changed for
 * a test are restored in finally blocks.
 */
package com.miberio.arr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.miberio.arr.tile.TileGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.datafix.FixTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.Test;

public class GeneratorTest extends ModTest {

    /**
     * A new world per test, since JUnit creates a fresh instance for each test method.
     */
    private final WorldServer world = world();

    /**
     * Looks the tile up again on each call, so a test sees whatever tile is stored at that
     * position now.
     */
    private TileGenerator tile(BlockPos pos) {
        return (TileGenerator) world.func_175625_s(pos);
    }

    /**
     * Lists the text of every slot's stack in slot order, empty slots included.
     */
    private static String slots(IItemHandler inv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < inv.getSlots(); i++) out.add(inv.getStackInSlot(i).toString());
        return out.toString();
    }

    @Test
    public void producesEachOutputEveryIntervalUpToTheBuffer() {
        // The advanced tier produces two outputs every 80 ticks: nothing after 79, one of each
        // after the 80th.
        BlockPos pos = place(world, "bonnium_generator_advanced");
        tick(world, 79);
        // Before the first update the inventory lists a single empty slot; afterwards it lists
        // two.
        assertEquals("[empty]", slots(tile(pos).inventory()));
        tick(world, 1);
        assertEquals("[1xbrr_automaticresources:bonnium, 1xbrr_automaticresources:purple_crystal]",
                slots(tile(pos).inventory()));
        int buffer = ModConfig.outputBuffer;
        double multiplier = ModConfig.intervalMultiplier;
        try {
            // Halving intervalMultiplier makes the interval 40 ticks, and outputBuffer 4 caps each
            // slot at 4.
            ModConfig.intervalMultiplier = 0.5;
            ModConfig.outputBuffer = 4;
            // The update already due, then one 40 ticks later.
            tick(world, 80 + 40);
            // The one item already held plus two more updates gives 3 of each.
            assertEquals("[3xbrr_automaticresources:bonnium, 3xbrr_automaticresources:purple_crystal]",
                    slots(tile(pos).inventory()));
            // Three more intervals would reach 6, but the buffer stops each slot at 4.
            tick(world, 40 * 3);
            assertEquals("[4xbrr_automaticresources:bonnium, 4xbrr_automaticresources:purple_crystal]",
                    slots(tile(pos).inventory()));
        } finally {
            // Both values are restored before the next phase, which relies on the default interval
            // and a buffer above 4.
            ModConfig.outputBuffer = buffer;
            ModConfig.intervalMultiplier = multiplier;
        }
        // A slot holding another item is ejected and refilled.
        ((ItemStackHandler) tile(pos).inventory()).setStackInSlot(1, stack("minecraft:diamond", 1));
        tick(world, 80);
        // Slot 0 keeps counting, from 4 to 5, while slot 1, whose diamond was ejected, starts
        // again at 1; the diamond lands in the world as a drop.
        assertEquals("[5xbrr_automaticresources:bonnium, 1xbrr_automaticresources:purple_crystal]",
                slots(tile(pos).inventory()));
        assertEquals(Arrays.asList("1xminecraft:diamond"), dropped(world));
    }

    @Test
    public void sneakClickHandsTheStoredItemsToThePlayer() {
        BlockPos pos = place(world, "bonnium_generator");
        // 100 ticks give the basic generator one bonnium.
        tick(world, 100);
        EntityPlayer player = new EntityPlayer(world);
        // With the player's func_70095_a flag set, the click collects instead of upgrading.
        player.func_70095_a(true);
        assertTrue(click(world, pos, player));
        // The stored item goes to the player's first inventory slot, the generator is emptied and
        // the block stays at the basic tier.
        assertEquals("1xbrr_automaticresources:bonnium", player.field_71071_by.func_70301_a(0).toString());
        assertEquals("[empty]", slots(tile(pos).inventory()));
        assertSame(block("bonnium_generator"), world.func_180495_p(pos).func_177230_c());
    }

    @Test
    public void upgradeTakesOneItemAndKeepsTheContents() {
        BlockPos pos = place(world, "bonnium_generator");
        tick(world, 100);
        TileGenerator tile = tile(pos);
        // An EntityPlayerMP is used so the advancement grant can be read from the player
        // afterwards.
        EntityPlayerMP player = new EntityPlayerMP(world, new MinecraftServer());
        // Two iron ingots go in the first slot; the upgrade takes exactly one.
        player.field_71071_by.func_70299_a(0, stack("minecraft:iron_ingot", 2));
        click(world, pos, player);
        assertSame(block("bonnium_generator_advanced"), world.func_180495_p(pos).func_177230_c());
        assertEquals(1, player.field_71071_by.func_70301_a(0).func_190916_E());
        // The player's field_71067_cb ends at 5, and the world records 15 particles and one sound
        // from the single upgrade.
        assertEquals(5, player.field_71067_cb);
        assertEquals(15, world.particles);
        assertEquals(1, world.sounds.size());
        // The upgrade_generator advancement gets its criterion named code.
        assertEquals("[code]", player.func_192039_O().granted.get(id("upgrade_generator")).toString());
        // The same tile object survives the block change, so the stored bonnium carries over and
        // nothing drops; the inventory now has a second, empty slot.
        assertSame(tile, tile(pos));
        assertEquals("[1xbrr_automaticresources:bonnium, empty]", slots(tile.inventory()));
        assertEquals("[]", dropped(world).toString());
        // The new tier produces on its own schedule.
        tick(world, 80);
        // After 80 ticks the kept bonnium rises to 2 and the new second output appears, matching
        // the advanced tier's 80-tick interval.
        assertEquals("[2xbrr_automaticresources:bonnium, 1xbrr_automaticresources:purple_crystal]",
                slots(tile.inventory()));
    }

    @Test
    public void upgradeNeedsTheItemOutsideCreativeAndStopsAtTheTop() {
        BlockPos pos = place(world, "bonnium_generator");
        EntityPlayer player = new EntityPlayer(world);
        // Without the upgrade item in hand, the click only sets a translated status message and
        // the block keeps its tier.
        click(world, pos, player);
        assertEquals("message.brr_automaticresources.upgrade_needs",
                ((TextComponentTranslation) player.status).func_150268_i());
        assertSame(block("bonnium_generator"), world.func_180495_p(pos).func_177230_c());

        // With field_75098_d set, two clicks climb from basic to advanced to elite without any
        // item, and a third reports the maximum level instead of changing the block.
        player.field_71075_bZ.field_75098_d = true;
        click(world, pos, player);
        click(world, pos, player);
        assertSame(block("bonnium_generator_elite"), world.func_180495_p(pos).func_177230_c());
        click(world, pos, player);
        assertEquals("message.brr_automaticresources.max_level",
                ((TextComponentTranslation) player.status).func_150268_i());
        assertSame(block("bonnium_generator_elite"), world.func_180495_p(pos).func_177230_c());
    }

    @Test
    public void automationOnlyExtractsAndTheComparatorReadsFullness() {
        BlockPos pos = place(world, "bonnium_generator");
        Block block = world.func_180495_p(pos).func_177230_c();
        // An empty generator gives comparator output 0; the state argument is passed as null.
        assertEquals(0, block.func_180641_l(null, world, pos));
        tick(world, 100);
        IItemHandler automation = tile(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
        // Inserting through the DOWN side hands back all 5 items, so automation cannot fill the
        // outputs.
        assertEquals(5, automation.insertItem(0, stack("bonnium", 5), false).func_190916_E());
        // A single stored item already reads 1, and a full stack of 64 reads 15.
        assertEquals(1, block.func_180641_l(null, world, pos));
        ((ItemStackHandler) tile(pos).inventory()).setStackInSlot(0, stack("bonnium", 64));
        assertEquals(15, block.func_180641_l(null, world, pos));
        // Extracting through the same side takes the whole stack, and the reading falls back to 0.
        assertEquals(64, automation.extractItem(0, 64, false).func_190916_E());
        assertEquals(0, block.func_180641_l(null, world, pos));
    }

    @Test
    public void breakingDropsTheBlockAndItsContents() {
        BlockPos pos = place(world, "bonnium_generator");
        tick(world, 100);
        // Breaking with drops yields the block first, then its stored bonnium, and leaves no tile
        // entity behind.
        world.func_175655_b(pos, true);
        assertEquals("[1xbrr_automaticresources:bonnium_generator, 1xbrr_automaticresources:bonnium]",
                dropped(world).toString());
        assertNull(world.func_175625_s(pos));
    }

    @Test
    public void tooltipShowsOutputsIntervalUpgradeAndCollect() {
        List<String> lines = new ArrayList<>();
        // The tooltip is built with null world and flag arguments.
        block("bonnium_generator_advanced").func_190948_a(stack("bonnium_generator_advanced", 1), null, lines, null);
        // The advanced tier names its first output and counts the rest. It turns 80 ticks into 4
        // seconds at 20 ticks per second, names the upgrade item by its unlocalised key and ends
        // with the collect hint.
        assertEquals(Arrays.asList("\u00a77Generates Bonnium and 1 more every 4 seconds",
                "\u00a77Right-click with item.diamond.name to upgrade",
                "\u00a78Sneak + right-click to collect"), lines);
        lines.clear();
        block("bonnium_generator_elite").func_190948_a(stack("bonnium_generator_elite", 1), null, lines, null);
        // At the top tier the second line states the maximum level instead of an upgrade item.
        assertEquals("\u00a76Maximum level", lines.get(1));
        lines.clear();
        block("deepslate_generator").func_190948_a(stack("deepslate_generator", 1), null, lines, null);
        // A generator whose required mod is absent shows only the requirement line.
        assertEquals(Arrays.asList("\u00a7cRequires Bonnie's Backport"), lines);
    }

    @Test
    public void contentsSurviveSavesAndOldSavesLoadAsGenerators() {
        BlockPos pos = place(world, "bonnium_generator_advanced");
        tick(world, 80);
        // Writing the tile to NBT and reading it back must give the same slot contents.
        TileEntity loaded = TileEntity.func_190200_a(world, tile(pos).func_189515_b(new NBTTagCompound()));
        assertEquals(slots(tile(pos).inventory()), slots(((TileGenerator) loaded).inventory()));

        // Builds save data in the shape of an old tile: the old tileentityresourceblock id and an
        // Items list with one entry in Slot 1.
        NBTTagCompound item = stack("bonnium", 7).func_77955_b(new NBTTagCompound());
        item.func_74774_a("Slot", (byte) 1);
        NBTTagList items = new NBTTagList();
        items.func_74742_a(item);
        NBTTagCompound old = new NBTTagCompound();
        old.func_74778_a("id", "brr_automaticresources:tileentityresourceblock");
        old.func_74782_a("Items", items);
        // Running the FML data fixer over BLOCK_ENTITY data turns the old tile into a
        // TileGenerator that keeps the item in slot 1 and leaves slot 0 empty.
        TileEntity fixed = TileEntity.func_190200_a(world,
                FMLCommonHandler.instance().getDataFixer().process(FixTypes.BLOCK_ENTITY, old));
        assertEquals("[empty, 7xbrr_automaticresources:bonnium]", slots(((TileGenerator) fixed).inventory()));
    }
}
