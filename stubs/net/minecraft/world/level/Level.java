// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import net.minecraft.resources.*;

/**
 * Lacks Minecraft's END dimension key.
 */
public interface Level {
	ResourceKey<Level> OVERWORLD = new ResourceKey<>(Identifier.withDefaultNamespace("overworld"));
	ResourceKey<Level> NETHER = new ResourceKey<>(Identifier.withDefaultNamespace("the_nether"));
}
