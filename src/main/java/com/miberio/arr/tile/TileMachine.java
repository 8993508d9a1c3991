/*
 * Base for tile entities that craft automatically. Every inventory change on the server runs
 * craftAll, which repeatedly asks the subclass's match for a result, takes one item from each
 * input slot and merges the result into the last slot. Inputs and output share one handler, but
 * the capability view lets other blocks insert only into inputs and extract only from the output.
 * Subclasses supply match and may hook onCrafted, which runs once per batch.
 */
package com.miberio.arr.tile;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

public abstract class TileMachine extends TileEntity {

    protected final ItemStackHandler inv;
    /**
     * Index of the output slot, which is always the last one (slots - 1); every lower index is an
     * input.
     */
    private final int output;
    /**
     * Re-entry flag: craftAll itself changes slots, and each change fires onContentsChanged again.
     */
    private boolean crafting;

    // Inputs may only be inserted, the output slot may only be extracted
    private final IItemHandler external = new IItemHandler() {
        @Override
        public int getSlots() {
            return inv.getSlots();
        }

        @Nonnull
        @Override
        public ItemStack getStackInSlot(int slot) {
            return inv.getStackInSlot(slot);
        }

        @Nonnull
        @Override
        public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
            // Inserting into the output hands the whole stack back, meaning nothing is accepted.
            return slot == output ? stack : inv.insertItem(slot, stack, simulate);
        }

        @Nonnull
        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // Input slots report nothing extractable.
            return slot == output ? inv.extractItem(slot, amount, simulate) : ItemStack.field_190927_a;
        }

        @Override
        public int getSlotLimit(int slot) {
            return inv.getSlotLimit(slot);
        }
    };

    protected TileMachine(int slots) {
        this.output = slots - 1;
        this.inv = new ItemStackHandler(slots) {
            @Override
            protected void onContentsChanged(int slot) {
                func_70296_d();
                // No crafting happens until a world is attached, and only the server crafts.
                if (field_145850_b != null && !field_145850_b.field_72995_K) craftAll();
            }
        };
    }

    /**
     * Unrestricted handler, unlike the capability view; inserts made here also trigger crafting.
     */
    public ItemStackHandler inventory() {
        return inv;
    }

    public int outputSlot() {
        return output;
    }

    protected abstract ItemStack match();

    /**
     * Takes one item from each non-empty input slot. The stacks shrink in place, which does not
     * fire onContentsChanged.
     */
    protected void consume() {
        for (int i = 0; i < output; i++) {
            if (!inv.getStackInSlot(i).func_190926_b()) inv.getStackInSlot(i).func_190918_g(1);
        }
    }

    protected void onCrafted() {
    }

    private void craftAll() {
        // Guards against re-entry through onContentsChanged
        if (crafting) return;
        crafting = true;
        boolean any = false;
        try {
            // A single pass is capped at 64 crafts, so one change cannot loop endlessly while
            // match keeps succeeding.
            for (int n = 0; n < 64; n++) {
                ItemStack result = match();
                if (result.func_190926_b()) break;
                ItemStack out = inv.getStackInSlot(output);
                // Stops when the output holds a different item or when the result would push it
                // past the lower of its max stack size and the slot limit; for example, 60 + 8 >
                // 64 stops.
                if (!out.func_190926_b() && (!ItemHandlerHelper.canItemStacksStack(out, result)
                        || out.func_190916_E() + result.func_190916_E()
                        > Math.min(out.func_77976_d(), inv.getSlotLimit(output)))) break;
                consume();
                // An empty output takes a copy of the result; its change callback returns at once
                // because the crafting flag is set. Otherwise the existing stack grows in place.
                if (out.func_190926_b()) inv.setStackInSlot(output, result.func_77946_l());
                else out.func_190917_f(result.func_190916_E());
                any = true;
            }
            // The tile is marked dirty and onCrafted runs once per batch, not once per craft.
            if (any) {
                func_70296_d();
                onCrafted();
            }
        } finally {
            // The flag is cleared in finally even if match or consume throws, so later changes can
            // still craft.
            crafting = false;
        }
    }

    /**
     * Requires this tile to still be the one at its position and the player to be within a squared
     * distance of 64 (8 blocks) of the block centre.
     */
    public boolean isUsableByPlayer(EntityPlayer player) {
        return field_145850_b.func_175625_s(field_174879_c) == this
                && player.func_70092_e(field_174879_c.func_177958_n() + 0.5D,
                field_174879_c.func_177956_o() + 0.5D,
                field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    /**
     * Spawns each non-empty stack at the block's corner coordinates.
     */
    public void dropContents() {
        for (int i = 0; i < inv.getSlots(); i++) {
            ItemStack s = inv.getStackInSlot(i);
            if (!s.func_190926_b()) {
                InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n(),
                        field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), s);
            }
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        super.func_189515_b(tag);
        tag.func_74782_a("Inv", inv.serializeNBT());
        return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        // deserializeNBT can take a slot count from the saved data; when that count differs, the
        // size is forced back to the one the constructor set.
        int slots = inv.getSlots();
        inv.deserializeNBT(tag.func_74775_l("Inv"));
        if (inv.getSlots() != slots) inv.setSize(slots);
    }

    @Override
    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY
                || super.hasCapability(capability, facing);
    }

    @Override
    @Nullable
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(external);
        }
        return super.getCapability(capability, facing);
    }
}
