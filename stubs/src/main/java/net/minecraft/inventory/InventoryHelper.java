// Stand-in for Minecraft: drops a stack into the world.
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {

    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        // Drops one entity holding the whole stack, not Minecraft's scattered random pieces.
        world.func_72838_d(new EntityItem(world, x, y, z, stack.func_77946_l()));
        stack.func_190920_e(0);
    }
}
