/*
 * Client-side skill and form selection screen that rebuilds its buttons every frame from public
 * static unlock values that other code writes into this class, draws a text label beside each
 * button, and turns a clicked button id into a network message for the server. The D-prefixed
 * copies are refreshed from the plain values only when PlayerName contains the local player's
 * name, and some visibility checks read those copies while others read the plain fields directly.
 * Every five client ticks the screen sends a state string to the server while GuiOpen is set, then
 * replaces itself with a new instance. That replacement runs initialisation again, so the page
 * always falls back to guiID 0. Most clicks send one message and close the screen; a few open
 * another screen instead.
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

@SideOnly(Side.CLIENT)
public class GuiSelSkill extends GuiScreen{


	/**
	 * Size of the background region copied from the texture, also used to centre the panel; for
	 * example a 427 by 240 scaled screen gives a top-left corner of (86, 42).
	 */
	int guiWidth = 255;
    int guiHeight = 156;
    int tabWidth = 28;
    int tabHeight = 23;
    /**
     * Unlock and race values live in static fields because the screen is recreated every five
     * ticks; per-instance fields would be lost at each refresh. Most buttons appear when their
     * value is above 0, and the race fields pick forms by exact number.
     */
    public static int JdamTR = 0;
    public static int CurJdamRace = 0;
    public static int OveChaInt = 0;
    public static int GodKiInt = 0;
    public static int MasUI = 0;
    public static int AndInt = 0;
    public static int MysInt = 0;
    public static int DesInt = 0; 
    public static int Zen = 0;
    public static int FalSSJ = 0;
    public static int SSRage = 0;
    public static int PSSB = 0;
    public static int NamHeaSkill = 0;
    public static int JrmcRace = 0;
    public static int SSRose = 0;
    public static int DemKi = 0;
    public static int QuiCha = 0;
    public static int UltEgo = 0;
    /**
     * Compared with indexOf against the local player's name, so any name that is a substring of
     * this value also counts as a match.
     */
    public static String PlayerName = "00000000-0000-0000-0000-000000000000";
    /**
     * Set when the main page is drawn; while true, each five-tick refresh sends the state message
     * to the server.
     */
    public static boolean GuiOpen = false;
    
    /**
     * Display copies read by several checks in the draw method; they change only when PlayerName
     * matches the local player, otherwise they keep whatever value they held before.
     */
    public static int DJdamTR = 0;
    public static int DCurJdamRace = 0;
    public static int DOveChaInt = 0;
    public static int DGodKiInt = 0;
    public static int DMasUI = 0;
    public static int DAndInt = 0;
    public static int DMysInt = 0;
    public static int DDesInt = 0; 
    public static int DZen = 0;
    public static int DFalSSJ = 0;
    public static int DSSRage = 0;
    public static int DPSSB = 0;
    public static int DNamHeaSkill = 0;
    public static int DJrmcRace = 0;
    public static int DSSRose = 0;
    public static int DDemKi = 0;
    public static int DQuiCha = 0;
    
    public static String CurRace = null;
    /**
     * Read directly rather than through a display copy; any value above 0 shows the Limit Breaker
     * button.
     */
    public static int LimBrk;
    /**
     * Only the exact value 1 shows the BeastForm button, the same rule as UltEgo.
     */
    public static int BeaFor;
    /**
     * Each field holds the last button assigned to it; several labels reuse one field, and clicks
     * are dispatched by button id, not through these references.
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
	 * 0 selects the skill page and 1 the fusion page; button id 5 sets 1, but initialisation and
	 * the five-tick replacement both bring it back to 0.
	 */
	public int guiID = 0;
	/**
	 * Runs every frame: centres the panel, binds the texture, rebuilds the whole button list,
	 * draws the labels, and leaves drawing the buttons to the superclass at the end.
	 */
	@Override
	public void func_73863_a(int x, int y, float ticks)
	{
		// Integer division centres the panel; a 240-high screen gives guiY = (240 - 156) / 2 = 42.
		int guiX = (this.field_146294_l - this.guiWidth) / 2;
        int guiY = (this.field_146295_m - this.guiHeight) / 2;

        // DRAWING OF THE BASE ELEMENTS

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        //apply the resource location common to everything in the gui
        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("jdam", "textures/gui/jdamaction.png"));
        //draw the base rectangle of the gui
        this.func_73729_b(guiX, guiY, 0, 0, guiWidth, guiHeight);

        // Clearing every frame lets the buttons follow the static values as they change; without
        // it one more copy of each button would be added per frame.
        field_146292_n.clear();
        
        // Only these ten values are copied, and only when the local player's name appears in
        // PlayerName; checks that read plain fields such as NamHeaSkill, SSRose or PSSB do not
        // depend on this match.
        if (this.PlayerName.indexOf(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString())>-1){
        DJdamTR = JdamTR;
        DCurJdamRace = CurJdamRace;
        DOveChaInt = OveChaInt;
        DGodKiInt = GodKiInt;
        DMasUI = MasUI;
        DAndInt = AndInt;
        DMysInt = MysInt;
        DDesInt = DesInt;
        DDemKi = DemKi;            
        DSSRage = SSRage;

        }
        
        // Main page: every button below gets an empty caption, and its label is drawn as text at
        // nearly the same spot.
        if (guiID==0){
        	// 16777215 is 0xFFFFFF, white text for the titles above the panel; labels inside the
        	// panel use 0, black.
        	field_146289_q.func_78276_b("JDE Skills/Forms", guiX + 85, guiY - 20, 16777215);
        	field_146289_q.func_78276_b("Select Skill/Form", guiX + 87, guiY - 10, 16777215);
        	
        	// The first constructor argument is the button id that the click handler switches on;
        	// the label text itself plays no part in dispatch.
        	if (this.DOveChaInt>0) {    		
            	field_146292_n.add(this.OveCha = new SkillSelectButton2(1, guiX + 80, guiY + 5, 80, 10, ""));
            	field_146289_q.func_78276_b("Overcharge", guiX + 89, guiY + 7, 0);
            }
        	if (this.DAndInt>0) {    		
            	field_146292_n.add(this.And = new SkillSelectButton2(2, guiX + 86, guiY + 15, 45, 10, ""));
            	field_146289_q.func_78276_b("Android", guiX + 89, guiY + 17, 0);
            }
            if (this.NamHeaSkill>0) {
            	field_146292_n.add(this.NamFus = new SkillSelectButton2(7, guiX + 88, guiY + 25, 70, 10, ""));
            	field_146289_q.func_78276_b("Namek Healing", guiX + 89, guiY + 26, 0);
            }
            if (this.QuiCha>0) {
            	field_146292_n.add(this.NamFus = new SkillSelectButton2(27, guiX + 88, guiY + 105, 70, 10, ""));
            	field_146289_q.func_78276_b("Quick Charge", guiX + 89, guiY + 106, 0);
            }
    		if (this.DGodKiInt > 0) {
            	field_146292_n.add(this.GodKi = new SkillSelectButton2(9, guiX + 173+0, guiY + 5, 30, 10, ""));
            	field_146289_q.func_78276_b("God Ki", guiX + 173, guiY + 6, 0);  		
    		}
    		if (this.DemKi > 0) {
            	field_146292_n.add(this.GodKi = new SkillSelectButton2(22, guiX + 173+0, guiY + 15, 40, 10, ""));
            	field_146289_q.func_78276_b("Demonic Ki", guiX + 173, guiY + 16, 0);  		
    		}
    		if (this.LimBrk > 0) {
            	field_146292_n.add(this.GodKi = new SkillSelectButton2(34, guiX + 173+0, guiY + 25, 40, 10, ""));
            	field_146289_q.func_78276_b("Limit Breaker", guiX + 173, guiY + 26, 0);  		
    		}
            // The race-dependent form buttons below share the slot at the panel's top-left, so
            // which one shows depends on JrmcRace, CurJdamRace and the DJdamTR level together.
            if (this.DJdamTR > 0 && this.JrmcRace==4) {
            	field_146292_n.add(this.Mys = new SkillSelectButton2(18, guiX + 0-2, guiY + 2, 40, 10, ""));
            	field_146289_q.func_78276_b("100% Form", guiX + 3-0, guiY + 3, 0);
            }  
            if (this.DJdamTR >2 && this.JrmcRace==3) {
            	field_146292_n.add(this.Mys = new SkillSelectButton2(20, guiX + 0-2, guiY + 2, 40, 10, ""));
            	field_146289_q.func_78276_b("Super Namek", guiX + 3-0, guiY + 3, 0);
            }  
            if (this.DJdamTR >2 && this.JrmcRace==0 && this.CurJdamRace==0) {
            	field_146292_n.add(this.Mys = new SkillSelectButton2(21, guiX + 0-2, guiY + 2, 40, 10, ""));
            	field_146289_q.func_78276_b("Holy Spirit", guiX + 3-0, guiY + 3, 0);
            }  
            if (this.DJdamTR >0 && this.CurJdamRace==1) {
            	field_146292_n.add(this.Mys = new SkillSelectButton2(23, guiX + 0-2, guiY + 2, 40, 10, ""));
            	field_146289_q.func_78276_b("Super Majin", guiX + 3-0, guiY + 3, 0);
            }
            // DJdamTR must be exactly 1 here (above 0, below 2); the next block accepts 4 to 6,
            // and both use id 28, so they send the same form number.
            if (this.DJdamTR >0 && this.DJdamTR <2 && this.CurJdamRace==4) {
            	field_146292_n.add(this.Mys = new SkillSelectButton2(28, guiX + 0-2, guiY + 2, 40, 10, ""));
            	field_146289_q.func_78276_b("FP Imperfect", guiX + 3-0, guiY + 3, 0);
            } 
            if (this.DJdamTR >3 && this.DJdamTR <7 && this.CurJdamRace==4) {
            	field_146292_n.add(this.Mys = new SkillSelectButton2(28, guiX + 0-2, guiY + 2, 40, 10, ""));
            	field_146289_q.func_78276_b("Super Perfect", guiX + 3-0, guiY + 3, 0);
            }
    		// Reads MysInt directly, not DMysInt, so this button ignores the PlayerName match.
    		if (this.MysInt > 0) {
            	field_146292_n.add(this.Mys = new SkillSelectButton2(10, guiX + 0-2, guiY + 12, 40, 10, ""));
            	field_146289_q.func_78276_b("Mystic", guiX + 3, guiY + 13, 0);
            }
    		if (this.DesInt > 0) {
            	field_146292_n.add(this.Des = new SkillSelectButton2(11, guiX + 0-1, guiY + 22, 60, 10, ""));
            	field_146289_q.func_78276_b("Destroyer", guiX + 3, guiY + 23, 0);
            }
    		// JrmcRace must be 1 or 2, and CurJdamRace 2 hides it; for example DJdamTR 1, JrmcRace
    		// 2 and CurJdamRace 0 show False SSJ.
    		if (this.DJdamTR > 0 && this.JrmcRace >0 && this.JrmcRace <3 && this.CurJdamRace !=2) {
            	field_146292_n.add(this.FSSJ = new SkillSelectButton2(13, guiX + 2+0, guiY + 42, 50, 10, ""));
            	field_146289_q.func_78276_b("False SSJ", guiX + 3, guiY + 43, 0);
            }
    		// DJdamTR 4 or more for race 4; the Onyx block below needs 6 or more, so at level 6
    		// both buttons are shown.
    		if (this.DJdamTR > 3 && this.JrmcRace ==4) {
            	field_146292_n.add(this.Mys = new SkillSelectButton2(19, guiX + 0-2, guiY + 42, 40, 10, ""));
            	field_146289_q.func_78276_b("Perf Golden", guiX + 3, guiY + 43, 0);
            }
    		if (this.DJdamTR > 5 && this.JrmcRace ==4) {
            	field_146292_n.add(this.Mys = new SkillSelectButton2(33, guiX + 0-2, guiY + 54, 40, 10, ""));
            	field_146289_q.func_78276_b("Onyx Form", guiX + 3, guiY + 54, 0);
            }
    		if (this.DSSRage > 0) {
            	field_146292_n.add(this.FSSJ = new SkillSelectButton2(14, guiX + 2+0, guiY + 54, 50, 10, ""));
            	field_146289_q.func_78276_b("SS Rage", guiX + 3, guiY + 55, 0);
            }
            // Same race rule as False SSJ, but needs DJdamTR 9 or more.
            if (this.DJdamTR >8 && this.JrmcRace >0 && this.JrmcRace <3 && this.CurJdamRace !=2 )
                {  field_146292_n.add(this.FSSJ = new SkillSelectButton2(16, guiX + 2, guiY + 64, 50, 10, ""));
                   field_146289_q.func_78276_b("FP SS4", guiX + 3, guiY + 65, 0);
                }
    		if (this.PSSB > 0) {
            	field_146292_n.add(this.FSSJ = new SkillSelectButton2(15, guiX +2, guiY + 74, 50, 10, ""));
            	field_146289_q.func_78276_b("Ascend SSB", guiX + 3, guiY + 75, 0);
            }
    		if (this.SSRose > 0)  
    			{  field_146292_n.add(this.FSSJ = new SkillSelectButton2(17, guiX + 0+2, guiY + 84, 50, 10, ""));
                   field_146289_q.func_78276_b("SSRose", guiX + 3, guiY + 85, 0);
                }
    		// Ikari and Super And. share the row at guiY + 94; CurJdamRace 2 or 3 picks one, so
    		// both can never appear together.
    		if (this.DJdamTR > 0 && this.CurJdamRace==2)  
			{  field_146292_n.add(this.FSSJ = new SkillSelectButton2(25, guiX + 2, guiY + 94, 50, 10, ""));
               field_146289_q.func_78276_b("Ikari", guiX + 3, guiY + 95, 0);
            }  
    		if (this.DJdamTR > 0 && this.CurJdamRace==3)  
			{  field_146292_n.add(this.FSSJ = new SkillSelectButton2(26, guiX + 2, guiY + 94, 50, 10, ""));
               field_146289_q.func_78276_b("Super And.", guiX + 3, guiY + 95, 0);
            }
            // Deselect is always shown on the main page; Next, id 100, is added only when
            // Main.isAddonLoaded is true and opens the transformation screen.
            field_146292_n.add(this.Deselect = new SkillButton(3, guiX + 102+0, guiY + 73, 50, 10, "Deselect"));  
            if (Main.isAddonLoaded)
            {  field_146292_n.add(this.Deselect = new SkillButton(100, guiX + 102+0, guiY + 84, 50, 10, "Next"));
            }
            
        	// Added with no condition, so this button is always present on the main page.
        	field_146292_n.add(this.SenDM = new SkillSelectButton2(4, guiX + 0+85, guiY + 34, 70, 10, ""));
        	field_146289_q.func_78276_b("Sense DBC Mas.", guiX + 88, guiY + 36, 0);
        	
        	// Needs JrmcRace 0 together with CurJdamRace 1 or 4.
        	if (this.JrmcRace==0&&(this.CurJdamRace==1||this.CurJdamRace==4)){   
        		field_146292_n.add(this.SenDM = new SkillSelectButton2(24, guiX + 0+85, guiY + 44, 70, 10, ""));
            	field_146289_q.func_78276_b("Absorb", guiX + 88, guiY + 46, 0);
        	}
        	
            // These three are gated on the local player's name containing a fixed string, and
            // unlike the others they carry their caption on the button itself. JrmcRace above -1
            // and below 3 admits 0 to 2, while the third block requires 1 or 2, and all three
            // share the slot at guiY + 104.
            if (this.JrmcRace >-1 && this.JrmcRace <3 && Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString().contains("ExamplePlayerA")) {
            	field_146292_n.add(this.SenDM = new SkillSelectButton2(29, guiX + 2+0, guiY + 104, 70, 10, "Galatic Form"));
            }
            if (this.JrmcRace >-1 && this.JrmcRace <3 && Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString().contains("ExamplePlayerB")) {
            	field_146292_n.add(this.SenDM = new SkillSelectButton2(30, guiX + 2+0, guiY + 104, 70, 10, "ExampleB Form"));
            }
            if (this.JrmcRace >0 && this.JrmcRace <3 && Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString().contains("ExamplePlayerC")) {
            	field_146292_n.add(this.SenDM = new SkillSelectButton2(31, guiX + 2+0, guiY + 104, 70, 10, "ExampleC Form"));
            }
            // Only the exact value 1 shows this button; any other value, including 2, hides it.
            if (this.UltEgo == 1)
            {
            	field_146292_n.add(this.SenDM = new SkillSelectButton2(32, guiX + 2+0, guiY + 114, 70, 10, ""));
            	field_146289_q.func_78276_b("Ultra Ego", guiX + 2-0, guiY + 114, 0);
            }
            if (this.BeaFor == 1)
            {
            	field_146292_n.add(this.SenDM = new SkillSelectButton2(35, guiX + 2+0, guiY + 134, 70, 10, ""));
            	field_146289_q.func_78276_b("BeastForm", guiX + 2-0, guiY + 134, 0);
            }
            // Reached only on the main page, so the state message starts only once the skill page
            // has been drawn at least once.
            GuiOpen = true;
        }
        else if (guiID==1){
        	// Fusion page: its one button, id 6, opens the fusion confirmation screen.
        	field_146289_q.func_78276_b("Namekian Fusion Sacrifice", guiX + 90, guiY + 10, 0);
            field_146292_n.add(this.NamFuse = new SkillButton(6, guiX + 5, guiY + 120, 80, 10, "Fuse"));
            
        }
		// Called last so the buttons added above are drawn over the background texture.
		super.func_73863_a(x, y, ticks);
	}
	/**
	 * Tick counter for this instance; each replacement instance starts again from 0.
	 */
	private int progress = 0;
	
	/**
	 * Runs once per client tick. At the usual 20 ticks per second, the fifth tick comes every
	 * quarter second; it sends the state message if GuiOpen is set and then shows a new
	 * GuiSelSkill in place of this one.
	 */
	@Override
	public void func_73876_c(){
		super.func_73876_c();
        progress++;
        // every 5 ticks report the state to the server and reopen the screen
        if (this.progress>=5) {
    		// The message payload is the player name, a comma, then a fixed word, for example
    		// name,Something.
    		if (GuiOpen) {NetworkHandler.sendToServer(new MessageSendStringState(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+"Something"));};
    		// Replacing the screen rather than updating it runs initialisation again, which resets
    		// guiID to 0 and clears any page change made by button 5.
    		Minecraft.func_71410_x().func_147108_a(new GuiSelSkill());
        	progress = 0;
        }
    }
	/**
	 * Returning false keeps a single-player world running while this screen is open.
	 */
	public boolean func_73868_f()
    {
        return false;
    }
	
	/**
	 * Buttons are built in the draw method, not here; this only resets the page to 0 and clears
	 * the list before the superclass setup runs.
	 */
	@Override
	public void func_73866_w_()
	{
		int guiX = (this.field_146294_l - this.guiWidth) / 2;
        int guiY = (this.field_146295_m - this.guiHeight) / 2;

        this.guiID = 0;
        
        this.field_146292_n.clear();

        if (this.guiID ==0 || this.guiID ==1)
        {
        	
        }
        super.func_73866_w_();
	}
	
	/**
	 * A chain of single-case switches on the button id: an id matches at most one case, so the
	 * order of the blocks does not change the result. Most cases send a message and then close the
	 * screen by showing null. The MsgSelForms cases send "playerName,n" where n is a fixed form
	 * number separate from the button id; for example button 14 sends 1 and button 27 sends 108.
	 */
	protected void func_146284_a(GuiButton button)
    { switch (button.field_146127_k)
         {	case 0:

            {
                NetworkHandler.sendToServer(new MessageSelInsTra());
                // Showing a null screen closes the selection screen and returns control to the
                // game.
                this.field_146297_k.func_147108_a(null);
                break;
            }
          default:

            break;
         }
    	switch (button.field_146127_k)
        {	case 1:

           {
               NetworkHandler.sendToServer(new MessageSelOveCha());
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 2:

           {
               NetworkHandler.sendToServer(new MessageSelAnd());
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 3:

           {
               NetworkHandler.sendToServer(new MessageDeselSkill());
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 4:

           {
               NetworkHandler.sendToServer(new MsgSelSenDM());
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 5:

           {
               // Changes the page without closing; the next frame draws page 1. The next five-tick
               // replacement still resets it.
               this.guiID = 1;
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 6:

           {
        	   // Opens another screen instead of closing, so no message is sent from here.
        	   Minecraft.func_71410_x().func_147108_a(new GuiNamFusCon());
               break;
           }
         default:

           break;
        } 
    	switch (button.field_146127_k)
        {	case 7:

           {
               NetworkHandler.sendToServer(new MsgSelNamHea());
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 8:

           {
               NetworkHandler.sendToServer(new MessageSelRace());
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 9:

           {
               NetworkHandler.sendToServer(new MessageSelGodKi());
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 10:

           {
               NetworkHandler.sendToServer(new MessageSelMys());
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 11:

           {
               NetworkHandler.sendToServer(new MessageSelDes());
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 12:

           {
               NetworkHandler.sendToServer(new MessageSelMUI());
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 13:

           {
               NetworkHandler.sendToServer(new MessageSelFSSJ());
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 14:

           {
               // Button 14 builds "name,1"; each following case adds 1 up to button 26, which
               // sends 13.
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+1));
               System.out.println("This is suppose to select SSJ rage");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }								    
    	switch (button.field_146127_k)
        {	case 15:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+2));
               System.out.println("This is suppose to select perfected SSB");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }		
    	switch (button.field_146127_k)
        {	case 16:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+3));
               System.out.println("This is suppose to select FP SSJ4");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }		
    	switch (button.field_146127_k)
        {	case 17:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+4));
               System.out.println("This is suppose to select SSRose");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }		
    	switch (button.field_146127_k)
        {	case 18:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+5));
               System.out.println("This is suppose to select 100%");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }		
    	switch (button.field_146127_k)
        {	case 19:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+6));
               System.out.println("This is suppose to select Perfected Golden");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }		
    	switch (button.field_146127_k)
        {	case 20:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+7));
               System.out.println("This is suppose to select Super Namekians");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }		
    	switch (button.field_146127_k)
        {	case 21:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+8));
               System.out.println("This is suppose to select Holy Spirit");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }		
    	switch (button.field_146127_k)
        {	case 22:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+9));
               System.out.println("This is suppose to select Dem Ki");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }		
    	switch (button.field_146127_k)
        {	case 23:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+10));
               System.out.println("This is suppose to select Majin Super Form");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 24:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+11));
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        } 
    	switch (button.field_146127_k)
        {	case 25:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+12));
               System.out.println("This is suppose to select Ikari or Legendary Forms");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        } 
    	switch (button.field_146127_k)
        {	case 26:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+13));
               System.out.println("This is suppose to select Super Android");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 27:

           {
               // Quick Charge, button 27, sends form number 108, out of step with the counting
               // used by the cases around it.
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+108));
               System.out.println("This is suppose to select Super Android");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 28:

           {
               // Button 28 is used by both the FP Imperfect and Super Perfect labels, so both send
               // form number 14.
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+14));
               System.out.println("This is suppose to select Full Power Imperfect");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        } 
    	switch (button.field_146127_k)
        {	case 29:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+15));
               System.out.println("This is suppose to select personal form 1");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 30:

           {
               // Button 30 sends its own message type with no player name, unlike the other
               // name-gated form buttons.
               NetworkHandler.sendToServer(new MessageSetJwaFor());
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 31:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+16));
               System.out.println("This is suppose to select personal form 2");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 32:

           {
               // From here the form numbers jump: button 32 sends 28, 33 sends 31, 34 sends 32 and
               // 35 sends 35.
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+28));
               System.out.println("This is suppose to select ue");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 33:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+31));
               System.out.println("This is suppose to select onyx");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 34:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+32));
               System.out.println("This is suppose to select Lim Brk");
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 35:

           {
               NetworkHandler.sendToServer(new MsgSelForms(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString()+","+35));
               this.field_146297_k.func_147108_a(null);
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
        {	case 100:

           {
               // Next switches to the transformation selection screen instead of sending a
               // message.
               Minecraft.func_71410_x().func_147108_a(new GuiSelTrans());
               break;
           }
         default:

           break;
        }
    	switch (button.field_146127_k)
       {	case 101:

          {
              // Opens a fixed web address in the system browser, then closes the screen whether or
              // not the browser opened.
              openLink("https://youtu.be/6DcinsRPR5s?t=20");
              this.field_146297_k.func_147108_a(null);
              break;
          }
        default:

          break;
       }
        
        
    }
	/**
	 * Opens the given address only when java.awt.Desktop reports support; otherwise it does
	 * nothing. A malformed string raises URISyntaxException, and a failed launch raises
	 * IOException. Both are printed and swallowed, so the caller always goes on.
	 */
	public void openLink (String url) {
       try {
    	 //Checks if desktop is supported, then attempts to use the browser via a URI.
           if(Desktop.isDesktopSupported()){
             Desktop.getDesktop().browse(new URI(url));
           }
     } catch (IOException e) {
      e.printStackTrace();
     } catch (URISyntaxException e) {
      e.printStackTrace();
     }
 }
}
