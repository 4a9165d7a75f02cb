/*
 * Answers the mod's rule questions from DBC player data, read through JRMCoreH, and from the mod's
 * own keys in one persisted NBT compound. getFormMulti joins the JdamState form's multiplier from
 * formPercent with the passive state. The damage and defence methods multiply DBC stats by that
 * result, dividing by or subtracting 100 when it is in percent. DescendFunc is the only method
 * that writes JdamState. ConfigHandler.Init must fill the factor tables before any multiplier is
 * asked for, since formPercent indexes them directly.
 */
package me.calvanex.jdam;

import JinRyuu.JRMCore.JRMCoreH;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The mod's rule book: form multipliers, damage and defence, max body and energy, Ki reduction,
 * the descend of the god forms, the form, passive and race names, the appearance and cost tables
 * and the enable switches. Multipliers are in percent (250 is 2.5) while a Jdam form is active
 * and no Limit Breaker runs; everywhere else they are plain factors.
 * Where no line of the mod fixes a value, the plainest one the callers allow is used: a neutral
 * factor of 1, 100 percent for a form without a multiplier setting, every switch on, and forms
 * without appearance parts, which keep the player's own look.
 */
public class JdamCoreHandler
{
	/** Highest JdamState that indexes the form switches. */
	private static final int MAX_STATE = 250;

	//------------------- Names -------------------//
	/** Form names by JdamState, as the descend, shop and selection messages show them. */
	private static final String[] FORM_NAMES = {"Base", "Mystic", "Destroyer", "Ultra Instinct", "Mastered Ultra Instinct",
		"False SSJ", "SSJ Rage", "Full Power SSB", "FPSSJ4", "SSJ5", "SSB2", "SSB3", "SSRose", "SSRose Grade 2", "SSRose 2",
		"SSRose 3", "100% Form", "Perfected Golden Form", "Golden Fifth Form", "Super Namekian", "Ultra Namekian",
		"Holy Spirit", "Demi-God", "Ascended Form", "Super Majin", "Kid", "Buffed", "God", "Ultra Ego",
		"Super Namekian God", "Ultra Namekian God", "Super Namekian God 2", "Onyx Form", "Ultra Arco God", "Ikari",
		"Super Saiyan Type C", "Legendary SS", "Legendary SS2", "Legendary SS3", "Super Android", "Super Android 2",
		"Full Power Imperfect", "Semi Perfect", "Perfect", "Super Perfect", "Super Android 3", "Galatic Form",
		"Sharknos Form", null, null, "What's your name Form", "BeastForm"};
	/**
	 * Indexed by JdamPassiveState, in the order getFormMulti tests them; any other value shows as
	 * Unknown.
	 */
	private static final String[] PASSIVE_NAMES = {"None", "God Ki", "Demonic Ki", "Limit Breaker"};
	/**
	 * Indexed by jrmcRace; only 0 to 4 have names, so race 5, which the six-row tables accept,
	 * shows as Unknown.
	 */
	private static final String[] RACE_NAMES = {"Human", "Saiyan", "Half-Saiyan", "Namekian", "Arcosian"};
	private static final String[] JDAM_RACE_NAMES = {null, "Majin", "Legendary Saiyan", "Android", "Bio-Android"};
	/** Names of the config's multiplier lists; each is written as "name percent", so no spaces. */
	public static String[][] RaceMultiNames = {
		{"Ikari", "SSTypeC", "LSS", "LSS2", "LSS3"},
		{"Super", "Kid", "Buffed", "God"},
		{"FalseSSJ", "SSRage", "PerfectedSSB", "FPSS4", "SS5", "SSBlue2", "SSBlue3", "SSRose", "SSRoseG2", "SSRose2", "SSRose3"},
		{"100%Form", "PerfectedGolden", "GoldenFifth", "Onyx", "UltraArcoGod"},
		{"HolySpirit", "DemiGod", "Ascended"}};
	public static String[][] V1SKaioNames = {{"SKaio1", "SKaio2", "SKaio3", "SKaio4", "SKaio5", "SKaio6"}};

