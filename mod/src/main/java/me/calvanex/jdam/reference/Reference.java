/*
 * Holds shared constants and one chat helper used across the mod.
 */
package me.calvanex.jdam.reference;

import me.calvanex.jdam.config.ConfigHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * Constants shared by the handlers, messages and screens: the chat prefix, the skill prices, the
 * form damage factors and the status-effect markers added to "jrmcStatusEff".
 */
public class Reference
{
	public static final String MESSAGE_PREFIX = "\u00A78[\u00A7bJdamCore\u00A78]\u00A77 ";

	// TP prices; -1 makes a skill unobtainable. ConfigHandler.Init sets them from the config file.
	public static int MysCost = ConfigHandler.mysCost;
	/**
	 * Each price starts from the ConfigHandler value present when Reference is first loaded; the
	 * fields are not final, so they can be set again.
	 */
	public static int GodKiCost = ConfigHandler.godKiCost;
	public static int DesCost = ConfigHandler.desCost;
	public static int AndCost = ConfigHandler.andCost;
	public static int MUICost = ConfigHandler.muiCost;

	// Damage factors of the forms; FSSJMulti is in percent.
	public static final int MysticMulti = 7;
	/**
	 * These are compile-time constants, so classes that read them keep the value they were
	 * compiled with.
	 */
	public static final int GodKiMulti = 5;
	public static final int DestroyerMulti = 15;
	public static final int SSJRageMulti = 20;
	public static final int SSRoseMulti = 7;
	public static final int MUIMulti = 20;
	public static final int FSSJMulti = 200;

	// Status markers. Like the literal markers they are four characters ending in "_", so none
	// is found inside another or across two of them.
	public static final String ImperAura = "??[_";
	/**
	 * Each marker is appended to or removed from the effects string as a whole four-character
	 * piece.
	 */
	public static final String FPImperAura = "?![_";
	public static final String SemiperAura = "?!?_";
	public static final String PerAura = "?!!_";
	public static final String SupperAura = "?$?_";
	public static final String BeastAura = "?$$_";
	public static final String LimBrk = "$![_";

	/**
	 * Adds MESSAGE_PREFIX, so sendMessage(player, "Reset") shows the tag followed by Reset.
	 */
	public static void sendMessage(EntityPlayer player, String message)
	{
		player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + message));
	}
}
