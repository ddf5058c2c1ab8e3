/*
 * Runs server-side sleeping with one session per player, kept in a static map keyed by UUID.
 * tryStartSleep requires the overworld at night. It opens the client screen, puts a 40-tick
 * cooldown on the held item, and stores an 80-tick session. Each server tick counts every session
 * down. At zero it may advance the clock to morning, then closes the screen and shows the used
 * message. A cancel payload from the client, or the player going offline, drops the session early.
 */
package com.pelrinor.sleepingbag;

import com.pelrinor.sleepingbag.net.SleepingBagPayloads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.clock.ClockTimeMarkers;
import net.minecraft.world.clock.ServerClockManager;
import net.minecraft.world.clock.WorldClock;
import net.minecraft.world.clock.WorldClocks;
import net.minecraft.world.level.Level;

public final class SleepingBagSleepManager {
	/**
	 * The night bounds are inclusive tick positions within the 24000-tick day.
	 */
	public static final long NIGHT_START = 12542;
	public static final long NIGHT_END = 23460;
	private static final long DAY_LENGTH = 24000;
	/**
	 * At 20 ticks per second, 80 ticks is four seconds of sleep.
	 */
	private static final int SLEEP_TICKS = 80;

	/**
	 * Sessions are immutable records, so each tick replaces the map entry with a new record
	 * holding the lower count.
	 */
	private record SleepSession(ServerLevel level, int ticksLeft, InteractionHand hand) {}

	private static final Map<UUID, SleepSession> SESSIONS = new HashMap<>();

	private SleepingBagSleepManager() {}

	public static void init() {
		ServerTickEvents.END_SERVER_TICK.register(SleepingBagSleepManager::onServerTick);
		ServerPlayNetworking.registerGlobalReceiver(SleepingBagPayloads.CancelSleepPayload.TYPE, (payload, context) -> cancelSleep(context.player()));
	}

	public static boolean isNight(ServerLevel level) {
		// For example, a clock time of 85000 gives 13000, which lies in 12542..23460, so it is
		// night.
		long timeOfDay = level.getOverworldClockTime() % DAY_LENGTH;
		return timeOfDay >= NIGHT_START && timeOfDay <= NIGHT_END;
	}

	/**
	 * Tries the wake-up time marker first and falls back to setting total ticks directly. It
	 * returns without doing anything when the level has no server.
	 */
	public static void skipToNextMorning(ServerLevel level) {
		MinecraftServer server = level.getServer();
		if (server == null) return;

		Holder<WorldClock> clock = level.registryAccess()
			.lookupOrThrow(Registries.WORLD_CLOCK)
			.getOrThrow(WorldClocks.OVERWORLD);
		ServerClockManager clocks = server.clockManager();

		if (clocks.moveToTimeMarker(clock, ClockTimeMarkers.WAKE_UP_FROM_SLEEP)) return;

		// No wake-up marker applied: jump to tick 1000 of the next day
		long totalTicks = clocks.getTotalTicks(clock);
		// Moves to tick 1000 of the following day. For example, 50000 total ticks gives
		// 50000/24000 = 2, then 3 * 24000 + 1000 = 73000.
		clocks.setTotalTicks(clock, ((totalTicks / DAY_LENGTH) + 1) * DAY_LENGTH + 1000);
	}

	public static boolean tryStartSleep(ServerPlayer player, InteractionHand hand) {
		ServerLevel level = player.level();
		if (level.dimension() != Level.OVERWORLD) {
			player.sendOverlayMessage(Component.translatable("item.sleepingbag.sleeping_bag.only_overworld"));
			return false;
		}
		if (!isNight(level)) {
			player.sendOverlayMessage(Component.translatable("item.sleepingbag.sleeping_bag.not_night"));
			return false;
		}

		UUID id = player.getUUID();
		// A second start while a session is running returns false without sending a screen or
		// adding a cooldown.
		if (SESSIONS.containsKey(id)) return false;

		ServerPlayNetworking.send(player, new SleepingBagPayloads.OpenSleepScreenPayload());
		// The 40-tick cooldown applies to the item stack in the hand that started the sleep.
		player.getCooldowns().addCooldown(player.getItemInHand(hand), 40);
		SESSIONS.put(id, new SleepSession(level, SLEEP_TICKS, hand));
		return true;
	}

	public static void cancelSleep(ServerPlayer player) {
		UUID id = player.getUUID();
		// Without a session this returns at once, so a late or repeated cancel sends no close
		// payload.
		if (!SESSIONS.containsKey(id)) return;

		SESSIONS.remove(id);
		ServerPlayNetworking.send(player, new SleepingBagPayloads.CloseSleepScreenPayload());
	}

	private static void onServerTick(MinecraftServer server) {
		if (SESSIONS.isEmpty()) return;

		// Iterates over a copy of the keys because the loop removes entries from SESSIONS.
		ArrayList<UUID> keys = new ArrayList<>(SESSIONS.keySet());
		for (UUID id : keys) {
			SleepSession s = SESSIONS.get(id);
			if (s == null) continue;

			ServerPlayer player = server.getPlayerList().getPlayer(id);
			// An offline player's session is dropped quietly, with no clock change.
			if (player == null) {
				SESSIONS.remove(id);
				continue;
			}

			// Starting from 80, the count reaches 0 on the eightieth tick, and that tick finishes
			// the session.
			int next = s.ticksLeft - 1;
			if (next > 0) {
				SESSIONS.put(id, new SleepSession(s.level, next, s.hand));
				continue;
			}

			// Unless another sleeper has skipped to morning.
			if (s.level.getOverworldClockTime() % DAY_LENGTH >= NIGHT_START) skipToNextMorning(s.level);
			// The screen closes and the used message is shown whether or not the clock was moved.
			ServerPlayNetworking.send(player, new SleepingBagPayloads.CloseSleepScreenPayload());
			player.sendOverlayMessage(Component.translatable("item.sleepingbag.sleeping_bag.used"));
			SESSIONS.remove(id);
		}
	}
}
