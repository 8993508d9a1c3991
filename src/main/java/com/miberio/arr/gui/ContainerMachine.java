/*
 * Lays out a machine's slots, then the player's 36 inventory slots, and moves stacks between the
 * two groups on shift-click. An Energizer tile gets a 3x3 input grid and any other machine gets a
 * column of three inputs. In both cases one output slot is added last, and the player cannot place
 * items in it. The number of machine slots splits container indices: indices below it belong to
 * the machine, and indices from it on belong to the player.
 */
package com.miberio.arr.gui;

import com.miberio.arr.tile.TileEnergizer;
import com.miberio.arr.tile.TileMachine;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Shared between the Energizer and the Research machine: they differ only in
 * slot count and layout.
 */
public class ContainerMachine extends Container {

    private final TileMachine tile;
    private final int machineSlots;

    public ContainerMachine(InventoryPlayer playerInv, TileMachine tile) {
        this.tile = tile;

        // The output's index in the tile's inventory comes from the tile, but in the container it
        // is always added after the inputs.
        int out = tile.outputSlot();
        if (tile instanceof TileEnergizer) {
            for (int i = 0; i < 9; i++) {
                // Example: i = 5 sits in column 2, row 1, at x = 43 + 36 = 79, y = 17 + 18 = 35.
                func_75146_a(new SlotItemHandler(tile.inventory(), i,
                        43 + (i % 3) * 18, 17 + (i / 3) * 18));
            }
            func_75146_a(new Output(tile, out, 124, 35));
        } else {
            for (int i = 0; i < 3; i++) {
                func_75146_a(new SlotItemHandler(tile.inventory(), i, 34, 17 + i * 18));
            }
            func_75146_a(new Output(tile, out, 109, 36));
        }
        // Read after the machine slots are added, so it is 10 for the Energizer and 4 for the
        // other layout.
        this.machineSlots = this.field_75151_b.size();

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9..35 are the three main rows, and the hotbar (0..8) goes
                // below them at y = 142.
                func_75146_a(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            func_75146_a(new Slot(playerInv, col, 8 + col * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return tile.isUsableByPlayer(player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) return ItemStack.field_190927_a;

        ItemStack stack = slot.func_75211_c();
        ItemStack copy  = stack.func_77946_l();

        if (index < machineSlots) {
            // Moves from the machine into the player range, searching from the end so the hotbar
            // is tried first; the end bound is exclusive.
            if (!this.func_75135_a(stack, machineSlots, this.field_75151_b.size(), true)) {
                return ItemStack.field_190927_a;
            }
        } else if (!this.func_75135_a(stack, 0, machineSlots - 1, false)) {
            // the last machine slot is the output, so it is left out
            return ItemStack.field_190927_a;
        }

        if (stack.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
        } else {
            slot.func_75218_e();
        }
        // If nothing moved, returning empty stops the caller from repeating the transfer.
        if (stack.func_190916_E() == copy.func_190916_E()) return ItemStack.field_190927_a;
        slot.func_190901_a(player, stack);
        return copy;
    }

    /** The output slot accepts nothing put in by the player. */
    private static final class Output extends SlotItemHandler {
        Output(TileMachine tile, int index, int x, int y) {
            super(tile.inventory(), index, x, y);
        }

        @Override
        public boolean func_75214_a(@Nonnull ItemStack stack) {
            return false;
        }
    }
}
