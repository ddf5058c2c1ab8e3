// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.clock.WorldClocks;
import net.minecraft.world.level.Level;

/**
 * A two-field record here, unlike Minecraft's much larger ServerLevel class.
 */
public record ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) implements Level {
	public MinecraftServer getServer() { return server; }

	public Registry<Registry<?>> registryAccess() { return server.registryAccess(); }

	public long getOverworldClockTime() {
		return server.clockManager().getTotalTicks(registryAccess().lookupOrThrow(Registries.WORLD_CLOCK).getOrThrow(WorldClocks.OVERWORLD));
	}
}
