// Stand-in for Minecraft's world clock.
package net.minecraft.world.clock;

import java.util.Map;

import net.minecraft.resources.Identifier;

public record WorldClock(Map<Identifier, Long> markers) {}
