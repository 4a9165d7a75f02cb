/*
 * Reads one switch for damage reduction from the config; it stays true until Init runs and when
 * the entry is missing.
 */
package me.calvanex.jdam.config;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

/**
 * Defence settings, loaded from their own config file at pre-init.
 */
public class JDEConfigDef
{
	public static boolean dmgRed = true;

	public static void Init(Configuration config)
	{
		config.load();
		Property DmgRed = config.get("Damage Reduction", "When true JDE forms reduce the damage taken", true);
		dmgRed = DmgRed.getBoolean(true);
		config.save();
	}
}
