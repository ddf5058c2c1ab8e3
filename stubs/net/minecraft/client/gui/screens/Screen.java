// Stand-in for Minecraft's screen.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	public final List<Button> widgets = new ArrayList<>();
	protected final Component title;
	protected final Font font = new Font();
	protected int width, height;

	protected Screen(Component title) { this.title = title; }

	public void init(int width, int height) {
		this.width = width;
		this.height = height;
		init();
	}

	protected void init() {}

	protected void addRenderableWidget(Button button) { widgets.add(button); }

	/**
	 * Empty here; Minecraft's default draws a dimmed or blurred background.
	 */
	public void extractBackground(GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTick) {}

	public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTick) {
		widgets.forEach(button -> button.extractRenderState(context, font));
	}

	public boolean shouldCloseOnEsc() { return true; }

	public boolean isPauseScreen() { return true; }

	public void pressEscape() { if (shouldCloseOnEsc()) onClose(); }

	public void onClose() { Minecraft.INSTANCE.gui.setScreen(null); }
}
