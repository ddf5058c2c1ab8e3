/*
 * Declares three field-less network messages for sleeping and registers them with Fabric's payload
 * registry: a client-to-server request to cancel sleep, and server-to-client orders to open and
 * close the sleep screen. Because the messages hold no data, only their type identifiers tell them
 * apart on the wire. register() must run before any of these payloads are sent or received.
 */
package com.pelrinor.sleepingbag.net;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public final class SleepingBagPayloads {

    private SleepingBagPayloads() {
    }

    public static void register() {
        // Direction matters: cancel is registered only as serverbound, so it can only be sent from
        // client to server.
        PayloadTypeRegistry.serverboundPlay().register(CancelSleepPayload.TYPE, CancelSleepPayload.CODEC);

        // Open and close go the other way, clientbound only.
        PayloadTypeRegistry.clientboundPlay().register(OpenSleepScreenPayload.TYPE, OpenSleepScreenPayload.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(CloseSleepScreenPayload.TYPE, CloseSleepScreenPayload.CODEC);
    }

    public record CancelSleepPayload() implements CustomPacketPayload {
        /**
         * Each identifier must be identical on client and server.
         */
        public static final Type<CancelSleepPayload> TYPE =
                new Type<>(Identifier.fromNamespaceAndPath("sleepingbag", "cancel_sleep"));

        /**
         * A unit codec writes no bytes and decodes every packet to this one shared instance.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, CancelSleepPayload> CODEC =
                StreamCodec.unit(new CancelSleepPayload());

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    public record OpenSleepScreenPayload() implements CustomPacketPayload {
        public static final Type<OpenSleepScreenPayload> TYPE =
                new Type<>(Identifier.fromNamespaceAndPath("sleepingbag", "open_sleep_screen"));

        public static final StreamCodec<RegistryFriendlyByteBuf, OpenSleepScreenPayload> CODEC =
                StreamCodec.unit(new OpenSleepScreenPayload());

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    public record CloseSleepScreenPayload() implements CustomPacketPayload {
        public static final Type<CloseSleepScreenPayload> TYPE =
                new Type<>(Identifier.fromNamespaceAndPath("sleepingbag", "close_sleep_screen"));

        public static final StreamCodec<RegistryFriendlyByteBuf, CloseSleepScreenPayload> CODEC =
                StreamCodec.unit(new CloseSleepScreenPayload());

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }
}
