// Stand-in for Forge 14.23: posted when item models are registered, on the client.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
