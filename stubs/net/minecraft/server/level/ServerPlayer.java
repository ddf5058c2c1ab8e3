// Stand-in for Minecraft's server player.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public record ServerPlayer(ServerLevel level, UUID uuid, Map<InteractionHand, ItemStack> hands, ItemCooldowns cooldowns, List<Component> overlayMessages) implements Player {
	public ServerPlayer(ServerLevel level) { this(level, UUID.randomUUID(), new HashMap<>(), new ItemCooldowns(), new ArrayList<>()); }

	public UUID getUUID() { return uuid; }

	public ItemStack getItemInHand(InteractionHand hand) { return hands.get(hand); }

	public ItemCooldowns getCooldowns() { return cooldowns; }

	/**
	 * Only stores the message; nothing reaches a client.
	 */
	public void sendOverlayMessage(Component message) { overlayMessages.add(message); }
}
