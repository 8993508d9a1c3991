/*
 * Ties one namespace to its loaded content and turns that content into registered blocks, items,
 * ore dictionary names and smelting recipes. The calls must follow a set order: registerBlocks
 * fills the block list, registerItems wraps each of those blocks in an ItemBlock before adding the
 * content items, and registerModels walks the finished item list. Every pack created is kept in a
 * shared static list, so code can visit all of them.
 */
package com.miberio.arr.api;

import com.miberio.arr.block.BlockBase;
import com.miberio.arr.block.BlockGenerator;
import com.miberio.arr.block.BlockMachine;
import com.miberio.arr.block.BlockOre;
import com.miberio.arr.content.Content;
import com.miberio.arr.content.ItemRef;
import com.miberio.arr.item.ItemMaterial;
import com.miberio.arr.item.ItemModFood;
import com.miberio.arr.item.Tools;
import com.miberio.arr.registry.LegacyData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * One mod's entry: a namespace plus its declarative content.
 */
public final class ContentPack {

    /**
     * Copy-on-write, so iterating all() while another pack is being created does not throw.
     */
    private static final List<ContentPack> ALL = new CopyOnWriteArrayList<>();

    public final String modid;
    public final Content content;
    private final CreativeTabs tab;
    private final List<Block> blocks = new ArrayList<>();
    private final List<Item> items = new ArrayList<>();

    private ContentPack(String modid, Content content, CreativeTabs tab) {
        this.modid = modid;
        this.content = content;
        this.tab = tab;
    }

    /**
     * Declare a mod: loads its content and adds it to the list of all packs.
     */
    public static ContentPack create(String modid, CreativeTabs tab) {
        ContentPack pack = new ContentPack(modid, Content.load(modid), tab);
        ALL.add(pack);
        return pack;
    }

    public static List<ContentPack> all() {
        return Collections.unmodifiableList(ALL);
    }

    /**
     * A name with a namespace stays as it is, anything bare belongs to this pack's
     * namespace.
     */
    public ResourceLocation id(String path) {
        // A colon marks a full id: "minecraft:iron_ingot" is kept as it is, while "gem" becomes
        // modid:gem.
        return path.indexOf(':') >= 0 ? new ResourceLocation(path)
                : new ResourceLocation(modid, path);
    }

    public List<Item> items() {
        return Collections.unmodifiableList(items);
    }

    public void registerBlocks(IForgeRegistry<Block> registry) {
        for (Content.Generator g : content.generators) {
            // A pack without styles fails on its first generator with a message naming the pack,
            // the style and the block, not with a null pointer.
            Content.Style style = content.styles == null ? null : content.styles.get(g.style);
            if (style == null) {
                throw new IllegalStateException(modid + ": unknown style '" + g.style + "' for " + g.reg);
            }
            add(new BlockGenerator(g, style, modid), g.reg);
        }
        for (Content.BlockDef b : content.blocks) {
            add(new BlockBase(b.material, b.hardness, b.resistance, b.tool, b.harvest, b.sound, b.cutout,
                    b.light).requires(b.requires), b.reg);
        }
        for (Content.OreDef o : content.ores) {
            add(new BlockOre(o), o.reg);
        }
        for (Content.MachineDef m : content.machines) {
            add(new BlockMachine(m), m.reg);
        }
        // Registered in declaration order: generators, plain blocks, ores, then machines, plus any
        // blocks passed to add() before this loop.
        for (Block b : blocks) {
            registry.register(b);
        }
    }

    /**
     * Names the block modid:reg, passes modid.reg to func_149663_c, sets the pack's tab when one
     * exists, and queues the block; a block added after registerBlocks has looped is never
     * registered.
     */
    public <T extends Block> T add(T block, String reg) {
        block.setRegistryName(new ResourceLocation(modid, reg));
        block.func_149663_c(modid + "." + reg);
        if (tab != null) block.func_149647_a(tab);
        blocks.add(block);
        return block;
    }

    public void registerItems(IForgeRegistry<Item> registry) {
        for (Block b : blocks) {
            // Each block gets an ItemBlock with the same registry name, so registerBlocks must run
            // first or the blocks get no items.
            items.add(new ItemBlock(b).setRegistryName(b.getRegistryName()));
        }
        for (Content.ItemDef i : content.items) {
            item(new ItemMaterial(i.rarity), i.reg);
        }
        for (Content.FoodDef f : content.foods) {
            item(new ItemModFood(f), f.reg);
        }
        for (Content.ToolDef t : content.tools) {
            item(Tools.create(t), t.reg);
        }
        for (Item i : items) {
            registry.register(i);
        }
    }

    private void item(Item item, String reg) {
        item.setRegistryName(new ResourceLocation(modid, reg));
        item.func_77655_b(modid + "." + reg);
        if (tab != null) item.func_77637_a(tab);
        items.add(item);
    }

    @SideOnly(Side.CLIENT)
    public void registerModels() {
        for (Item item : items) {
            ModelLoader.setCustomModelResourceLocation(item, 0,
                    new ModelResourceLocation(item.getRegistryName(), "inventory"));
        }
    }

    public void registerOreDict() {
        if (content.oreDict == null) return;
        for (Map.Entry<String, List<String>> e : content.oreDict.entrySet()) {
            for (String ref : e.getValue()) {
                // A reference that resolves to an empty stack is skipped, so names pointing at
                // absent mods register nothing; a copy of the template is registered.
                ItemStack stack = ItemRef.parse(ref).template();
                if (!stack.func_190926_b()) {
                    OreDictionary.registerOre(e.getKey(), stack.func_77946_l());
                }
            }
        }
    }

    public void registerSmelting() {
        for (Content.Smelt s : content.smelting) {
            ItemStack in = ItemRef.parse(s.input).template();
            ItemStack out = ItemRef.parse(s.output).template();
            // A recipe is dropped when either side resolves to nothing; the count is at least 1,
            // so a count of 0 or -3 yields one item.
            if (in.func_190926_b() || out.func_190926_b()) continue;
            ItemStack result = out.func_77946_l();
            result.func_190920_e(Math.max(1, s.count));
            GameRegistry.addSmelting(in.func_77946_l(), result, s.xp);
        }
    }

    /**
     * Delegates to LegacyData with this pack's namespace; AutomaticResources calls it during
     * pre-init.
     */
    public void registerLegacyFixes() {
        LegacyData.registerFixes(modid);
    }
}
