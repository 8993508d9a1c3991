/*
 * Checks, in one test, that loading the mod registered everything the content pack describes:
 * block and item classes, the generator tile entity, the upgrade sound, item models, smelting, ore
 * dictionary entries, the world generator and the GUI handler. Each assertion reads from the
 * shared game registries, so a failure points to the registration step for that kind of content.
 */
package com.miberio.arr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.miberio.arr.block.BlockFlowerBasket;
import com.miberio.arr.block.BlockGenerator;
import com.miberio.arr.block.BlockMachine;
import com.miberio.arr.block.BlockOre;
import com.miberio.arr.gui.GuiHandler;
import com.miberio.arr.item.ItemMaterial;
import com.miberio.arr.item.ItemModFood;
import com.miberio.arr.registry.ModSounds;
import com.miberio.arr.tile.TileGenerator;
import com.miberio.arr.world.OreGenerator;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemSword;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;

public class LoadTest extends ModTest {

    @Test
    public void loadingRegistersThePack() {
        assertTrue(block("bonnium_generator") instanceof BlockGenerator);
        // The crystal block is only checked for presence, not for a particular class.
        assertTrue(block("purplecrystalblock") != null && block("bonnium_ore") instanceof BlockOre);
        assertTrue(block("bonnium_energizer") instanceof BlockMachine);
        assertTrue(block("flowerbasket") instanceof BlockFlowerBasket);
        assertTrue(item("bonnium_generator") instanceof ItemBlock && item("bonnium") instanceof ItemMaterial);
        assertTrue(item("bonnium_apple") instanceof ItemModFood && item("bonnium_sword") instanceof ItemSword);
        // The generator tile is registered under the generator id, and the map holds exactly three
        // tile types.
        assertEquals(TileGenerator.class, TileEntity.field_190562_f.get(id("generator")));
        assertEquals(3, TileEntity.field_190562_f.size());
        assertSame(ModSounds.UPGRADE, ForgeRegistries.SOUND_EVENTS.getValue(id("block.resource.upgrade")));
        // Item models point at the item's registry name with the inventory variant.
        assertEquals("brr_automaticresources:bonnium#inventory", ModelLoader.MODELS.get(item("bonnium")).toString());
        // Bonnium ore smelts into one bonnium.
        assertEquals("1xbrr_automaticresources:bonnium",
                FurnaceRecipes.func_77602_a().func_151395_a(stack("bonnium_ore", 1)).toString());
        assertEquals("[1xbrr_automaticresources:bonnium]", OreDictionary.getOres("ingotBonnium").toString());
        // OreGenerator must be the first world generator, at index 0.
        assertTrue(GameRegistry.WORLD_GENERATORS.get(0) instanceof OreGenerator);
        // The GUI handler is bound to this mod's instance, the same instance that openGui in
        // BlockMachine passes.
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(AutomaticResources.instance) instanceof GuiHandler);
        // The deepslate generator needs the backport mod.
        assertEquals(1, AutomaticResources.PACK.content.countUnavailableGenerators());
    }
}
