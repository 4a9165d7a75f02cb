/*
 * Client-side screen that lists the skills and forms a player may pick and sends the chosen one to
 * the server. Static ints hold the player's unlocked skills and race codes, and each draw copies
 * some of them into the D-prefixed display copies. The draw then rebuilds the whole button list
 * from those values, so buttons appear or vanish as the statics change. A click maps the button id
 * to a network message and usually closes the screen. Every five ticks the screen replaces itself
 * with a fresh instance, and while GuiOpen is set it also reports a state string to the server.
 */
package me.calvanex.jdam.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import me.calvanex.jdam.Main;
import me.calvanex.jdam.network.MessageDeselSkill;
import me.calvanex.jdam.network.MessageSelAnd;
import me.calvanex.jdam.network.MessageSelDes;
import me.calvanex.jdam.network.MessageSelFSSJ;
import me.calvanex.jdam.network.MessageSelGodKi;
import me.calvanex.jdam.network.MessageSelInsTra;
import me.calvanex.jdam.network.MessageSelMUI;
import me.calvanex.jdam.network.MessageSelMys;
import me.calvanex.jdam.network.MessageSelOveCha;
import me.calvanex.jdam.network.MessageSelRace;
import me.calvanex.jdam.network.MessageSetJwaFor;
import me.calvanex.jdam.network.MsgSelForms;
import me.calvanex.jdam.network.MsgSelNamHea;
import me.calvanex.jdam.network.MsgSelSenDM;
import me.calvanex.jdam.network.NetworkHandler;
import me.calvanex.jdam.proxy.MessageSendStringState;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Client only, because it extends GuiScreen and reads the local player from the Minecraft client
 * instance.
 */
@SideOnly(Side.CLIENT)
public class GuiSelSkill extends GuiScreen
{
	/**
	 * Size of the background texture region that is drawn; used both to size the blit and to
	 * centre the panel on screen.
	 */
	int guiWidth = 255;
	int guiHeight = 156;
	
	int tabWidth = 28;
	int tabHeight = 23;
	
	
	/**
	 * Skill levels and race codes, static so they outlive the instances that func_73876_c keeps
	 * replacing. This class never writes them, it only reads them. A value above zero unlocks the
	 * matching button in func_73863_a; race and tier fields are compared against specific numbers
	 * instead.
	 */
	public static int JdamTR        	= 0;
	public static int CurJdamRace 		= 0;
	public static int OveChaInt   		= 0;
	public static int GodKiInt    		= 0;
	public static int MasUI       		= 0;
	public static int AndInt      		= 0;
	public static int MysInt      		= 0;
	public static int DesInt      		= 0;
	public static int Zen         		= 0;
	public static int FalSSJ      		= 0;
	public static int SSRage      		= 0;
	public static int PSSB            	= 0;
	public static int NamHeaSkill 		= 0; 
	public static int JrmcRace    		= 0;
	public static int SSRose 	  		= 0;
	public static int DemKi 	  		= 0;
	public static int QuiCha 	  		= 0;
	public static int  UltEgo 	  		= 0;
	
	/**
	 * Checked with indexOf against the client player's display name. Only when that name occurs
	 * somewhere inside this string are the display copies refreshed from the live values.
	 */
	public static String PlayerName = "f3ee9033-1e44-48fc-a5c1-7d318b77828d";
	
	/**
	 * Set true by the first draw of the skill list and never cleared in this class, so from then
	 * on every periodic refresh sends the state message.
	 */
	public static boolean GuiOpen = false;
	
	/**
	 * Display copies read by many draw conditions. They start at zero and keep their last value
	 * unless the name check in func_73863_a passes. Some conditions read the live field instead
	 * (NamHeaSkill, QuiCha, MysInt, DesInt, PSSB, SSRose), so those buttons follow the live value
	 * directly.
	 */
	public static int DJdamTR        	= 0;
	public static int DCurJdamRace 		= 0;
	public static int DOveChaInt   		= 0;
	public static int DGodKiInt    		= 0;
	public static int DMasUI       		= 0;
	public static int DAndInt      		= 0;
	public static int DMysInt      		= 0;
	public static int DDesInt      		= 0;
	public static int DZen         		= 0;
	public static int DFalSSJ      		= 0;
	public static int DSSRage      		= 0;
	public static int DPSSB            	= 0;
	public static int DNamHeaSkill 		= 0; 
	public static int DJrmcRace    		= 0;
	public static int DSSRose 	  		= 0;
	public static int DDemKi 	  		= 0;
	public static int DQuiCha 	  		= 0;
	
