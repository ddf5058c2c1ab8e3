// Stand-in for Minecraft's server.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.clock.*;

public class MinecraftServer {
	private final Registry<Registry<?>> registryAccess = new Registry<>();
	private final ServerClockManager clockManager = new ServerClockManager();
	private final PlayerList playerList = new PlayerList();

	public MinecraftServer(WorldClock overworldClock) {
		Registry<WorldClock> clocks = new Registry<>();
		Registry.register(clocks, WorldClocks.OVERWORLD, overworldClock);
		registryAccess.put(Registries.WORLD_CLOCK.identifier(), clocks);
	}

	public Registry<Registry<?>> registryAccess() { return registryAccess; }

	public ServerClockManager clockManager() { return clockManager; }

	public PlayerList getPlayerList() { return playerList; }

	/**
	 * Only fires end-tick listeners; unlike the game, no clock advances.
	 */
	public void tickServer() { ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(this)); }
}
