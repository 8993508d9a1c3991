package com.miberio.arr.content;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The whole mod, as data, read from {@code content.json} with Gson. Field
 * names and nesting here are the JSON keys.
 */
public final class Content {

    /**
     * Fields with no initializer, like this one and oreDict, stay null when their key is absent.
     * The rest keep the defaults given here, since Gson builds the object through the no-arg
     * constructor.
     */
    public Map<String, Style> styles;
    public List<Generator> generators = new ArrayList<>();

    public List<BlockDef>  blocks  = new ArrayList<>();
    public List<OreDef>    ores    = new ArrayList<>();
    public List<MachineDef> machines = new ArrayList<>();
    public List<ItemDef>   items   = new ArrayList<>();
    public List<FoodDef>   foods   = new ArrayList<>();
    public List<ToolDef>   tools   = new ArrayList<>();

    public MachineRecipes machineRecipes = new MachineRecipes();
    public List<Smelt>  smelting  = new ArrayList<>();
    public List<Fuel>   fuels     = new ArrayList<>();

    /** Ore dictionary name -> member registry ids. */
    public Map<String, List<String>> oreDict;

    /** Parses {@code /assets/<modid>/content.json}. */
    public static Content load(String modid) {
        // The leading slash makes the path absolute from the classpath root, not relative to this
        // class's package.
        final String path = "/assets/" + modid + "/content.json";
        try (InputStream in = Content.class.getResourceAsStream(path)) {
            // getResourceAsStream gives null for a missing resource instead of throwing, so its
            // absence is turned into an error here.
            if (in == null) throw new IllegalStateException("Missing " + path);
            // The charset is fixed to UTF-8 so the result does not depend on the platform default.
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                // An empty file makes Gson return null. Malformed JSON throws an unchecked
                // exception that the catch below does not handle.
                return new Gson().fromJson(r, Content.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + path, e);
        }
    }

    /** How many generators have a {@code requires} list that is not met. */
    public int countUnavailableGenerators() {
        int n = 0;
        // A null or empty requires list counts as met.
        for (Generator g : generators) if (!Requirements.met(g.requires)) n++;
        return n;
    }

    // -------------------------------------------------------------------------

    public static class Style {
        /**
         * These defaults differ from BlockDef: sound is metal, tool is pickaxe and harvest is 1.
         */
        public String  material   = "rock";
        public float   hardness   = 1.0F;
        public float   resistance = 10.0F;
        public String  tool       = "pickaxe";
        public int     harvest    = 1;
        public String  sound      = "metal";
        public boolean cutout;
    }

    public static class Generator {
        public String reg, texture, style;
        public int ticks;
        /**
         * The defaults are immutable empty lists. Gson replaces them when the key is present, so
         * adding to them in code throws.
         */
        public List<String> outputs  = Collections.emptyList();
        public List<String> requires = Collections.emptyList();
        public Upgrade upgrade;
        public List<String> grants = Collections.emptyList();
    }

    public static class Upgrade {
        public String item, to;
        public int xp;
    }

    /**
     * A plain block. Ores and machines are blocks with more on top, so they
     * inherit rather than repeat.
     */
    public static class BlockDef {
        public String  reg, texture;
        public String  material   = "rock";
        public float   hardness   = 1.0F;
        public float   resistance = 10.0F;
        public String  tool;
        public int     harvest    = -1;
        public String  sound     = "stone";
        public boolean cutout;
        public int     light;
        public List<String> requires = Collections.emptyList();
    }

    public static class OreDef extends BlockDef {
        public String drop;
        public int dropCount = 1;
        public OreGen gen;
    }

    public static class OreGen {
        public String dimension = "overworld";
        public int veins;
        public int size;
        public int minY;
        public int maxY;
    }

    public static class MachineDef extends BlockDef {
        public String type;
        public int slots;
    }

    public static class ItemDef {
        public String reg, texture;
        public String rarity = "common";
    }

    public static class FoodDef extends ItemDef {
        public int heal;
        public int useTicks = 32;
        public float saturation;
        /** Whether the item is held and <em>drunk</em> rather than eaten. */
        public boolean drink;
        /** Whether eating it counts as eating meat. */
        public boolean meat;
        public boolean alwaysEdible;
    }

    public static class ToolDef {
        public String reg, texture;
        /** sword | axe | pickaxe | shovel | hoe; anything else is a sword. */
        public String type;
        public int harvest;
        public int durability;
        public int enchantability;
        public float efficiency;

        /** Attack damage; 1 is subtracted for the attribute modifier. */
        public float damage;
        /** Attack speed; 4 is subtracted for the attribute modifier. */
        public float speed;

        /** Items this tool can be repaired with at an anvil. */
        public List<String> repair = Collections.emptyList();

        public boolean fireproof;
    }

    // =========================================================================
    //  Recipes
    // =========================================================================

    public static class MachineRecipes {
        public List<ShapedRecipe>   energizer = new ArrayList<>();
        public List<ResearchRecipe> research  = new ArrayList<>();
    }

    public static class ShapedRecipe {
        /**
         * There are no defaults: pattern, key and result are null when missing from the JSON.
         */
        public List<String> pattern;
        public Map<String, String> key;
        public String result;
    }

    public static class ResearchRecipe {
        public List<String> inputs;
        public String result;
    }

    // =========================================================================
    //  Smelting
    // =========================================================================

    public static class Smelt {
        public String input;
        public String output;
        public int count = 1;
        public float xp;
    }

    public static class Fuel {
        public String item;
        public int burnTime;
    }
}
