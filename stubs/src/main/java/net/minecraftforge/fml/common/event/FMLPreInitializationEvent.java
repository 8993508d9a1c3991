// Stand-in for Forge 14.23: a loading stage passed to @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