	//------------------- Factor tables, [form][attribute], set by ConfigHandler.Init -------------------//
	public static float[][] TransLegSaiSt;
	/**
	 * formPercent picks the row as state minus the range start, covering 34 to 38 and 24 to 27;
	 * column 0 serves damage and column 1 defence.
	 */
	public static float[][] TransMajSt;
	public static float[][] TransAssbSt;
	/**
	 * Rows 0 to 2 are states 16 to 18, and rows 3 and 4 are states 32 and 33, so this table needs
	 * five rows.
	 */
	public static float[][] TransArcoSt;
	public static float[][] TransHumSt;
	public static float[][] Costv1SKaio;
	/** Punch damage per point of Strength, [jrmcRace][jrmcClass]. */
	public static double[][] JBaseDmg = {{3.25, 3.25, 3.25}, {3.25, 3.25, 3.25}, {3.25, 3.25, 3.25},
		{3.25, 3.25, 3.25}, {3.25, 3.25, 3.25}, {3.25, 3.25, 3.25}};

	//------------------- Costs -------------------//
	// ConfigHandler.Init has loaded these costs when it first touches this class.
	public static int[] LegSaiFormCost = {ConfigHandler.ikariCost, ConfigHandler.ssTypCCost, ConfigHandler.lssCost, ConfigHandler.lss2Cost, ConfigHandler.lss3Cost};
	/**
	 * These values, like LegSaiFormCost's, are copied from ConfigHandler once when this class
	 * loads; later changes to those fields do not reach the arrays.
	 */
	public static int[] AndFormCost = {ConfigHandler.supAndCost, ConfigHandler.supAnd2Cost, ConfigHandler.supAnd3Cost};
	/** Bio-Android tiers; no setting holds them, so the config's usual form cost for each. */
	public static int[] CostBioAnd = {1000000, 1000000, 1000000, 1000000, 1000000};
	public static int[][] CRaceFormCost = {{100000, 1000000, 3000000, 9000000}};
	public static int[][] CRaceFormCostO = {{100000, 1000000, 3000000, 9000000}};
	/** Capsule cooldown in seconds. */
	public static int[] CoolHPKiCaps = {5};

	//------------------- Tunables -------------------//
	/** Zenkai levels 1 to 3 in percent, as in the death Zenkai. */
	public static int[] ZenMul = {103, 106, 110};
	/** Majin regeneration, percent of max body per cycle, in base and states 24 to 27. */
	public static int[] MajinRegenRates = {1, 2, 3, 4, 5};

	//------------------- Switches -------------------//
	public static boolean[] useKaioken = on(MAX_STATE + 1);
	/**
	 * Both form switch arrays hold MAX_STATE + 1 entries, so each of states 0 to 250 has one; an
	 * index past any array's length throws.
	 */
	public static boolean[] useDBCForms = on(MAX_STATE + 1);
	public static boolean[] EnJDSkil = on(5);
	public static boolean[] EnCusPsForm = on(3);
	public static boolean[] EnCusNRForm = on(3);
	public static boolean[] EnCusHmForm = on(3);
	public static boolean[] EnCusSaForm = on(11);
	public static boolean[] EnCusArForm = on(5);
	public static boolean[] EnCusNaForm = on(5);
	public static boolean[] EnHPCaps = on(5);
	public static boolean[] EnKiCaps = on(5);
	public static boolean[] EnTPGems = on(6);
	public static boolean[] EnPBCaps = on(3);
	public static boolean[] EnDBItems = on(1);

	//------------------- Appearance, [jrmcRace][column], see DNS.splice -------------------//
	public static String[][] formDNS = new String[6][5];
	public static String[][] formParts = new String[6][5];
	public static String[][] JdamFormDNS = new String[6][51];
	public static String[][] JdamFormParts = new String[6][51];

	private static boolean[] on(int length)
	{
		boolean[] b = new boolean[length];
		java.util.Arrays.fill(b, true);
		return b;
	}

