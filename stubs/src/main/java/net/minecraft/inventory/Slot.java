// Stand-in for Minecraft: a slot of a container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class Slot {

    private final InventoryPlayer inventory;
    private final int index;
    public final int field_75223_e;
    public final int field_75221_f;

    /**
     * Takes only a player inventory, where Minecraft accepts any IInventory.
     */
    public Slot(InventoryPlayer inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.field_75223_e = x;
        this.field_75221_f = y;
    }

    public ItemStack func_75211_c() { return inventory.func_70301_a(index); }
    public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }
    public void func_75215_d(ItemStack stack) { inventory.func_70299_a(index, stack); func_75218_e(); }
    /**
     * Does nothing here, while Minecraft marks the inventory dirty.
     */
    public void func_75218_e() { }
    public boolean func_75214_a(ItemStack stack) { return true; }
    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) { return stack; }
}
