// Stand-in for Minecraft's text, read from the mod's en_us.json.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.Map;

public record Component(String key) {
	/**
	 * Only the mod's en_us.json is loaded.
	 */
	private static final Map<String, String> LANG = new Gson().fromJson(
		new InputStreamReader(Component.class.getResourceAsStream("/assets/sleepingbag/lang/en_us.json")), Map.class);

	public static Component translatable(String key) { return new Component(key); }

	public String getString() { return LANG.getOrDefault(key, key); }
}