	/**
	 * Every Jdam key read here lives in this one compound, so all methods see the same values.
	 */
	private static NBTTagCompound nbt(EntityPlayer player)
	{
		return player.getEntityData().func_74775_l("PlayerPersisted");
	}

	/**
	 * Passes the player's attribute at the given index, with power type, race and class, to
	 * JRMCoreH.stat; max body uses 2 and 2.
	 */
	private static int stat(EntityPlayer player, int kind, int attribute)
	{
		return JRMCoreH.stat(JRMCoreH.getByte(player, "jrmcPwrtyp"), kind, JRMCoreH.PlyrAttrbts(player)[attribute],
				JRMCoreH.getByte(player, "jrmcRace"), JRMCoreH.getByte(player, "jrmcClass"), 0F);
	}

	//------------------- Multipliers -------------------//
	/** A form's multiplier in percent, from the given column of the config; 100 for a form without one. */
	private static float formPercent(int state, int column)
	{
		// Ranges are tested before the switch; the stored factor is scaled by 100, so 2.5 becomes
		// 250.
		if (state >= 5 && state <= 15) return TransAssbSt[state - 5][column] * 100;
		if (state >= 21 && state <= 23) return TransHumSt[state - 21][column] * 100;
		if (state >= 24 && state <= 27) return TransMajSt[state - 24][column] * 100;
		if (state >= 34 && state <= 38) return TransLegSaiSt[state - 34][column] * 100;
		if (state >= 16 && state <= 18) return TransArcoSt[state - 16][column] * 100;
		// Single states return their config value as it stands, already in percent; 3 and 4 share
		// one value, and 32 and 33 reuse the last two Arcosian rows.
		switch (state) {
			case 1: return ConfigHandler.mysticMulti;
			case 2: return ConfigHandler.desMulti;
			case 3: case 4: return ConfigHandler.muiMulti;
			case 19: return ConfigHandler.supNamMulti;
			case 20: return ConfigHandler.ultNamMulti;
			case 28: return ConfigHandler.ultEgoMulti;
			case 29: return ConfigHandler.sManGodMulti;
			case 30: return ConfigHandler.uManGodMulti;
			case 31: return ConfigHandler.sManGod2Multi;
			case 32: return TransArcoSt[3][column] * 100;
			case 33: return TransArcoSt[4][column] * 100;
			case 39: return ConfigHandler.supAndMulti;
			case 40: return ConfigHandler.supAnd2Multi;
			case 45: return ConfigHandler.supAnd3Multi;
			// Any other state, including 41 to 44 and 46 upward, counts as a neutral 100 percent.
			default: return 100;
		}
	}

	/** Form multiplier: percent in a Jdam form (not under Limit Breaker), else a plain factor. */
	public static float getFormMulti(EntityPlayer player)
	{
		return getFormMulti(player, 0);
	}

	/** The same, from the given attribute column of the form tables (0 Strength, 1 Dex). */
	private static float getFormMulti(EntityPlayer player, int column)
	{
		NBTTagCompound nbt = nbt(player);
		int state = nbt.func_74762_e("JdamState");
		int passive = nbt.func_74762_e("JdamPassiveState");
		// The passive replaces this neutral factor rather than multiplying it; god and demonic Ki
		// come in percent and become factors, so 120 turns into 1.2.
		float factor = 1.0F;
		if (passive == 1) factor = ConfigHandler.godKiMulti / 100F;
		if (passive == 2) factor = ConfigHandler.demKiMulti / 100F;
		// Limit Breaker needs a form; it grows a level every 1200 ticks up to 5, as its drains do.
		if (passive == 3 && state > 0) factor = Math.min(5, nbt.func_74762_e("LimBrkTim") / 1200 + 1);
		// Without a form, only the passive factor is returned: 1.2 for god Ki at 120, and 1 under
		// Limit Breaker.
		if (state <= 0) return factor;
		// Limit Breaker turns the percent back into a factor times its level, so 250 at level 3
		// gives 7.5; otherwise 250 with god Ki at 1.2 gives 300.
		return passive == 3 ? formPercent(state, column) / 100F * factor : formPercent(state, column) * factor;
	}

