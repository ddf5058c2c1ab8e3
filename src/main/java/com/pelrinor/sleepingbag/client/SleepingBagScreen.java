/*
 * Shown on the client while a sleep session runs. It darkens the view, draws the title centred
 * above a leave button, and does not pause the game. Both the button and Escape go through
 * onClose, which sends CancelSleepPayload to the server before closing.
 */
package com.pelrinor.sleepingbag.client;

import com.pelrinor.sleepingbag.net.SleepingBagPayloads;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SleepingBagScreen extends Screen {
	public SleepingBagScreen() {
		super(Component.translatable("screen.sleepingbag.sleeping"));
	}

	@Override
	protected void init() {
		int btnWidth = 200;
		int btnHeight = 20;
		// Centres the 200-wide button; for example, a screen width of 480 gives x = 140.
		int x = (this.width - btnWidth) / 2;
		// The button sits 20 pixels below the vertical centre, and the title is drawn 20 pixels
		// above it.
		int y = (this.height / 2) + 20;
		this.addRenderableWidget(Button.builder(Component.translatable("screen.sleepingbag.leave"), button -> this.onClose())
			.bounds(x, y, btnWidth, btnHeight)
			.build());
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTick) {
		// 0xAA000000 is black with partial alpha, so the world stays faintly visible behind the
		// screen.
		context.fill(0, 0, this.width, this.height, 0xAA000000);
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTick) {
		context.centeredText(this.font, this.title, this.width / 2, this.height / 2 - 20, 0xFFFFFFFF);
		super.extractRenderState(context, mouseX, mouseY, partialTick);
	}

	@Override
	public boolean shouldCloseOnEsc() { return true; }

	/**
	 * Not pausing keeps an integrated server ticking, so the session countdown can finish.
	 */
	@Override
	public boolean isPauseScreen() { return false; }

	@Override
	public void onClose() {
		// The cancel payload is sent before the screen closes, so leaving ends the server session.
		ClientPlayNetworking.send(new SleepingBagPayloads.CancelSleepPayload());
		super.onClose();
	}
}
