/*
 * Nine-input shaped crafting machine built on the auto-crafting base. The base calls match on
 * every inventory change, and match scans recipes built once from the pack's energizer
 * definitions, comparing the nine grid cells by position. The first recipe that fits and whose
 * result item exists wins, and its template becomes the crafted output.
 */
package com.miberio.arr.tile;

import com.miberio.arr.AutomaticResources;
import com.miberio.arr.content.Content;
import com.miberio.arr.content.ItemRef;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class TileEnergizer extends TileMachine {

    private static List<Recipe> recipes;

    public TileEnergizer() {
        // Nine grid slots (0-8) plus one output slot, which the base places at index 9.
        super(10);
    }

    @Override
    protected ItemStack match() {
        for (Recipe r : recipes()) {
            boolean ok = true;
            for (int i = 0; i < 9 && ok; i++) {
                ItemStack in = inv.getStackInSlot(i);
                // An empty recipe cell requires an empty slot, so a stray item in any unused cell
                // blocks the match.
                ok = r.grid[i] == null ? in.func_190926_b() : r.grid[i].matches(in);
            }
            if (ok && r.result.exists()) return r.result.template();
        }
        return ItemStack.field_190927_a;
    }

    /**
     * Built on first use and cached in the static field for every later call.
     */
    private static List<Recipe> recipes() {
        if (recipes == null) {
            List<Recipe> list = new ArrayList<>();
            for (Content.ShapedRecipe def : AutomaticResources.PACK.content.machineRecipes.energizer)
                list.add(new Recipe(def));
            recipes = list;
        }
        return recipes;
    }

    private static final class Recipe {
        final ItemRef[] grid = new ItemRef[9];
        final ItemRef result;

        Recipe(Content.ShapedRecipe def) {
            // 3x3 pattern; missing rows/columns and spaces are empty cells
            for (int y = 0; y < 3; y++) {
                // Rows past the end of the pattern are treated as all spaces, so a one-row pattern
                // fills only cells 0-2.
                String row = y < def.pattern.size() ? def.pattern.get(y) : "";
                for (int x = 0; x < 3; x++) {
                    char c = x < row.length() ? row.charAt(x) : ' ';
                    // Row-major index: row 1, column 2 maps to 1*3+2 = 5, the same slot order that
                    // match checks.
                    if (c != ' ') grid[y * 3 + x] = ItemRef.parse(def.key.get(String.valueOf(c)));
                }
            }
            this.result = ItemRef.parse(def.result);
        }
    }
}
