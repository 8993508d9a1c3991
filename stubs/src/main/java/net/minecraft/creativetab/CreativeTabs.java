// Stand-in for Minecraft: a creative inventory tab.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {

    /**
     * The label is ignored and the tab is not listed.
     */
    public CreativeTabs(String label) { }
    public abstract ItemStack func_78016_d();
}
