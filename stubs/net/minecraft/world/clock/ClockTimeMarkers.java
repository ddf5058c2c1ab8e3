// Stand-in for Minecraft's clock time markers.
package net.minecraft.world.clock;

import net.minecraft.resources.Identifier;

public interface ClockTimeMarkers {
	Identifier WAKE_UP_FROM_SLEEP = Identifier.withDefaultNamespace("wake_up_from_sleep");
}
