/*
 * Client-only prestige screen that draws a centred 256 by 159 panel with a title and three point
 * costs, over four race buttons and a row of navigation icons. Every frame the draw method
 * recomputes the panel position from the current screen size. The init method empties the button
 * list and rebuilds it from scratch, so calling it again replaces the buttons instead of stacking
 * new ones. The action handler passes the pressed button id through a series of independent
 * switches. Race ids send a request to the server and close the screen, and icon ids swap in
 * another screen.
 */
package me.calvanex.jdam.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.network.MessageMasForm;
import me.calvanex.jdam.network.MessageSetJwaFor;
import me.calvanex.jdam.network.MsgBuyRage;
import me.calvanex.jdam.network.NetworkHandler;
import me.calvanex.jdam.proxy.prestige.MessagePreKai;
import me.calvanex.jdam.proxy.prestige.MessagePreLeg;
import me.calvanex.jdam.proxy.prestige.MessagePreMaj;
import me.calvanex.jdam.proxy.training.MessageTraVHard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiPrestige extends GuiScreen {


	/**
	 * These are read from the config only once, when this class is first initialised, so a config
	 * value changed later does not reach them. The cost shown beside the Android button comes from
	 * andRaceCost.
	 */
	public static int MajinCost =  ConfigHandler.majinCost;
	public static int LegendaryCost =  ConfigHandler.legendaryCost;
	public static int KaiCost =  ConfigHandler.andRaceCost;

	/** The X size of the window in pixels. */
	int guiWidth = 256;

	/** The Y size of the window in pixels. */
	int guiHeight = 159;

	int tabWidth = 28;
	int tabHeight = 23;



	SkillButton Majin;
	SkillButton Legendary;
	SkillButton Kai;
	SkillGuiButton Skills;
	SkillSelectButton SelectSkill;
	SkillShopButton SkillShop;
	PrestigeButton Prestige;
	HomeButton Home;

	@Override
	public void func_73863_a(int x, int y, float ticks)
	{
		// Centres the panel. On a screen 427 pixels wide, guiX is (427 - 256) / 2 = 85. On a
		// screen narrower than 256 the result is negative, for example -28 at a width of 200, and
		// the panel's left edge falls off screen.
		int guiX = (this.field_146294_l - this.guiWidth) / 2;
		int guiY = (this.field_146295_m - this.guiHeight) / 2;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// The default background is drawn first so that the panel texture bound and copied next
		// lands on top of it.
		this.func_146276_q_();
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("jdam", "textures/gui/JdamGui.png"));
		this.func_73729_b(guiX, guiY, 0, 0, this.guiWidth, this.guiHeight);
		// Copies a 32 by 40 region from the top-left of the currently bound texture to the screen
		// origin, through a second gui object held by the client.
		this.field_146297_k.field_71456_v.func_73729_b(0, 0, 0, 0, 32, 40);
		field_146289_q.func_78276_b("Prestige ", -10 + guiX + 100, guiY + 10, 0);
		// Each cost label sits 12 pixels under its button row (buttons at 70 and 90, labels at 82
		// and 102), lined up with the same columns.
		field_146289_q.func_78276_b("TP: " + MajinCost, guiX + 45, guiY + 82, 0);
		field_146289_q.func_78276_b("TP: " + LegendaryCost, guiX + 118, guiY + 82, 0);
		field_146289_q.func_78276_b("TP: " + KaiCost, guiX + 45, guiY + 102, 0);
		
	
		// The superclass draws the buttons last, so they appear above the panel and the labels.
		super.func_73863_a(x, y, ticks);
	}


	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	@Override
	public void func_73866_w_()
	{

		int guiX = (this.field_146294_l - this.guiWidth) / 2;
		int guiY = (this.field_146295_m - this.guiHeight) / 2;
		// Clearing first means a repeated init call rebuilds the list rather than appending to it.
		this.field_146292_n.clear();


		// The ids 0 to 3 are the values the action handler switches on. The labels do not have to
		// match the field names the buttons are stored in.
		this.field_146292_n.add(this.Majin = new SkillButton(0, guiX + 42, guiY + 70, 70, 10, "Majin"));

		this.field_146292_n.add(this.Legendary = new SkillButton(1, guiX + 118, guiY + 70, 70 , 10, "Legendary"));

		this.field_146292_n.add(this.Legendary = new SkillButton(2, guiX + 42, guiY + 90, 70 , 10, "Android"));

		this.field_146292_n.add(this.Legendary = new SkillButton(3, guiX + 118, guiY + 90, 70 , 10, "Bio-Android"));

		// The icon row sits at guiY + 160, one pixel below the 159-pixel panel. It runs left to
		// right from guiX: Home at 0, then 20, 40 and 60, and Prestige at 100.
		this.field_146292_n.add(this.Skills = new SkillGuiButton(100, guiX + 20, guiY + 160, 16, 16, ""));


		this.field_146292_n.add(this.SkillShop = new SkillShopButton(101, guiX + 20 + 20, guiY + 160, 16, 16, ""));


		this.field_146292_n.add(this.SelectSkill = new SkillSelectButton(102, guiX + 60, guiY + 160, 16, 16, ""));

		this.field_146292_n.add(this.Prestige = new PrestigeButton(104, guiX + 100, guiY + 160, 16, 16, ""));
		this.field_146292_n.add(this.Home = new HomeButton(105, guiX  , guiY + 160, 16, 16, ""));

		super.func_73866_w_();
	}

	protected void func_146284_a(GuiButton button)
	{


		Random rand = new Random();

		rand.nextInt(20);
		// Each switch checks the id on its own. A case that ends without a break falls into the
		// default label that follows it and stops there.
		switch (button.field_146127_k)
		{
		case 0:
			// The request goes to the server first, and then the screen is closed by setting no
			// current screen. This method does not compare the player's points with the cost.
			NetworkHandler.sendToServer(new MessagePreMaj());
			this.field_146297_k.func_147108_a(null);
default:
	break;

		}
		switch (button.field_146127_k)
		{
		case 1:
			NetworkHandler.sendToServer(new MessagePreLeg());
			this.field_146297_k.func_147108_a(null);
			default:
				break;
		}
		switch (button.field_146127_k)
		{
		case 2:
			NetworkHandler.sendToServer(new MessagePreKai());
			this.field_146297_k.func_147108_a(null);
default:
	break;
		}
		switch (button.field_146127_k)
		{
		case 3:
			// The payload is the player's display name with ",101" appended. For example, a
			// display name of Player1 sends "Player1,101".
			NetworkHandler.sendToServer(new MsgBuyRage(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + ",101"));
			this.field_146297_k.func_147108_a(null);
default:
	break;


		}
		switch (button.field_146127_k)
		{
		case 4:
			NetworkHandler.sendToServer(new MessageTraVHard());
			this.field_146297_k.func_147108_a(null);
default:
	break;
		}

		switch (button.field_146127_k)
		{
		case 5:
			this.field_146297_k.func_147108_a(null);




		case 100:

			// Each navigation id replaces this screen with a new instance of the target screen
			// through the client singleton.
			Minecraft.func_71410_x().func_147108_a(new GuiSkills());

	break;

		case 101:

			Minecraft.func_71410_x().func_147108_a(new GuiShoSkill());


	break;
		case 102:


			Minecraft.func_71410_x().func_147108_a(new GuiSelSkill());


	break;
	
		case 103:
			// Unlike the race cases, id 103 sends its message without closing the screen.
			NetworkHandler.sendToServer(new MessageMasForm());

	break;
	
		
		case 105:


			Minecraft.func_71410_x().func_147108_a(new GuiStats());
			
	break;

	default:
		
		
break;
		}
		switch (button.field_146127_k)
		{
		case 990:
			NetworkHandler.sendToServer(new MessageSetJwaFor());
			this.field_146297_k.func_147108_a(null);
default:
	break;
		}
	}

}
