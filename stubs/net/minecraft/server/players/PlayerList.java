// Stand-in for Minecraft's player list.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList extends HashMap<UUID, ServerPlayer> {
	public ServerPlayer getPlayer(UUID id) { return get(id); }
}
