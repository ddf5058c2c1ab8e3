// Stand-in for Minecraft's button, here its own builder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public record Button(Component message, Consumer<Button> onPress, int x, int y, int width, int height) {
	public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress, 0, 0, 150, 20); }

	public Button bounds(int x, int y, int width, int height) { return new Button(message, onPress, x, y, width, height); }

	public Button build() { return this; }

	public void press() { onPress.accept(this); }

	/**
	 * Grey fill here; Minecraft draws a button sprite.
	 */
	public void extractRenderState(GuiGraphicsExtractor context, Font font) {
		context.fill(x, y, x + width, y + height, 0xFF808080);
		context.centeredText(font, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
	}
}
