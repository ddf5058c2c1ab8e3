// Stand-in for Minecraft's clock manager, with days of 24000 ticks.
package net.minecraft.world.clock;

import java.util.HashMap;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class ServerClockManager extends HashMap<WorldClock, Long> {
	public long getTotalTicks(Holder<WorldClock> clock) { return getOrDefault(clock.value(), 0L); }

	public void setTotalTicks(Holder<WorldClock> clock, long ticks) { put(clock.value(), ticks); }

	// Forward to the marker's next time of day, if the clock has it.
	public boolean moveToTimeMarker(Holder<WorldClock> clock, Identifier marker) {
		Long time = clock.value().markers().get(marker);
		if (time != null) setTotalTicks(clock, getTotalTicks(clock) + 1 + Math.floorMod(time - getTotalTicks(clock) - 1, 24000));
		return time != null;
	}
}
