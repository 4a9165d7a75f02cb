/*
 * Reads the mod's Forge configuration file into public static fields. Each integer is read as a
 * property, given a comment, parsed and clamped into a range, and each boolean is read as it
 * stands. The per-race damage tables and the V1 Super Kaio cost table are parsed from "name
 * number" string lists into float factor tables stored on JdamCoreHandler. Init then copies five
 * costs into Reference, fills JdamCoreHandler's enable-switch arrays and saves the file. Other
 * code reads these fields after Init has run, and each later Init call overwrites them in place.
 */
package me.calvanex.jdam.config;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.reference.Reference;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

/**
 * Every member is static, so there is one shared set of values for the whole process. The initial
 * values hold only until Init assigns a field, and many of them differ from the defaults Init
 * writes into the file.
 */
public class ConfigHandler
{
	/**
	 * Skill and form TP costs. Init replaces each one with the stored value clamped to its range;
	 * for example, overChargeCost starts at 90000 but becomes 1000000 when the file has no entry
	 * yet.
	 */
	public static int overChargeCost = 90000;
	public static int mysCost = 700000;
	public static int andCost = 1000000;
	public static int godKiCost = 850000;
	public static int demKiCost = 850000;
	public static int desCost = 1000000;
	public static int muiCost = 2500000;
	public static int pssbCost = 2500000;
	public static int namHeaCost = 100000;
	public static int ssb2Cost = 3500000;
	public static int ssb3Cost = 5000000;
	public static int ssroseCost = 3500000;
	public static int ssrg2Cost = 5000000;
	public static int ssr2Cost = 8500000;
	public static int ssr3Cost = 10000000;
	/**
	 * Potara multiplier in percent. Init clamps it to 100..1000, so 100 means no change.
	 */
	public static int potara1Multi = 100;
	//*-----------------* SaiyanCost Start*-----------------*//
	public static int fssjCost = 20000;
	public static int ssjCost = 25000;
	public static int ssjg2Cost = 30000;
	public static int ssjg3Cost = 35000;
	public static int fpssjCost = 40000;
	public static int ssj2Cost = 50000;
	public static int ssj3Cost = 750000;
	public static int ssj4Cost = 850000;
	public static int fpssj4Cost = 850000;
	public static int ssj5Cost = 850000;
	public static int ssjrageCost = 1000000;
	//*-----------------* Arcosian Start*-----------------*//
	public static int hundFormCost = 100000;
	public static int fifCost = 100000;
	public static int ultimateCost = 100000;
	public static int perfFifCost = 100000;
	public static int goldFifCost = 100000;
	public static int sArcoGodCost = 100000;
	public static int uArcoGodCost = 100000;
	//*-----------------* Legendary Start*-----------------*//
	public static int ikariCost = 10000;
	public static int ssTypCCost = 50000;
	public static int lssCost = 250000;
	public static int lss2Cost = 500000;
	public static int lss3Cost = 1000000;
	public static int supAndCost = 10000;
	public static int supAnd2Cost = 50000;
	public static int supAnd3Cost = 100000;
	public static int supAndMulti = 200;
	public static int supAnd2Multi = 250;
	public static int supAnd3Multi = 300;
	public static int supAndGodMulti = 400;
	/**
	 * Namekian and Human form costs, each loaded from its own category and clamped to
	 * 0..2000000000.
	 */
	public static int supNamCost = 1000000;
	public static int ultNamCost = 1000000;
	public static int sNamGodCost = 1000000;
	public static int uNamGodCost = 1000000;
	public static int sNamGod2Cost = 1000000;
	public static int buffCost = 1000000;
	public static int humFulRelCost = 1000000;
	public static int holSpiCost = 1000000;
	public static int demiGodCost = 1000000;
	public static int asceCost = 1000000;
	/**
	 * Level required for SS Destroyer, clamped to 0..2000000000 by Init.
	 */
	public static int ssDesReq = 100000;
	//------------------- Configs -------------------//
	public static boolean cusTraining = false;
	public static boolean ccusTraining = false;
	public static boolean FSSbefSSJ = true;
	public static boolean DisMUI = true;
	/**
	 * Init reads neither EnaPre nor PasForAdd from the file.
	 */
	public static boolean EnaPre = true;
	public static boolean PasForAdd = false;
	public static boolean saiStarZen = false;
	/**
	 * Prestige TP costs. Init clamps majinCost, legendaryCost and andRaceCost to 1..2000000000; it
	 * does not read kaiCost.
	 */
	public static int majinCost = 8000000;
	public static int legendaryCost = 12000000;
	public static int kaiCost = 15000000;
	public static int andRaceCost = 15000000;
	/**
	 * Per-form damage multipliers in percent. Init replaces legSaiDmg, majDmg, assbDmg, arcoDmg
	 * and humDmg with fresh arrays holding the stored, clamped values, and their lengths can
	 * change. For example, assbDmg starts with 3 entries and ends with 11.
	 */
	public static int[] legSaiDmg = new int[]{130, 160, 200, 300, 400};
	public static int[] majDmg = new int[]{130, 200, 250, 300};
	public static int[] assbDmg = new int[]{250, 2000, 2500};
	public static int[] arcoDmg = new int[]{110, 800, 1000};
	/**
	 * Init replaces these small starting values with percent values from "Namekian Multipliers",
	 * clamped to 100..1000000.
	 */
	public static int supNamMulti = 2;
	public static int ultNamMulti = 2;
	public static int[] humDmg = new int[]{200, 250, 300};
	/**
	 * Six V1 Super Kaio TP costs. Init resets this array to the same six literals before reading
	 * the stored list, then writes back each value clamped to 0..1000000000.
	 */
	public static int[] v1SKaioTPCost = new int[]{1000, 2000, 3000, 4000, 5000, 6000};
	/**
	 * Twenty-nine V2 Super Kaio costs. Init does not read this array from the file.
	 */
	public static int[] v2SKaioTPCost = new int[]{1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000, 10000, 11000, 12000, 13000, 1000, 2000, 3000, 4000, 5000, 6000, 1000, 2000, 3000, 4000, 5000, 1000, 2000, 3000, 4000, 5000};
	public static boolean enableSKaio = true;
	/**
	 * Init reads neither legForBos1 nor legForReq1.
	 */
	public static int legForBos1 = 150;
	public static int legForReq1 = 1000;
	/**
	 * Init loads indStat from "Individual Stat"; it does not read indStatUp.
	 */
	public static boolean indStat = true;
	public static int indStatUp = 1;
	public static boolean humAnd = true;
	public static boolean disDBs = false;
	public static boolean disableShop = false;
	public static boolean disDemOnGod = false;
	public static boolean ssRageHalOnly = false;
	public static boolean cusHairOff = false;
	/**
	 * Kaio-ken grace timer and damage percent. Init clamps the timer to 4..1000 and the drain to
	 * 0..1000.
	 */
	public static int jdeKaioTimer = 4;
	public static int jdeKaioDrain = 1000;
	public static boolean jdeKaioEnabled = true;
	/**
	 * Minutes between zenkai, clamped by Init to 0..240.
	 */
	public static int zenkaiTimer = 5;
	public static int jdeResetCost = 10000;
	public static boolean dbcUpdate80 = true;
	public static boolean cusracDBCFor = false;
	//------------------- Multipliers -------------------//
	public static int mysticMulti = 7;
	public static int godKiMulti = 5;
	public static int demKiMulti = 5;
	public static int ssRoseMulti = 7;
	public static int desMulti = 15;
	public static int muiMulti = 20;
	public static int FssMulti = 200;
	public static int ssRageMulti = 20;
	public static int ultEgoMulti = 150;
	public static int ikariMulti = 3;
	public static int lssjMulti = 5;
	public static int ulssjMulti = 10;
	public static int majsuperMulti = 2;
	public static int majkidMulti = 5;
	public static int majbuffMulti = 10;
	public static int majgodMulti = 15;
	/**
	 * Loaded from the Namekian God keys of "Namekian Multipliers", with fallbacks of 300, 320 and
	 * 350 used only when the stored text is not an integer.
	 */
	public static int sManGodMulti = 300;
	public static int uManGodMulti = 320;
	public static int sManGod2Multi = 350;
	//------------------- Drains -------------------//
	public static int fssDrain = 50;
	public static int fpss4Drain = 100;
	public static int ss5Drain = 100;
	public static int ssRageDrain = 120;
	public static int ssb2Drain = 100;
	public static int ssb3Drain = 100;
	public static int ssRoseDrain = 7;
	public static int ssr2Drain = 100;
	public static int ssr3Drain = 100;
	public static int namSupDrain = 50;
	public static int namUltDrain = 50;
	public static int supNamGDrain = 50;
	public static int ultNamGDrain = 50;
	public static int supNamG2Drain = 50;
	public static int humHolSpiDrain = 50;
	public static int humDemiDrain = 50;
	public static int humAsceDrain = 50;
	public static int arc100Drain = 50;
	public static int arcPerfGolDrain = 50;
	public static int arcGoldFifDrain = 50;
	public static int supArcGodDrain = 50;
	public static int ultArcGodDrain = 50;
	public static int mysDrain = 100;
	public static int desDrain = 150;
	public static int muiDrain = 170;
	public static int godKiDrain = 20;
	//------------------- Mastery -------------------//
	public static int ssj2MasTmr = 360;
	public static int ssj3MasTmr = 720;
	public static int ssj4MasTmr = 720;
	public static int ssgMasTmr = 720;
	public static int ssbeMasTmr = 720;
	public static int pssbMulti = 1000;
	public static int mssj2KiH = 100;
	public static int mssj3KiH = 100;
	public static int mssj4KiH = 100;
	public static int mssgKiH = 100;
	public static int mssbeKiH = 100;
	/**
	 * Majin absorb level, an index clamped to 0..4. The property's key text maps each index to a
	 * percentage.
	 */
	public static int majAbsPwr = 1;
	/**
	 * Upper bound on a player's TP. Init clamps it to 1000000..2100000000, and both bounds fit in
	 * a Java int, whose maximum is 2147483647.
	 */
	public static int tpLimit = 1000000000;
	//------------------- Gravity Chamber -------------------//
	public static boolean gravChamEnable = false;
	public static int gravChamX = 1;
	public static int gravChamY = 1;
	public static int gravChamTP = 100;
	public static int gravChamRad = 3;
	public static int gravChamHPDrain = 100;
	/**
	 * Init tests this field only to decide whether to load the file from disk.
	 */
	public static Configuration configuration;
    /**
     * Init reads neither updateCheck nor ultraEgoName.
     */
    public static boolean updateCheck = true;
    public static boolean ultraEgoName = true;
    
