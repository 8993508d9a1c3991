// Stand-in for Forge: tile entity ids, world generators and smelting.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {

    public static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<>();

    public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation id) {
        TileEntity.field_190562_f.put(id, type);
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        // The weight is ignored here; Forge sorts its generators by weight.
        WORLD_GENERATORS.add(generator);
    }

    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator generator,
                                     IChunkProvider provider) {
        for (IWorldGenerator g : WORLD_GENERATORS) {
            // The seed comes from the chunk coordinates only, unlike Forge, which mixes in the
            // world seed.
            g.generate(new Random(chunkX * 341873128712L + chunkZ * 132897987541L), chunkX, chunkZ, world, generator, provider);
        }
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
    }
}
