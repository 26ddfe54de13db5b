// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
