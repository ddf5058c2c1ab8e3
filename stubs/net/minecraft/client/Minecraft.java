// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	public static final Minecraft INSTANCE = new Minecraft();
	public final Gui gui = new Gui();
	public ServerPlayer player;

	// One thread here.
	public void execute(Runnable task) { task.run(); }
}
