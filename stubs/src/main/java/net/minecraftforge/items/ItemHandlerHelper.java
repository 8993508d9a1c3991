// Stand-in for Forge 14.23: helpers for item handlers and stacks.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {

    /** Same item and metadata; this stand-in's stacks carry no tags. */
    public static boolean canItemStacksStack(@Nonnull ItemStack a, @Nonnull ItemStack b) {
        return !a.func_190926_b() && !b.func_190926_b() && a.func_77973_b() == b.func_77973_b()
                && a.func_77960_j() == b.func_77960_j();
    }

    @Nonnull
    public static ItemStack copyStackWithSize(@Nonnull ItemStack stack, int size) {
        if (size <= 0) return ItemStack.field_190927_a;
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(size);
        return copy;
    }

    /** Into the player's inventory; what does not fit drops at the player. */
    public static void giveItemToPlayer(EntityPlayer player, @Nonnull ItemStack stack) {
        if (player.field_71071_by.func_70441_a(stack)) return;
        player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t,
                player.field_70163_u, player.field_70161_v, stack));
    }

    /** 0 when empty, else 1 + 14 x the mean fullness of the slots, rounded down. */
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
