// Stand-in for Minecraft's registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> extends LinkedHashMap<Identifier, T> {
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		// A repeated key overwrites here; Minecraft rejects duplicate registrations.
		registry.put(key.identifier(), value);
		return value;
	}

	public Holder<T> getOrThrow(ResourceKey<T> key) {
		T value = Objects.requireNonNull(get(key.identifier()));
		return () -> value;
	}

	// Of the root registry.
	@SuppressWarnings("unchecked")
	public <V> Registry<V> lookupOrThrow(ResourceKey<? extends Registry<? extends V>> key) {
		return (Registry<V>) Objects.requireNonNull(get(key.identifier()));
	}
}
