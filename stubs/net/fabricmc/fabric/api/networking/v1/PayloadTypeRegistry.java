// Stand-in for Fabric API's payload type registry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PayloadTypeRegistry extends HashMap<Object, StreamCodec> {
	private static final PayloadTypeRegistry SERVERBOUND = new PayloadTypeRegistry(), CLIENTBOUND = new PayloadTypeRegistry();
	public final Map<Object, BiConsumer> receivers = new HashMap<>();

	public static PayloadTypeRegistry serverboundPlay() { return SERVERBOUND; }

	public static PayloadTypeRegistry clientboundPlay() { return CLIENTBOUND; }

	public void register(CustomPacketPayload.Type<?> type, StreamCodec<RegistryFriendlyByteBuf, ?> codec) { put(type, codec); }

	// To the other side's receiver.
	public void send(CustomPacketPayload payload, Object context) {
		StreamCodec codec = Objects.requireNonNull(get(payload.type()), "Payload type not registered");
		// Unlike Fabric, nothing is encoded: the codec decodes an empty buffer, and a missing
		// receiver drops the payload.
		receivers.getOrDefault(payload.type(), (p, c) -> {}).accept(codec.decode(new RegistryFriendlyByteBuf()), context);
	}
}
