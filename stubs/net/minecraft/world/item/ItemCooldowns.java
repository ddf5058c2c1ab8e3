// Stand-in for Minecraft's item cooldowns.
package net.minecraft.world.item;

import java.util.HashMap;

public class ItemCooldowns extends HashMap<Item, Integer> {
	public void addCooldown(ItemStack stack, int ticks) { put(stack.getItem(), ticks); }
}
