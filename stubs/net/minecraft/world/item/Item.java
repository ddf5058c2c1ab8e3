// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
	private final Properties properties;

	/**
	 * Accepts a missing id; Minecraft's Item requires setId.
	 */
	public Item(Properties properties) { this.properties = properties; }

	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

	public int getDefaultMaxStackSize() { return properties.maxStackSize; }

	@Override
	public String toString() { return properties.id.identifier().toString(); }

	public record Properties(int maxStackSize, ResourceKey<Item> id) {
		public Properties() { this(64, null); }

		public Properties stacksTo(int maxStackSize) { return new Properties(maxStackSize, id); }

		public Properties setId(ResourceKey<Item> id) { return new Properties(maxStackSize, id); }
	}
}
