// Stand-in for Minecraft: the server side of an open screen.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public abstract class Container {

    public final List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public abstract boolean func_75145_c(EntityPlayer player);
    public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }

    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack cur = slot.func_75211_c();
                int room = stack.func_77976_d() - cur.func_190916_E();
                if (pass == 0 && ItemHandlerHelper.canItemStacksStack(cur, stack) && room > 0) {
                    int add = Math.min(room, stack.func_190916_E());
                    cur.func_190917_f(add);
                    stack.func_190918_g(add);
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && cur.func_190926_b() && slot.func_75214_a(stack)) {
                    // The whole stack goes into the empty slot here; Minecraft caps it at the slot
                    // limit and the stack size and leaves the rest.
                    slot.func_75215_d(stack.func_77946_l());
                    stack.func_190920_e(0);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
