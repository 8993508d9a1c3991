/*
 * Tests the two crafting machines through their TileMachine inventories. It covers the energizer's
 * positional 3 by 3 patterns with output slot 9, the research machine's three ordered inputs with
 * output slot 3, automation rules, the container and screen opened by a click, shift-click
 * transfers, drops and saving. Crafting is checked by writing stacks straight into the
 * ItemStackHandler and reading the slots back, and the outputs appear without any ticks.
 */
package com.miberio.arr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.miberio.arr.gui.ContainerMachine;
import com.miberio.arr.gui.GuiMachine;
import com.miberio.arr.registry.ModSounds;
import com.miberio.arr.tile.TileMachine;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.Test;

public class MachineTest extends ModTest {

    private final WorldServer world = world();

    /**
     * Places the block with the test helper and returns the machine tile found there.
     */
    private TileMachine machine(String block) {
        return (TileMachine) world.func_175625_s(place(world, block));
    }

    /**
     * Puts a fresh stack of the same item and count in every listed slot.
     */
    private static void put(ItemStackHandler inv, String item, int count, int... slots) {
        for (int slot : slots) inv.setStackInSlot(slot, stack(item, count));
    }

    @Test
    public void energizerCraftsPatternsInTheirExactCells() {
        ItemStackHandler inv = machine("bonnium_energizer").inventory();
        // Bonnium in the four edge cells and crystal in the centre: each bonnium cell loses 2 and
        // the centre goes from 3 to 1 while 2 energized bonnium appear, so the pattern is crafted
        // once for each available set of inputs.
        put(inv, "bonnium", 2, 1, 3, 5, 7);
        put(inv, "purple_crystal", 3, 4);
        assertEquals("2xbrr_automaticresources:energized_bonnium", inv.getStackInSlot(9).toString());
        assertEquals("1xbrr_automaticresources:purple_crystal", inv.getStackInSlot(4).toString());
        assertTrue(inv.getStackInSlot(1).func_190926_b());

        // The one-cell pattern shifted by a cell does not match.
        inv.setStackInSlot(4, stack("maxendyte", 1));
        // Maxendyte alone in the centre stays untouched.
        assertEquals("1xbrr_automaticresources:maxendyte", inv.getStackInSlot(4).toString());
        // The output holds another item, so the top-left pattern waits.
        inv.setStackInSlot(4, ItemStack.field_190927_a);
        // Maxendyte in cell 0 matches a pattern, but slot 9 still holds energized bonnium, so
        // nothing is made.
        put(inv, "maxendyte", 5, 0);
        assertEquals("5xbrr_automaticresources:maxendyte", inv.getStackInSlot(0).toString());
        // With 62 diamonds in the output only two more fit: cell 0 drops from 5 to 3 and the
        // output stops at 64.
        inv.setStackInSlot(9, stack("minecraft:diamond", 62));
        assertEquals("64xminecraft:diamond", inv.getStackInSlot(9).toString());
        assertEquals("3xbrr_automaticresources:maxendyte", inv.getStackInSlot(0).toString());
    }

    @Test
    public void researchCraftsThreeInputsInOrderWithASound() {
        ItemStackHandler inv = machine("research_machine").inventory();
        // Crystal, bonnium, maxendyte in slots 0 to 2 is the wrong order and crafts nothing.
        put(inv, "purple_crystal", 1, 0);
        put(inv, "bonnium", 1, 1);
        put(inv, "maxendyte", 1, 2);
        assertTrue(inv.getStackInSlot(3).func_190926_b());
        // Swapping the first two slots gives bonnium, crystal, maxendyte, which makes one basic
        // generator and plays the upgrade sound once.
        put(inv, "bonnium", 1, 0);
        put(inv, "purple_crystal", 1, 1);
        assertEquals("1xbrr_automaticresources:bonnium_generator", inv.getStackInSlot(3).toString());
        assertEquals(Arrays.asList(ModSounds.UPGRADE), world.sounds);
    }

    @Test
    public void automationFillsInputsAndEmptiesTheOutputOnly() {
        TileMachine tile = machine("research_machine");
        // Through the UP side, input slot 0 takes a full insert and gives nothing back on
        // extraction.
        IItemHandler automation = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
        assertTrue(automation.insertItem(0, stack("bonnium", 4), false).func_190926_b());
        assertTrue(automation.extractItem(0, 4, false).func_190926_b());
        // Output slot 3 refuses the insert and returns all 4, yet gives up its whole stack of 6 on
        // extraction, while slot 0's bonnium stays.
        assertEquals(4, automation.insertItem(3, stack("bonnium", 4), false).func_190916_E());
        tile.inventory().setStackInSlot(3, stack("maxendyte", 6));
        assertEquals(6, automation.extractItem(3, 64, false).func_190916_E());
        assertEquals("4xbrr_automaticresources:bonnium", tile.inventory().getStackInSlot(0).toString());
    }

