// Stand-in for Fabric API's creative tab events.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public class CreativeModeTabEvents {
	private static final Map<ResourceKey<CreativeModeTab>, Event<Consumer<Consumer<Item>>>> EVENTS = new HashMap<>();

	public static Event<Consumer<Consumer<Item>>> modifyOutputEvent(ResourceKey<CreativeModeTab> key) { return EVENTS.computeIfAbsent(key, k -> new Event<>()); }

	/**
	 * Lists only listener-added items, without the tab's vanilla entries.
	 */
	public static List<Item> buildContents(ResourceKey<CreativeModeTab> key) {
		List<Item> items = new ArrayList<>();
		modifyOutputEvent(key).forEach(listener -> listener.accept(items::add));
		return items;
	}
}
