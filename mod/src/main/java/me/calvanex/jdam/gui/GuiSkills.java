/*
 * Client-only screen that draws a centred panel with the player's transformation level, the cost
 * of the next level and their skill levels, all read from static fields of this class. The render,
 * button setup and click handler share these statics, so each new instance sees the same values.
 * While open, the screen counts ticks and near the start of each 20-tick cycle sends a state
 * request to the server and replaces itself with a fresh instance, whose init rebuilds the buttons
 * from the current levels. Clicks either send an upgrade message and close the screen, or switch
 * to a sibling screen.
 */
package me.calvanex.jdam.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.net.URI;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.network.MessageMasForm;
import me.calvanex.jdam.network.MessageUpMUI;
import me.calvanex.jdam.network.MessageUpRace;
import me.calvanex.jdam.network.MsgUpPSSB;
import me.calvanex.jdam.network.MsgUpSkill;
import me.calvanex.jdam.network.NetworkHandler;
import me.calvanex.jdam.proxy.MessageSendStringState;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiSkills extends GuiScreen {

	/**
	 * Size of the panel texture region drawn each frame; the centring in both render and init uses
	 * these values.
	 */
	int guiWidth = 256;
	int guiHeight = 159;
	private URI clickedURI;
	public int guiID = 0;
	public int guiIDprev2 = 0;
	int tabWidth = 28;
	int tabHeight = 23;
	/**
	 * Level and flag fields are static, so they outlive the instance that is thrown away every
	 * tick cycle and are read afresh on every frame and every button rebuild.
	 */
	public static int JdamTR = 0;
	public static int CurJdamRace = 0;
	public static int OveCha = 0;
	public static int GodKi = 0;
	public static int MasUI = 0;
	public static int And = 0;
	public static int Mys = 0;
	public static int SSRage = 0;
	public static int SSRose = 0;
	public static int Des = 0;
	public static int Zen = 0;
	public static int FalSSJ = 0;
	public static int PSSB = 0;
	public static int NamHeaSkill = 0;
	public static int ZenTmr = 0;
	public static int DemKi = 0;
	public static String CurRace = null;
	/**
	 * The default of -1 matches none of the race checks below (0 to 4), so until it is set, only
	 * the CurJdamRace 2 block, which ignores JrmcRace, can draw a form line.
	 */
	public static int JrmcRace = -1;
	/**
	 * Costs start at -1 and are only read here; a cost never assigned prints as "-1" in the form
	 * line.
	 */
	public static int FssjCost = -1, SsjCost = -1, Ssjg2Cost = -1, Ssjg3Cost = -1, FpssjCost = -1, Ssj2Cost = -1,
			Ssj3Cost = -1, Ssj4Cost = -1, Fpssj4Cost = -1, Ssj5Cost = -1, SsjrageCost = -1, IkariCost = -1,
			SSTypCCost = -1, LssCost = -1, Lss2Cost = -1, Lss3Cost = -1;
	public static int KiRed = 0;
	public static int LimBrk = 0;
	public static int BeaFor = 0;
	/**
	 * PSSBUp and MUIUp are each assigned by more than one conditional button in init, so they hold
	 * whichever was added last.
	 */
	StatUpgradeButton2 RaceUpgrade, PSSBUp, MUIUp;
	SkillGuiButton Skills;
	SkillSelectButton SelectSkill;
	SkillShopButton SkillShop;
	MasFormButton MasForms;
	PrestigeButton Prestige;
	HomeButton Home;	
	
	@Override
	public void func_73863_a(int x, int y, float ticks) {
		
		// Centres the panel with integer division: a screen width of 427 gives (427 - 256) / 2 =
		// 85.
		int guiX = (field_146294_l - guiWidth) / 2;
		int guiY = (field_146295_m - guiHeight) / 2;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		// The expression reduces to ZenTmr itself, counted in ticks at 20 per second, 1200 per
		// minute: ZenTmr 1500 gives 1 minute and (1500 - 1200) / 20 = 15 seconds.
		int ZenTimer = (ConfigHandler.zenkaiTimer * 1200) - (((ConfigHandler.zenkaiTimer * 1200) - ZenTmr));
		int ZenTmrMin = ZenTimer / 1200;
		int ZenTmrSec = (ZenTimer - (ZenTmrMin * 1200)) / 20;
		// The texture must be bound before the blit below, which copies the 256x159 region from
		// the texture's top-left corner.
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("jdam", "textures/gui/JdamGui.png"));
		func_73729_b(guiX, guiY, 0, 0, guiWidth, guiHeight);

		// Each race block picks a label table from CurJdamRace and JrmcRace, and JdamTR selects
		// the row; a level's line shows the cost of moving to the next level, and the top level
		// shows "Maxed!" instead of a cost.
		if (CurJdamRace == 1 && JrmcRace == 0) {
			switch (JdamTR) {
			case 0:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Base - " + FssjCost, guiX + 5, guiY + 20, 0);
				break;
			case 1:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Super - " + SsjCost, guiX + 5, guiY + 20, 0);
				break;
			case 2:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Kid - " + Ssj2Cost, guiX + 5, guiY + 20, 0);
				break;
			case 3:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Buffed - " + Ssj3Cost, guiX + 5, guiY + 20, 0);
				break;
			case 4:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - God - Maxed!", guiX + 5, guiY + 20, 0);
				break;
			case 5:
				// Levels past this table's top print only a "Maxed" text, coloured and shifted to
				// x + 90, except level 10, which is drawn at x + 5.
				this.field_146289_q.func_78276_b("Maxed!", guiX + 90, guiY + 20, 0xFCC603);
				break;
			case 6:
				this.field_146289_q.func_78276_b("Maxed!", guiX + 90, guiY + 20, 0xFCC603);
				break;
			case 7:
				this.field_146289_q.func_78276_b("Maxed! ", guiX + 90, guiY + 20, 0xFCC603);
				break;
			case 8:
				this.field_146289_q.func_78276_b("Maxed", guiX + 90, guiY + 20, 0xFCC603);
				break;
			case 9:
				this.field_146289_q.func_78276_b("Maxed", guiX + 90, guiY + 20, 0xFCC603);
				break;
			case 10:
				this.field_146289_q.func_78276_b("Maxed!", guiX + 5, guiY + 20, 0xFCC603);
				break;
			}
		}
		
		if (CurJdamRace == 0 && JrmcRace == 0) {
			switch (JdamTR) {
			case 0:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Base - " + FssjCost, guiX + 5, guiY + 20, 0);
				break;
			case 1:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Buffed - " + SsjCost, guiX + 5, guiY + 20, 0);
				break;
			case 2:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Full Release - " + Ssj2Cost, guiX + 5, guiY + 20, 0);
				break;
			case 3:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Holy Spirit - " + Ssj3Cost, guiX + 5, guiY + 20, 0);
				break;
			case 4:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Demi-God - " + Ssj4Cost, guiX + 5, guiY + 20, 0);
				break;
			case 5:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Ascended - Maxed!", guiX + 5, guiY + 20, 0);
				break;
			case 6:
				this.field_146289_q.func_78276_b("Maxed!", guiX + 90, guiY + 20, 0);
				break;
			case 7:
				this.field_146289_q.func_78276_b("Maxed! ", guiX + 90, guiY + 20, 0);
				break;
			case 8:
				this.field_146289_q.func_78276_b("Maxed", guiX + 90, guiY + 20, 0);
				break;
			case 9:
				this.field_146289_q.func_78276_b("Maxed", guiX + 90, guiY + 20, 0);
				break;
			case 10:
				this.field_146289_q.func_78276_b("Maxed!", guiX + 5, guiY + 20, 0);
				break;
			}
		}
		
		// JrmcRace 1 and 2 share the longest table, eleven rows: for example, JdamTR 2 prints
		// "Superform lvl: 2 - SS - " followed by Ssjg2Cost.
		if(CurJdamRace == 0 && JrmcRace > 0 && JrmcRace < 3) {
			switch(JdamTR) {
			case 0:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Base - " + FssjCost, guiX + 5, guiY + 20, 0);
				break;
			case 1:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - False SSJ - " + SsjCost, guiX + 5, guiY + 20, 0);
				break;
			case 2:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - SS - " + Ssjg2Cost, guiX + 5, guiY + 20, 0);
				break;
			case 3:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - SSG2 - " + Ssjg3Cost, guiX + 5, guiY + 20, 0);
				break;
			case 4:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - SSG3 - " + FpssjCost, guiX + 5, guiY + 20, 0);
				break;
			case 5:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - FPSS - " + Ssj2Cost, guiX + 5, guiY + 20, 0);
				break;
			case 6:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - SS2 - " + Ssj3Cost, guiX + 5, guiY + 20, 0);
				break;
			case 7:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - SS3 - " + Ssj4Cost, guiX + 5, guiY + 20, 0);
				break;
			case 8:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - SS4 - " + Fpssj4Cost, guiX + 5, guiY + 20, 0);
				break;
			case 9:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - FPSS4 - " + Ssj5Cost, guiX + 5, guiY + 20, 0);
				break;
			case 10:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - SS5 - Maxed!", guiX + 5, guiY + 20, 0);
				break;			
			}
		}
		
		// JrmcRace 3 has its own table that reaches its top at level 7; levels 8 to 10 print only
		// the coloured "Maxed" text.
		if (CurJdamRace == 0 && JrmcRace == 3) {
			switch (JdamTR) {
			case 0:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Base - " + FssjCost, guiX + 5, guiY + 20, 0);
				break;
			case 1:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Giant - " + SsjCost, guiX + 5, guiY + 20, 0);
				break;
			case 2:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Full Release - " + Ssj2Cost, guiX + 5, guiY + 20, 0);
				break;
			case 3:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Super Namekian - " + Ssj3Cost, guiX + 5, guiY + 20, 0);
				break;
			case 4:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Ultra Namekian - " + Ssj4Cost, guiX + 5, guiY + 20, 0);
				break;
			case 5:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Super Namekian God - " + Fpssj4Cost, guiX + 5, guiY + 20, 0);
				break;
			case 6:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Ultra Namekian God - " + Ssj5Cost, guiX + 5, guiY + 20, 0);
				break;
			case 7:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Super Namekian God 2 - Maxed!", guiX + 5, guiY + 20, 0);
				break;
			case 8:
				this.field_146289_q.func_78276_b("Maxed", guiX + 90, guiY + 20, 0xFCC603);
				break;
			case 9:
				this.field_146289_q.func_78276_b("Maxed", guiX + 90, guiY + 20, 0xFCC603);
				break;
			case 10:
				this.field_146289_q.func_78276_b("Maxed!", guiX + 5, guiY + 20, 0xFCC603);
				break;
			}
		}
		
		if (CurJdamRace == 0 && JrmcRace == 4) {
			switch (JdamTR) {
			case 0:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Base - " + FssjCost, guiX + 5, guiY + 20, 0);
				break;
			case 1:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - 100% Form - " + SsjCost, guiX + 5, guiY + 20, 0);
				break;
			case 2:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Fifth Form - " + Ssj2Cost, guiX + 5, guiY + 20, 0);
				break;
			case 3:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Ultimate Form - " + Ssj3Cost, guiX + 5, guiY + 20, 0);
				break;
			case 4:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Perfected Golden - " + Ssj4Cost, guiX + 5, guiY + 20, 0);
				break;
			case 5:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Golden Fifth - " + Fpssj4Cost, guiX + 5, guiY + 20, 0);
				break;
			case 6:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Super Arco God - " + Ssj5Cost, guiX + 5, guiY + 20, 0);
				break;
			case 7:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Ultra Arco God - Maxed!", guiX + 5, guiY + 20, 0);
				break;
			case 8:
				this.field_146289_q.func_78276_b("Maxed", guiX + 90, guiY + 20, 0xFCC603);
				break;
			case 9:
				this.field_146289_q.func_78276_b("Maxed", guiX + 90, guiY + 20, 0xFCC603);
				break;
			case 10:
				this.field_146289_q.func_78276_b("Maxed!", guiX + 5, guiY + 20, 0xFCC603);
				break;
			}
		}
		
		// This block draws nothing for any level; CurJdamRace 1 gets its line only from the first
		// block, and only when JrmcRace is 0.
		if (CurJdamRace == 1) {
			switch (JdamTR) {
			default:
				break;
			}
		}
		
		// No JrmcRace check here, so this table is drawn for every JrmcRace value, including the
		// default -1.
		if (CurJdamRace == 2) {
			switch (JdamTR) {
			case 0:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Base - " + IkariCost, guiX + 5, guiY + 20, 0);
				break;
			case 1:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Ikari - " + SSTypCCost, guiX + 5, guiY + 20, 0);
				break;
			case 2:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - SS Type-C - " + LssCost, guiX + 5, guiY + 20, 0);
				break;
			case 3:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - LSS - " + Lss2Cost, guiX + 5, guiY + 20, 0);
				break;
			case 4:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - LSS2 - " + Lss3Cost, guiX + 5, guiY + 20, 0);
				break;
			case 5:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - LSS3 - Maxed!", guiX + 5, guiY + 20, 0);
				break;
			}
		}
		
		if (CurJdamRace == 3 && JrmcRace == 0) {
			switch (JdamTR) {
			case 0:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Base - " + IkariCost, guiX + 5, guiY + 20, 0);
				break;
			case 1:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Super Android - " + SSTypCCost, guiX + 5, guiY + 20, 0);
				break;
			case 2:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Super Android 2 - " + SSTypCCost, guiX + 5, guiY + 20, 0);
				break;
			case 3:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Super Android 3 - Maxed!", guiX + 5, guiY + 20, 0);
				break;
			case 4:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Super Android 2 - Maxed!", guiX + 5, guiY + 20, 0);
				break;
			case 5:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Super Android 2 - Maxed!", guiX + 5, guiY + 20, 0);
				break;
			}
		}
		
		// Level N shows JdamCoreHandler.CostBioAnd[N + 1], so levels 0 to 3 read indices 1 to 4
		// and the array needs at least five entries.
		if (CurJdamRace == 4 && JrmcRace == 0) {
			switch (JdamTR) {
			case 0:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Imperfect - " + JdamCoreHandler.CostBioAnd[1], guiX + 5, guiY + 20, 0);
				break;
			case 1:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - FP Imperfect - "+ JdamCoreHandler.CostBioAnd[2], guiX + 5, guiY + 20, 0);
				break;
			case 2:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Semi Perfect - "+ JdamCoreHandler.CostBioAnd[3], guiX + 5, guiY + 20, 0);
				break;
			case 3:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Perfect - "+ JdamCoreHandler.CostBioAnd[4], guiX + 5, guiY + 20, 0);
				break;
			case 4:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - Super Perfect - Maxed!", guiX + 5, guiY + 20, 0);
				break;
			case 5:
				this.field_146289_q.func_78276_b("Superform lvl: " + JdamTR + " - You shouldn't have this - Maxed!", guiX + 5, guiY + 20, 0);
				break;
			}
		}
		
		// Skill rows sit 10 pixels apart below the form line at y + 20 and appear only when their
		// level is positive.
		if (MasUI > 0) {
			this.field_146289_q.func_78276_b("Ultra Instinct lvl: " + MasUI, guiX + 5, guiY + 30, 0);
		}

		if (PSSB > 0) {
			this.field_146289_q.func_78276_b("Ascended SSB lvl: " + PSSB, guiX + 5, guiY + 40, 0);
		}

		if (Mys > 0) {
			this.field_146289_q.func_78276_b("Mystic Lvl: " + Mys, guiX + 5, guiY + 50, 0);
		}

		if (SSRose > 0) {
			this.field_146289_q.func_78276_b("SSRose Lvl: " + SSRose, guiX + 5, guiY + 60, 0);
		}

		// God Ki, Android, Overcharge and Destroyer rows appear only for a value of exactly 1 and
		// always print level 1; any other value draws nothing.
		if (GodKi == 1) {
			this.field_146289_q.func_78276_b("God Ki Lvl: 1", guiX + 5, guiY + 70, 0);
		}

		if (And == 1) {
			this.field_146289_q.func_78276_b("Android Lvl: 1", guiX + 5, guiY + 80, 0);
		}

		if (OveCha == 1) {
			this.field_146289_q.func_78276_b("Overcharge Lvl: 1", guiX + 5, guiY + 90, 0);
		}

		if (Des == 1) {
			this.field_146289_q.func_78276_b("Destroyer Lvl: 1", guiX + 5, guiY + 100, 0);
		}

		if (Zen > 0) {
			this.field_146289_q.func_78276_b("Zenkai Lvl: " + Zen, guiX + 5, guiY + 120, 0);
			// The timer appears only while ZenTmr is positive, in the same row as the Zenkai
			// level, starting at x + 75.
			if (ZenTmr > 0) {
				// Seconds under 10 get a leading zero: ZenTmr 1290 gives 1 minute and 90 / 20 = 4
				// seconds, printed as "1:04".
				if (ZenTmrSec > 9)
					this.field_146289_q.func_78276_b("Timer: " + ZenTmrMin + ":" + ZenTmrSec, guiX + 75, guiY + 120, 0);
				else
					this.field_146289_q.func_78276_b("Timer: " + ZenTmrMin + ":0" + ZenTmrSec, guiX + 75, guiY + 120, 0);
			}
		}

		// Requires JrmcRace 3 as well as the skill flag.
		if (NamHeaSkill == 1 && JrmcRace == 3) {
			this.field_146289_q.func_78276_b("Namekian Healing Lvl: 1", guiX + 5, guiY + 130, 0);
		}

		if (SSRage > 0) {
			this.field_146289_q.func_78276_b("SSRage Lvl: 1", guiX + 5, guiY + 130, 0);
		}
		
		if (DemKi > 0) {
			this.field_146289_q.func_78276_b("Demonic Ki Lvl: 1", guiX + 5, guiY + 140, 0);
		}
		
		if (KiRed > 0) {
			this.field_146289_q.func_78276_b("Ki Reduction Lvl: " + KiRed, guiX + 5, guiY + 150, 0);
		}
		
		// The superclass draws the button list after the text, so buttons are painted on top of
		// it.
		super.func_73863_a(x, y, ticks);
	}

	private int progress = 0;

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		// Counts ticks since the screen opened and wraps to 0 at 20; the screen reopened below
		// carries the count on.
		progress++;
		// During the first ticks of every 20, request the current state from the server and
		// reopen the screen
		if (progress < 3) {
			// Tracing the count: the first update raises progress to 1, sends a request and opens
			// a copy holding 1; that copy raises it to 2 and does the same; the next copy reaches
			// 3 and stays open until 20 resets it, so each cycle sends two requests.
			NetworkHandler.sendToServer(new MessageSendStringState(
					Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString() + "," + "Something"));
			GuiSkills skills = new GuiSkills();
			// Without copying the count, each new screen would start at 0, see 1 on its first
			// update, and replace itself on every tick.
			skills.progress = progress;
			// Displaying the new screen runs its init, so the buttons are rebuilt from the static
			// levels as they stand at that moment.
			Minecraft.func_71410_x().func_147108_a(skills);
		}
		
		if (progress >= 20)
			progress = 0;
		
	}

	/**
	 * Returning false keeps the game running behind this screen instead of pausing it.
	 */
	public boolean func_73868_f() {
		return false;
	}

	@Override
	public void func_73866_w_() {
			int guiX = (field_146294_l - guiWidth) / 2;
			int guiY = (field_146295_m - guiHeight) / 2;
			// Init runs again whenever the screen is resized or redisplayed, so the list is
			// cleared first to keep buttons from being added twice.
			field_146292_n.clear();
			// Upgrade buttons sit 15 pixels left of the panel and 2 pixels above their text row:
			// the form line at y + 20 gets its button at y + 18.
			field_146292_n.add(RaceUpgrade = new StatUpgradeButton2(0, guiX - 15, guiY + 18, 10, 10, ""));
			// Navigation buttons sit just below the 159-pixel panel, 20 pixels apart, with Home at
			// the left edge.
			field_146292_n.add(Skills = new SkillGuiButton(100, guiX + 20, guiY + 160, 16, 16, ""));
			field_146292_n.add(SkillShop = new SkillShopButton(101, guiX + 40, guiY + 160, 16, 16, ""));
			field_146292_n.add(SelectSkill = new SkillSelectButton(102, guiX + 60, guiY + 160, 16, 16, ""));
			field_146292_n.add(Home = new HomeButton(105, guiX + 0, guiY + 160, 16, 16, ""));
			
			// Each conditional upgrade button exists only when its level was already positive at
			// init; its y is its text row minus 2, so Ki Reduction at row 150 gets 148.
			if (KiRed > 0) {
				field_146292_n.add(PSSBUp = new StatUpgradeButton2(5, guiX - 15, guiY + 148, 10, 10, ""));
			}
			if (SSRose > 0) {
				field_146292_n.add(PSSBUp = new StatUpgradeButton2(4, guiX - 15, guiY + 58, 10, 10, ""));
			}
			if (Mys > 0) {
				field_146292_n.add(MUIUp = new StatUpgradeButton2(3, guiX - 15, guiY + 48, 10, 10, ""));
			}
			if (PSSB > 0) {
				field_146292_n.add(PSSBUp = new StatUpgradeButton2(2, guiX - 15, guiY + 38, 10, 10, ""));
			}
			if (MasUI > 0) {
				field_146292_n.add(MUIUp = new StatUpgradeButton2(1, guiX - 15, guiY + 28, 10, 10, ""));
		}
	}

	protected void func_146284_a(GuiButton button) {
		// Buttons are told apart only by the id given at construction in init.
		switch (button.field_146127_k) {
		case 0://RaceUpgrade
			// Ids 0 to 5 each send one upgrade message and then close the screen, so the panel is
			// not shown again until it is reopened.
			NetworkHandler.sendToServer(new MessageUpRace());
			field_146297_k.func_147108_a(null);
			break;
		case 1: //MUIUp
				NetworkHandler.sendToServer(new MessageUpMUI());
				field_146297_k.func_147108_a(null);
				break;
		case 2: //PSSBUp
				NetworkHandler.sendToServer(new MsgUpPSSB());
				field_146297_k.func_147108_a(null);
				break;
		case 3: //Mystic
			// Mystic, SSRose and Ki Reduction share one message type whose payload is the player's
			// name, a comma, and a skill number, 1, 2 or 3 in that order.
			NetworkHandler.sendToServer(new MsgUpSkill(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+"1"));
			field_146297_k.func_147108_a(null);
			break;
		case 4: //SSRose
			NetworkHandler.sendToServer(new MsgUpSkill(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+"2"));
			field_146297_k.func_147108_a(null);
			break;
		case 5: //Ki Reduction
			NetworkHandler.sendToServer(new MsgUpSkill(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+"3"));
			field_146297_k.func_147108_a(null);
			break;
		// Ids 100 to 105 switch screens without sending anything, except 103, which sends
		// MessageMasForm and leaves this screen open.
		case 100:
			// Opening a new instance reruns init, so the button set reflects the current static
			// levels.
			Minecraft.func_71410_x().func_147108_a(new GuiSkills());
			break;
		case 101:
			Minecraft.func_71410_x().func_147108_a(new GuiShoSkill());
			break;
		case 102:
			Minecraft.func_71410_x().func_147108_a(new GuiSelSkill());
			break;
		case 103:
			NetworkHandler.sendToServer(new MessageMasForm());
			break;
		case 104:
			Minecraft.func_71410_x().func_147108_a(new GuiPrestige());
			break;
		case 105:
			Minecraft.func_71410_x().func_147108_a(new GuiStats());
			break;
		}
	}
}
