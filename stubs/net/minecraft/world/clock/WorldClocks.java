// Stand-in for Minecraft's world clock keys.
package net.minecraft.world.clock;

import net.minecraft.resources.*;

public interface WorldClocks {
	ResourceKey<WorldClock> OVERWORLD = new ResourceKey<>(Identifier.withDefaultNamespace("overworld"));
}
