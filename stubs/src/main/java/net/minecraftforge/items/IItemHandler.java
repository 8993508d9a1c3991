// Stand-in for Forge 14.23: slots that automation inserts into and extracts from.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;

public interface IItemHandler {

    int getSlots();

    @Nonnull
    ItemStack getStackInSlot(int slot);

    /** What did not fit. */
    @Nonnull
    ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate);

    @Nonnull
    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);
}
