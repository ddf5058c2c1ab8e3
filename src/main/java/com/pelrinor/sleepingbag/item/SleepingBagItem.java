/*
 * Lets a player start sleeping by using the item: on the server it passes the player and hand to
 * SleepingBagSleepManager.tryStartSleep and turns its answer into SUCCESS or FAIL.
 */
package com.pelrinor.sleepingbag.item;

import com.pelrinor.sleepingbag.SleepingBagSleepManager;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class SleepingBagItem extends Item {
	public SleepingBagItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		// Sleep runs on the server, where the player is a ServerPlayer.
		if (!(player instanceof ServerPlayer serverPlayer)) return InteractionResult.SUCCESS;
		// A refusal, such as at daytime or in another dimension, gives FAIL.
		return SleepingBagSleepManager.tryStartSleep(serverPlayer, hand) ? InteractionResult.SUCCESS : InteractionResult.FAIL;
	}
}
