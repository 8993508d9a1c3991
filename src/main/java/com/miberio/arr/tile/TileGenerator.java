/*
 * Tile entity that buffers a generator block's output items, with one slot per output stack.
 * produce receives the block's current outputs and, in each slot, either stores a copy or grows
 * the stack by one up to the configured buffer. onLevelChanged resizes the slots for a new
 * generator block and ejects stacks that no longer match. Items leave through player handover,
 * drops or the extraction-only capability view, and any stack that is displaced is spawned above
 * the block.
 */
package com.miberio.arr.tile;

import com.miberio.arr.ModConfig;
import com.miberio.arr.block.BlockGenerator;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

public class TileGenerator extends TileEntity {

    /**
     * The slot count is not fixed: it starts at one and is resized to match the length of each
     * outputs list.
     */
    private final Storage storage = new Storage();

    // Extraction-only view exposed to other blocks
    private final IItemHandler external = new IItemHandler() {
        @Override
        public int getSlots() {
            return storage.getSlots();
        }

        @Nonnull
        @Override
        public ItemStack getStackInSlot(int slot) {
            return storage.getStackInSlot(slot);
        }

        @Nonnull
        @Override
        public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
            // Inserts are refused by handing the whole stack back unchanged.
            return stack;
        }

        @Nonnull
        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            return storage.extractItem(slot, amount, simulate);
        }

        @Override
        public int getSlotLimit(int slot) {
            return storage.getSlotLimit(slot);
        }
    };

    /**
     * Returns the unrestricted storage, not the extraction-only view that the capability exposes.
     */
    public IItemHandler inventory() {
        return storage;
    }

    /**
     * Each call adds at most one item per slot. For example, with outputBuffer 16 a slot holding
     * 15 matching items rises to 16, and later calls leave it at 16.
     */
    public void produce(List<ItemStack> outputs) {
        // The length of the output list decides the slot count; shrinking ejects the stacks in the
        // removed slots (see resize).
        if (storage.getSlots() != outputs.size()) storage.resize(outputs.size());
        int limit = ModConfig.outputBuffer;
        boolean changed = false;
        for (int i = 0; i < outputs.size(); i++) {
            ItemStack out = outputs.get(i);
            ItemStack cur = storage.getStackInSlot(i);
            if (cur.func_190926_b()) {
                // A copy is stored so that growing the slot later does not touch the caller's
                // stack.
                storage.setStackInternal(i, out.func_77946_l());
                changed = true;
            } else if (ItemHandlerHelper.canItemStacksStack(cur, out)) {
                // The cap is the lower of the configured buffer and the item's max stack size, so
                // a 16-stack item stops at 16 even when the buffer is 64.
                if (cur.func_190916_E() < Math.min(limit, cur.func_77976_d())) {
                    cur.func_190917_f(1);
                    changed = true;
                }
            } else {
                // A slot holding a different item, such as one left from an earlier output, is
                // thrown into the world and replaced by the new output.
                eject(cur);
                storage.setStackInternal(i, out.func_77946_l());
                changed = true;
            }
        }
        // The tile is marked dirty only when some slot actually changed.
        if (changed) func_70296_d();
    }

    /**
     * Receives the generator block that replaced this one. Because shouldRefresh keeps this tile
     * across generator swaps, the inventory survives and is reconciled here against the new
     * outputs.
     */
    public void onLevelChanged(BlockGenerator next) {
        func_145836_u();
        List<ItemStack> outputs = next.outputs();
        if (storage.getSlots() != outputs.size()) storage.resize(outputs.size());
        for (int i = 0; i < storage.getSlots(); i++) {
            ItemStack cur = storage.getStackInSlot(i);
            // Empty slots and stacks that still stack with the new output at the same index are
            // kept; only mismatches are ejected and cleared.
            if (cur.func_190926_b() || ItemHandlerHelper.canItemStacksStack(cur, outputs.get(i))) continue;
            eject(cur);
            storage.setStackInternal(i, ItemStack.field_190927_a);
        }
        func_70296_d();
    }

    /**
     * Each non-empty slot is cleared before its stack is handed to the player, so the stack is
     * never held in both places.
     */
    public void giveContentsTo(EntityPlayer player) {
        for (int i = 0; i < storage.getSlots(); i++) {
            ItemStack cur = storage.getStackInSlot(i);
            if (cur.func_190926_b()) continue;
            storage.setStackInternal(i, ItemStack.field_190927_a);
            ItemHandlerHelper.giveItemToPlayer(player, cur);
        }
        func_70296_d();
    }

    /**
     * Spawns each stack at the block's corner coordinates and empties every slot; unlike
     * giveContentsTo, it does not mark the tile dirty.
     */
    public void dropContents() {
        for (int i = 0; i < storage.getSlots(); i++) {
            ItemStack cur = storage.getStackInSlot(i);
            if (!cur.func_190926_b()) {
                InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n(),
                        field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), cur);
            }
            storage.setStackInternal(i, ItemStack.field_190927_a);
        }
    }

    private void eject(ItemStack stack) {
        // With no world attached the stack is not spawned, so a stack ejected from resize in that
        // state is simply dropped from storage.
        if (field_145850_b == null || stack.func_190926_b()) return;
        InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n() + 0.5,
                field_174879_c.func_177956_o() + 1.0, field_174879_c.func_177952_p() + 0.5, stack);
    }

    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // The tile is kept when the new block is another generator block, so its buffer carries
        // over; any other block replaces it.
        return !(newState.func_177230_c() instanceof BlockGenerator);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        super.func_189515_b(tag);
        tag.func_74782_a("Inv", storage.serializeNBT());
        return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        // Type 10 is a compound tag, which is the format the save method writes.
        if (tag.func_150297_b("Inv", 10)) {
            storage.deserializeNBT(tag.func_74775_l("Inv"));
        } else if (tag.func_150297_b("Items", 9)) {
            // Older saves stored a plain item list
            NonNullList<ItemStack> old = NonNullList.func_191197_a(64, ItemStack.field_190927_a);
            // The old list is read into 64 slots; the loader skips any saved slot index outside
            // 0-63.
            ItemStackHelper.func_191283_b(tag, old);
            // size ends one past the last non-empty slot, so gaps are kept: items in old slots 0
            // and 3 give size 4.
            int size = 0;
            for (int i = 0; i < old.size(); i++) {
                if (!old.get(i).func_190926_b()) size = i + 1;
            }
            // At least one slot is kept even when the old list was empty, matching the default
            // size.
            storage.resize(Math.max(1, size));
            for (int i = 0; i < size; i++) storage.setStackInternal(i, old.get(i));
        }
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

    /**
     * Handler with a resizable backing list. setStackInternal writes a slot directly, bypassing
     * the slot-index check and change callback that setStackInSlot performs.
     */
    private final class Storage extends ItemStackHandler {

        Storage() {
            super(1);
        }

        /**
         * Copies the overlapping slots into a new list and ejects stacks from slots past the new
         * size; for example, shrinking from 3 to 2 ejects slot 2.
         */
        void resize(int size) {
            NonNullList<ItemStack> old = this.stacks;
            this.stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
            for (int i = 0; i < old.size(); i++) {
                if (i < size) stacks.set(i, old.get(i));
                else eject(old.get(i));
            }
        }

        void setStackInternal(int slot, ItemStack stack) {
            this.stacks.set(slot, stack);
        }

        @Override
        protected void onContentsChanged(int slot) {
            func_70296_d();
        }
    }
}
