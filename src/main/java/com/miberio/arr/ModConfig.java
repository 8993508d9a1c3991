/*
 * Holds the gameplay options as static fields that Forge's config system reads and writes under
 * the mod's id, with the ore options grouped in a nested category. Sync reloads the fields
 * whenever a config change is reported for this mod.
 */
package com.miberio.arr;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The gameplay options, editable in game and applied on save.
 */
@Config(modid = AutomaticResources.MODID, name = AutomaticResources.MODID)
public class ModConfig {

    /**
     * Applied in BlockGenerator.interval(): a 100-tick interval at 0.5 becomes 50 ticks, and the
     * result is never below 1.
     */
    @Config.Comment({"Multiplies every resource block's production interval.",
            "0.5 makes everything twice as fast, 2.0 twice as slow."})
    @Config.RangeDouble(min = 0.01, max = 100.0)
    public static double intervalMultiplier = 1.0;

    @Config.Comment({"How many items each output slot of a resource block stores before it pauses.",
            "1 is the original behaviour: something (a hopper, a pipe) has to empty it every cycle."})
    @Config.RangeInt(min = 1, max = 64)
    public static int outputBuffer = 64;

    @Config.Comment("Ore generation")
    public static Ores ores = new Ores();

    public static class Ores {

        @Config.Comment("Generate Bonnium, Purple Crystal and Maxendyte ores in new chunks.")
        public boolean enabled = true;

        @Config.Comment("Multiplies the number of ore veins per chunk.")
        @Config.RangeDouble(min = 0.0, max = 20.0)
        public double veinMultiplier = 1.0;
    }

    @Mod.EventBusSubscriber(modid = AutomaticResources.MODID)
    public static class Sync {

        @SubscribeEvent
        public static void onChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            // The event fires for every mod's config screen, so only this mod's changes trigger a
            // sync.
            if (event.getModID().equals(AutomaticResources.MODID)) {
                ConfigManager.sync(AutomaticResources.MODID, Config.Type.INSTANCE);
            }
        }
    }
}
