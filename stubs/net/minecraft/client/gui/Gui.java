// Stand-in for Minecraft's gui.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class Gui {
	private Screen screen;

	public Screen screen() { return screen; }

	public void setScreen(Screen screen) {
		this.screen = screen;
		// Always 320 by 240, not window size.
		if (screen != null) screen.init(320, 240);
	}

	public void extractRenderState(GuiGraphicsExtractor graphics) {
		screen.extractBackground(graphics, 0, 0, 0);
		screen.extractRenderState(graphics, 0, 0, 0);
	}
}
