// Stand-in for Minecraft: a player's 36 main inventory slots.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {

    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);

    public ItemStack func_70301_a(int slot) { return field_70462_a.get(slot); }
    public void func_70299_a(int slot, ItemStack stack) { field_70462_a.set(slot, stack); }

    /**
     * Ignores the tag and searches only the 36 main slots, not Minecraft's armor and offhand slots
     * too.
     */
    public int func_174925_a(Item item, int meta, int maxCount, NBTTagCompound tag) {
        int removed = 0;
        for (ItemStack cur : field_70462_a) {
            if (cur.func_190926_b() || item != null && cur.func_77973_b() != item
                    || meta > -1 && cur.func_77960_j() != meta) continue;
            int n = Math.min(cur.func_190916_E(), maxCount - removed);
            cur.func_190918_g(n);
            removed += n;
        }
        return removed;
    }
}