	public static String CurRace = null;

	/**
	 * Last button created for each slot. Several fields are reassigned by different buttons within
	 * one draw, so each holds only the most recently added button, not a fixed one.
	 */
	SkillSelectButton2 InsTra;
	SkillSelectButton2 OveCha;
	SkillSelectButton2 And;
	SkillButton KaiKai;
	SkillButton Deselect;
	SkillSelectButton2 NamFus;
	SkillButton NamFuse;
	SkillSelectButton2 SenDM;
	SkillSelectButton2 RaceForm;
	SkillSelectButton2 GodKi;
	SkillSelectButton2 Mys;
	SkillSelectButton2 Des;
	SkillSelectButton2 MUI;
	SkillSelectButton2 FSSJ;

	/**
	 * 0 shows the skill list and 1 the fusion layout. func_73866_w_ resets it to 0, and button id
	 * 5 sets it to 1.
	 */
	public int guiID = 0;
	
	/**
	 * Draws the panel and rebuilds every button from scratch on each frame, so the list always
	 * matches the current static values. The super call at the end draws the buttons, on top of
	 * the background and labels.
	 */
	@Override
	public void func_73863_a(int x, int y, float ticks) {
	// Centres the panel on screen; for example, a screen 427 wide gives (427 - 255) / 2 = 86.
	int guiX = (this.field_146294_l - this.guiWidth) / 2;
	int guiY = (this.field_146295_m - this.guiHeight) / 2;

	// Resets the tint to opaque white so the texture is drawn in its own colours and not tinted by
	// earlier rendering.
	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("jdam", "textures/gui/jdamaction.png"));
	func_73729_b(guiX, guiY, 0, 0, this.guiWidth, this.guiHeight);
	
	// Without this clear, buttons from the previous frame would stay and the same ids would stack
	// up on every draw.
	this.field_146292_n.clear();
	
	// Copy the skill values into the displayed ones only when the player's name occurs in PlayerName
	if(PlayerName.indexOf(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString()) > -1) 
	{
		DJdamTR        	= JdamTR;
		DCurJdamRace 		= CurJdamRace;
		DOveChaInt   		= OveChaInt;
		DGodKiInt    		= GodKiInt;
		DMasUI       		= MasUI;
		DAndInt      		= AndInt;
		DMysInt      		= MysInt;
		DDesInt      		= DesInt;
		DDemKi 	  			= DemKi;
		DSSRage         	= SSRage;
	}
	

