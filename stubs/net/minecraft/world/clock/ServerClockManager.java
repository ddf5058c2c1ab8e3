// Stand-in for Minecraft's clock manager.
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
		if (time == null) return false;
		long total = getTotalTicks(clock);
		setTotalTicks(clock, total + 1 + Math.floorMod(time - total - 1, 24000));
		return true;
	}
}
