/*
 * Places ore veins in each chunk for every pack ore that has generation settings. On the first
 * generate call, veins() walks all content packs, looks up each ore block and pairs it with a
 * host-stone predicate, then caches the list on this instance. For each chunk, every vein checks
 * its dimension rule and then runs its mineable feature a configured number of times at random
 * positions.
 */
package com.miberio.arr.world;

import com.miberio.arr.AutomaticResources;
import com.miberio.arr.ModConfig;
import com.miberio.arr.api.ContentPack;
import com.miberio.arr.content.Content;
import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Generates each pack ore as veins in its target stone, gated by the pack's {@code gen} block. */
public class OreGenerator implements IWorldGenerator {

  private List<Vein> veins;

  @Override
  public void generate(
      Random random,
      int chunkX,
      int chunkZ,
      World world,
      IChunkGenerator generator,
      IChunkProvider provider) {
    if (!ModConfig.ores.enabled) return;
    DimensionType dim = world.field_73011_w.func_186058_p();
    for (Vein v : veins()) {
      if (!v.allowedIn(dim)) continue;
      // Scales the pack's vein count by the config multiplier and rounds, so 6 veins at 1.5 gives
      // 9 and at 0.05 gives 0, which means a small multiplier can switch an ore off.
      int count = (int) Math.round(v.def.veins * ModConfig.ores.veinMultiplier);
      // Kept at least 1 so nextInt never gets zero or a negative bound; when maxY is not above
      // minY, every vein sits at minY, and otherwise Y falls in minY to maxY-1.
      int span = Math.max(1, v.def.maxY - v.def.minY);
      for (int i = 0; i < count; i++) {
        BlockPos pos =
            new BlockPos(
                chunkX * 16 + 8 + random.nextInt(16),
                v.def.minY + random.nextInt(span),
                chunkZ * 16 + 8 + random.nextInt(16));
        v.feature.func_180709_b(world, random, pos);
      }
    }
  }

  private List<Vein> veins() {
    if (veins == null) {
      List<Vein> list = new ArrayList<>();
      for (ContentPack pack : ContentPack.all()) {
        for (Content.OreDef o : pack.content.ores) {
          if (o.gen == null) continue;
          Block ore = ForgeRegistries.BLOCKS.getValue(pack.id(o.reg));
          Predicate<IBlockState> target = target(o.gen.dimension);
          // An ore is skipped silently when its block isn't registered or its host stone is
          // unavailable.
          if (ore == null || target == null) continue;
          list.add(new Vein(o.gen, ore, target));
        }
      }
      veins = list;
    }
    return veins;
  }

  /** Predicate for the replaceable host stone; null if the mod it needs is absent. */
  private static Predicate<IBlockState> target(String dimension) {
    switch (dimension) {
      case "nether":
        return s -> s != null && s.func_177230_c() == Blocks.field_150424_aL;
      case "end":
        return s -> s != null && s.func_177230_c() == Blocks.field_150377_bs;
      // Tuff may be null, and then only deepslate matches, because a real state's block never
      // equals null.
      case "deepslate":
        {
          Block deepslate = backport("deepslate");
          Block tuff = backport("tuff");
          if (deepslate == null) return null;
          return s -> s != null && (s.func_177230_c() == deepslate || s.func_177230_c() == tuff);
        }
      // Any unrecognized dimension string also lands here, and only the four listed variants of
      // that block are replaceable.
      default: // overworld
        return s -> {
          if (s == null || s.func_177230_c() != Blocks.field_150348_b) return false;
          BlockStone.EnumType t = s.func_177229_b(BlockStone.field_176247_a);
          return t == BlockStone.EnumType.STONE
              || t == BlockStone.EnumType.GRANITE
              || t == BlockStone.EnumType.DIORITE
              || t == BlockStone.EnumType.ANDESITE;
        };
    }
  }

  private static Block backport(String name) {
    ResourceLocation id = new ResourceLocation(AutomaticResources.BACKPORT, name);
    // The key is checked first, so a missing backport block gives null rather than whatever
    // getValue returns for an unknown id.
    return ForgeRegistries.BLOCKS.containsKey(id) ? ForgeRegistries.BLOCKS.getValue(id) : null;
  }

  private static final class Vein {
    final Content.OreGen def;
    final WorldGenMinable feature;

    Vein(Content.OreGen def, Block ore, Predicate<IBlockState> target) {
      this.def = def;
      this.feature = new WorldGenMinable(ore.func_176223_P(), def.size, target);
    }

    boolean allowedIn(DimensionType dim) {
      switch (def.dimension) {
        case "nether":
          return dim == DimensionType.NETHER;
        case "end":
          return dim == DimensionType.THE_END;
        default:
          // This matches target's default: every dimension except nether and end, modded ones
          // included, counts as the overworld.
          return dim != DimensionType.NETHER && dim != DimensionType.THE_END;
      }
    }
  }
}
