/*
 * Merges selected character ranges of a form's appearance string into the player's current one.
 */
package me.calvanex.jdam.reference;

import JinRyuu.JRMCore.JRMCoreH;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Builds the base mod's appearance string ("jrmcDNS") for a form.
 */
public class DNS
{
	/**
	 * Copies the parts of a form's appearance string into the player's own one. The parts are
	 * parts[race][column]: character ranges "from-to" (inclusive), separated by commas, for example
	 * "7-11" for the hair colour. Everything else keeps the player's look, so splicing the same
	 * form again gives the same string. A form without parts leaves the look unchanged.
	 */
	public static String splice(EntityPlayer player, String form, byte column, String[][] parts)
	{
		String dns = JRMCoreH.getString(player, "jrmcDNS");
		// The player's race byte picks the row of parts, so parts needs a row for every race
		// value.
		String ranges = parts[JRMCoreH.getByte(player, "jrmcRace")][column];
		if(form == null || ranges == null || ranges.isEmpty())
		{
			return dns;
		}
		// A player without a full appearance string takes the form's whole one.
		if(dns.length() < form.length())
		{
			return form;
		}
		StringBuilder spliced = new StringBuilder(dns);
		for(String range : ranges.split(","))
		{
			String[] ends = range.split("-");
			int from = Integer.parseInt(ends[0].trim());
			// The end is made exclusive: 7-11 gives from 7 and to 12, which is five characters; a
			// bare 7 uses 7 for both ends, which is one character.
			int to = Integer.parseInt(ends[ends.length - 1].trim()) + 1;
			// Each replacement keeps the string's length, so later ranges still index the same
			// positions.
			spliced.replace(from, to, form.substring(from, to));
		}
		return spliced.toString();
	}
}
