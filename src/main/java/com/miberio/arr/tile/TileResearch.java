/*
 * Three-input machine built on the shared auto-crafting base: match compares slots 0-2 with each
 * research recipe in order, and a found result goes to output slot 3. Recipes are built once from
 * the pack's research definitions and cached. After each batch of crafts the upgrade sound plays
 * at the block.
 */
package com.miberio.arr.tile;

import com.miberio.arr.AutomaticResources;
import com.miberio.arr.content.Content;
import com.miberio.arr.content.ItemRef;
import com.miberio.arr.registry.ModSounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;

public class TileResearch extends TileMachine {

    private static List<Recipe> recipes;

    public TileResearch() {
        super(4);
    }

    @Override
    protected ItemStack match() {
        for (Recipe r : recipes()) {
            boolean ok = true;
            // Every input cell must match; unlike the energizer there is no empty-cell case here.
            for (int i = 0; i < 3 && ok; i++) ok = r.inputs[i].matches(inv.getStackInSlot(i));
            if (ok && r.result.exists()) return r.result.template();
        }
        return ItemStack.field_190927_a;
    }

    @Override
    protected void onCrafted() {
        // A null player means the sound is sent to all nearby players.
        field_145850_b.func_184133_a(null, field_174879_c, ModSounds.UPGRADE,
                SoundCategory.BLOCKS, 1.0F, 1.0F);
    }

    private static List<Recipe> recipes() {
        if (recipes == null) {
            List<Recipe> list = new ArrayList<>();
            for (Content.ResearchRecipe def : AutomaticResources.PACK.content.machineRecipes.research)
                list.add(new Recipe(def));
            recipes = list;
        }
        return recipes;
    }

    private static final class Recipe {
        final ItemRef[] inputs = new ItemRef[3];
        final ItemRef result;

        Recipe(Content.ResearchRecipe def) {
            // Reads exactly the first three entries, so a definition with fewer makes List.get
            // throw when the recipes are first built.
            for (int i = 0; i < 3; i++) inputs[i] = ItemRef.parse(def.inputs.get(i));
            this.result = ItemRef.parse(def.result);
        }
    }
}
