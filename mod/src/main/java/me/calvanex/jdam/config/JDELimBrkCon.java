/*
 * Reads the two Limit Breaker drain rates, each clamped to 0 to 10000.
 */
package me.calvanex.jdam.config;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

/**
 * Limit Breaker drains, loaded from their own config file at pre-init. Each 5-second cycle at
 * level n takes Str * KiDrain * n / 100 energy and Str * HPDrain / (10000 / 2^(n-1)) body.
 */
public class JDELimBrkCon
{
	public static int KiDrain = 10;
	public static int HPDrain = 100;

	public static void Init(Configuration config)
	{
		config.load();
		Property KiDrainProp = config.get("Limit Breaker", "Energy drain of Limit Breaker must be between 0 and 10000", 10);
		// With the defaults, Str 100 at level 3 drains 100 * 10 * 3 / 100 = 30 energy and 100 *
		// 100 / 2500 = 4 body per cycle.
		KiDrain = KiDrainProp.getInt(10);
		if(KiDrain < 0)
		{
			KiDrain = 0;
		}
		if(KiDrain > 10000)
		{
			KiDrain = 10000;
		}
		Property HPDrainProp = config.get("Limit Breaker", "Body drain of Limit Breaker must be between 0 and 10000", 100);
		HPDrain = HPDrainProp.getInt(100);
		if(HPDrain < 0)
		{
			HPDrain = 0;
		}
		if(HPDrain > 10000)
		{
			HPDrain = 10000;
		}
		config.save();
	}
}
