// Stand-in for Forge: asks how long an item burns in a furnace.
package net.minecraftforge.event.furnace;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class FurnaceFuelBurnTimeEvent extends Event {

    private final ItemStack stack;
    private int burnTime = -1;

    public FurnaceFuelBurnTimeEvent(ItemStack stack) { this.stack = stack; }
    public ItemStack getItemStack() { return stack; }
    public int getBurnTime() { return burnTime; }
    /**
     * Unlike Forge, setting the time here does not also cancel the event.
     */
    public void setBurnTime(int burnTime) { this.burnTime = burnTime; }
}