    @Test
    public void rightClickOpensTheContainerAndItsScreen() {
        // Both machines go through the same checks, with the energizer's values on the left of
        // each conditional.
        for (String machine : new String[] {"bonnium_energizer", "research_machine"}) {
            BlockPos pos = place(world, machine);
            EntityPlayer player = new EntityPlayer(world);
            // The click leaves a container on the player and a GuiMachine as the current screen.
            assertTrue(click(world, pos, player));
            Container container = player.field_71070_bA;
            boolean energizer = machine.equals("bonnium_energizer");
            // Slot counts are the machine slots plus 36 player slots: 10 + 36 = 46 and 4 + 36 =
            // 40.
            assertEquals(energizer ? 46 : 40, container.field_75151_b.size());
            Slot output = container.field_75151_b.get(energizer ? 9 : 3);
            assertEquals(energizer ? "124,35" : "109,36", output.field_75223_e + "," + output.field_75221_f);
            // func_75145_c is false while the player keeps its starting field_70163_u and true
            // once that is set to 64, the height at which place put the machine.
            assertFalse(container.func_75145_c(player));
            player.field_70163_u = 64;
            assertTrue(container.func_75145_c(player));
            Minecraft mc = Minecraft.func_71410_x();
            GuiMachine screen = (GuiMachine) mc.field_71462_r;
            // Drawing the screen binds a texture 176 wide and records the last rectangle and title
            // line, which the test reads back.
            screen.func_73863_a(0, 0, 0.0F);
            assertEquals(176, mc.func_110434_K().bound.getWidth());
            // The last rectangle drawn is the same for both machines.
            assertEquals("[125, 37, 176, 166]", Arrays.toString(Gui.RECTS.get(Gui.RECTS.size() - 1)));
            assertEquals(energizer ? "Bonnium Energizer" : "Research Machine",
                    mc.field_71466_p.drawn.get(mc.field_71466_p.drawn.size() - 1));
        }
    }

    @Test
    public void shiftClickMovesStacksAndTheOutputTakesNothing() {
        TileMachine tile = machine("research_machine");
        EntityPlayer player = new EntityPlayer(world);
        // The container is built directly over the player's inventory, without a click.
        ContainerMachine container = new ContainerMachine(player.field_71071_by, tile);
        player.field_71071_by.func_70299_a(0, stack("bonnium", 5));
        // The first hotbar slot comes after the 4 machine slots and 27 main slots.
        assertEquals(5, container.func_82846_b(player, 31).func_190916_E());
        // The shift-click returns the moved stack of 5, which lands in research input slot 0.
        assertEquals("5xbrr_automaticresources:bonnium", tile.inventory().getStackInSlot(0).toString());
        tile.inventory().setStackInSlot(3, stack("maxendyte", 2));
        // Shift-clicking output slot 3 empties it into the player inventory, where the stack ends
        // up at index 8 rather than the emptied index 0.
        container.func_82846_b(player, 3);
        assertTrue(tile.inventory().getStackInSlot(3).func_190926_b());
        assertEquals("2xbrr_automaticresources:maxendyte", player.field_71071_by.func_70301_a(8).toString());
        // The output Slot's func_75214_a refuses maxendyte, so items cannot be placed into it
        // through the container.
        assertFalse(container.field_75151_b.get(3).func_75214_a(stack("maxendyte", 1)));
    }

    @Test
    public void breakingDropsTheContentsAndSavesKeepThem() {
        TileMachine tile = machine("bonnium_energizer");
        put(tile.inventory(), "maxendyte", 3, 8);
        // The save round trip keeps the 3 maxendyte in input slot 8.
        TileEntity loaded = TileEntity.func_190200_a(world, tile.func_189515_b(new NBTTagCompound()));
        assertEquals("3xbrr_automaticresources:maxendyte", ((TileMachine) loaded).inventory().getStackInSlot(8).toString());
        // The machine stands at (0, 64, 0); breaking it drops the block first and then the stored
        // maxendyte.
        world.func_175655_b(new BlockPos(0, 64, 0), true);
        assertEquals(Arrays.asList("1xbrr_automaticresources:bonnium_energizer", "3xbrr_automaticresources:maxendyte"),
                dropped(world));
    }
}
