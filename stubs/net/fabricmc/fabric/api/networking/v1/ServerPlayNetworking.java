// Stand-in for Fabric API's server networking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayNetworking {
	public static <T> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
		PayloadTypeRegistry.serverboundPlay().receivers.put(type, handler);
	}

	/**
	 * Ignores player; Fabric sends to that player's connection.
	 */
	public static void send(ServerPlayer player, CustomPacketPayload payload) {
		PayloadTypeRegistry.clientboundPlay().send(payload, new ClientPlayNetworking.Context(Minecraft.INSTANCE));
	}

	public record Context(ServerPlayer player) {}
}
