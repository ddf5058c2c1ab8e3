/*
 * Registers seventeen sleeping bag items at mod start: one plain bag and sixteen colours. Each is
 * a SleepingBagItem that stacks to one, and each is recorded in ALL. A listener appends every
 * entry of ALL to the vanilla functional blocks creative tab. Network payload types are registered
 * next, then the sleep manager, whose receiver depends on them. All item fields stay null until
 * onInitialize has run.
 */
package com.pelrinor.sleepingbag;

import com.pelrinor.sleepingbag.item.SleepingBagItem;
import com.pelrinor.sleepingbag.net.SleepingBagPayloads;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SleepingBagMod implements ModInitializer {
	public static final String MOD_ID = "sleepingbag";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * The key uses the default namespace, so it points at the game's own functional blocks tab
	 * rather than a tab owned by this mod.
	 */
	private static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS =
		ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("functional_blocks"));

	/**
	 * The fields are assigned once, in onInitialize, and are null before that.
	 */
	public static Item SLEEPING_BAG;
	public static Item SLEEPING_BAG_WHITE;
	public static Item SLEEPING_BAG_ORANGE;
	public static Item SLEEPING_BAG_MAGENTA;
	public static Item SLEEPING_BAG_LIGHT_BLUE;
	public static Item SLEEPING_BAG_YELLOW;
	public static Item SLEEPING_BAG_LIME;
	public static Item SLEEPING_BAG_PINK;
	public static Item SLEEPING_BAG_GRAY;
	public static Item SLEEPING_BAG_LIGHT_GRAY;
	public static Item SLEEPING_BAG_CYAN;
	public static Item SLEEPING_BAG_PURPLE;
	public static Item SLEEPING_BAG_BLUE;
	public static Item SLEEPING_BAG_BROWN;
	public static Item SLEEPING_BAG_GREEN;
	public static Item SLEEPING_BAG_RED;
	public static Item SLEEPING_BAG_BLACK;

	/**
	 * Holds the items in registration order, and the creative tab lists them in that same order.
	 */
	private static final List<Item> ALL = new ArrayList<>();

	/**
	 * Builds the id in the mod namespace, for example "sleeping_bag_red" becomes
	 * sleepingbag:sleeping_bag_red. The same key goes to both setId and Registry.register so that
	 * the item's id matches its registry entry.
	 */
	private static Item registerSleepingBag(String path) {
		Identifier id = Identifier.fromNamespaceAndPath(MOD_ID, path);
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);
		Item item = Registry.register(BuiltInRegistries.ITEM, key, new SleepingBagItem(new Item.Properties().stacksTo(1).setId(key)));
		ALL.add(item);
		return item;
	}

	@Override
	public void onInitialize() {
		SLEEPING_BAG = registerSleepingBag("sleeping_bag");
		SLEEPING_BAG_WHITE = registerSleepingBag("sleeping_bag_white");
		SLEEPING_BAG_ORANGE = registerSleepingBag("sleeping_bag_orange");
		SLEEPING_BAG_MAGENTA = registerSleepingBag("sleeping_bag_magenta");
		SLEEPING_BAG_LIGHT_BLUE = registerSleepingBag("sleeping_bag_light_blue");
		SLEEPING_BAG_YELLOW = registerSleepingBag("sleeping_bag_yellow");
		SLEEPING_BAG_LIME = registerSleepingBag("sleeping_bag_lime");
		SLEEPING_BAG_PINK = registerSleepingBag("sleeping_bag_pink");
		SLEEPING_BAG_GRAY = registerSleepingBag("sleeping_bag_gray");
		SLEEPING_BAG_LIGHT_GRAY = registerSleepingBag("sleeping_bag_light_gray");
		SLEEPING_BAG_CYAN = registerSleepingBag("sleeping_bag_cyan");
		SLEEPING_BAG_PURPLE = registerSleepingBag("sleeping_bag_purple");
		SLEEPING_BAG_BLUE = registerSleepingBag("sleeping_bag_blue");
		SLEEPING_BAG_BROWN = registerSleepingBag("sleeping_bag_brown");
		SLEEPING_BAG_GREEN = registerSleepingBag("sleeping_bag_green");
		SLEEPING_BAG_RED = registerSleepingBag("sleeping_bag_red");
		SLEEPING_BAG_BLACK = registerSleepingBag("sleeping_bag_black");

		// The listener runs when the tab's contents are built, after ALL has been filled.
		CreativeModeTabEvents.modifyOutputEvent(FUNCTIONAL_BLOCKS).register(output -> {
			for (Item item : ALL) output.accept(item);
		});

		// SleepingBagSleepManager.init registers a receiver for CancelSleepPayload, so the payload
		// types are registered first.
		SleepingBagPayloads.register();
		SleepingBagSleepManager.init();

		LOGGER.info("Sleeping Bag loaded");
	}
}
