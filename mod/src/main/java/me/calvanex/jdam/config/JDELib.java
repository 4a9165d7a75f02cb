/*
 * Reads one switch for the Potara item; it stays true before Init runs and when the entry is
 * missing.
 */
package me.calvanex.jdam.config;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

/**
 * Item switches, loaded at pre-init from config/Jde/Libs.cfg.
 */
public class JDELib
{
	public static boolean potara = true;

	public static void Init(Configuration config)
	{
		config.load();
		Property Potara = config.get("Items", "When false the Potara item is disabled", true);
		potara = Potara.getBoolean(true);
		config.save();
	}
}
