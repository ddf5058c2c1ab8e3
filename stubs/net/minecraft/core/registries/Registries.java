// Stand-in for Minecraft's registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.clock.WorldClock;
import net.minecraft.world.item.*;

/**
 * Defines only three of Minecraft's many registry keys.
 */
public interface Registries {
	ResourceKey<Registry<Item>> ITEM = key("item");
	ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = key("creative_mode_tab");
	ResourceKey<Registry<WorldClock>> WORLD_CLOCK = key("world_clock");

	private static <T> ResourceKey<Registry<T>> key(String path) {
		return new ResourceKey<>(Identifier.withDefaultNamespace(path));
	}
}
