// Plays Fabric Loader's and the game's part: loads the mod, then sleeps through a night.
package example;

import com.google.gson.Gson;
import com.pelrinor.sleepingbag.SleepingBagMod;

import java.io.InputStreamReader;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.clock.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class SleepingBagExample {
	public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = new ResourceKey<>(Identifier.withDefaultNamespace("functional_blocks"));
	public static final Gui GUI = Minecraft.INSTANCE.gui;

	private record ModJson(Map<String, List<String>> entrypoints) {}

	// As Fabric Loader does: main entrypoints, then client ones.
	public static void load() throws ReflectiveOperationException {
		var entrypoints = new Gson().fromJson(
			new InputStreamReader(SleepingBagExample.class.getResourceAsStream("/fabric.mod.json")), ModJson.class).entrypoints();
		// Only plain class names work here; Fabric Loader also accepts Class::member entrypoints.
		for (String name : entrypoints.get("main")) ((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
		for (String name : entrypoints.get("client")) ((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
	}

	// A new server at the given tick, and a player with a bag, whom the client plays.
	public static ServerPlayer join(WorldClock clock, long ticks, ResourceKey<Level> dimension) {
		var server = new MinecraftServer(clock);
		server.clockManager().setTotalTicks(() -> clock, ticks);
		var player = new ServerPlayer(new ServerLevel(server, dimension));
		server.getPlayerList().put(player.getUUID(), player);
		player.hands().put(InteractionHand.MAIN_HAND, new ItemStack(SleepingBagMod.SLEEPING_BAG));
		// The client's player is the server player itself; Minecraft's client holds a separate
		// LocalPlayer.
		Minecraft.INSTANCE.player = player;
		GUI.setScreen(null);
		return player;
	}

	public static InteractionResult use(ServerPlayer player) {
		return player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
	}

	public static void tick(ServerPlayer player, int ticks) {
		for (int i = 0; i < ticks; i++) player.level().getServer().tickServer();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		load();
		System.out.println("Functional blocks tab: " + CreativeModeTabEvents.buildContents(FUNCTIONAL_BLOCKS));
		var player = join(new WorldClock(Map.of(ClockTimeMarkers.WAKE_UP_FROM_SLEEP, 0L)), 13000, Level.OVERWORLD);
		System.out.print("Clock " + player.level().getOverworldClockTime() + ", use: " + use(player) + ", ");
		var graphics = new GuiGraphicsExtractor();
		GUI.extractRenderState(graphics);
		System.out.println(GUI.screen().getClass().getSimpleName() + " draws " + graphics);
		tick(player, 80);
		System.out.println("80 ticks on: clock " + player.level().getOverworldClockTime() + ", \""
			+ player.overlayMessages().get(0).getString() + "\", screen open: " + (GUI.screen() != null));
	}
}
