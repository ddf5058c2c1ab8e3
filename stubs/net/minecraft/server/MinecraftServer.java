// Stand-in for Minecraft's server.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.clock.*;

public record MinecraftServer(Registry<Registry<?>> registryAccess, ServerClockManager clockManager, PlayerList playerList) {
	public MinecraftServer(WorldClock overworldClock) {
		this(new Registry<>(), new ServerClockManager(), new PlayerList());
		Registry<WorldClock> clocks = new Registry<>();
		Registry.register(clocks, WorldClocks.OVERWORLD, overworldClock);
		registryAccess.put(Registries.WORLD_CLOCK.identifier(), clocks);
	}

	public PlayerList getPlayerList() { return playerList; }

	public void tickServer() { ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(this)); }
}
