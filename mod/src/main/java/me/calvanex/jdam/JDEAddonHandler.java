/*
 * Gives the mech battle its defence by reusing the core form defence, and returns a neutral
 * per-player multiplier of 1; neither method keeps any state.
 */
package me.calvanex.jdam;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Rules used in place of the core ones while the JDE addon is loaded (MechBatEH).
 */
public class JDEAddonHandler
{
	/** The flat defence of the mech battle: the form defence of the core rules. */
	public static double JDEMechDef(EntityPlayer player)
	{
		return JdamCoreHandler.JdamFormDef(player);
	}

	/** A player's own multiplier for the given slot; nothing in the mod sets one, so it is 1. */
	public static int getIndMult(EntityPlayer player, int index)
	{
		return 1;
	}
}
