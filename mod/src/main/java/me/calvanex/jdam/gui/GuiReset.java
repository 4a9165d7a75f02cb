/*
 * Client-only confirmation screen for a reset. It draws the centred panel with a two-line warning
 * and a Reset button. Pressing the button sends a reset request to the server and closes the
 * screen. The button list is refilled on every draw instead of in an init method. The action
 * handler routes many more ids through separate switches: to other screens, to stat-upgrade
 * requests, or to a prestige check against the config. The player, world and NBT compounds are
 * captured in field initialisers when the screen object is built.
 */
package me.calvanex.jdam.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.net.URI;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.network.MsgJDEReset;
import me.calvanex.jdam.network.MsgUpDBCStat;
import me.calvanex.jdam.network.NetworkHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiReset extends GuiScreen {
	int guiWidth = 256;

	/** The Y size of the window in pixels. */
	int guiHeight = 159;
	private URI clickedURI;
	
	public int guiID = 0;
	public int guiIDprev2 = 0;
	
	int tabWidth = 28;
	int tabHeight = 23;
	
	/**
	 * Shared static that ids 8 to 12 set to 1 to 5, just before they send the matching upgrade
	 * message.
	 */
	public static int JdamUpStat = 0;
	public static int JdamStr = 0;	
	private int progress = 0;
	public static int CurJdamState = 0;
	public static int CurJdamPassiveState = 0;	
	public static int CurJdamRace = 0;	
	public static int CurJrmcState = 0;
	public static String PowerRel = null;	
	public static String Dmg = null;
	public static String CurForm = null;	
	public static String PassFormName = null;	
	public static String CurRace = null;
	public static float JdamMulti = 0;
	public static String JdamDmg = null;
	public static String JdamDef = null;
	

	
	public static String UUID = "00000000-0000-0000-0000-000000000000";
    	
	public static boolean GuiOpen = false;
	
	public static int DCurJdamState = 0;
	public static int DCurJdamPassiveState = 0;	
	public static int DCurJdamRace = 0;	
	public static int DCurJrmcState = 0;
	public static String DPowerRel = null;	
	public static String DDmg = null;
	public static String DCurForm = null;	
	public static String DPassFormName = null;	
	public static String DCurRace = null;
	public static float DJdamMulti = 0;
	public static String DJdamDmg = null;
	public static String DJdamDef = null;
	
	SkillButton Reset;
	StatUpgradeButton2 StatUpgrade;
	HomeButton Home;

	/**
	 * These initialisers run when the screen is constructed. If no client player exists at that
	 * moment, the NBT lookups below fail with a null dereference. The JDAM compound and its
	 * JdamSkills child are taken once at construction and are not refreshed while the screen stays
	 * open.
	 */
	EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
	World world = Minecraft.func_71410_x().field_71441_e;
	NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
	NBTTagCompound jdamnbt = player.getEntityData().func_74775_l("JDAM"); 
	NBTTagCompound jdamskill = jdamnbt.func_74775_l("JdamSkills"); 
	
	@Override
	public void func_73863_a(int x, int y, float ticks)
	{
		// Same centring as the other panels. A 427-pixel-wide screen gives guiX = (427 - 256) / 2
		// = 85.
		int guiX = (this.field_146294_l - this.guiWidth) / 2;
		int guiY = (this.field_146295_m - this.guiHeight) / 2;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("jdam", "textures/gui/JdamGui.png"));
		this.func_73729_b(guiX, guiY, 0, 0, this.guiWidth, this.guiHeight);

		// The two warning lines are 10 pixels apart, and the Reset button is placed 10 pixels
		// under the second line, at guiY + 88.
		field_146289_q.func_78276_b("Are you sure you want to Reset?", guiX + 40, guiY + 68, 0);
		field_146289_q.func_78276_b("This CAN NOT Be Undone!", guiX + 60, guiY + 78, 0);
	
		
	
		// The button is re-added every frame, so drop the previous one first
		this.field_146292_n.clear();
		// Id 0 is the value the action handler treats as confirming the reset.
		this.field_146292_n.add(this.Reset = new SkillButton(0, guiX + 100, guiY + 88, 50, 10, "Reset"));
		super.func_73863_a(x, y, ticks);
	}
	SkillGuiButton Skills;
	SkillSelectButton SelectSkill;
	FormSelectButton SelectForm;
	SkillShopButton SkillShop;
	TrainingButton Training;

	MasFormButton MasForms;
	PrestigeButton Prestige;
	SkillGuiButton Discord;
	
	protected void func_146284_a(GuiButton button)
	{

		switch (button.field_146127_k)
		{

		case 0:
			// The reset message goes out before the screen closes. No second confirmation exists
			// beyond this button.
			NetworkHandler.sendToServer(new MsgJDEReset());
			this.field_146297_k.func_147108_a(null);




default:
	break;

		}

		switch (button.field_146127_k)
		{
		case 1:


			// Ids 1 to 5 each replace this screen with another screen. Each case falls into its
			// switch's default, which ends that switch.
			Minecraft.func_71410_x().func_147108_a(new GuiSelSkill());

			
	default:
		
		
break;
		}
		switch (button.field_146127_k)
		{
		case 2:

			System.out.println("Open Select Form Gui");
			

			Minecraft.func_71410_x().func_147108_a(new GuiSelForm());

			
	default:
		
		
break;
		}
		

		switch (button.field_146127_k)
		{
		case 3:
			Minecraft.func_71410_x().func_147108_a(new GuiShoSkill());


default:
	break;

		
		}
		switch (button.field_146127_k)
		{
		case 4:
			Minecraft.func_71410_x().func_147108_a(new GuiTraining());


default:
	break;

		
		}
		switch (button.field_146127_k)
		{
		case 5:
			Minecraft.func_71410_x().func_147108_a(new GuiMasteryForm());


default:
	break;

		
		}	
		switch (button.field_146127_k)
		{
		case 6:
		
		// The prestige screen opens only when EnaPre is true in the config. Otherwise a chat line
		// is added on the client and this screen stays open.
		if(ConfigHandler.EnaPre) {
			Minecraft.func_71410_x().func_147108_a(new GuiPrestige());
		}
		else {
			player.func_146105_b(new ChatComponentText("Prestige is currently Disabled!"));
		}

		default:
		
		
		}		
	
	
		
	
	
	
	switch (button.field_146127_k)
	{
	case 8:
		JdamUpStat = 1;
		// The payload is the player's UUID string plus a stat number. Ids 8 to 12 map to stat
		// numbers 1 to 5 by subtracting 7, so id 10 sends "<uuid>,3".
		NetworkHandler.sendToServer(new MsgUpDBCStat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + ",1"));
		// The stats screen replaces this one at once, without waiting for any reply to the upgrade
		// message.
		Minecraft.func_71410_x().func_147108_a(new GuiStats());



default:
break;

}
	switch (button.field_146127_k)
	{
	case 9:
		JdamUpStat = 2;
		NetworkHandler.sendToServer(new MsgUpDBCStat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + ",2"));
		Minecraft.func_71410_x().func_147108_a(new GuiStats());



default:
break;

}
		
	switch (button.field_146127_k)
	{
	case 10:
		JdamUpStat = 3;
		NetworkHandler.sendToServer(new MsgUpDBCStat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + ",3"));
		Minecraft.func_71410_x().func_147108_a(new GuiStats());



default:
break;

}		
		
	switch (button.field_146127_k)
	{
	case 11:
		JdamUpStat = 4;
		NetworkHandler.sendToServer(new MsgUpDBCStat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + ",4"));
		Minecraft.func_71410_x().func_147108_a(new GuiStats());



default:
break;

}
	switch (button.field_146127_k)
	{
	case 12:
		JdamUpStat = 5;
		NetworkHandler.sendToServer(new MsgUpDBCStat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + ",5"));
		Minecraft.func_71410_x().func_147108_a(new GuiStats());



default:
break;

}		
	
	switch (button.field_146127_k)
	{
	case 13:
	
		// Id 13 only closes the screen. Its break stops it from running the id 104 case below.
		this.field_146297_k.func_147108_a(null);
		break;

	
		case 104:
			
			// Id 104 returns to the stats screen, and then falls into the empty default.
			Minecraft.func_71410_x().func_147108_a(new GuiStats());

			
	default:
	
		
		
	}
	}
}
