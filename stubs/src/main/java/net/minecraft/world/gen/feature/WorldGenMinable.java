// Stand-in for Minecraft: an ore vein in its host stone.
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable {

    private final IBlockState ore;
    private final int size;
    private final Predicate<IBlockState> target;

    public WorldGenMinable(IBlockState ore, int size, Predicate<IBlockState> target) {
        this.ore = ore;
        this.size = size;
        this.target = target;
    }

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        for (int i = 0; i < size; i++) {
            // Each of size tries picks a spot within one block of pos, unlike Minecraft, which
            // spreads the vein along a random line.
            BlockPos p = new BlockPos(pos.func_177958_n() + rand.nextInt(3) - 1, pos.func_177956_o() + rand.nextInt(3) - 1,
                    pos.func_177952_p() + rand.nextInt(3) - 1);
            if (target.apply(world.func_180495_p(p))) world.func_180501_a(p, ore, 2);
        }
        return true;
    }
}
