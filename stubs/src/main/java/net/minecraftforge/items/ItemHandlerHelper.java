// Stand-in for Forge: helpers for item handlers and stacks.
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {

    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        // Ignores NBT tags and capabilities, which Forge also compares.
        return !a.func_190926_b() && !b.func_190926_b() && a.func_77973_b() == b.func_77973_b()
                && a.func_77960_j() == b.func_77960_j();
    }

    public static ItemStack copyStackWithSize(ItemStack stack, int size) {
        if (size <= 0) return ItemStack.field_190927_a;
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(size);
        return copy;
    }

    public static ItemStack insertItemStacked(IItemHandler inv, ItemStack stack, boolean simulate) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < inv.getSlots() && !stack.func_190926_b(); i++) {
                if (pass == 1 || !inv.getStackInSlot(i).func_190926_b()) stack = inv.insertItem(i, stack, simulate);
            }
        }
        return stack;
    }

    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
        ItemStack rest = insertItemStacked(new ItemStackHandler(player.field_71071_by.field_70462_a), stack, false);
        if (rest.func_190926_b()) return;
        // No pickup sound is played and no pickup delay is set, unlike Forge.
        player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t,
                player.field_70163_u, player.field_70161_v, rest));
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
