// Stand-in for Forge: the game's registries.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {

    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

    static {
        // Holds only these few entries; in Forge the game fills the registries with every vanilla
        // block and item.
        BLOCKS.register(Blocks.field_150350_a);
        for (Block b : new Block[] {Blocks.field_150348_b, Blocks.field_150424_aL, Blocks.field_150377_bs}) {
            BLOCKS.register(b);
            ITEMS.register(new ItemBlock(b).setRegistryName(b.getRegistryName()));
        }
        for (String name : new String[] {"iron_ingot", "diamond"}) {
            ITEMS.register(new Item().func_77655_b(name).setRegistryName(new ResourceLocation(name)));
        }
    }
}
