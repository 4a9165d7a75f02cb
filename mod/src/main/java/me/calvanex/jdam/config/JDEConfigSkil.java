/*
 * Reads the Over Charge release limit and clamps it into the range 105 to 1000.
 */
package me.calvanex.jdam.config;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

/**
 * Skill settings, loaded from their own config file at pre-init.
 */
public class JDEConfigSkil
{
	/**
	 * Highest release in percent that Over Charge reaches. It rises from 100 in steps of 5, so
	 * the limit is met exactly when it is 100 plus a multiple of 5.
	 */
	public static int OverChaLim = 120;

	public static void Init(Configuration config)
	{
		config.load();
		Property OverChargeLimit = config.get("Over Charge", "Highest release Over Charge can reach, must be between 105 and 1000 in steps of 5", 120);
		OverChaLim = OverChargeLimit.getInt(120);
		// The value is only clamped, not rounded to a step of 5: 50 becomes 105, 5000 becomes
		// 1000, and 112 stays 112.
		if(OverChaLim < 105)
		{
			OverChaLim = 105;
		}
		if(OverChaLim > 1000)
		{
			OverChaLim = 1000;
		}
		config.save();
	}
}
