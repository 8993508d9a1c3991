package com.miberio.arr.util;

import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

/** Grants every criterion of the given advancements to a player. */
public final class Advancements {
  private Advancements() {}

  /**
   * Nothing is granted when the list is null or empty, or when the player has no server.
   */
  public static void grant(EntityPlayerMP player, String namespace, List<String> ids) {
    if (ids == null || ids.isEmpty()) return;
    MinecraftServer server = player.func_184102_h();
    if (server == null) return;
    for (String id : ids) {
      // ids without a namespace are resolved against the given one
      ResourceLocation loc =
          id.indexOf(':') >= 0 ? new ResourceLocation(id) : new ResourceLocation(namespace, id);
      Advancement adv = server.func_191949_aK().func_192778_a(loc);
      // Unknown advancement ids are skipped, so the remaining ids are still granted.
      if (adv == null) continue;
      // Every criterion is awarded.
      for (String criterion : adv.func_192073_f().keySet()) {
        player.func_192039_O().func_192750_a(adv, criterion);
      }
    }
  }
}
