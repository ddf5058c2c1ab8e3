// Stand-in for Minecraft's renderer, keeping what is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;

import net.minecraft.network.chat.Component;

/**
 * Records each call as text; draws nothing.
 */
public class GuiGraphicsExtractor extends ArrayList<String> {
	public void fill(int x1, int y1, int x2, int y2, int color) { add(String.format("fill %d,%d to %d,%d %08X", x1, y1, x2, y2, color)); }

	public void centeredText(Font font, Component text, int x, int y, int color) { add(String.format("%s at %d,%d %08X", text.getString(), x, y, color)); }
}
