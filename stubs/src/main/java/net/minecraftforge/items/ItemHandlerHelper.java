// Stand-in for Forge: helpers for item handlers and stacks.
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {

    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        return !a.func_190926_b() && !b.func_190926_b() && a.func_77973_b() == b.func_77973_b()
                && a.func_77960_j() == b.func_77960_j();
    }
    public static ItemStack copyStackWithSize(ItemStack stack, int size) {
        if (size <= 0) return ItemStack.field_190927_a;
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(size);
        return copy;
    }

    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
        if (player.field_71071_by.func_70441_a(stack)) return;
        player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t,
                player.field_70163_u, player.field_70161_v, stack));
    }

    public static int calcRedstoneFromInventory(IItemHandler inv) {
        if (inv == null || inv.getSlots() == 0) return 0;
        float fullness = 0;
        boolean any = false;
        for (int i = 0; i < inv.getSlots(); i++) {
            ItemStack stack = inv.getStackInSlot(i);
            if (stack.func_190926_b()) continue;
            fullness += (float) stack.func_190916_E() / Math.min(inv.getSlotLimit(i), stack.func_77976_d());
            any = true;
        }
        return any ? 1 + (int) Math.floor(fullness / inv.getSlots() * 14.0F) : 0;
    }
}
