/*
 * Reads five on/off switches from their config file, one for each custom race and one for the
 * Superform line. Each switch stays true when its entry is missing or cannot be read.
 */
package me.calvanex.jdam.config;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

/**
 * Switches for the custom races and the Superform line, loaded from their own config file at
 * pre-init.
 */
public class JDEBri
{
	public static boolean majRce = true;
	public static boolean legRce = true;
	public static boolean andRce = true;
	public static boolean bioRce = true;
	public static boolean formLine = true;

	/**
	 * The long sentences are the keys in the file, so changing a sentence starts a new entry and
	 * the value saved under the old one no longer applies.
	 */
	public static void Init(Configuration config)
	{
		config.load();
		Property MajRce = config.get("Races", "When false the Majin race is disabled", true);
		majRce = MajRce.getBoolean(true);
		Property LegRce = config.get("Races", "When false the Legendary Saiyan race is disabled", true);
		legRce = LegRce.getBoolean(true);
		Property AndRce = config.get("Races", "When false the Android race is disabled", true);
		andRce = AndRce.getBoolean(true);
		Property BioRce = config.get("Races", "When false the Bio-Android race is disabled", true);
		bioRce = BioRce.getBoolean(true);
		Property FormLine = config.get("Forms", "When false the Superform line is disabled", true);
		formLine = FormLine.getBoolean(true);
		config.save();
	}
}