	// Labels are drawn in white above the panel and in black (0x000000) on it.
	if (guiID == 0) {
		
		field_146289_q.func_78276_b("JDE Skills/Forms", guiX + 85, guiY - 20, 16777215);
		field_146289_q.func_78276_b("Select Skill/Form", guiX + 87, guiY - 10, 16777215);
		
		
		// Each unlocked entry adds a button with an empty caption and draws its label over it;
		// only the button id matters to func_146284_a.
		if(DOveChaInt > 0 ) {
			this.field_146292_n.add(this.OveCha = new SkillSelectButton2(1, guiX + 80, guiY + 5, 80, 10, ""));
			field_146289_q.func_78276_b("Overcharge", guiX + 89, guiY + 7, 0x000000);
		    }
		
		if(DAndInt > 0 ) {
			this.field_146292_n.add(this.And = new SkillSelectButton2(2, guiX + 86, guiY + 15, 45, 10, ""));
			field_146289_q.func_78276_b("Android", guiX + 89, guiY + 17, 0x000000);
		    }
		
		
		
		if(NamHeaSkill > 0 ) {
			this.field_146292_n.add(this.NamFus = new SkillSelectButton2(7, guiX + 88, guiY + 25, 70, 10, ""));
			field_146289_q.func_78276_b("Namek Healing", guiX + 89, guiY + 26, 0x000000);
		    }
		
		// Reuses the NamFus field; the click handler only looks at the id, 27.
		if(QuiCha > 0 ) {
			this.field_146292_n.add(this.NamFus = new SkillSelectButton2(27, guiX + 88, guiY + 105, 70, 10, ""));
			field_146289_q.func_78276_b("Quick Charge", guiX + 89, guiY + 106, 0x000000);
		    }
		
		if(DGodKiInt > 0 ) {
			this.field_146292_n.add(this.GodKi = new SkillSelectButton2(9, guiX + 173, guiY + 5, 30, 10, ""));
			field_146289_q.func_78276_b("God Ki", guiX + 173, guiY + 6, 0x000000);		
		    }
		if(DemKi > 0 ) {
			this.field_146292_n.add(this.GodKi = new SkillSelectButton2(22, guiX + 173, guiY + 15, 40, 10, ""));
			field_146289_q.func_78276_b("Demonic Ki", guiX + 173, guiY + 16, 0x000000);
		    }
		
		// The race-specific entries below share one slot at (guiX - 2, guiY + 2). The race and
		// tier checks decide what fills it; for example, JrmcRace 4 with DJdamTR 1 adds id 18,
		// "100% Form".
		if(DJdamTR > 0 && JrmcRace == 4) {
			this.field_146292_n.add(this.Mys = new SkillSelectButton2(18, guiX - 2, guiY + 2, 40, 10, ""));
			field_146289_q.func_78276_b("100% Form", guiX + 3, guiY + 3, 0x000000);			
		    }
		
		if(DJdamTR > 2 && JrmcRace == 3) {
			this.field_146292_n.add(this.Mys = new SkillSelectButton2(20, guiX - 2, guiY + 2, 40, 10, ""));
			field_146289_q.func_78276_b("Super Namek", guiX + 3, guiY + 3, 0x000000);			
		    }
		
		if(DJdamTR > 2 && JrmcRace == 0 && CurJdamRace == 0) {
			this.field_146292_n.add(this.Mys = new SkillSelectButton2(21, guiX - 2, guiY + 2, 40, 10, ""));
			field_146289_q.func_78276_b("Holy Spirit", guiX + 3, guiY + 3, 0x000000);		
		    }
		
		if(DJdamTR > 0 && CurJdamRace == 1) {
			this.field_146292_n.add(this.Mys = new SkillSelectButton2(23, guiX - 2, guiY + 2, 40, 10, ""));
			field_146289_q.func_78276_b("Super Majin", guiX + 3, guiY + 3, 0x000000);		 
		    }
		// Two tier bands for CurJdamRace 4 share id 28: DJdamTR exactly 1, or 4 to 6. Tiers 2 and
		// 3 add neither button.
		if(DJdamTR > 0 && DJdamTR < 2 && CurJdamRace == 4) {
			this.field_146292_n.add(this.Mys = new SkillSelectButton2(28, guiX - 2, guiY + 2, 40, 10, ""));
			field_146289_q.func_78276_b("FP Imperfect", guiX + 3, guiY + 3, 0x000000);		 
		    }
		if(DJdamTR > 3 && DJdamTR < 7 && CurJdamRace == 4) {
			this.field_146292_n.add(this.Mys = new SkillSelectButton2(28, guiX - 2, guiY + 2, 40, 10, ""));
			field_146289_q.func_78276_b("Super Perfect", guiX + 3, guiY + 3, 0x000000);		 
		    }
		
		if(MysInt > 0 ){
			this.field_146292_n.add(this.Mys = new SkillSelectButton2(10, guiX - 2, guiY + 12, 40, 10, ""));
			field_146289_q.func_78276_b("Mystic", guiX + 3, guiY + 13, 0x000000);			
		    }
		
		if(DesInt > 0) {
			this.field_146292_n.add(this.Des = new SkillSelectButton2(11, guiX - 1, guiY + 22, 60, 10, ""));
			field_146289_q.func_78276_b("Destroyer", guiX + 3, guiY + 23, 0x000000);			
		    }
		
		// Requires JrmcRace 1 or 2 and excludes CurJdamRace 2, which gets id 25 further down
		// instead.
		if(DJdamTR > 0 && JrmcRace > 0 && JrmcRace < 3 && CurJdamRace!=2) {
			this.field_146292_n.add(this.FSSJ = new SkillSelectButton2(13, guiX + 2, guiY + 42, 50, 10, ""));
			field_146289_q.func_78276_b("False SSJ", guiX + 3, guiY + 43, 0x000000);			
		    }
		
		if(DJdamTR > 3 && JrmcRace == 4) {
			this.field_146292_n.add(this.Mys = new SkillSelectButton2(19, guiX - 2, guiY + 42, 40, 10, ""));
			field_146289_q.func_78276_b("Perf Golden", guiX + 3, guiY + 43, 0x000000);			
		    }
		
		if(DJdamTR > 5 && JrmcRace == 4) {
			this.field_146292_n.add(this.Mys = new SkillSelectButton2(33, guiX - 2, guiY + 54, 40, 10, ""));
			field_146289_q.func_78276_b("Onyx Form", guiX + 3, guiY + 54, 0x000000);			
		    }
		
		if(DSSRage > 0 ) {
			this.field_146292_n.add(this.FSSJ = new SkillSelectButton2(14, guiX + 2, guiY + 54, 50, 10, ""));
			field_146289_q.func_78276_b("SS Rage", guiX + 3, guiY + 55, 0x000000);			
		    }
		
		// Same race filter as False SSJ, but only from DJdamTR 9 upward.
		if(DJdamTR > 8 && JrmcRace > 0 && JrmcRace < 3 && CurJdamRace!=2) {
			this.field_146292_n.add(this.FSSJ = new SkillSelectButton2(16, guiX + 2, guiY + 64, 50, 10, ""));
			field_146289_q.func_78276_b("FP SS4", guiX + 3, guiY + 65, 0x000000);			
		    }
		
		if(PSSB > 0 ) {
			this.field_146292_n.add(this.FSSJ = new SkillSelectButton2(15, guiX + 2, guiY + 74, 50, 10, ""));
			field_146289_q.func_78276_b("Ascend SSB", guiX + 3, guiY + 75, 0x000000);			
		    }
		
		if(SSRose > 0 ) {
			this.field_146292_n.add(this.FSSJ = new SkillSelectButton2(17, guiX + 2, guiY + 84, 50, 10, ""));
			field_146289_q.func_78276_b("SSRose", guiX + 3, guiY + 85, 0x000000);			
		    }
		
		if(DJdamTR > 0 && CurJdamRace == 2) {
			this.field_146292_n.add(this.FSSJ = new SkillSelectButton2(25, guiX + 2, guiY + 94, 50, 10, ""));
			field_146289_q.func_78276_b("Ikari", guiX + 3, guiY + 95, 0x000000);			
		    }
		
		if(DJdamTR > 0 && CurJdamRace == 3) {
			this.field_146292_n.add(this.FSSJ = new SkillSelectButton2(26, guiX + 2, guiY + 94, 50, 10, ""));
			field_146289_q.func_78276_b("Super And.", guiX + 3, guiY + 95, 0x000000);			
		    }
		
		// Deselect is always added. When the addon is loaded, a Next button with id 100 is also
		// added, and it opens GuiSelTrans.
		this.field_146292_n.add(this.Deselect = new SkillButton(3, guiX + 102, guiY + 73, 50, 10, "Deselect"));
		 if(Main.isAddonLoaded) {
				this.field_146292_n.add(this.Deselect = new SkillButton(100, guiX + 102, guiY + 84, 50, 10, "Next"));
			}
		
		// Added on every draw with no unlock check.
		this.field_146292_n.add(this.SenDM = new SkillSelectButton2(4, guiX + 85, guiY + 34, 70, 10, ""));
		field_146289_q.func_78276_b("Sense DBC Mas.", guiX + 88, guiY + 36, 0x000000);
		
		if(JrmcRace == 0 && (CurJdamRace == 1 ||CurJdamRace == 4)) {
			this.field_146292_n.add(this.SenDM = new SkillSelectButton2(24, guiX + 85, guiY + 44, 70, 10, ""));
			field_146289_q.func_78276_b("Absorb", guiX + 88, guiY + 46, 0x000000);
		    }
		
		// These entries are gated on a substring of the client player's display name, not on a
		// skill value. They pass their caption to the button instead of drawing a separate label.
		if(JrmcRace > -1 && JrmcRace < 3 && Minecraft.func_71410_x().field_71439_g.getDisplayName().toString().contains("UserAlpha")) {
			this.field_146292_n.add(this.SenDM = new SkillSelectButton2(29, guiX + 2, guiY + 104, 70, 10, "Galatic Form"));
		    }
		
		if(JrmcRace > -1 && JrmcRace < 3 && Minecraft.func_71410_x().field_71439_g.getDisplayName().toString().contains("UserBeta")) {
			this.field_146292_n.add(this.SenDM = new SkillSelectButton2(30, guiX + 2, guiY + 104, 70, 10, "UserBeta Form"));
		    }
		
		if(JrmcRace > 0 && JrmcRace < 3 && Minecraft.func_71410_x().field_71439_g.getDisplayName().toString().contains("UserGamma")) {
			this.field_146292_n.add(this.SenDM = new SkillSelectButton2(31, guiX + 2, guiY + 104, 70, 10, "UserGamma Form"));
		    }
		
		// Needs exactly 1, unlike the other unlocks, which accept any positive value.
		if(UltEgo == 1) {
			this.field_146292_n.add(this.SenDM = new SkillSelectButton2(32, guiX + 2, guiY + 114, 70, 10, ""));
			field_146289_q.func_78276_b("Ultra Ego", guiX + 2, guiY + 114, 0x000000);
		    }
		
		// Marks that the skill list has been drawn, which turns on the periodic state report in
		// func_73876_c.
		GuiOpen = true;
		}else if (guiID == 1) {
		    
		   //TITLE
		   field_146289_q.func_78276_b("Namekian Fusion Sacrifice", guiX + 90, guiY + 10, 0);
		  
		  
		   // Id 6 opens GuiNamFusCon in place of this screen.
		   this.field_146292_n.add(this.NamFuse = new SkillButton(6, guiX + 5, guiY + 120, 80, 10, "Fuse"));
		    
		    
		}
	super.func_73863_a(x, y, ticks);
	}
	
	/**
	 * Ticks since the last refresh. Every new instance starts at 0, so the count restarts with
	 * each replacement screen.
	 */
	private int progress = 0;
	
	// Every 5 ticks, report the open state and reopen the screen to refresh it
	@Override
	public void func_73876_c() {
		super.func_73876_c();
		progress++;
		if (progress >= 5) {
			if(GuiOpen) {
			// The payload is the display name and a fixed word joined by a comma, the same
			// name-comma-value form that MsgSelForms uses.
			NetworkHandler.sendToServer(new MessageSendStringState(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "Something"));
			}
			// Opening a new GuiSelSkill runs its func_73866_w_, which resets guiID to 0. The
			// fusion layout chosen with id 5 therefore lasts at most until the next refresh, about
			// five ticks later.
			Minecraft.func_71410_x().func_147108_a(new GuiSelSkill());
			progress = 0;
		}
    }	

	
	/**
	 * Returning false keeps the game running while this screen is open.
	 */
	@Override
	public boolean func_73868_f() 
	{
	return false;
	}
	
	
	
	/**
	 * Runs when the screen is opened or resized. It resets guiID to 0 and clears the buttons,
	 * leaving the next draw to build the list.
	 */
	public void func_73866_w_()
	{
	int guiX = (this.field_146294_l - this.guiWidth) / 2;
	int guiY = (this.field_146295_m - this.guiHeight) / 2;

	guiID = 0;

	this.field_146292_n.clear();
	
	
	if(guiID == 0 || guiID == 1) {
	}

	super.func_73866_w_();
	}
	
	@Override
	
	protected void func_146284_a(GuiButton button) {
	
	switch(button.field_146127_k) {
	case 0:
    	NetworkHandler.sendToServer(new MessageSelInsTra());
    	field_146297_k.func_147108_a(null);
        break;
        }
    switch(button.field_146127_k) {
    case 1:
    	NetworkHandler.sendToServer(new MessageSelOveCha());
    	field_146297_k.func_147108_a(null);
        break;
        }
    
    switch(button.field_146127_k) {
    case 2:
    	NetworkHandler.sendToServer(new MessageSelAnd());
    	field_146297_k.func_147108_a(null);
        break;
        }
    
    switch(button.field_146127_k) {
    case 3:
    	NetworkHandler.sendToServer(new MessageDeselSkill());
    	field_146297_k.func_147108_a(null);
        break;
        }
    
    switch(button.field_146127_k) {
    case 4:
    	NetworkHandler.sendToServer(new MsgSelSenDM());
    	field_146297_k.func_147108_a(null);
        break;
        }
    
    switch(button.field_146127_k) {
    case 5:
    	// Only switches the layout; the screen stays open, so the next draw shows the fusion view.
    	guiID = 1;
        break;
        }
    
switch(button.field_146127_k) {
case 6:
    // Replaces this screen with the fusion confirmation screen without sending anything.
    Minecraft.func_71410_x().func_147108_a(new GuiNamFusCon());
    break;
    }

switch(button.field_146127_k) {
case 7:
	NetworkHandler.sendToServer(new MsgSelNamHea());
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 8:
	NetworkHandler.sendToServer(new MessageSelRace());
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 9:
	NetworkHandler.sendToServer(new MessageSelGodKi());
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 10:
	NetworkHandler.sendToServer(new MessageSelMys());
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 11:
	NetworkHandler.sendToServer(new MessageSelDes());
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 12:
	NetworkHandler.sendToServer(new MessageSelMUI());
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 13:
	NetworkHandler.sendToServer(new MessageSelFSSJ());
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 14:
	// MsgSelForms carries "displayName,code". Ids 14 to 26 send codes 1 to 13 in order, then id 27
	// sends 108, ids 28, 29 and 31 send 14, 15 and 16, id 32 sends 28 and id 33 sends 31.
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "1"));
	System.out.println("This is suppose to select SSJ rage");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 15:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "2"));
	System.out.println("This is suppose to select perfected SSB");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 16:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "3"));
	System.out.println("This is suppose to select FP SSJ4");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 17:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "4"));
	System.out.println("This is suppose to select SSRose");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 18:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "5"));
	System.out.println("This is suppose to select 100%");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 19:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "6"));
	System.out.println("This is suppose to select Perfected Golden");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 20:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "7"));
	System.out.println("This is suppose to select Super Namekians");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 21:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "8"));
	System.out.println("This is suppose to select Holy Spirit");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 22:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "9"));
	System.out.println("This is suppose to select Dem Ki");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 23:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "10"));
	System.out.println("This is suppose to select Majin Super Form");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 24:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "11"));
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 25:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "12"));
	System.out.println("This is suppose to select Ikari or Legendary Forms");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 26:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "13"));
	System.out.println("This is suppose to select Super Android");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 27:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "108"));
	System.out.println("This is suppose to select Super Android");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 28:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "14"));
	System.out.println("This is suppose to select Full Power Imperfect");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 29:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "15"));
	System.out.println("This is suppose to select personal form 1");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 30:
	// Id 30 sends its own message with no payload instead of a MsgSelForms code.
	NetworkHandler.sendToServer(new MessageSetJwaFor());
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 31:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "16"));
	System.out.println("This is suppose to select personal form 2");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 32:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "28"));
	System.out.println("This is suppose to select ue");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 33:
	NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + "," + "31"));
	System.out.println("This is suppose to select onyx");
	field_146297_k.func_147108_a(null);
    break;
    
}

switch(button.field_146127_k) {
case 100:
    // Moves to the next screen without sending anything to the server.
    Minecraft.func_71410_x().func_147108_a(new GuiSelTrans());
    break;
    
}

switch(button.field_146127_k) {
case 101:
	// Opens an external page in the system browser, then closes this screen.
	openLink("https://youtu.be/6DcinsRPR5s?t=20");
	field_146297_k.func_147108_a(null);
    break;
    
}
}
	
	
/**
 * Opens url in the desktop browser only when java.awt.Desktop is supported, and otherwise does
 * nothing. A malformed URI or a failed browse is printed and swallowed, so callers never see an
 * error.
 */
public void openLink(String url)
{
if(Desktop.isDesktopSupported())
{
try
{
Desktop.getDesktop().browse(new URI(url));
} catch (IOException e) {
e.printStackTrace();
} catch (URISyntaxException e)
{
e.printStackTrace();
}
}
}
}
