// Stand-in for Minecraft: an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {

    private final ItemStack item;

    public EntityItem(World world, double x, double y, double z, ItemStack item) {
        super(world);
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        // No random motion or rotation is given here.
        this.item = item;
    }

    public ItemStack func_92059_d() { return item; }
}
