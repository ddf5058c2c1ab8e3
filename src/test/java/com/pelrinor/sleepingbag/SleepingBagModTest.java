/*
 * Tests the mod end to end on the stub harness. load runs its entrypoints once. Each test then
 * calls join for a fresh server and a player holding a bag, uses the item, ticks the server or
 * sends payloads. It checks the shared GUI screen, the overworld clock, cooldowns and overlay
 * messages. Registry and tab contents persist across tests, while join resets the screen and the
 * client player.
 */
package com.pelrinor.sleepingbag;

import static example.SleepingBagExample.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.pelrinor.sleepingbag.client.SleepingBagScreen;
import com.pelrinor.sleepingbag.net.SleepingBagPayloads.*;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.clock.*;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SleepingBagModTest {
	/**
	 * Without a wake-up marker the skip from 13000 ends at 25000 rather than the marker case's
	 * 24000, as sleepThrough shows.
	 */
	private static final WorldClock NO_MARKER = new WorldClock(Map.of());

	@BeforeAll
	static void loadMod() throws ReflectiveOperationException {
		load();
	}

	private static ServerPlayer overworldAt(long ticks) {
		return join(NO_MARKER, ticks, Level.OVERWORLD);
	}

	@Test
	void loadAddsSeventeenBagsToTheTab() {
		var tab = CreativeModeTabEvents.buildContents(FUNCTIONAL_BLOCKS);
		assertEquals(17, tab.size());
		// The tab must hold every registered item in registration order, which the
		// LinkedHashMap-backed Registry preserves.
		assertEquals(List.copyOf(BuiltInRegistries.ITEM.values()), tab);
		// Each id must use the sleepingbag namespace, and each bag must stack to 1.
		BuiltInRegistries.ITEM.forEach((id, bag) -> assertEquals("sleepingbag 1", id.namespace() + " " + bag.getDefaultMaxStackSize()));
	}

	@Test
	void closePayloadClosesOnlyTheSleepingScreen() {
		var player = overworldAt(0);
		ServerPlayNetworking.send(player, new OpenSleepScreenPayload());
		assertInstanceOf(SleepingBagScreen.class, GUI.screen());
		ServerPlayNetworking.send(player, new CloseSleepScreenPayload());
		assertNull(GUI.screen());
		Screen other = new Screen(null) {};
		GUI.setScreen(other);
		ServerPlayNetworking.send(player, new CloseSleepScreenPayload());
		assertSame(other, GUI.screen());
	}

	@Test
	void useAtNightStartsSleep() {
		var player = overworldAt(13000);
		assertEquals(SUCCESS, use(player));
		assertInstanceOf(SleepingBagScreen.class, GUI.screen());
		assertEquals(40, player.getCooldowns().get(SleepingBagMod.SLEEPING_BAG));
	}

	@Test
	void refusesOtherDimensionsDaytimeAndASecondUse() {
		assertRefused(join(NO_MARKER, 13000, Level.NETHER), "only_overworld");
		// The night window is 12542 through 23460 inclusive: one tick outside either end is
		// refused.
		assertRefused(overworldAt(12541), "not_night");
		assertRefused(overworldAt(23461), "not_night");
		assertEquals(SUCCESS, use(overworldAt(12542)));
		var player = overworldAt(23460);
		assertEquals(SUCCESS, use(player));
		// With the cooldown cleared, the FAIL can only come from the running session, and no new
		// cooldown is added.
		player.getCooldowns().clear();
		assertEquals(FAIL, use(player));
		assertTrue(player.getCooldowns().isEmpty());
	}

	private static void assertRefused(ServerPlayer player, String reason) {
		assertEquals(FAIL, use(player));
		assertEquals("item.sleepingbag.sleeping_bag." + reason, player.overlayMessages().get(0).key());
		assertNull(GUI.screen());
	}

	@Test
	void sleepsThroughOnTheEightiethTick() {
		assertEquals(25000, sleepThrough(NO_MARKER));
		// 24000 matches the stub clock's marker move from 13000: 13000 + 1 + floorMod(0 - 13001,
		// 24000) = 13001 + 10999.
		assertEquals(24000, sleepThrough(new WorldClock(Map.of(ClockTimeMarkers.WAKE_UP_FROM_SLEEP, 0L))));
	}

	private static long sleepThrough(WorldClock clock) {
		var player = join(clock, 13000, Level.OVERWORLD);
		// A second sleeper, waking after the skip.
		var other = new ServerPlayer(player.level());
		other.hands().putAll(player.hands());
		player.level().getServer().getPlayerList().put(other.getUUID(), other);
		use(player);
		tick(player, 40);
		use(other);
		tick(player, 39);
		assertEquals(13000, player.level().getOverworldClockTime());
		// The first sleeper reaches 80 ticks here while the second has only 40, and the night must
		// be skipped on this tick.
		tick(player, 1);
		assertNull(GUI.screen());
		assertEquals("You slept through the night", player.overlayMessages().get(0).getString());
		tick(player, 40);
		return player.level().getOverworldClockTime();
	}

	@Test
	void leaveAndEscCancelSleep() {
		for (boolean button : new boolean[] {true, false}) {
			var player = overworldAt(13000);
			use(player);
			// The first widget is the Leave button seen in the drawing test.
			if (button) GUI.screen().widgets.get(0).press();
			else GUI.screen().pressEscape();
			assertNull(GUI.screen());
			tick(player, 80);
			// Cancelling by either path ends the session, so 80 ticks skip nothing.
			assertEquals(13000, player.level().getOverworldClockTime());
		}
		// With no session nothing is sent back.
		overworldAt(13000);
		GUI.setScreen(new SleepingBagScreen());
		ClientPlayNetworking.send(new CancelSleepPayload());
		assertNotNull(GUI.screen());
	}

	@Test
	void logOutDropsTheSession() {
		var player = overworldAt(13000);
		use(player);
		var players = player.level().getServer().getPlayerList();
		// Logging out must drop the session: the night is not skipped, and after rejoining a new
		// use succeeds.
		players.remove(player.getUUID());
		tick(player, 80);
		assertEquals(13000, player.level().getOverworldClockTime());
		players.put(player.getUUID(), player);
		assertEquals(SUCCESS, use(player));
	}

	@Test
	void sleepingScreenDrawsWithoutPausing() {
		GUI.setScreen(new SleepingBagScreen());
		var graphics = new GuiGraphicsExtractor();
		GUI.extractRenderState(graphics);
		// A full 320 by 240 shade, the title at 160,100, and the Leave button spanning 60 to 260,
		// with its text at y 140 + (20 - 8) / 2 = 146.
		assertEquals(List.of("fill 0,0 to 320,240 AA000000", "Sleeping... at 160,100 FFFFFFFF",
			"fill 60,140 to 260,160 FF808080", "Leave at 160,146 FFFFFFFF"), graphics);
		assertFalse(GUI.screen().isPauseScreen());
	}
}
