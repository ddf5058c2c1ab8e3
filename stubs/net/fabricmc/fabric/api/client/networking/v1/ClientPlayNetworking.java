// Stand-in for Fabric API's client networking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
	public static <T> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
		PayloadTypeRegistry.clientboundPlay().receivers.put(type, handler);
	}

	/**
	 * Runs the server receiver directly; Fabric sends a packet instead.
	 */
	public static void send(CustomPacketPayload payload) {
		PayloadTypeRegistry.serverboundPlay().send(payload, new ServerPlayNetworking.Context(Minecraft.INSTANCE.player));
	}

	public record Context(Minecraft client) {}
}
