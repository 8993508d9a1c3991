// Stand-in for Forge: a loading stage passed to @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
