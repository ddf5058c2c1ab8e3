/*
 * Registers two client receivers for the sleep screen. The open payload shows a new
 * SleepingBagScreen, and the close payload dismisses the current screen only when it is a
 * SleepingBagScreen. Both handlers queue their GUI change through the client's execute, so it runs
 * on the client thread.
 */
package com.pelrinor.sleepingbag;

import com.pelrinor.sleepingbag.client.SleepingBagScreen;
import com.pelrinor.sleepingbag.net.SleepingBagPayloads;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.Gui;

public class SleepingBagClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientPlayNetworking.registerGlobalReceiver(SleepingBagPayloads.OpenSleepScreenPayload.TYPE, (payload, context) -> {
			context.client().execute(() -> context.client().gui.setScreen(new SleepingBagScreen()));
		});
		ClientPlayNetworking.registerGlobalReceiver(SleepingBagPayloads.CloseSleepScreenPayload.TYPE, (payload, context) -> {
			context.client().execute(() -> {
				Gui hud = context.client().gui;
				// The type check keeps a close payload from dismissing some other screen the
				// player has opened since.
				if (hud.screen() instanceof SleepingBagScreen) hud.setScreen(null);
			});
		});
	}
}
