// Stand-in for Minecraft: reads a saved "Items" list into slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {

    public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> stacks) {
        NBTTagList list = tag.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound item = list.func_150305_b(i);
            // Minecraft reads Slot as a byte; this stub reads an int.
            int slot = item.func_74762_e("Slot") & 255;
            if (slot < stacks.size()) stacks.set(slot, new ItemStack(item));
        }
    }
}
