// Stand-in for Minecraft, with Forge's additions: data kept with a block, saved by its id.
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity {

    public static final Map<ResourceLocation, Class<? extends TileEntity>> field_190562_f = new LinkedHashMap<>();
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public static TileEntity func_190200_a(World world, NBTTagCompound tag) {
        Class<? extends TileEntity> type = field_190562_f.get(new ResourceLocation(tag.func_74779_i("id")));
        if (type == null) return null;
        try {
            TileEntity te = type.newInstance();
            te.func_145834_a(world);
            te.func_145839_a(tag);
            return te;
        } catch (ReflectiveOperationException e) {
            // A failed instantiation throws here, unlike Minecraft, which logs it and returns
            // null.
            throw new IllegalStateException(e);
        }
    }

    public void func_145834_a(World world) { this.field_145850_b = world; }
    public void func_174878_a(BlockPos pos) { this.field_174879_c = pos; }
    public void func_70296_d() { }
    public void func_145836_u() { }

    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> e : field_190562_f.entrySet()) {
            if (e.getValue() == getClass()) tag.func_74778_a("id", e.getKey().toString());
        }
        tag.func_74768_a("x", field_174879_c.func_177958_n());
        tag.func_74768_a("y", field_174879_c.func_177956_o());
        tag.func_74768_a("z", field_174879_c.func_177952_p());
        return tag;
    }

    public void func_145839_a(NBTTagCompound tag) {
        field_174879_c = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // This stub compares blocks only, but Forge does so only for vanilla tile entities; for
        // the others it refreshes on any change of state.
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return false; }
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return null; }
}