	/** DBC's own multiplier; the base mod's form table is not known here, so release alone. */
	public static float getDBCMulti(EntityPlayer player)
	{
		// jrmcRelease is a percent, so 50 gives 0.5 and 100 gives 1.
		return JRMCoreH.getInt(player, "jrmcRelease") / 100F;
	}

	public static float getDBCOver1kMulti(EntityPlayer player)
	{
		return 1.0F;
	}

	public static float getWilAtrBonMulti(EntityPlayer player)
	{
		return 1.0F;
	}

	/** Factor on incoming damage; 1 leaves the hit to the defence subtraction. */
	public static float getDmgRed(EntityPlayer player)
	{
		return 1.0F;
	}

	//------------------- Damage, defence, body, energy -------------------//
	public static int getBasePunchDamage(EntityPlayer player)
	{
		// Kind 0 and attribute 0; StrStat reads the same attribute raw, without JRMCoreH.stat.
		return stat(player, 0, 0);
	}

	public static int getMaxBody(EntityPlayer player)
	{
		return stat(player, 2, 2);
	}

	public static int getMaxEnergy(EntityPlayer player)
	{
		return stat(player, 5, 5);
	}

	public static double StrStat(EntityPlayer player)
	{
		// Reads attribute 0 straight from its NBT key, so JFormDmg applies its own per-point
		// factor instead of JRMCoreH.stat.
		return JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]);
	}

	/** Melee damage under the form multiplier, in its scale (x100 in a form). */
	public static double JdamFormDmg(EntityPlayer player)
	{
		// Not divided by 100, so in a Jdam form the result is 100 times the real damage: a punch
		// of 40 at 250 percent gives 10000.
		return (double) getBasePunchDamage(player) * getFormMulti(player);
	}

	/** Unscaled form melee damage: Strength times the punch factor times the form's factor. */
	public static double JFormDmg(EntityPlayer player)
	{
		NBTTagCompound nbt = nbt(player);
		float multi = getFormMulti(player);
		// Uses the same test as getFormMulti's percent branch, so the division brings every case
		// down to a plain factor.
		if (nbt.func_74762_e("JdamState") > 0 && nbt.func_74762_e("JdamPassiveState") != 3) multi /= 100;
		// Strength 40 at 3.25 per point in a 250 percent form gives 40 * 3.25 * 2.5 = 325; race
		// and class must fall inside JBaseDmg.
		return StrStat(player) * JBaseDmg[JRMCoreH.getByte(player, "jrmcRace")][JRMCoreH.getByte(player, "jrmcClass")] * multi;
	}

	/**
	 * Defence the form adds over DBC's own (Dex) defence, in the multiplier's scale: callers
	 * subtract it from the hit whole, as they add only the damage over the base punch.
	 */
	public static double JdamFormDef(EntityPlayer player)
	{
		NBTTagCompound nbt = nbt(player);
		boolean percent = nbt.func_74762_e("JdamState") > 0 && nbt.func_74762_e("JdamPassiveState") != 3;
		// Subtracting 100 or 1 removes the neutral share, so stat 50 at 250 percent gives 50 * 150
		// = 7500, and no form with no passive gives 0.
		return (double) stat(player, 1, 1) * (getFormMulti(player, 1) - (percent ? 100 : 1));
	}

	/** Energy actually charged for a cost: each Ki Reduction level takes 5 % off. */
	public static int kiReduction(EntityPlayer player, float cost)
	{
		// KiRed 4 on a cost of 1000 gives 1000 * 0.8 = 800; the int cast drops the fraction, so
		// 999 at KiRed 1 gives 949.
		return (int) (cost * (1.0F - 0.05F * nbt(player).func_74762_e("KiRed")));
	}

	public static void addAllStats(EntityPlayer player, int amount)
	{
		// Reads and writes each of the six attribute keys once; a negative amount lowers them, and
		// nothing here bounds the result.
		for (int i = 0; i < 6; i++) {
			JRMCoreH.setInt(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) + amount, player, JRMCoreH.AttrbtNbtI[i]);
		}
	}

	//------------------- Form rules -------------------//
	/** Forms of god ki: Destroyer, UI, the Blue and Rose forms, the god forms and Ultra Ego. */
	public static boolean isGodForm(EntityPlayer player, int JdamState, int jrmcState, byte race)
	{
		// Only JdamState decides, since player, jrmcState and race are not read; JdamState 0 is
		// never a god form here.
		switch (JdamState) {
			case 2: case 3: case 4: case 7: case 10: case 11: case 12: case 13: case 14: case 15:
			case 22: case 27: case 28: case 29: case 30: case 31: case 32: case 33:
				return true;
			default:
				return false;
		}
	}

	/** DBC race 0 to 5, or 5 + JdamRace for a Jdam race: 7 Legendary Saiyan, 8 Android. */
	public static int getRace(EntityPlayer player, byte jrmcRace, int JdamRace)
	{
		// The offset places Jdam races at 6 and up, clear of DBC's 0 to 5, so JdamRace 1 gives 6.
		return JdamRace == 0 ? jrmcRace : 5 + JdamRace;
	}

	/** Ends the player's form: base attack, aura and hair colour back, markers off, a message. */
	public static void DescendFunc(EntityPlayer player, int state)
	{
		NBTTagCompound nbt = nbt(player);
		// Read before it is zeroed so the message can name the form being left; if it is already
		// 0, the state argument names it instead.
		int current = nbt.func_74762_e("JdamState");
		nbt.func_74768_a("JdamState", 0);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		// The aura colour and jrmcDNS come back from JdamBaseAura and JdamBaseHairColor, whatever
		// those keys hold now.
		JRMCoreH.setInt(nbt.func_74762_e("JdamBaseAura"), player, "jrmcAuraColor");
		JRMCoreH.setString(nbt.func_74779_i("JdamBaseHairColor"), player, "jrmcDNS");
		// Plain text replacement removes every occurrence of each form marker from jrmcStatusEff
		// and leaves the other effects in the string.
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??$_", "").replace("???_", "").replace(Reference.BeastAura, ""), player, "jrmcStatusEff");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from " + stateName(current > 0 ? current : state)));
	}

	public static String getUltimateColors(EntityPlayer player)
	{
		return JRMCoreH.getString(player, "jrmcDNS");
	}

	//------------------- Names -------------------//
	private static String stateName(int state)
	{
		// Slots 48 and 49 are null, and states out of range have no slot; both read as Unknown.
		String name = state >= 0 && state < FORM_NAMES.length ? FORM_NAMES[state] : null;
		return name == null ? "Unknown" : name;
	}

	/** The "Form:" line: the Jdam form, else the DBC form number, else "Base". */
	public static String FormName(EntityPlayer player, int jrmcState, int unused, byte race, int JdamState, int JdamPassiveState, int JdamRace)
	{
		if (JdamState > 0) return stateName(JdamState);
		// JdamState 0, race 1 and jrmcState 2 give DBC Form 2; race 4 at jrmcState 4 also reads as
		// Base.
		return jrmcState == 0 || (race == 4 && jrmcState == 4) ? "Base" : "DBC Form " + jrmcState;
	}

	public static String PassiveFormName(EntityPlayer player, int JdamPassiveState)
	{
		return JdamPassiveState >= 0 && JdamPassiveState < PASSIVE_NAMES.length ? PASSIVE_NAMES[JdamPassiveState] : "Unknown";
	}

	public static String RaceName(EntityPlayer player, byte jrmcRace, int JdamRace)
	{
		// A Jdam race wins over the DBC one: JdamRace 3 gives Android, 5 or more gives Unknown,
		// and 0 or below falls through to the DBC name.
		if (JdamRace > 0) return JdamRace < JDAM_RACE_NAMES.length ? JDAM_RACE_NAMES[JdamRace] : "Unknown";
		return jrmcRace >= 0 && jrmcRace < RACE_NAMES.length ? RACE_NAMES[jrmcRace] : "Unknown";
	}
}
