// Stand-in for Forge: an item handler over a list of stacks.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHandler implements IItemHandler {

    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }
    public ItemStackHandler(NonNullList<ItemStack> stacks) { this.stacks = stacks; }
    public void setSize(int size) { stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }

    @Override
    public int getSlots() { return stacks.size(); }

    @Override
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        ItemStack existing = stacks.get(slot);
        if (!existing.func_190926_b() && !ItemHandlerHelper.canItemStacksStack(stack, existing)) return stack;
        int limit = Math.min(getSlotLimit(slot), stack.func_77976_d()) - existing.func_190916_E();
        if (limit <= 0) return stack;
        int moved = Math.min(limit, stack.func_190916_E());
        if (!simulate) {
            // Stores a copy even when the whole stack fits, whereas Forge then stores the caller's
            // stack itself.
            if (existing.func_190926_b()) stacks.set(slot, ItemHandlerHelper.copyStackWithSize(stack, moved));
            else existing.func_190917_f(moved);
            onContentsChanged(slot);
        }
        return ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        // The amount is not capped at the item's maximum stack size, as Forge caps it.
        int moved = Math.min(amount, existing.func_190916_E());
        if (moved <= 0) return ItemStack.field_190927_a;
        if (!simulate) {
            stacks.set(slot, ItemHandlerHelper.copyStackWithSize(existing, existing.func_190916_E() - moved));
            onContentsChanged(slot);
        }
        return ItemHandlerHelper.copyStackWithSize(existing, moved);
    }

    @Override
    public int getSlotLimit(int slot) { return 64; }

    public NBTTagCompound serializeNBT() {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).func_190926_b()) continue;
            NBTTagCompound item = new NBTTagCompound();
            item.func_74768_a("Slot", i);
            list.func_74742_a(stacks.get(i).func_77955_b(item));
        }
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("Items", list);
        tag.func_74768_a("Size", stacks.size());
        return tag;
    }

    public void deserializeNBT(NBTTagCompound tag) {
        // No onLoad hook is called after loading, unlike Forge.
        setSize(tag.func_150297_b("Size", 3) ? tag.func_74762_e("Size") : stacks.size());
        NBTTagList list = tag.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            int slot = list.func_150305_b(i).func_74762_e("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, new ItemStack(list.func_150305_b(i)));
        }
    }

    protected void onContentsChanged(int slot) { }
}