	//------------------- Loads and Saves Configs -------------------//
    public static void Init(Configuration config)
    { 
        // The file is read from disk only while the static configuration field is null. Otherwise
        // the values already held by config are used as they stand.
        if(configuration == null) 
        { 
        	config.load();
        } 
        
        // Forge's getInt returns its argument only when the stored text does not parse as an int.
        // For example, "3000000000" overflows, so the fallback 1000000 is used, whereas "-5"
        // parses and is then raised to 0 by the clamp.
        Property OverChargeCost = config.get("Skill Cost", "Cost of Over Charge must be between 0 and 1000000000", 1000000);
        OverChargeCost.comment = "Cost Over Charge";
        overChargeCost = OverChargeCost.getInt(1000000);
        if(overChargeCost < 0)
        {
        	overChargeCost = 0;
        }
        if(overChargeCost > 2000000000)
        {
        	overChargeCost = 2000000000;
        }
        Property MysCost = config.get("Skill Cost", "Cost of Mystic must be between 0 and 1000000000", 700000);
        MysCost.comment = "Cost Mystic";
        mysCost = MysCost.getInt(700000);
        if(mysCost < 0)
        {
        	mysCost = 0;
        }
        if(mysCost > 2000000000)
        {
        	mysCost = 2000000000;
        }
        Property AndCost = config.get("Skill Cost", "Cost of Android must be between 0 and 1000000000", 1000000);
        AndCost.comment = "Cost Android";
        andCost = AndCost.getInt(1000000);
        if(andCost < 0)
        {
        	andCost = 0;
        }
        if(andCost > 2000000000)
        {
        	andCost = 2000000000;
        }
        Property GodKiCost = config.get("Skill Cost", "Cost of God Ki must be between 0 and 1000000000", 850000);
        GodKiCost.comment = "Cost God Ki";
        godKiCost = GodKiCost.getInt(850000);
        // The floor here is -1, not 0, so -1 passes through unchanged and anything lower becomes
        // -1. The same floor applies to the Destroyer, PSSB, SSJ Rage and Rose costs.
        if(godKiCost < -1)
        {
        	godKiCost = -1;
        }
        if(godKiCost > 2000000000)
        {
        	godKiCost = 2000000000;
        }
        Property DemKiCost = config.get("Skill Cost", "Cost of Demonic Ki must be between 0 and 1000000000", 850000);
        DemKiCost.comment = "Cost Demonic Ki";
        demKiCost = DemKiCost.getInt(850000);
        if(demKiCost < -1)
        {
        	demKiCost = -1;
        }
        if(demKiCost > 2000000000)
        {
        	demKiCost = 2000000000;
        }
        Property DesCost = config.get("Skill Cost", "Cost of Destroyer must be between 0 and 1000000000", 850000);
        DesCost.comment = "Cost Destroyer";
        desCost = DesCost.getInt(850000);
        if(desCost < -1)
        {
        	desCost = -1;
        }
        if(desCost > 2000000000)
        {
        	desCost = 2000000000;
        }
        // Stored in Forge's "general" category, unlike the other skill costs, which are in "Skill
        // Cost".
        Property MuiCost = config.get("general", "Cost of Ultra Insinct must be between 0 and 1000000000", 2500000);
        MuiCost.comment = "Cost Ultra Instinct";
        muiCost = MuiCost.getInt(2500000);
        if(muiCost < 0)
        {
        	muiCost = 0;
        }
        if(muiCost > 2000000000)
        {
        	muiCost = 2000000000;
        }
        // Kept in "Saiyan Cost" and clamped with a -1 floor. It reuses the Ultra Instinct comment
        // text when the file is written.
        Property PSSBCost = config.get("Saiyan Cost", "Cost of Perfected SSB must be between 0 and 1000000000", 2500000);
        PSSBCost.comment = "Cost Ultra Instinct";
        pssbCost = PSSBCost.getInt(2500000);
        if(pssbCost < -1)
        {
        	pssbCost = -1;
        }
        if(pssbCost > 2000000000)
        {
        	pssbCost = 2000000000;
        }
        Property NamHeaCost = config.get("Skill Cost", "Cost of Namekian Healing must be between 0 and 1000000000", 100000);
        NamHeaCost.comment = "Cost Ultra Instinct";
        namHeaCost = NamHeaCost.getInt(100000);
        if(namHeaCost < 0)
        {
        	namHeaCost = 0;
        }
        if(namHeaCost > 2000000000)
        {
        	namHeaCost = 2000000000;
        }
        // The file default of 100000 replaces the field's starting value of 3500000 when no entry
        // exists. SSB3 works the same way.
        Property SSB2Cost = config.get("Saiyan Cost", "Cost of SSB2 must be between 0 and 1000000000", 100000);
        SSB2Cost.comment = "Cost SSB2";
        ssb2Cost = SSB2Cost.getInt(100000);
        if(ssb2Cost < 0)
        {
        	ssb2Cost = 0;
        }
        if(ssb2Cost > 2000000000)
        {
        	ssb2Cost = 2000000000;
        }
        Property SSB3Cost = config.get("Saiyan Cost", "Cost of SSB3 must be between 0 and 1000000000", 100000);
        SSB3Cost.comment = "Cost SSB3";
        ssb3Cost = SSB3Cost.getInt(100000);
        if(ssb3Cost < 0)
        {
        	ssb3Cost = 0;
        }
        if(ssb3Cost > 2000000000)
        {
        	ssb3Cost = 2000000000;
        }
        
        //*-----------------* SaiyanCost Start*-----------------*//
        Property FssjCost = config.get("Saiyan Cost", "Cost of False SSJ must be between 0 and 2000000000", 20000);
        FssjCost.comment = "Cost of Saiyan Forms";
        fssjCost = FssjCost.getInt(20000);
        if(fssjCost < 0)
        {
        	fssjCost = 0;
        }
        if(fssjCost > 2000000000)
        {
        	fssjCost = 2000000000;
        }
        Property SsjCost = config.get("Saiyan Cost", "Cost of SSJ must be between 0 and 2000000000", 25000);
        SsjCost.comment = "Cost of Saiyan Forms";
        ssjCost = SsjCost.getInt(25000);
        if(ssjCost < 0)
        {
        	ssjCost = 0;
        }
        if(ssjCost > 2000000000)
        {
        	ssjCost = 2000000000;
        }
        Property Ssjg2Cost = config.get("Saiyan Cost", "Cost of SSJG2 must be between 0 and 2000000000", 30000);
        Ssjg2Cost.comment = "Cost of Saiyan Forms";
        ssjg2Cost = Ssjg2Cost.getInt(30000);
        if(ssjg2Cost < 0)
        {
        	ssjg2Cost = 0;
        }
        if(ssjg2Cost > 2000000000)
        {
        	ssjg2Cost = 2000000000;
        }
        Property Ssjg3Cost = config.get("Saiyan Cost", "Cost of SSJG3 must be between 0 and 2000000000", 35000);
        Ssjg3Cost.comment = "Cost of Saiyan Forms";
        ssjg3Cost = Ssjg3Cost.getInt(35000);
        if(ssjg3Cost < 0)
        {
        	ssjg3Cost = 0;
        }
        if(ssjg3Cost > 2000000000)
        {
        	ssjg3Cost = 2000000000;
        }
        Property FpssjCost = config.get("Saiyan Cost", "Cost of FPSSJ must be between 0 and 2000000000", 40000);
        FpssjCost.comment = "Cost of Saiyan Forms";
        fpssjCost = FpssjCost.getInt(40000);
        if(fpssjCost < 0)
        {
        	fpssjCost = 0;
        }
        if(fpssjCost > 2000000000)
        {
        	fpssjCost = 2000000000;
        }
        Property Ssj2Cost = config.get("Saiyan Cost", "Cost of SSJ2 must be between 0 and 2000000000", 50000);
        Ssj2Cost.comment = "Cost of Saiyan Forms";
        ssj2Cost = Ssj2Cost.getInt(50000);
        if(ssj2Cost < 0)
        {
        	ssj2Cost = 0;
        }
        if(ssj2Cost > 2000000000)
        {
        	ssj2Cost = 2000000000;
        }
        Property Ssj3Cost = config.get("Saiyan Cost", "Cost of SSJ3 must be between 0 and 2000000000", 750000);
        Ssj3Cost.comment = "Cost of Saiyan Forms";
        ssj3Cost = Ssj3Cost.getInt(750000);
        if(ssj3Cost < 0)
        {
        	ssj3Cost = 0;
        }
        if(ssj3Cost > 2000000000)
        {
        	ssj3Cost = 2000000000;
        }
        Property Ssj4Cost = config.get("Saiyan Cost", "Cost of SSJ4 must be between 0 and 2000000000", 850000);
        Ssj4Cost.comment = "Cost of Saiyan Forms";
        ssj4Cost = Ssj4Cost.getInt(850000);
        if(ssj4Cost < 0)
        {
        	ssj4Cost = 0;
        }
        if(ssj4Cost > 2000000000)
        {
        	ssj4Cost = 2000000000;
        }
        // The -1 floor lets -1 through for SSJ Rage, while the other Saiyan costs here stop at 0.
        Property SsjrageCost = config.get("Saiyan Cost", "Cost of SSJ Rage must be between 0 and 2000000000", 1000000);
        SsjrageCost.comment = "Cost of Saiyan Forms";
        ssjrageCost = SsjrageCost.getInt(1000000);
        if(ssjrageCost < -1)
        {
        	ssjrageCost = -1;
        }
        if(ssjrageCost > 2000000000)
        {
        	ssjrageCost = 2000000000;
        }
        Property FPSsj4Cost = config.get("Saiyan Cost", "Cost of Full Power SSJ4 must be between 0 and 2000000000", 850000);
        FPSsj4Cost.comment = "Cost of Saiyan Forms";
        fpssj4Cost = FPSsj4Cost.getInt(850000);
        if(fpssj4Cost < 0)
        {
        	fpssj4Cost = 0;
        }
        if(fpssj4Cost > 2000000000)
        {
        	fpssj4Cost = 2000000000;
        }
        Property Ssj5Cost = config.get("Saiyan Cost", "Cost of SSJ5 must be between 0 and 2000000000", 850000);
        Ssj5Cost.comment = "Cost of Saiyan Forms";
        ssj5Cost = Ssj5Cost.getInt(850000);
        if(ssj5Cost < 0)
        {
        	ssj5Cost = 0;
        }
        if(ssj5Cost > 2000000000)
        {
        	ssj5Cost = 2000000000;
        }
        // The file default is 1500000, while the field starts at 3500000. The -1 floor is shared
        // by the three Rose costs that follow.
        Property SsjroseCost = config.get("Saiyan Cost", "Cost of SSJ Rose must be between 0 and 2000000000", 1500000);
        SsjroseCost.comment = "Cost of Saiyan Forms";
        ssroseCost = SsjroseCost.getInt(1500000);
        if(ssroseCost < -1)
        {
        	ssroseCost = -1;
        }
        if(ssroseCost > 2000000000)
        {
        	ssroseCost = 2000000000;
        }
        Property Ssjroseg2Cost = config.get("Saiyan Cost", "Cost of SSRoseG2 must be between 0 and 2000000000", 1000000);
        Ssjroseg2Cost.comment = "Cost of Saiyan Forms";
        ssrg2Cost = Ssjroseg2Cost.getInt(1000000);
        if(ssrg2Cost < -1)
        {
        	ssrg2Cost = -1;
        }
        if(ssrg2Cost > 2000000000)
        {
        	ssrg2Cost = 2000000000;
        }
        Property Ssjrose2Cost = config.get("Saiyan Cost", "Cost of SSRose2 must be between 0 and 2000000000", 1000000);
        Ssjrose2Cost.comment = "Cost of Saiyan Forms";
        ssr2Cost = Ssjrose2Cost.getInt(1000000);
        if(ssr2Cost < -1)
        {
        	ssr2Cost = -1;
        }
        if(ssr2Cost > 2000000000)
        {
        	ssr2Cost = 2000000000;
        }
        Property Ssjrose3Cost = config.get("Saiyan Cost", "Cost of SSRose3 must be between 0 and 2000000000", 1000000);
        Ssjrose3Cost.comment = "Cost of Saiyan Forms";
        ssr3Cost = Ssjrose3Cost.getInt(1000000);
        if(ssr3Cost < -1)
        {
        	ssr3Cost = -1;
        }
        if(ssr3Cost > 2000000000)
        {
        	ssr3Cost = 2000000000;
        }
        //*-----------------* Saiyan Cost Finish*-----------------*//
        
        //*-----------------* Arcsocian Cost Start*-----------------*//
        Property HundFormCost = config.get("Arcosian Cost", "Cost of 100% Form must be between 0 and 2000000000", 1000000);
        HundFormCost.comment = "Cost of Arcosian Forms";
        hundFormCost = HundFormCost.getInt(1000000);
        if(hundFormCost < 0)
        {
        	hundFormCost = 0;
        }
        if(hundFormCost > 2000000000)
        {
        	hundFormCost = 2000000000;
        }
        Property FifthCost = config.get("Arcosian Cost", "Cost of Fifth Form must be between 0 and 2000000000", 1000000);
        FifthCost.comment = "Cost of Arcosian Forms";
        fifCost = FifthCost.getInt(1000000);
        if(fifCost < 0)
        {
        	fifCost = 0;
        }
        if(fifCost > 2000000000)
        {
        	fifCost = 2000000000;
        }
        Property UltimateCost = config.get("Arcosian Cost", "Cost of Ultimate Form must be between 0 and 2000000000", 1000000);
        UltimateCost.comment = "Cost of Arcosian Forms";
        ultimateCost = UltimateCost.getInt(1000000);
        if(ultimateCost < 0)
        {
        	ultimateCost = 0;
        }
        if(ultimateCost > 2000000000)
        {
        	ultimateCost = 2000000000;
        }
        Property PerfGoldCost = config.get("Arcosian Cost", "Cost of Perfect Golden Form must be between 0 and 2000000000", 1000000);
        PerfGoldCost.comment = "Cost of Arcosian Forms";
        perfFifCost = PerfGoldCost.getInt(1000000);
        if(perfFifCost < 0)
        {
        	perfFifCost = 0;
        }
        if(perfFifCost > 2000000000)
        {
        	perfFifCost = 2000000000;
        }
        Property GoldFifCost = config.get("Arcosian Cost", "Cost of Golden Fifth Form must be between 0 and 2000000000", 1000000);
        GoldFifCost.comment = "Cost of Arcosian Forms";
        goldFifCost = GoldFifCost.getInt(1000000);
        if(goldFifCost < 0)
        {
        	goldFifCost = 0;
        }
        if(goldFifCost > 2000000000)
        {
        	goldFifCost = 2000000000;
        }
        Property SArcoGodCost = config.get("Arcosian Cost", "Cost of Onyx Form must be between 0 and 2000000000", 1000000);
        SArcoGodCost.comment = "Cost of Arcosian Forms";
        sArcoGodCost = SArcoGodCost.getInt(1000000);
        if(sArcoGodCost < 0)
        {
        	sArcoGodCost = 0;
        }
        if(sArcoGodCost > 2000000000)
        {
        	sArcoGodCost = 2000000000;
        }
        Property UArcoGodCost = config.get("Arcosian Cost", "Cost of Ultra Arcosian God must be between 0 and 2000000000", 1000000);
        UArcoGodCost.comment = "Cost of Arcosian Forms";
        uArcoGodCost = UArcoGodCost.getInt(1000000);
        if(uArcoGodCost < 0)
        {
        	uArcoGodCost = 0;
        }
        if(uArcoGodCost > 2000000000)
        {
        	uArcoGodCost = 2000000000;
        }
        //*-----------------* Arcosian Cost Finish*-----------------*//

        //*-----------------* Human Cost Start*-----------------*//
        Property BuffCost = config.get("Human Cost", "Cost of Buffed must be between 0 and 2000000000", 1000000);
        BuffCost.comment = "Cost of Human Forms";
        buffCost = BuffCost.getInt(1000000);
        if(buffCost < 0)
        {
        	buffCost = 0;
        }
        if(buffCost > 2000000000)
        {
        	buffCost = 2000000000;
        }
        Property HumFulRelCost = config.get("Human Cost", "Cost of Full Release must be between 0 and 2000000000", 1000000);
        HumFulRelCost.comment = "Cost of Human Forms";
        humFulRelCost = HumFulRelCost.getInt(1000000);
        if(humFulRelCost < 0)
        {
        	humFulRelCost = 0;
        }
        if(humFulRelCost > 2000000000)
        {
        	humFulRelCost = 2000000000;
        }
        Property HolSpiCost = config.get("Human Cost", "Cost of Holy Spirit must be between 0 and 2000000000", 1000000);
        HolSpiCost.comment = "Cost of Human Forms";
        holSpiCost = HolSpiCost.getInt(1000000);
        if(holSpiCost < 0)
        {
        	holSpiCost = 0;
        }
        if(holSpiCost > 2000000000)
        {
        	holSpiCost = 2000000000;
        }
        Property DemiGodCost = config.get("Human Cost", "Cost of Demi God must be between 0 and 2000000000", 1000000);
        DemiGodCost.comment = "Cost of Human Forms";
        demiGodCost = DemiGodCost.getInt(1000000);
        if(demiGodCost < 0)
        {
        	demiGodCost = 0;
        }
        if(demiGodCost > 2000000000)
        {
        	demiGodCost = 2000000000;
        }
        Property AscendedCost = config.get("Human Cost", "Cost of Ascended must be between 0 and 2000000000", 1000000);
        AscendedCost.comment = "Cost of Human Forms";
        asceCost = AscendedCost.getInt(1000000);
        if(asceCost < 0)
        {
        	asceCost = 0;
        }
        if(asceCost > 2000000000)
        {
        	asceCost = 2000000000;
        }
        //*-----------------* Human Cost Finish*-----------------*//
        
        //*-----------------* Namekian Cost Start*-----------------*//
        Property SNamCost = config.get("Namekian Cost", "Cost of Super Namekian Form must be between 0 and 2000000000", 1000000);
        SNamCost.comment = "Cost of Namekian Forms";
        supNamCost = SNamCost.getInt(1000000);
        if(supNamCost < 0)
        {
        	supNamCost = 0;
        }
        if(supNamCost > 2000000000)
        {
        	supNamCost = 2000000000;
        }
        Property UNamCost = config.get("Namekian Cost", "Cost of Ultra Namekian Form must be between 0 and 2000000000", 1000000);
        UNamCost.comment = "Cost of Namekian Forms";
        ultNamCost = UNamCost.getInt(1000000);
        if(ultNamCost < 0)
        {
        	ultNamCost = 0;
        }
        if(ultNamCost > 2000000000)
        {
        	ultNamCost = 2000000000;
        }
        Property SNamGodCost = config.get("Namekian Cost", "Cost of Super Namekian God must be between 0 and 2000000000", 1000000);
        SNamGodCost.comment = "Cost of Namekian Forms";
        sNamGodCost = SNamGodCost.getInt(1000000);
        if(sNamGodCost < 0)
        {
        	sNamGodCost = 0;
        }
        if(sNamGodCost > 2000000000)
        {
        	sNamGodCost = 2000000000;
        }
        Property UNamGodCost = config.get("Namekian Cost", "Cost of Ultra Namekian God must be between 0 and 2000000000", 1000000);
        UNamGodCost.comment = "Cost of Namekian Forms";
        uNamGodCost = UNamGodCost.getInt(1000000);
        if(uNamGodCost < 0)
        {
        	uNamGodCost = 0;
        }
        if(uNamGodCost > 2000000000)
        {
        	uNamGodCost = 2000000000;
        }
        Property SNamGod2Cost = config.get("Namekian Cost", "Cost of Super Namekian God 2 must be between 0 and 2000000000", 1000000);
        SNamGod2Cost.comment = "Cost of Namekian Forms";
        sNamGod2Cost = SNamGod2Cost.getInt(1000000);
        if(sNamGod2Cost < 0)
        {
        	sNamGod2Cost = 0;
        }
        if(sNamGod2Cost > 2000000000)
        {
        	sNamGod2Cost = 2000000000;
        }
        //*-----------------* Namekian Cost Finish*-----------------*//
        //------------------- Multipliers -------------------//
        Property MysticMulti = config.get("Non-Racial Multiplier", "Multiplier of Mystic must be between 100 and 1000000 (This is meant in percentages)", 700);
        MysticMulti.comment = "Multipier Mystic";
        mysticMulti = MysticMulti.getInt(250);
        if(mysticMulti < 100)
        {
        	mysticMulti = 100;
        }
        if(mysticMulti > 1000000)
        {
        	mysticMulti = 1000000;
        }
        Property GodKiMulti = config.get("Non-Racial Multiplier", "Multiplier of God Ki must be between 100 and 1000000 (This is meant in percentages)", 300);
        GodKiMulti.comment = "Multipier God Ki";
        godKiMulti = GodKiMulti.getInt(120);
        if(godKiMulti < 100)
        {
        	godKiMulti = 100;
        }
        if(godKiMulti > 1000000)
        {
        	godKiMulti = 1000000;
        }
        Property DemKiMulti = config.get("Non-Racial Multiplier", "Multiplier of Demonic Ki must be between 100 and 1000000 (This is meant in percentages)", 200);
        DemKiMulti.comment = "Multipier Demonic Ki";
        demKiMulti = DemKiMulti.getInt(150);
        if(demKiMulti < 100)
        {
        	demKiMulti = 100;
        }
        if(demKiMulti > 1000000)
        {
        	demKiMulti = 1000000;
        }
        Property DesMulti = config.get("Non-Racial Multiplier", "Multiplier of Destroyer must be between 100 and 1000000 (This is meant in percentages)", 500);
        DesMulti.comment = "Multipier Destroyer";
        desMulti = DesMulti.getInt(310);
        if(desMulti < 100)
        {
        	desMulti = 100;
        }
        if(desMulti > 1000000)
        {
        	desMulti = 1000000;
        }
        Property UltEgoMulti = config.get("Non-Racial Multiplier", "Multiplier of Ultra Ego must be between 100 and 1000000 (This is meant in percentages)", 400);
        UltEgoMulti.comment = "Multipier Ultra Ego";
        ultEgoMulti = UltEgoMulti.getInt(310);
        if(ultEgoMulti < 100)
        {
        	ultEgoMulti = 100;
        }
        if(ultEgoMulti > 1000000)
        {
        	ultEgoMulti = 1000000;
        }
        // The key text gives an upper limit of 10000, but the clamp below uses 1000000, so a value
        // such as 50000 is kept as it stands.
        Property MUIMulti = config.get("Non-Racial Multiplier", "Multiplier of Ultra Instinct must be between 100 and 10000 (This is meant in percentages)", 2000);
        MUIMulti.comment = "Multipier Ultra Insinct, //The Multipier you give this is added onto the multipier for Ultra Insinct";
        muiMulti = MUIMulti.getInt(2000);
        if(muiMulti < 100)
        {
        	muiMulti = 100;
        }
        if(muiMulti > 1000000)
        {
        	muiMulti = 1000000;
        }
        // All five Namekian multipliers default to 2000 in the file, and each has its own fallback
        // for unparsable text.
        Property SupNamMulti = config.get("Namekian Multipliers", "Multiplier of Super namekian must be between 100 and 1000000 (This is meant in percentages)", 2000);
        SupNamMulti.comment = "Multipier Super Namekian";
        supNamMulti = SupNamMulti.getInt(200);
        if(supNamMulti < 100)
        {
        	supNamMulti = 100;
        }
        if(supNamMulti > 1000000)
        {
        	supNamMulti = 1000000;
        }
        Property UltNamMulti = config.get("Namekian Multipliers", "Multiplier of Ultra namekian must be between 100 and 1000000 (This is meant in percentages)", 2000);
        UltNamMulti.comment = "Multipier Ultra Namekian";
        ultNamMulti = UltNamMulti.getInt(220);
        if(ultNamMulti < 100)
        {
        	ultNamMulti = 100;
        }
        if(ultNamMulti > 1000000)
        {
        	ultNamMulti = 1000000;
        }
        Property SNamGodMulti = config.get("Namekian Multipliers", "Multiplier of Super Namekian God must be between 100 and 1000000 (This is meant in percentages)", 2000);
        SNamGodMulti.comment = "Multipier Super Namekian God";
        // The Super Namekian God property feeds the field named sManGodMulti; the two following
        // blocks do the same for uManGodMulti and sManGod2Multi.
        sManGodMulti = SNamGodMulti.getInt(300);
        if(sManGodMulti < 100)
        {
        	sManGodMulti = 100;
        }
        if(sManGodMulti > 1000000)
        {
        	sManGodMulti = 1000000;
        }
        Property UNamGodMulti = config.get("Namekian Multipliers", "Multiplier of Ultra Namekian God must be between 100 and 1000000 (This is meant in percentages)", 2000);
        UNamGodMulti.comment = "Multipier Ultra Namekian God";
        uManGodMulti = UNamGodMulti.getInt(320);
        if(uManGodMulti < 100)
        {
        	uManGodMulti = 100;
        }
        if(uManGodMulti > 1000000)
        {
        	uManGodMulti = 1000000;
        }
        Property SNamGod2Multi = config.get("Namekian Multipliers", "Multiplier of Super Namekian God 2 must be between 100 and 1000000 (This is meant in percentages)", 2000);
        SNamGod2Multi.comment = "Multipier Super Namekian God";
        sManGod2Multi = SNamGod2Multi.getInt(350);
        if(sManGod2Multi < 100)
        {
        	sManGod2Multi = 100;
        }
        if(sManGod2Multi > 1000000)
        {
        	sManGod2Multi = 1000000;
        }
        //*-----------------* Legendary Cost Start *-----------------*//
        Property IkariCost = config.get("Legendary Cost", "Cost of Ikari must be between 0 and 2000000000", 1000000);
        IkariCost.comment = "Cost of Ikari";
        ikariCost = IkariCost.getInt(1000000);
        if(ikariCost < 0)
        {
        	ikariCost = 0;
        }
        if(ikariCost > 2000000000)
        {
        	ikariCost = 2000000000;
        }
        Property SSTypCCost = config.get("Legendary Cost", "Cost of SS Type C must be between 0 and 2000000000", 1000000);
        SSTypCCost.comment = "Cost of SS Type C";
        ssTypCCost = SSTypCCost.getInt(1000000);
        if(ssTypCCost < 0)
        {
        	ssTypCCost = 0;
        }
        if(ssTypCCost > 2000000000)
        {
        	ssTypCCost = 2000000000;
        }
        Property LSSCost = config.get("Legendary Cost", "Cost of LSS must be between 0 and 2000000000", 1000000);
        LSSCost.comment = "Cost of LSS";
        lssCost = LSSCost.getInt(1000000);
        if(lssCost < 0)
        {
        	lssCost = 0;
        }
        if(lssCost > 2000000000)
        {
        	lssCost = 2000000000;
        }
        Property LSS2Cost = config.get("Legendary Cost", "Cost of LSS2 must be between 0 and 2000000000", 1000000);
        LSS2Cost.comment = "Cost of LSS2";
        lss2Cost = LSS2Cost.getInt(1000000);
        if(lss2Cost < 0)
        {
        	lss2Cost = 0;
        }
        if(lss2Cost > 2000000000)
        {
        	lss2Cost = 2000000000;
        }
        Property LSS3Cost = config.get("Legendary Cost", "Cost of LSS3 must be between 0 and 2000000000", 1000000);
        LSS3Cost.comment = "Cost of LSS3";
        lss3Cost = LSS3Cost.getInt(1000000);
        if(lss3Cost < 0)
        {
        	lss3Cost = 0;
        }
        if(lss3Cost > 2000000000)
        {
        	lss3Cost = 2000000000;
        }
        //*-----------------* Legendary Cost Finish *-----------------*//
        //------------------- Drains -------------------//
        Property MysDrain = config.get("Non-Racial Drain", "Drain of Mystic is in percentages and must be between 1 and 1000", 5);
        MysDrain.comment = "Drain Mystic";
        mysDrain = MysDrain.getInt(5);
        if(mysDrain < 1)
        {
        	mysDrain = 1;
        }
        if(mysDrain > 1000)
        {
        	mysDrain = 1000;
        }
        Property DesDrain = config.get("Non-Racial Drain", "Drain of Destroyer is in percentages and must be between 1 and 1000", 5);
        DesDrain.comment = "Drain Destroyer";
        desDrain = DesDrain.getInt(5);
        if(desDrain < 1)
        {
        	desDrain = 1;
        }
        if(desDrain > 1000)
        {
        	desDrain = 1000;
        }
        Property MuiDrain = config.get("Non-Racial Drain", "Drain of Ultra Instinct is in percentages and must be between 1 and 1000", 5);
        MuiDrain.comment = "Drain Ultra Instinct";
        muiDrain = MuiDrain.getInt(5);
        if(muiDrain < 1)
        {
        	muiDrain = 1;
        }
        if(muiDrain > 1000)
        {
        	muiDrain = 1000;
        }
        Property FssjDrain = config.get("Saiyan Drain", "Drain of False SSJ is in percentages and must be between 1 and 1000", 5);
        FssjDrain.comment = "Drain False SSJ";
        fssDrain = FssjDrain.getInt(5);
        if(fssDrain < 1)
        {
        	fssDrain = 1;
        }
        if(fssDrain > 1000)
        {
        	fssDrain = 1000;
        }
        Property SSRageDrain = config.get("Saiyan Drain", "Drain of SSJ Rage is in percentages and must be between 1 and 1000", 5);
        SSRageDrain.comment = "Drain SSJ Rage";
        ssRageDrain = SSRageDrain.getInt(5);
        if(ssRageDrain < 1)
        {
        	ssRageDrain = 1;
        }
        if(ssRageDrain > 1000)
        {
        	ssRageDrain = 1000;
        }
        Property SSB2Drain = config.get("Saiyan Drain", "Drain of SSB2 is in percentages and must be between 1 and 1000", 5);
        SSB2Drain.comment = "Drain SSB2";
        ssb2Drain = SSB2Drain.getInt(5);
        if(ssb2Drain < 1)
        {
        	ssb2Drain = 1;
        }
        if(ssb2Drain > 1000)
        {
        	ssb2Drain = 1000;
        }
        Property SSB3Drain = config.get("Saiyan Drain", "Drain of SSB3 is in percentages and must be between 1 and 1000", 5);
        SSB3Drain.comment = "Drain SSB3";
        ssb3Drain = SSB3Drain.getInt(5);
        if(ssb3Drain < 1)
        {
        	ssb3Drain = 1;
        }
        if(ssb3Drain > 1000)
        {
        	ssb3Drain = 1000;
        }
        Property FPSS4Drain = config.get("Saiyan Drain", "Drain of FPSS4 is in percentages and must be between 1 and 1000", 5);
        FPSS4Drain.comment = "Drain FPSS4";
        fpss4Drain = FPSS4Drain.getInt(5);
        if(fpss4Drain < 1)
        {
        	fpss4Drain = 1;
        }
        if(fpss4Drain > 1000)
        {
        	fpss4Drain = 1000;
        }
        Property SS5Drain = config.get("Saiyan Drain", "Drain of SS5 is in percentages and must be between 1 and 1000", 5);
        SS5Drain.comment = "Drain SS5";
        ss5Drain = SS5Drain.getInt(5);
        if(ss5Drain < 1)
        {
        	ss5Drain = 1;
        }
        if(ss5Drain > 1000)
        {
        	ss5Drain = 1000;
        }
        // The Namekian, Human and Arcosian drain properties get no comment assigned, so any
        // comment they carry comes from Forge and the existing file alone.
        Property NamSupDrain = config.get("Namekian Drain", "Drain of Super Namekian is in percentages and must be between 1 and 1000", 5);
        namSupDrain = NamSupDrain.getInt(5);
        if(namSupDrain < 1)
        {
        	namSupDrain = 1;
        }
        if(namSupDrain > 1000)
        {
        	namSupDrain = 1000;
        }
        Property NamUltDrain = config.get("Namekian Drain", "Drain of Ultra Namekian is in percentages and must be between 1 and 1000", 5);
        namUltDrain = NamUltDrain.getInt(5);
        if(namUltDrain < 1)
        {
        	namUltDrain = 1;
        }
        if(namUltDrain > 1000)
        {
        	namUltDrain = 1000;
        }
        Property SupNamGDrain = config.get("Namekian Drain", "Drain of Super Namekian God is in percentages and must be between 1 and 1000", 5);
        supNamGDrain = SupNamGDrain.getInt(5);
        if(supNamGDrain < 1)
        {
        	supNamGDrain = 1;
        }
        if(supNamGDrain > 1000)
        {
        	supNamGDrain = 1000;
        }
        Property UltNamGDrain = config.get("Namekian Drain", "Drain of Ultra Namekian God is in percentages and must be between 1 and 1000", 5);
        ultNamGDrain = UltNamGDrain.getInt(5);
        if(ultNamGDrain < 1)
        {
        	ultNamGDrain = 1;
        }
        if(ultNamGDrain > 1000)
        {
        	ultNamGDrain = 1000;
        }
        Property SupNamG2Drain = config.get("Namekian Drain", "Drain of Super Namekian God 2 is in percentages and must be between 1 and 1000", 5);
        supNamG2Drain = SupNamG2Drain.getInt(5);
        if(supNamG2Drain < 1)
        {
        	supNamG2Drain = 1;
        }
        if(supNamG2Drain > 1000)
        {
        	supNamG2Drain = 1000;
        }
        Property HumHolSpiDrain = config.get("Human Drain", "Drain of Holy Spirit is in percentages and must be between 1 and 1000", 5);
        humHolSpiDrain = HumHolSpiDrain.getInt(5);
        if(humHolSpiDrain < 1)
        {
        	humHolSpiDrain = 1;
        }
        if(humHolSpiDrain > 1000)
        {
        	humHolSpiDrain = 1000;
        }
        Property HumDemiDrain = config.get("Human Drain", "Drain of Demi-God is in percentages and must be between 1 and 1000", 5);
        humDemiDrain = HumDemiDrain.getInt(5);
        if(humDemiDrain < 1)
        {
        	humDemiDrain = 1;
        }
        if(humDemiDrain > 1000)
        {
        	humDemiDrain = 1000;
        }
        Property HumAsceDrain = config.get("Human Drain", "Drain of Ascended is in percentages and must be between 1 and 1000", 5);
        humAsceDrain = HumAsceDrain.getInt(5);
        if(humAsceDrain < 1)
        {
        	humAsceDrain = 1;
        }
        if(humAsceDrain > 1000)
        {
        	humAsceDrain = 1000;
        }
        Property Arc100Drain = config.get("Arcosian Drain", "Drain of 100% Form is in percentages and must be between 1 and 1000", 5);
        arc100Drain = Arc100Drain.getInt(5);
        if(arc100Drain < 1)
        {
        	arc100Drain = 1;
        }
        if(arc100Drain > 1000)
        {
        	arc100Drain = 1000;
        }
        Property ArcPerfGolDrain = config.get("Arcosian Drain", "Drain of Perfect Golden is in percentages and must be between 1 and 1000", 5);
        arcPerfGolDrain = ArcPerfGolDrain.getInt(5);
        if(arcPerfGolDrain < 1)
        {
        	arcPerfGolDrain = 1;
        }
        if(arcPerfGolDrain > 1000)
        {
        	arcPerfGolDrain = 1000;
        }
        Property ArcGoldFifDrain = config.get("Arcosian Drain", "Drain of Golden Fifth is in percentages and must be between 1 and 1000", 5);
        arcGoldFifDrain = ArcGoldFifDrain.getInt(5);
        if(arcGoldFifDrain < 1)
        {
        	arcGoldFifDrain = 1;
        }
        if(arcGoldFifDrain > 1000)
        {
        	arcGoldFifDrain = 1000;
        }
        Property SupArcGodDrain = config.get("Arcosian Drain", "Drain of Onyx Form is in percentages and must be between 1 and 1000", 5);
        supArcGodDrain = SupArcGodDrain.getInt(5);
        if(supArcGodDrain < 1)
        {
        	supArcGodDrain = 1;
        }
        if(supArcGodDrain > 1000)
        {
        	supArcGodDrain = 1000;
        }
        Property UltArcGodDrain = config.get("Arcosian Drain", "Drain of Ultra Arco God is in percentages and must be between 1 and 1000", 5);
        ultArcGodDrain = UltArcGodDrain.getInt(5);
        if(ultArcGodDrain < 1)
        {
        	ultArcGodDrain = 1;
        }
        if(ultArcGodDrain > 1000)
        {
        	ultArcGodDrain = 1000;
        }
        // Kept in "Non-Racial Multi", a category separate from "Non-Racial Multiplier". A stored
        // 50 is raised to 100 and 5000 is cut to 1000.
        Property Potara1Multi = config.get("Non-Racial Multi", "Multiplier for Potara Fusion.", 100);
        Potara1Multi.comment = "Potara Multi";
        potara1Multi = Potara1Multi.getInt(100);
        if(potara1Multi < 100)
        {
        	potara1Multi = 100;
        }
        if(potara1Multi > 1000)
        {
        	potara1Multi = 1000;
        }
        // The file default is 10 and the unparsable-text fallback is 100. Because the floor is 4,
        // any stored value from 0 to 3 becomes 4.
        Property JDEKaioTimer = config.get("JDE Kaio-Ken", "Increase how much Grace Time you have on top of the 5 seconds with any kaioken level above 6, will be equally balanced for level 7-10. EX: 10 would be Lvl 7: 2.5 sec Lvl 8: 5 sec Lvl 9: 7.5 sec Lvl 10: 10 sec. Max is at 1000, will last around 27 minutes", 10);
        JDEKaioTimer.comment = "JDE Kaio-Ken Timer";
        jdeKaioTimer = JDEKaioTimer.getInt(100);
        if(jdeKaioTimer < 4)
        {
        	jdeKaioTimer = 4;
        }
        if(jdeKaioTimer > 1000)
        {
        	jdeKaioTimer = 1000;
        }
        // Unlike the form drains, this one may be 0. 100 is the file default.
        Property JDEKaioDrain = config.get("JDE Kaio-Ken", "Increase or decrease how much damage you take from kaioken, can be from 0% to 1000% or 10x normal", 100);
        JDEKaioDrain.comment = "JDE Kaio-Ken Drain";
        jdeKaioDrain = JDEKaioDrain.getInt(100);
        if(jdeKaioDrain < 0)
        {
        	jdeKaioDrain = 0;
        }
        if(jdeKaioDrain > 1000)
        {
        	jdeKaioDrain = 1000;
        }
        // Booleans get no clamp. Forge's getBoolean returns its argument only when the stored text
        // is not a boolean.
        Property JDEKaioEnabled = config.get("Enable JDE KaioKen", "When True this will enable the custom JDE Kaioken, when false you'll use the normal DBC Kaioken", true);
        jdeKaioEnabled = JDEKaioEnabled.getBoolean(true);
        // A stored 300 is cut to 240 and a negative value becomes 0.
        Property ZenkaiTimer = config.get("Zenkai", "How long until a player can get another zenkai in minutes. Max 240 Mims or 4 Hours (Default 5)", 5);
        ZenkaiTimer.comment = "Zenkai Timer";
        zenkaiTimer = ZenkaiTimer.getInt(5);
        if(zenkaiTimer < 0)
        {
        	zenkaiTimer = 0;
        }
        if(zenkaiTimer > 240)
        {
        	zenkaiTimer = 240;
        }
        // One stored boolean drives both training flags.
        Property CustomTraining = config.get("Custom Training", "1st Custom Training", false);
        ccusTraining = CustomTraining.getBoolean(false);
        cusTraining = ccusTraining;
        // Prestige and reset costs have a floor of 1, not 0, so a stored 0 becomes 1.
        Property MajinCost = config.get("Prestige Cost", "This is how much TP you need to become a Majin in Prestige tab", 8000000);
        MajinCost.comment = "TP Cost Majin";
        majinCost = MajinCost.getInt(8000000);
        if(majinCost < 1)
        {
        	majinCost = 1;
        }
        if(majinCost > 2000000000)
        {
        	majinCost = 2000000000;
        }
        // Default TP costs for the four Majin form upgrades. Forge writes them only when the key
        // is missing.
        int[] majinTpCosts = new int[]{100000, 1000000, 3000000, 9000000};
		Property raceFormCostProp = null;
		// Majin form TP costs are a four-entry int list. The bounds 1..1000000000 are passed to
		// Forge with the property; Init applies no clamp of its own after reading the list.
		raceFormCostProp = config.get("Race Cost", "Racial Skill Majin Forms TP costs", majinTpCosts, "This is how much TP you need to upgrade Majin Forms", 1, 1000000000);
		// The same stored list is read twice, into index 0 of both CRaceFormCost and
		// CRaceFormCostO.
		JdamCoreHandler.CRaceFormCost[0] = raceFormCostProp.getIntList();
		JdamCoreHandler.CRaceFormCostO[0] = raceFormCostProp.getIntList();
		Property LegendaryCost = config.get("Prestige Cost", "This is how much TP you need to become a Legendary Saiyan", 12000000);
        LegendaryCost.comment = "TP Cost for Legendary Race";
        legendaryCost = LegendaryCost.getInt(12000000);
        if(legendaryCost < 1)
        {
        	legendaryCost = 1;
        }
        if(legendaryCost > 2000000000)
        {
        	legendaryCost = 2000000000;
        }
        Property JDEResetCost = config.get("Reset Cost", "This is how much TP you need to reset your character", 10000);
        JDEResetCost.comment = "TP Cost to Reset Character";
        jdeResetCost = JDEResetCost.getInt(10000);
        if(jdeResetCost < 1)
        {
        	jdeResetCost = 1;
        }
        if(jdeResetCost > 2000000000)
        {
        	jdeResetCost = 2000000000;
        }
        // The file default of 10000 replaces the field's starting value of 15000000 when the key
        // is missing.
        Property AndRaceCost = config.get("Prestige Cost", "This is how much TP you need to become an Android", 10000);
        AndRaceCost.comment = "TP Cost for Android Race";
        andRaceCost = AndRaceCost.getInt(10000);
        if(andRaceCost < 1)
        {
        	andRaceCost = 1;
        }
        if(andRaceCost > 2000000000)
        {
        	andRaceCost = 2000000000;
        }
        if(ikariMulti < 1)
        {
        }
        if(ikariMulti > 1000)
        {
        }
        
        if(lssjMulti < 1)
        {
        }
        if(lssjMulti > 1000)
        {
        }
        if(ulssjMulti < 1)
        {
        }
        if(ulssjMulti > 1000)
        {
        }

        if(majsuperMulti < 1)
        {
        }
        if(majsuperMulti > 1000)
        {
        }
        if(majkidMulti < 1)
        {
        }
        if(majkidMulti > 1000)
        {
        }
        if(majbuffMulti < 1)
        {
        }
        if(majbuffMulti > 1000)
        {
        }
        // A level requirement rather than a TP cost, so 0 is allowed as the floor.
        Property SSDesReq = config.get("Destroyer Req", "This is what your JDE Level has to be to access SS Destroyer", 100000);
        SSDesReq.comment = "Stat Requirmenet";
        ssDesReq = SSDesReq.getInt(100000);
        if(ssDesReq < 0)
        {
        	ssDesReq = 0;
        }
        if(ssDesReq > 2000000000)
        {
        	ssDesReq = 2000000000;
        }
        // A stored 7 becomes 4 and -1 becomes 0, so the index always lands on one of the five
        // listed levels.
        Property MajAbsPwr = config.get("Majin Absorb", "This is how much stats a Majin wil absorb from a player (0 = 0%, 1 = 30%, 2 = 50%, 3 = 70%, 4 = 90%) Must be between 0 and 4", 1);
        MajAbsPwr.comment = "Majin Absorb Power";
        majAbsPwr = MajAbsPwr.getInt(1);
        if(majAbsPwr < 0)
        {
        	majAbsPwr = 0;
        }
        if(majAbsPwr > 4)
        {
        	majAbsPwr = 4;
        }
        // Both the file default and the fallback equal the upper clamp, 2100000000.
        Property TpLimit = config.get("TP Limit", "This let's you limit how much Tp a player can have, this is to stop players from accessing forms or skills. Must be between 1000000 and 2100000000", 2100000000);
        TpLimit.comment = "TP Limit";
        tpLimit = TpLimit.getInt(2100000000);
        if(tpLimit < 1000000)
        {
        	tpLimit = 1000000;
        }
        if(tpLimit > 2100000000)
        {
        	tpLimit = 2100000000;
        }

        //------------------- Special Configs -------------------//
        Property FSSJBefSSJ = config.get("SSJ Requirement", "When set to true, you need the False SSJ Skill to access SSJ",false);
        FSSbefSSJ = FSSJBefSSJ.getBoolean(false);

        // Defaults to true in both the file and the fallback.
        Property DisableMUI = config.get("Disable MUI", "When set to true, JDAM MUI is disable. This is for DBC Versions after the MUI Update", true);
        DisMUI = DisableMUI.getBoolean(true);

        Property IndStat = config.get("Individual Stat", "This will enable the Individual Stat Cost", true);
        indStat = IndStat.getBoolean(true);
        
        Property HumAnd = config.get("Humand Android", "When True Android will only be useable by Humans", true);
        humAnd = HumAnd.getBoolean(true);
        
        Property CusracDBCFor = config.get("Custom races use DBC Forms", "When True Custom Races Leg Saiyan, Android and Bio-Android can use DBC Forms", false);
        cusracDBCFor = CusracDBCFor.getBoolean(false);

        Property DisDBs = config.get("Disable JDE Dragon Balls", "When True JDE Dragon balls will be disabled", false);
        disDBs = DisDBs.getBoolean(false);

        Property DisableShop = config.get("Disable JDE Shop", "When True the JDE Skill Shop screens open the Stats screen instead", false);
        disableShop = DisableShop.getBoolean(false);
        
        Property DisDemOnGod = config.get("Disable Demonic on God", "When True Demonic Ki won't be stackable on God Forms", false);
        disDemOnGod = DisDemOnGod.getBoolean(false);
        
        Property SSRageHalOnly = config.get("SSRage Config", "When True SSRage is Half Saiyan Only!", false);
        ssRageHalOnly = SSRageHalOnly.getBoolean(false);
        
        Property CusHairOff = config.get("Custom Hair Config", "When True Custom hair will be disabled", false);
        cusHairOff = CusHairOff.getBoolean(false);
        
        // When false, stacking Kaioken on JDE or DBC forms is switched off, per the key text.
        Property EnableSKaio = config.get("Super Kaio-Ken Config", "When False stacking Kaioken on JDE or DBC Forms will be disabled", true);
        enableSKaio = EnableSKaio.getBoolean(true);
        
        Property DBCUpdate80 = config.get("DBC Update 80 Config", "In DBC Update 80 Ben changed how UI works which interfers with Kaioken. So when you enable this UI will work in DBC Update 80 and so on. ONLY ENABLE IF USING DBC UPDATE 80 OR LATER", true);
        dbcUpdate80 = DBCUpdate80.getBoolean(true);

        Property SaiyanstartZen = config.get("Zenkai Config", "When true Saiyans and Half Saiyas start off with Zenkai skill", false);
        saiStarZen = SaiyanstartZen.getBoolean(false);
        
        //*-----------------* Saiyan Skill Damage Start *-----------------*//
        if(legSaiDmg[0] > 100000)
        {
        	legSaiDmg[0] = 100000;
        }
        if(legSaiDmg[0] < 100)
        {
        	legSaiDmg[0] = 100;
        }
        if(legSaiDmg[1] > 100000)
        {
        	legSaiDmg[1] = 100000;
        }
        if(legSaiDmg[1] < 100)
        {
        	legSaiDmg[1] = 100;
        }
        if(legSaiDmg[2] > 100000)
        {
        	legSaiDmg[2] = 100000;
        }
        if(legSaiDmg[2] < 100)
        {
        	legSaiDmg[2] = 100;
        }
        if(legSaiDmg[3] > 100000)
        {
        	legSaiDmg[3] = 100000;
        }
        if(legSaiDmg[3] < 100)
        {
        	legSaiDmg[3] = 100;
        }
        //*-----------------* Saiyan Skill Damage Finish *-----------------*//
        String[] s = null;
        String[] sa = null;
        int len = 0;
        // Reset to the literal defaults each time, so a missing or short stored list falls back to
        // these numbers, not to the values from an earlier Init.
        majDmg = new int[] {130, 200, 250, 300};
        s = new String[majDmg.length];
        // Each default entry is a name from RaceMultiNames row 1, a space and the default percent,
        // for example a name followed by " 250".
        for (int j = 0; j < s.length; ++j) s[j] = JdamCoreHandler.RaceMultiNames[1][j] + " " + majDmg[j];
        // This string-list property is written with the default entries only when the key is
        // missing; otherwise the stored list comes back as it is.
        Property MajDmg = config.get("JDE Race Forms Configs", "Racial Skill Majin - Damage multiplier", s, "Server Sided! The numbers are meant to be in percetage with the minimum at 10% and maximum at 10,000,000%. Change only to your own responsibility! Having too high multiplier will cause glitches!");
        // One row per form and six identical columns per row, except the single adjusted cell at
        // row 3, column 1.
        float[][] majFactors = new float[majDmg.length][6];
        sa = new String[majDmg.length];
        len = MajDmg.getStringList().length;
        // For each form row j, the six column passes repeat the same parse and clamp, so the row's
        // value and the written-back string are set six times to the same result.
        for (int j = 0; j < majDmg.length; ++j)
        for (int j2 = 0; j2 < 6; ++j2)
        {
        	// A row is read from the file only when the stored list has more than j entries;
        	// otherwise the default is used. Each stored entry must be one word, a space and an
        	// integer, or split and parseInt throw and Init stops before saving.
        	int k = len > j ? Integer.parseInt(MajDmg.getStringList()[j].split(" ")[1]) : majDmg[j];
        	                  // Majin rows are clamped to 10..10000000, a lower floor than the
        	                  // other tables, which use 100.
        	                  k = k > 10000000 ? 10000000 : (k < 10 ? 10 : k);
        	majDmg[j] = k;
        	// The percent becomes a factor: 250 gives 2.5. At row 3, column 1 the factor is scaled
        	// by 0.88, so the default 300 gives 300 × 0.88 × 0.01 = 2.64.
        	majFactors[j][j2] = k * ((j == 3 && j2 == 1) ? 0.88F : 1.0F) * 0.01F;
        	// The written-back string takes the name's first word from the default string and the
        	// number text from the file as stored, so a value cut by the clamp still appears
        	// unclamped in the saved file.
        	sa[j] = s[j].split(" ")[0] + " " + (len > j ? MajDmg.getStringList()[j].split(" ")[1] : majDmg[j]);
        }
        // The factor table goes to JdamCoreHandler, and the rebuilt strings replace the property's
        // list so that save writes them. A stored list longer than the defaults is cut to the
        // default length.
        JdamCoreHandler.TransMajSt = majFactors; MajDmg.set(sa);
        // The Saiyan table has 11 rows using names from RaceMultiNames row 2. Its row 3, column 1
        // cell holds the default 300 × 0.88 × 0.01 = 2.64.
        assbDmg = new int[] {130, 250, 280, 300, 310, 330, 350, 310, 330, 350, 400};
        s = new String[assbDmg.length];
        for (int j = 0; j < s.length; ++j) s[j] = JdamCoreHandler.RaceMultiNames[2][j] + " " + assbDmg[j];
        Property AssbDmg = config.get("JDE Forms Configs", "Saiyan Multi - Damage multiplier", s, "Server Sided! The Multiplier you give to FPSSB, SSR and SSRG2 will be stacked with SSB. The numbers are meant to be in percetage with the minimum at 100% and maximum at 10,000,000%.");
        float[][] assbFactors = new float[assbDmg.length][6];
        sa = new String[assbDmg.length];
        len = AssbDmg.getStringList().length;
        for (int j = 0; j < assbDmg.length; ++j)
        for (int j2 = 0; j2 < 6; ++j2)
        {
        	int k = len > j ? Integer.parseInt(AssbDmg.getStringList()[j].split(" ")[1]) : assbDmg[j];
        	                  // Floor of 100 here, so a stored 50 becomes 100 and gives a factor
        	                  // of 1.0.
        	                  k = k > 10000000 ? 10000000 : (k < 100 ? 100 : k);
        	assbDmg[j] = k;
        	assbFactors[j][j2] = k * ((j == 3 && j2 == 1) ? 0.88F : 1.0F) * 0.01F;
        	sa[j] = s[j].split(" ")[0] + " " + (len > j ? AssbDmg.getStringList()[j].split(" ")[1] : assbDmg[j]);
        }
        JdamCoreHandler.TransAssbSt = assbFactors; AssbDmg.set(sa);
        // The Arcosian table has 5 rows using names from RaceMultiNames row 3. Its default row 3
        // is 350, so the adjusted cell is 350 × 0.88 × 0.01 = 3.08.
        arcoDmg = new int[] {150, 270, 300, 350, 400};
        s = new String[arcoDmg.length];
        for (int j = 0; j < s.length; ++j) s[j] = JdamCoreHandler.RaceMultiNames[3][j] + " " + arcoDmg[j];
        Property ArcoDmg = config.get("JDE Forms Configs", "Arcosian Multi - Damage multiplier", s, "Server Sided! The Multiplier you give to Golden Fifth will be stacked with Fifth. The numbers are meant to be in percetage with the minimum at 100% and maximum at 10,000,000%.");
        float[][] arcoFactors = new float[arcoDmg.length][6];
        sa = new String[arcoDmg.length];
        len = ArcoDmg.getStringList().length;
        for (int j = 0; j < arcoDmg.length; ++j)
        for (int j2 = 0; j2 < 6; ++j2)
        {
        	int k = len > j ? Integer.parseInt(ArcoDmg.getStringList()[j].split(" ")[1]) : arcoDmg[j];
        	                  k = k > 10000000 ? 10000000 : (k < 100 ? 100 : k);
        	arcoDmg[j] = k;
        	arcoFactors[j][j2] = k * ((j == 3 && j2 == 1) ? 0.88F : 1.0F) * 0.01F;
        	sa[j] = s[j].split(" ")[0] + " " + (len > j ? ArcoDmg.getStringList()[j].split(" ")[1] : arcoDmg[j]);
        }
        JdamCoreHandler.TransArcoSt = arcoFactors; ArcoDmg.set(sa);
        // The Human table has 3 rows, so j never reaches 3 and every cell uses the plain factor,
        // for example 200 → 2.0.
        humDmg = new int[] {200, 250, 300};
        s = new String[humDmg.length];
        for (int j = 0; j < s.length; ++j) s[j] = JdamCoreHandler.RaceMultiNames[4][j] + " " + humDmg[j];
        Property HumDmg = config.get("JDE Forms Configs", "Human Multi - Damage multiplier", s, "Server Sided! The numbers are meant to be in percetage with the minimum at 100% and maximum at 10,000,000%.");
        float[][] humFactors = new float[humDmg.length][6];
        sa = new String[humDmg.length];
        len = HumDmg.getStringList().length;
        for (int j = 0; j < humDmg.length; ++j)
        for (int j2 = 0; j2 < 6; ++j2)
        {
        	int k = len > j ? Integer.parseInt(HumDmg.getStringList()[j].split(" ")[1]) : humDmg[j];
        	                  k = k > 10000000 ? 10000000 : (k < 100 ? 100 : k);
        	humDmg[j] = k;
        	humFactors[j][j2] = k * ((j == 3 && j2 == 1) ? 0.88F : 1.0F) * 0.01F;
        	sa[j] = s[j].split(" ")[0] + " " + (len > j ? HumDmg.getStringList()[j].split(" ")[1] : humDmg[j]);
        }
        JdamCoreHandler.TransHumSt = humFactors; HumDmg.set(sa);
        
        // The Legendary Saiyan table has 5 rows using names from RaceMultiNames row 0. Its default
        // row 3 is 300, so the adjusted cell is 2.64.
        legSaiDmg = new int[] {130, 160, 200, 300, 400};
        s = new String[legSaiDmg.length];
        for(int l = 0; l < s.length; l++)
        {
        	s[l] = JdamCoreHandler.RaceMultiNames[0][l]+" "+legSaiDmg[l];
        }
        Property LegSaiDmg = config.get("JDE Forms Configs", "Legendary Saiyan Multi - Damage multiplier", s, "Server Sided! The numbers are meant to be in percetage with the minimum at 100% and maximum at 10,000,000%.");
        float[][] legSaiFactors = new float[legSaiDmg.length][6];
        sa = new String[legSaiDmg.length];
        len = LegSaiDmg.getStringList().length;
        for(int l = 0; l < legSaiDmg.length; l++)
        	for(int l2 = 0; l2 < 6; l2++)
        {
        	int k = len > l ? Integer.parseInt(LegSaiDmg.getStringList()[l].split(" ")[1]) : legSaiDmg[l];
        	k = k > 10000000 ? 10000000 : (k < 100 ? 100 : k);
        	legSaiDmg[l] = k;
        	legSaiFactors[l][l2] = k * ((l == 3 && l2 == 1)?0.88F:1F) * 0.01F;
        	sa[l] = s[l].split(" ")[0]+" "+(len>l ? LegSaiDmg.getStringList()[l].split(" ")[1]:legSaiDmg[l]);
        }
        JdamCoreHandler.TransLegSaiSt = legSaiFactors;
        LegSaiDmg.set(sa);
        //*-----------------* V1 Super Kaioken Match Start *-----------------*//
        v1SKaioTPCost = new int[] {1000, 2000, 3000, 4000, 5000, 6000};
        s = new String[v1SKaioTPCost.length];
        for(int l = 0; l < s.length; l++)
        {
        	s[l] = JdamCoreHandler.V1SKaioNames[0][l]+" "+v1SKaioTPCost[l];
        }
        Property V1SKaioTPCost = config.get("Work In Progress Configs", "V1 Super Kaio Cost", s, "Server Sided! The cost must be between 0 and 1000000000.");
        float[][] kaioFactors = new float[v1SKaioTPCost.length][6];
        sa = new String[v1SKaioTPCost.length];
        len = V1SKaioTPCost.getStringList().length;
        for(int l = 0; l < v1SKaioTPCost.length; l++)
        for(int l2 = 0; l2 < 6; l2++)
        {
        	int k = len > l ? Integer.parseInt(V1SKaioTPCost.getStringList()[l].split(" ")[1]) : v1SKaioTPCost[l];
        	// Costs are clamped to 0..1000000000, so 0 is allowed here, unlike the damage tables.
        	k = k > 1000000000 ? 1000000000 : (k < 0 ? 0 : k);
        	v1SKaioTPCost[l] = k;
        	// The cost is scaled by 0.01 like the percentages, so 1000 gives 10.0. Row 3, column
        	// 1, with the default 4000, gives 4000 × 0.88 × 0.01 = 35.2.
        	kaioFactors[l][l2] = k * ((l == 3 && l2 == 1)?0.88F:1F) * 0.01F;
        	sa[l] = s[l].split(" ")[0]+" "+(len>l ? V1SKaioTPCost.getStringList()[l].split(" ")[1]:v1SKaioTPCost[l]);
        }
        // The scaled table is stored on JdamCoreHandler, while v1SKaioTPCost keeps the clamped
        // integer costs.
        JdamCoreHandler.Costv1SKaio = kaioFactors;
        V1SKaioTPCost.set(sa);
        //*-----------------* V1 Super Kaioken Match Finish *-----------------*//
        // The messages charge the prices held in Reference.
        Reference.MysCost = mysCost;
        Reference.GodKiCost = godKiCost;
        Reference.DesCost = desCost;
        Reference.AndCost = andCost;
        Reference.MUICost = muiCost;
        // The switches that JDEFormCfg, the shop and the skill messages check, one key per entry.
        loadSwitches(config, "Enable JDE Skills", JdamCoreHandler.EnJDSkil);
        loadSwitches(config, "Enable Passive Forms", JdamCoreHandler.EnCusPsForm);
        loadSwitches(config, "Enable Normal Forms", JdamCoreHandler.EnCusNRForm);
        loadSwitches(config, "Enable Human Forms", JdamCoreHandler.EnCusHmForm);
        loadSwitches(config, "Enable Saiyan Forms", JdamCoreHandler.EnCusSaForm);
        loadSwitches(config, "Enable Arcosian Forms", JdamCoreHandler.EnCusArForm);
        loadSwitches(config, "Enable Namekian Forms", JdamCoreHandler.EnCusNaForm);
        loadSwitches(config, "Enable HP Capsules", JdamCoreHandler.EnHPCaps);
        loadSwitches(config, "Enable Ki Capsules", JdamCoreHandler.EnKiCaps);
        loadSwitches(config, "Enable TP Gems", JdamCoreHandler.EnTPGems);
        loadSwitches(config, "Enable PB Capsules", JdamCoreHandler.EnPBCaps);
        loadSwitches(config, "Enable Dragon Ball Items", JdamCoreHandler.EnDBItems);
        
        // Writes every key added by config.get, every comment assigned above and every string list
        // replaced by set back to the file.
        config.save();
    }

	/**
	 * Fills switches in place, one boolean per index, from keys built as the category, a space and
	 * the 1-based index. Index 0 of "Enable HP Capsules" reads "Enable HP Capsules 1". Each key
	 * defaults to true when missing, and the array's length decides how many keys exist.
	 */
	private static void loadSwitches(Configuration config, String category, boolean[] switches)
	{
		for (int i = 0; i < switches.length; i++)
		{
			// Forge's getBoolean falls back to true only when the stored text is not a boolean.
			switches[i] = config.get(category, category + " " + (i + 1), true).getBoolean(true);
		}
	}

	private static void loadConfiguration()
	{
	}
}
