// Stand-in for Forge: a container slot over an item handler.
package net.minecraftforge.items;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {

    private final IItemHandler handler;
    private final int index;

    public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
        super(null, index, x, y);
        this.handler = handler;
        this.index = index;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return !stack.func_190926_b() && handler.insertItem(index, stack, true).func_190916_E() < stack.func_190916_E();
    }

    @Override
    public ItemStack func_75211_c() { return handler.getStackInSlot(index); }

    /**
     * Casts to ItemStackHandler where Forge casts to IItemHandlerModifiable, so other handlers
     * fail here.
     */
    @Override
    public void func_75215_d(ItemStack stack) {
        ((ItemStackHandler) handler).setStackInSlot(index, stack);
        func_75218_e();
    }
}
