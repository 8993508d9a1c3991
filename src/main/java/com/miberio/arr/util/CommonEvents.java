/*
 * Runs two Forge event handlers. Item entities holding an item from Tools.FIREPROOF get their
 * non-public fire-immunity flag set by reflection when they join a world. Furnace burn-time
 * queries are answered from fuel definitions collected from all content packs. The fuel list is
 * built on the first fuel query and then kept in a static field for good, so packs must be loaded
 * before any furnace asks, and later pack changes are not seen.
 */
package com.miberio.arr.util;

import com.miberio.arr.AutomaticResources;
import com.miberio.arr.api.ContentPack;
import com.miberio.arr.content.Content;
import com.miberio.arr.content.ItemRef;
import com.miberio.arr.item.Tools;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Side-neutral rules: fireproof item entities for fireproof tools, and pack fuel definitions.
 */
@Mod.EventBusSubscriber(modid = AutomaticResources.MODID)
public final class CommonEvents {
  // Entity's fire immunity flag is not public; looked up by its SRG name.
  private static final Field IMMUNE_TO_FIRE =
      ObfuscationReflectionHelper.findField(Entity.class, "field_70178_ae");

  private static List<Fuel> fuels; // resolved lazily after packs are loaded

  private CommonEvents() {}

  @SubscribeEvent
  public static void onJoin(EntityJoinWorldEvent event) {
    if (!(event.getEntity() instanceof EntityItem)) return;
    EntityItem entity = (EntityItem) event.getEntity();
    if (!Tools.FIREPROOF.contains(entity.func_92059_d().func_77973_b())) return;
    try {
      IMMUNE_TO_FIRE.setBoolean(entity, true);
    } catch (IllegalAccessException ignored) {
      /* the item entity simply stays flammable */
    }
  }

  @SubscribeEvent
  public static void onFuel(FurnaceFuelBurnTimeEvent event) {
    // The first matching definition wins, so pack order decides duplicates; if nothing matches,
    // the burn time is left untouched.
    for (Fuel f : fuels()) {
      if (f.item.matches(event.getItemStack())) {
        event.setBurnTime(f.burnTime);
        return;
      }
    }
  }

  private static List<Fuel> fuels() {
    if (fuels == null) {
      List<Fuel> list = new ArrayList<>();
      for (ContentPack pack : ContentPack.all()) {
        for (Content.Fuel f : pack.content.fuels) {
          // Each item string is parsed once here rather than on every fuel query.
          list.add(new Fuel(ItemRef.parse(f.item), f.burnTime));
        }
      }
      fuels = list;
    }
    return fuels;
  }

  private static final class Fuel {
    final ItemRef item;
    final int burnTime;

    Fuel(ItemRef item, int burnTime) {
      this.item = item;
      this.burnTime = burnTime;
    }
  }
}
