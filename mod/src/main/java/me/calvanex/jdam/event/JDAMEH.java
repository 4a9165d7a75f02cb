/*
 * Runs custom forms, passive states, skills and timers for Minecraft players on top of JRMCore's
 * player values, hooked into login, entity clicks, death, name formatting, every player tick,
 * damage and GUI opening. Nearly all state lives in two stores: the PlayerPersisted NBT compound
 * (JdamState, JdamPassiveState, selected skill, timers, saved base look) and the values read and
 * written through JRMCoreH, so the handlers pass data mainly through those. The tick handler does
 * most of the work: it reads the stored values once at the top, then on the END phase advances
 * timers and runs each active state's upkeep, drain and exit. Interaction, death and login
 * handlers mostly set flags or timers that the tick handler later counts down, and the hurt
 * handler applies the multipliers and defence that those states imply. BetaList is filled at login
 * and read by the tick handler.
 */
package me.calvanex.jdam.event;

import JinRyuu.DragonBC.common.DBCKiTech;
import JinRyuu.DragonBC.common.Npcs.EntityDBCWildlife;
import JinRyuu.JRMCore.JRMCoreComTickH;
import JinRyuu.JRMCore.JRMCoreConfig;
import JinRyuu.JRMCore.JRMCoreH;
import JinRyuu.JRMCore.JRMCoreKeyHandler;
import JinRyuu.JRMCore.entity.EntityEnergyAtt;
import JinRyuu.JRMCore.i.ExtendedPlayer;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.Main;
import me.calvanex.jdam.RegisterItems;
import me.calvanex.jdam.client.settings.KeyBindings;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.config.JDEConfigDef;
import me.calvanex.jdam.config.JDELimBrkCon;
import me.calvanex.jdam.gui.GuiDende;
import me.calvanex.jdam.gui.GuiShoSkill2;
import me.calvanex.jdam.gui.GuiShoSkill;
import me.calvanex.jdam.gui.GuiStats;
import me.calvanex.jdam.mob.JwanMasterMob;
import me.calvanex.jdam.network.MessageAceForm;
import me.calvanex.jdam.network.MsgKKAce;
import me.calvanex.jdam.network.NetworkHandler;
import me.calvanex.jdam.reference.DNS;
import me.calvanex.jdam.reference.Reference;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.reflect.FieldUtils;

public class JDAMEH
{
	/**
	 * Counts handler calls during which a player missing from the beta list is still playing; at
	 * 1200 the client is shut down. It is one counter on this handler instance, shared by every
	 * player rather than kept per player.
	 */
	private int BetaCrashTimer = 0;
	/**
	 * Raw text of the beta list, written by the login handler and searched by the tick handler for
	 * "name," while Main.isBeta is on. It stays null until a fetch succeeds, and a later failed
	 * fetch leaves the last good text in place.
	 */
	String BetaList = null;

	/**
	 * While the ascend key is held, raises JRMCore's shared transformation counter by one per call
	 * and sets DBCKiTech.ascending. On the 50th step both are reset, so holding the key loops in
	 * cycles of 50 calls. Nothing here lowers the counter when the key is released.
	 */
	@SideOnly(Side.CLIENT)
	private void transformClient()
	{
		if (JRMCoreKeyHandler.KiAscend.func_151470_d())
		{
			JRMCoreH.TransSaiCurRg++;
			DBCKiTech.ascending = true;
			if (JRMCoreH.TransSaiCurRg >= 50)
			{
				DBCKiTech.ascending = false;
				JRMCoreH.TransSaiCurRg = 0;
				System.out.println("This works");
			}
		}
	}

	/**
	 * Reads a list from the lists server; a slow or unreachable host fails the fetch after the
	 * timeouts instead of holding up the login.
	 */
	private static String fetch(URL url) throws IOException
	{
		URLConnection connection = url.openConnection();
		// Both timeouts are in milliseconds, so a connect or read that stalls for 3 s ends in an
		// IOException, which each caller catches and prints before carrying on.
		connection.setConnectTimeout(3000);
		connection.setReadTimeout(3000);
		InputStream in = connection.getInputStream();
		try
		{
			// IOUtils.toString(InputStream) reads the whole body using the platform default
			// charset, so any non-ASCII names in a list are decoded according to the JVM's
			// encoding.
			return IOUtils.toString(in);
		}
		finally
		{
			// Closing in finally releases the connection's stream even when the read throws,
			// before the exception reaches the caller.
			in.close();
		}
	}

	/**
	 * Runs when a player joins: fetches the join list, the latest version text, the change log and
	 * the beta list, tells the joining player about an update and greets certain names. Each fetch
	 * failure is printed and swallowed, so an unreachable host still lets the rest of the method
	 * run. Every message here is sent to event.player, so only the joining player sees it, not the
	 * rest of the server.
	 */
	@SubscribeEvent
	public void PlayerLoggedInEvent(PlayerEvent.PlayerLoggedInEvent event) throws InterruptedException
	{
		EntityPlayer player = event.player;
		String PlyrJoin = null;

		// Fetch the remote join list
		try
		{
			// A failure leaves PlyrJoin null, which the join-list check below treats as no match,
			// so no greeting is sent.
			PlyrJoin = fetch(new URL("https://lists.example/JoinList"));
		}
		catch (MalformedURLException e)
		{

			e.printStackTrace();
		}
		catch (IOException e)
		{

			e.printStackTrace();
		}
		// This fallback keeps UpdateCheck non-null when the fetch fails, so the contains check
		// below never throws, and a failed fetch reports no update.
		String UpdateCheck = Main.ModVer;
		// Check if there's a current update and notify the player if there is
		try
		{
			UpdateCheck = fetch(new URL("https://lists.example/UpdateCheck"));
		}
		catch (MalformedURLException e)
		{

			e.printStackTrace();
		}
		catch (IOException e)
		{

			e.printStackTrace();
		}

		String ChangeLog = null;
		try
		{
			ChangeLog = fetch(new URL("https://lists.example/UpdateChangeLog"));
		}
		catch (MalformedURLException e)
		{

			e.printStackTrace();
		}
		catch (IOException e)
		{

			e.printStackTrace();
		}

		// The version test is a substring check: the notice goes out only when the fetched text
		// does not contain Main.ModVer anywhere, and never while the legacy mod is loaded.
		if (!UpdateCheck.contains(Main.ModVer) && !(Main.isLegacyLoaded))
		{
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "There is a current JDE Update out!"));
		}
		try
		{
			// Read straight from the URL rather than through fetch, so fetch's timeouts do not
			// apply here. On failure BetaList keeps whatever it held before.
			BetaList = IOUtils.toString(new URL("https://lists.example/JDEBeta"));
		}
		catch (MalformedURLException e)
		{

			e.printStackTrace();
		}
		catch (IOException e)
		{

			e.printStackTrace();
		}
		if (!player.func_70005_c_().equals("PlayerAlpha") && !(player.func_70005_c_().equals("PlayerAlpha")) && !(player.func_70005_c_().equals("PlayerAlpha")))
		{
		}
		if (player.func_70005_c_().equals("PlayerBravo"))
		{
			synchronized (player)
			{
				player.wait(1231);
			}
		}
		if (player.func_70005_c_().equals("PlayerCharlie"))
		{
		}
		if (player.func_70005_c_().toString().equalsIgnoreCase("PlayerDelta"))
		{
		}

		// Checks if the join list contains the player's name. If so, THEN do the
		// following
		if (PlyrJoin != null && ("," + PlyrJoin).contains("," + player.func_70005_c_() + ","))
		{
			// A list entry only matches the whole name, between the list's start or a comma and a
			// comma.
			player.func_146105_b(new ChatComponentText("§eAn awesome JDE player just joined!"));
		}

		// Fixed usernames get a fixed chat line; as with the other messages it goes to the joining
		// player's own chat only.
		if (player.func_70005_c_().equals("PlayerEcho"))
		{
			player.func_146105_b(new ChatComponentText("§eThe Owner/Creator of JDE has entered the server"));
		}

		if (player.func_70005_c_().equals("PlayerFoxtrot"))
		{
			player.func_146105_b(new ChatComponentText("§eA Developer for JDE has joined the server"));
		}

		if (player.func_70005_c_().equals("PlayerGolf"))
		{
		}
		if (player.func_70005_c_().equals("PlayerHotel"))
		{
		}

		if (player.func_70005_c_().equals("PlayerIndia"))
		{
		}
	}

	/**
	 * Client-side reactions to clicking an entity: opening the GuiDende screen for a
	 * JwanMasterMob, and warning about the NPC wand when the NPC addon is missing. Both checks
	 * need the world to be remote, so the server side of the event does nothing here.
	 */
	@SubscribeEvent

	public void InteractEvent(EntityInteractEvent event)
	{
		EntityPlayer player = event.entityPlayer;
		Entity entity = event.target;

		player.getEntityData().func_74775_l("PlayerPersisted");
		// The screen and the held item are the client's own, so only the client's side of the
		// event uses them.
		if (entity instanceof JwanMasterMob && player.field_70170_p.field_72995_K)
		{
			System.out.println("Yo");
			Minecraft.func_71410_x().func_147108_a(new GuiDende());
		}

		// Reads the held item from the client's own player rather than from event.entityPlayer.
		// The warning fires on any entity click while the wand is held and Main.isNPCAddonLoaded
		// is false, whatever the clicked entity is.
		if (player.field_70170_p.field_72995_K && Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g() != null && (Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g().func_77973_b() == RegisterItems.JDENPCWand) && !(Main.isNPCAddonLoaded))
		{
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need the JDE NPC Addon to use this!"));
		}
	}

// Reacts when a player interacts with an entity, covering the Namekian heal,
// the absorb skill and the over charge skill.
 @SubscribeEvent
 public void onClickPlayer(EntityInteractEvent event)
 {
  // The healing-sound and absorb part needs the clicked entity to be a server player, so it runs
  // only on the server; the cast of the clicking player relies on the event arriving on that same
  // side.
  if(event.target instanceof EntityPlayerMP)
  {
   final EntityPlayerMP player = (EntityPlayerMP) event.entityPlayer;
   EntityPlayerMP target = (EntityPlayerMP) event.target;
   // A missing PlayerPersisted compound reads as an empty one, so every value taken from it below
   // is 0: no skill selected, no custom race and no timer.
   NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
   int JdamSkillSelected = nbt.func_74762_e("JdamSkillSelected");
   byte Race = JRMCoreH.getByte(player, "jrmcRace");
   int Ki = JRMCoreH.getInt(player, "jrmcEnrgy");
   
   // Each skill's disabled message goes out only while that skill is selected.
   if(player.func_70093_af())
    {
     int NamHeaSkill = nbt.func_74762_e("NamHeaSkill");
     // The else binds to the whole chain: with the skill disabled and selected only the message
     // goes out. Otherwise the sound needs NamHeaSkill 1, Namekian race 3 and slot 4. Healing
     // itself is not done here; the tick handler heals while slot 4 stays selected.
     if(!JdamCoreHandler.EnJDSkil[2] && JdamSkillSelected == 4) player.func_146105_b(new ChatComponentText("Namekian Healing is disabled!"));
     else if(NamHeaSkill == 1)
     if(Race == 3)
      {
       if(JdamSkillSelected == 4)
        {
         int Spi = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]);
         // The sound needs at least 4.8 energy per point of the sixth attribute; e.g. 100 in it
         // needs 480 energy. No energy is spent in this handler.
         if(Ki >= (Spi * 4.8))
          {
           // The sound is played in the player's own world only.
           for (final World world : MinecraftServer.func_71276_C().field_71305_c)
            {
               if (world == player.field_70170_p) world.func_72956_a(player, "JDAM:NamekianHeal", 1.0F, 1.0F);
             }
          }
        }   
      }
   
   // Absorb and over charge both answer to skill slot 6 and share MajAbsTmr, so one cooldown
   // covers both skills.
   int JdamRace = nbt.func_74762_e("JdamRace");
   int MajAbsTmr = nbt.func_74762_e("MajAbsTmr");
   if(!JdamCoreHandler.EnJDSkil[3] && JdamSkillSelected == 6) player.func_146105_b(new ChatComponentText("Absorb is disabled!"));
   else if(JdamSkillSelected == 6)
    // Absorb only proceeds while the timer is 0; the over charge section below tells the wait.
    if(JdamRace == 1 && MajAbsTmr == 0)
     {
      // majAbsPwr picks the share taken from the target: 1 moves 30%, 2 moves 50%, 3 moves 70% and
      // 4 moves 90%. A value of 0 only sends the refusal, and any other value does nothing and
      // leaves the timer at 0.
      if(ConfigHandler.majAbsPwr == 0)
       {
        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Absorb is disabled, sorry :("));
       }
      if(ConfigHandler.majAbsPwr == 1)
       {
        // Each pair first adds the share of the target's value to the player, then cuts the
        // target; the order matters because the second line rereads the target. E.g. target 100
        // and player 50 at level 1: the player gets (int)(100 × 0.3) + 50 = 80 and the target
        // (int)(100 × 0.7) = 70. The six pairs cover AttrbtNbtI[0] to [5].
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*0.3) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0])), player, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*(0.7)), target, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*0.3) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1])), player, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*(0.7)), target, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*0.3) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2])), player, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*(0.7)), target, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*0.3) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3])), player, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*(0.7)), target, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*0.3) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4])), player, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*(0.7)), target, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*0.3) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5])), player, JRMCoreH.AttrbtNbtI[5]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*(0.7)), target, JRMCoreH.AttrbtNbtI[5]);
         // Setting 1 starts the cooldown. The tick handler counts it up from there and clears it
         // once the read value reaches 600, which is 600 END phases, about 30 s at 20 ticks per
         // second.
         nbt.func_74768_a("MajAbsTmr", 1);
       }
      if(ConfigHandler.majAbsPwr == 2)
       {
        // Same transfer with a 50% share: target 100 and player 50 leave the player with 100 and
        // the target with 50.
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*0.5) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0])), player, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*(0.5)), target, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*0.5) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1])), player, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*(0.5)), target, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*0.5) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2])), player, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*(0.5)), target, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*0.5) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3])), player, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*(0.5)), target, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*0.5) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4])), player, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*(0.5)), target, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*0.5) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5])), player, JRMCoreH.AttrbtNbtI[5]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*(0.5)), target, JRMCoreH.AttrbtNbtI[5]);
         nbt.func_74768_a("MajAbsTmr", 1);
       }
      if(ConfigHandler.majAbsPwr == 3)
       {
        // Same transfer with a 70% share: target 100 and player 50 leave the player with 120 and
        // the target with 30.
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*0.7) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0])), player, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*(0.3)), target, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*0.7) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1])), player, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*(0.3)), target, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*0.7) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2])), player, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*(0.3)), target, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*0.7) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3])), player, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*(0.3)), target, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*0.7) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4])), player, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*(0.3)), target, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*0.7) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5])), player, JRMCoreH.AttrbtNbtI[5]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*(0.3)), target, JRMCoreH.AttrbtNbtI[5]);
         nbt.func_74768_a("MajAbsTmr", 1);
       }
      if(ConfigHandler.majAbsPwr == 4)
       {
        // Same transfer with a 90% share: target 100 and player 50 leave the player with 140 and
        // the target with 10.
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*0.9) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0])), player, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*(0.1)), target, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*0.9) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1])), player, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*(0.1)), target, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*0.9) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2])), player, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*(0.1)), target, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*0.9) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3])), player, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*(0.1)), target, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*0.9) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4])), player, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*(0.1)), target, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*0.9) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5])), player, JRMCoreH.AttrbtNbtI[5]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*(0.1)), target, JRMCoreH.AttrbtNbtI[5]);
         nbt.func_74768_a("MajAbsTmr", 1);
       }
      }
    }
   }
  
  
  // This part runs for every entity click, on either side and with any target. It reads MajAbsTmr
  // after the absorb part above, so an absorb that just set the timer to 1 makes this part report
  // the wait instead of charging.
  EntityPlayer player = event.entityPlayer;
  NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
  int JdamSkillSelected = nbt.func_74762_e("JdamSkillSelected");
  int JdamRace = nbt.func_74762_e("JdamRace");
  int MajAbsTmr = nbt.func_74762_e("MajAbsTmr");
  JdamCoreHandler.getBasePunchDamage(player);
  
  // Same disabled-message rule as above, here keyed to EnJDSkil[1]. With slot 6 selected and
  // JdamRace 1, the rest runs only while the shared timer reads 0.
  if(!JdamCoreHandler.EnJDSkil[1] && JdamSkillSelected == 6) player.func_146105_b(new ChatComponentText("Over Chrage is disabled!"));
  else if(JdamSkillSelected == 6)
   if(JdamRace == 1)
   {
    if(MajAbsTmr == 0)
    {
     // The cooldown starts before the type checks, so clicking any entity, even one matching none
     // of the types below, uses it up.
     nbt.func_74768_a("MajAbsTmr", 1);
     
      // Each matched mob is marked dead through its isDead field, and a fixed amount is added to
      // all six attributes: 20 for zombies, creepers and skeletons, 16 for spiders. E.g. 300 in an
      // attribute becomes 320.
      if (event.target instanceof EntityZombie)
       {
        for(int i = 0; i <= 5; i += 1)
        {
         JRMCoreH.setInt(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) + 20, player, JRMCoreH.AttrbtNbtI[i]);
        }
        event.target.field_70128_L = true;
       }
     if (event.target instanceof EntityCreeper)
       {
        for(int i = 0; i <= 5; i += 1)
        {
         JRMCoreH.setInt(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) + 20, player, JRMCoreH.AttrbtNbtI[i]);
        }
        event.target.field_70128_L = true;
       }
     if (event.target instanceof EntitySkeleton)
      {
        for(int i = 0; i <= 5; i += 1)
        {
         JRMCoreH.setInt(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) + 20, player, JRMCoreH.AttrbtNbtI[i]);
        }
       event.target.field_70128_L = true;
      }
    if (event.target instanceof EntitySpider)
      {
        for(int i = 0; i <= 5; i += 1)
        {
         JRMCoreH.setInt(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) + 16, player, JRMCoreH.AttrbtNbtI[i]);
        }
      event.target.field_70128_L = true;
      }
    
    if (event.target instanceof EntityDBCWildlife)
    {
     // Wildlife adds its maximum health to every attribute, truncated after the add: 300 plus 42.5
     // becomes 342.
     float HP = ( (EntityDBCWildlife)event.target).func_110138_aP();
      for(int i = 0; i <= 5; i += 1)
     {
      JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) + HP), player, JRMCoreH.AttrbtNbtI[i]);
     }
     event.target.field_70128_L = true;
    }
    
    } else player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't absorb anyone for " + (6000-MajAbsTmr)/20 + " seconds"));
   }
  }

    /**
     * On any player's death, applies the death Zenkai boost to races 1 and 2 when ZenTmr is 0,
     * then clamps all six attributes to JRMCoreConfig.ctmx. Other races, and players whose timer
     * is not 0, are left unchanged.
     */
    @SubscribeEvent
    public void addPlayerDeath(LivingDeathEvent event) {
        Entity entity = event.entity;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
            String PlayersRace = new String(JRMCoreH.getString(player, "jrmcRace"));
            int lvl = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0])
                    + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1])
                    + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2])
                    + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3])
                    + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4])
                    + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]);
            lvl = lvl / 6;
            byte Race = JRMCoreH.getByte(player, "jrmcRace");
            int Zen = nbt.func_74762_e("Zen");
            int ZenTmr = nbt.func_74762_e("ZenTmr");
            Random rand = new Random();
            int upperbound = 10;
            int rng = rand.nextInt(upperbound);
            // With the skill turned off, every dying player is told so, whatever the race, and the
            // method returns before any stat change.
            if(!JdamCoreHandler.EnJDSkil[4]) {
                player.func_146105_b(new ChatComponentText("Zenkai is disabled!"));
                return;
            }
            // Zenkai boost on death: scale all attributes by the Zenkai level, then clamp to the configured maximum
            if(Race == 1 || Race == 2){
                // Only ZenTmr 0 qualifies here; -1, which the tick handler uses for a ready
                // low-body boost, and any cooldown above 0 skip the whole block. For races 1 and 2
                // the tick handler turns a 0 into -1 on its next END phase, so 0 is seen here only
                // in that window.
                if (ZenTmr == 0) {
                    int MaxAtt = JRMCoreConfig.ctmx;
                    // Zen picks the factor: 1 gives +3%, 2 gives +6% and 3 gives +10%, each result
                    // truncated; e.g. 1000 at level 2 becomes 1060. Writing ZenTmr 1 starts a
                    // short countdown that the tick handler turns to 0 and then to -1, with a
                    // message.
                    if (Zen == 1) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) * 1.03), player, JRMCoreH.AttrbtNbtI[0]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) * 1.03), player, JRMCoreH.AttrbtNbtI[1]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) * 1.03), player, JRMCoreH.AttrbtNbtI[2]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) * 1.03), player, JRMCoreH.AttrbtNbtI[3]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) * 1.03), player, JRMCoreH.AttrbtNbtI[4]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) * 1.03), player, JRMCoreH.AttrbtNbtI[5]);
                        nbt.func_74768_a("ZenTmr", 1);
                    } else if (Zen == 2) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) * 1.06), player, JRMCoreH.AttrbtNbtI[0]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) * 1.06), player, JRMCoreH.AttrbtNbtI[1]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) * 1.06), player, JRMCoreH.AttrbtNbtI[2]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) * 1.06), player, JRMCoreH.AttrbtNbtI[3]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) * 1.06), player, JRMCoreH.AttrbtNbtI[4]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) * 1.06), player, JRMCoreH.AttrbtNbtI[5]);
                        nbt.func_74768_a("ZenTmr", 1);
                    } else if (Zen == 3) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) * 1.10), player, JRMCoreH.AttrbtNbtI[0]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) * 1.10), player, JRMCoreH.AttrbtNbtI[1]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) * 1.10), player, JRMCoreH.AttrbtNbtI[2]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) * 1.10), player, JRMCoreH.AttrbtNbtI[3]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) * 1.10), player, JRMCoreH.AttrbtNbtI[4]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) * 1.10), player, JRMCoreH.AttrbtNbtI[5]);
                        nbt.func_74768_a("ZenTmr", 1);
                    }
                    // The clamp runs whenever ZenTmr was 0, even when Zen is outside 1 to 3,
                    // capping each attribute at ctmx; e.g. 1060 with a cap of 1050 becomes 1050.
                    if (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) > MaxAtt) {
                        JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[0]);
                    }
                    if (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) > MaxAtt) {
                        JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[1]);
                    }
                    if (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) > MaxAtt) {
                        JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[2]);
                    }
                    if (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) > MaxAtt) {
                        JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[3]);
                    }
                    if (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) > MaxAtt) {
                        JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[4]);
                    }
                    if (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) > MaxAtt) {
                        JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[5]);
                    }
                }
            }
        }
    }

    /**
     * HIGH priority runs this before NORMAL-priority name handlers. For one fixed username the
     * display name is replaced with a coloured rank tag and a fixed name; every other player keeps
     * the name the event already carries.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void modifyName(net.minecraftforge.event.entity.player.PlayerEvent.NameFormat event) {
        EntityPlayer player = event.entityPlayer;
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int rank = nbt.func_74762_e("DonorRank");
        int JdamRace = nbt.func_74762_e("JdamRace");
        byte Race = JRMCoreH.getByte(player, "jrmcRace");
        if(event.username.equals("ExampleOwner")){
            event.displayname = EnumChatFormatting.GRAY + "<" + EnumChatFormatting.GREEN + "Network Owner" + EnumChatFormatting.GRAY + "> " + EnumChatFormatting.GREEN + " " + "Kairo";
        }
    }

/**
 * Player tick handler: Zenkai, stamina, TP bank, timers, limit breaker, Kaio-Ken,
 * God Ki, Demonic Ki, form states, custom races and the related aura and hair updates.
 */
    @SubscribeEvent
    public void PlayerTickEvent(TickEvent.PlayerTickEvent event) {
        // Runs for both the START and END phases of each tick. Everything outside an END check
        // runs twice per tick and sees the same stored timer values both times, because the timers
        // only advance on END.
        EntityPlayer player = event.player;
        // The compound is changed in place through its setters, and the locals read below keep the
        // values from the start of this call, so writes made later in the call are not seen
        // through those locals.
        final NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
        byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
        byte rce = JRMCoreH.getByte(player, "jrmcRace");
        byte cls = JRMCoreH.getByte(player, "jrmcClass");
        // Full stamina for this player's current stats, used wherever Android Stamina or the
        // Android races keep stamina topped up.
        final int maxStam = JRMCoreH.stat(pwr, 3, PlyrAttrbts[2], rce, cls, 0F);
        final int AndSta = nbt.func_74762_e("AndSta");
        // Five-second cycle counter. It advances only on END and wraps after 101, so read values
        // run 0 to 101 and every check for 100 fires once per 102-END cycle, about 5 s at 20 ticks
        // per second.
        final int Jdam5SecTmr = nbt.func_74762_e("Jdam5SecTmr");
        final int Str = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]);
        final int DMG = JRMCoreH.stat(pwr, 0, PlyrAttrbts[0], rce, cls, 0F);
        final int Body = JRMCoreH.getInt(player, "jrmcBdy");
        final int Con = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]);
        final byte Race = JRMCoreH.getByte(player, "jrmcRace");
        final int Zen = nbt.func_74762_e("Zen");
        int ZenTmr = nbt.func_74762_e("ZenTmr");
        // The boost triggers once body falls to a quarter of its maximum; e.g. a maximum of 1000
        // triggers at 250 or below.
        if(JdamCoreHandler.EnJDSkil[4] && Body <= (JdamCoreHandler.getMaxBody(player) * 0.25)){
            if(Race == 1 || Race == 2){ //Saiyans and Half-Saiyans only
                if(ZenTmr == -1){ // -1 = Zenkai ready, above 0 = cooldown
                    // ZenMul holds percentages, so 110 gives a factor of 1.10 and 300 in an
                    // attribute becomes 330 after truncation.
                    float ZenMul1 = (float) (JdamCoreHandler.ZenMul[0] * 0.01);
                    float ZenMul2 = (float) (JdamCoreHandler.ZenMul[1] * 0.01);
                    float ZenMul3 = (float) (JdamCoreHandler.ZenMul[2] * 0.01);
                    if(Zen == 1){
                        for (int i = 0; i < 6; i++) {
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) * ZenMul1), player, JRMCoreH.AttrbtNbtI[i]);
                        }
                        // zenkaiTimer is in minutes: 1200 ticks make a minute at 20 ticks per
                        // second, so 5 gives a 6000-tick cooldown, counted down in the END block
                        // below.
                        nbt.func_74768_a("ZenTmr", ConfigHandler.zenkaiTimer * 1200);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You got a Zenkai boost!"));
                    } else if(Zen == 2){
                        for (int i = 0; i < 6; i++) {
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) * ZenMul2), player, JRMCoreH.AttrbtNbtI[i]);
                        }
                        nbt.func_74768_a("ZenTmr", ConfigHandler.zenkaiTimer * 1200);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You got a Zenkai boost!"));
                    } else if(Zen == 3){
                        for (int i = 0; i < 6; i++) {
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) * ZenMul3), player, JRMCoreH.AttrbtNbtI[i]);
                        }
                        nbt.func_74768_a("ZenTmr", ConfigHandler.zenkaiTimer * 1200);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You got a Zenkai boost!"));
                    }
                }
            }
        } //Zenkai boost below 25% body when the timer is -1
        // The write makes the next call skip this block, so the welcome message goes out once; a
        // Zen later reset to 0 would be set back to 1 the same way.
        if (JdamCoreHandler.EnJDSkil[4] && ConfigHandler.saiStarZen && (Race == 1 || Race == 2) && Zen == 0) { // config to let Saiyans start out with the Zenkai skill
            nbt.func_74768_a("Zen", 1);
            Reference.sendMessage(player, "You get to start out with Zenkai!");
        }
        // Android Stamina (AndSta 1) keeps stamina at maximum on every call and charges Str in
        // energy when the cycle counter reads 100; e.g. 400 Str costs 400 energy. Turning the
        // skill off in the config clears the flag with a message.
        if(!JdamCoreHandler.EnJDSkil[1] && AndSta == 1) {
            nbt.func_74768_a("AndSta", 0);
            player.func_146105_b(new ChatComponentText("Android Stamina is disabled!"));
        } else if (AndSta == 1) {
            // humAnd restricts the skill to race 0; any other race loses the flag, with a message,
            // on its next call.
            if (ConfigHandler.humAnd) {
                if (Race == 0) { // humans only
                    JRMCoreH.setInt(maxStam, player, "jrmcStamina");
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - Str, player, "jrmcEnrgy");
                    }
                } else {
                    nbt.func_74768_a("AndSta", 0);
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry! But Android Stamina is Human only!"));
                }
            } else if (!ConfigHandler.humAnd) { // everyone can use it
                JRMCoreH.setInt(maxStam, player, "jrmcStamina");
                if (Jdam5SecTmr == 100) {
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - Str, player, "jrmcEnrgy");
                }
            }
        }

        final int JdamRace = nbt.func_74762_e("JdamRace");
        final int JdamTR = nbt.func_74762_e("JdamTR");
        final int JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
        final int JdamState = nbt.func_74762_e("JdamState");
        nbt.func_74762_e("JdamPassiveStateSelected");
        nbt.func_74762_e("JdamStateSelected");
        final int Release = JRMCoreH.getInt(player, "jrmcRelease");
        final int Ki = JRMCoreH.getInt(player, "jrmcEnrgy");
        final int Aura = JRMCoreH.getInt(player, "jrmcAuraColor");
        final int Dex = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]);
        final int Wil = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]);
        final int Mnd = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]);
        final int Spi = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]);
        final int JdamBaseAura = nbt.func_74762_e("JdamBaseAura");
        final String JdamBaseHairColor = nbt.func_74779_i("JdamBaseHairColor");
        final String JdamBaseHairShape = nbt.func_74779_i("JdamBaseHairShape");
        nbt.func_74762_e("JdamBaseEnergy");
        nbt.func_74762_e("JdamBaseStr");
        final int JdamBaseDex = nbt.func_74762_e("JdamBaseDex");
        // Mean of the six attributes, truncated; e.g. 100, 200, 300, 0, 0 and 0 give 100. State 28
        // compares it with ssDesReq.
        final int jlvl = (Str + Dex + Con + Wil + Mnd + Spi) / 6;
        final int FSSBSkill = nbt.func_74762_e("FSSBSkill");
        final int jrmcstate = JRMCoreH.getInt(player, "jrmcState");
        final int jrmcstate2 = JRMCoreH.getInt(player, "jrmcState2");
        final String DNSH = JRMCoreH.getString(player, "jrmcDNSH");
        final String DNS1 = JRMCoreH.getString(player, "jrmcDNS");
        String DNSBef = JRMCoreH.getString(player, "jrmcDNS");
        String DNSAft = JRMCoreH.getString(player, "jrmcDNS");
        String DNSEyeBef = JRMCoreH.getString(player, "jrmcDNS");
        String DNSEyeAft = JRMCoreH.getString(player, "jrmcDNS");
        nbt.func_74762_e("MasForm");
        nbt.func_74762_e("SSJ2MasTimer");
        nbt.func_74762_e("SSJ3MasTimer");
        nbt.func_74762_e("SSJ4MasTimer");
        nbt.func_74762_e("SSGMasTimer");
        nbt.func_74762_e("SSBEMasTimer");
        final int jdePowBosEff0 = nbt.func_74762_e("jdePowBosEff0");
        final int jdePowBosEff1 = nbt.func_74762_e("jdePowBosEff1");
        final int jdePowBosEff2 = nbt.func_74762_e("jdePowBosEff2");
        nbt.func_74762_e("JDEPBSt");
        // In single player the status string comes from JRMCoreH.StusEfctsMe(), otherwise from the
        // per-player client lookup. It is only used to hold the transformation bar while it
        // contains "OR".
        final String sts = (Minecraft.func_71410_x().func_71356_B()) ? JRMCoreH.StusEfctsMe() : JRMCoreH.StusEfctsClient(player);

        // The warning goes out only when the cycle counter reads 100, so roughly every 5 s rather
        // than every tick.
        if (Main.isHyperCoreLoaded && Jdam5SecTmr == 100) {
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "WARNING!!! You have HyperCore installed, which is known to cause bugs with JDE. Please remove HyperCore to prevent any bugs."));
        }
        if (Main.isBeta) {
            // The search is for the name followed by a comma, so every entry in the list, the last
            // one included, needs a trailing comma to match.
            if (!BetaList.contains(player.func_70005_c_() + ",")) { // name isn't in the beta list
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't play this version!"));
                // With two calls per tick, 1200 calls on the shared counter come to about 30 s of
                // ticks before the client is shut down; the chat warning repeats on every call
                // until then.
                if (BetaCrashTimer >= 1200) { // shuts the game down after 1200 ticks
                    Minecraft.func_71410_x().func_71400_g();
                } else {
                    BetaCrashTimer++;
                }
            }
        }
        // Splits the DNS string around positions 7 to 11, which state 49 later replaces with a
        // fixed five-character piece. When the string is too short for a cut, that part keeps the
        // whole string.
        if(DNS1.length() >= 8){
            DNSBef = DNS1.substring(0, 7);
        }
        if(DNS1.length() >= 13){
            DNSAft = DNS1.substring(12);
        }
        if(DNS1.length() >= 42){
            DNSEyeBef = DNS1.substring(12,42);
        }
        if(DNS1.length() >= 52){
            DNSEyeAft = DNS1.substring(52);
        }

        // With the config on, a Saiyan or half-Saiyan in DBC state 1 or 4 while JdamTR is still 0
        // is put back to state 0 on every call, with a message each time.
        if (ConfigHandler.FSSbefSSJ) { // SSJ forms need False SSJ first
            if ((Race == 1 || Race == 2)) {
                nbt.func_74762_e("FalSSJ");

                if (jrmcstate == 1 && JdamTR == 0) {
                    JRMCoreH.setInt(0, player, "jrmcState");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need False SSJ first to access SSJ"));
                } else if (jrmcstate == 4 && JdamTR == 0) {
                    JRMCoreH.setInt(0, player, "jrmcState");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need False SSJ first to access SSJ"));
                }
            }
        }

        final String MajinPink = "0000c00163kX410017ZBZ0rgre00000000000001010000100001";
        final String MajinHair = "0050505550500000505055505000005050555050000050504550500000505052505000005050525050000050505550500000505054505000005050525050000050505250500001504334505000005050555050000050505250500000543950505000005050455050000050504750500000505047505000005050475050000050504750500000505047505000005050475050000050504750500000505047505000005050475050000150";
        final String MajinPinkAura = "16287743";

        final int TP = JRMCoreH.getInt(player, "jrmcTpint"); //grab the TP number
        final int JdeTPBank = nbt.func_74762_e("JdeTPBank");//grab the TP Bank number

        // E.g. a limit of 1000 and 1200 TP: 200 goes into the bank and TP drops back to 1000.
        if (TP > ConfigHandler.tpLimit) { //checks to see if tp is higher than the limit
            int TPDif = TP - ConfigHandler.tpLimit; //grabs the differance
            nbt.func_74768_a("JdeTPBank", JdeTPBank + TPDif); //adds to the tpbank
            JRMCoreH.setInt(ConfigHandler.tpLimit, player, "jrmcTpint"); //sets the Dbc tp back to the config limit
        }
        // The refill takes the smaller of the gap and the bank: limit 1000, TP 700 and bank 500
        // give TP 1000 and bank 200; with bank 100 they give TP 800 and bank 0. TP equal to the
        // limit changes nothing.
        if (TP < ConfigHandler.tpLimit) { //checks to see if tp is below the limit
            int TPDif = ConfigHandler.tpLimit - TP; // grabs the differance
            if (TPDif >= JdeTPBank) {
                JRMCoreH.setInt(TP + JdeTPBank, player, "jrmcTpint"); //adds to Dbc tp what ever is in the bank
                nbt.func_74768_a("JdeTPBank", 0); //sets back to 0
            } else if (TPDif < JdeTPBank) {
                JRMCoreH.setInt(TP + TPDif, player, "jrmcTpint"); //adds to Dbc tp what ever number should fill the tp bar
                nbt.func_74768_a("JdeTPBank", JdeTPBank - TPDif); // and takes that amount from the bank
            }
        }


        final double MysticDmg = (DMG) * (Reference.MysticMulti - 1);
        final double SSRoseDmg = (Str * 3.25) * Reference.SSRoseMulti;
        final double DestroyerDmg = (Str * 3.25) * (Reference.DestroyerMulti - 1);
        final double GodKiDmg = (Str * 3.25) * (Reference.GodKiMulti - 1);
        final double MUIDmg = (Str * 3.25) * (Reference.MUIMulti);
        final double FSSJDmg = DMG * (Reference.FSSJMulti - 100);
        final double FSSJ2Dmg = FSSJDmg/100;
        final double SSJRageDmg = (Str * 3.25) * (Reference.SSJRageMulti-1);
        final double JwanDMG = (DMG) * 50;
        final double AzazDMG = DMG * 30;
        final double MajSupDMG = (Str*3.25) * (ConfigHandler.majsuperMulti-1);
        final double MajKidDMG = (Str*3.25) * (ConfigHandler.majkidMulti-1);
        final double MajBuffedDMG = (Str*3.25) * (ConfigHandler.majbuffMulti-1);

        final double MajGodDMG = (Str*3.25) * 14;


        final double LegSaiBasDMG = (Str * 3.25) * 1;
        final double LegSaiIkaDMG = (Str * 3.25) * (ConfigHandler.ikariMulti - 1);
        final double LegSaiSupDMG = (Str * 3.25) * (ConfigHandler.lssjMulti - 1);
        final double LegSaiUltSupDMG = (Str * 3.25) * (ConfigHandler.ulssjMulti - 1);
        final double BunBasDMG = (Str * 3.25) * 1;
        final double SupBunDMG = (Str * 3.25) * 2;
        final double SupBun2DMG = (Str * 3.25) * 5;

        final double TufSaiBasDmg = (Str * 3.25) * 1;
        final double SSJTDmg = (Str * 3.25) * 2;
        final double SSJT2Dmg = (Str * 3.25) * 5;
        final double SSJTBDmg = (Str * 3.25) * 9;
        final double SSJTBEDmg = (Str * 3.25) * 14;

        final double PerSSBDmg =  (Str * 3.25) * (ConfigHandler.pssbMulti - 1);

        //These are going to be used instead of punch damage
        int BaseDamage = JdamCoreHandler.getBasePunchDamage(player);
        // Both values are taken before any form block runs, so they describe the forms as stored
        // when the call began; a form ended later in this call still supplies them until the next
        // call.
        double JdamDamage = JdamCoreHandler.JdamFormDmg(player);
        double JdamDefense = JdamCoreHandler.JdamFormDef(player);

        final int MSSJ2KiH = ConfigHandler.mssj2KiH / 100; // mastered form drain loss
        final int MSSJ3KiH = ConfigHandler.mssj3KiH / 100;
        final int MSSJ4KiH = ConfigHandler.mssj4KiH / 100;
        final int MSSGKiH = ConfigHandler.mssgKiH / 100;
        final int MSSBEKiH = ConfigHandler.mssbeKiH / 100;

        // Writes the value plus one first, then overwrites it with 0 when the old value was past
        // 100; keeping both writes in this order is what produces the wrap from 101 to 0.
        if (event.phase == TickEvent.Phase.END)
        {
            nbt.func_74768_a("Jdam5SecTmr", Jdam5SecTmr + 1);
            if (Jdam5SecTmr > 100) {
                nbt.func_74768_a("Jdam5SecTmr", 0);
            }
        }

        // ZenTmr cycle: a positive value counts down by one per END, then a 0 becomes -1 (ready)
        // with a message on the next END; e.g. 6000 reaches -1 after 6001 ENDs. Races other than 1
        // and 2 stay at 0.
        if (event.phase == TickEvent.Phase.END)
        {
            if(ZenTmr > 0) {
                nbt.func_74768_a("ZenTmr", ZenTmr - 1);
            }
            if (ZenTmr == 0 && (Race == 1 || Race == 2)) { // cooldown over, Zenkai can be used again
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can use Zenkai again!"));
                nbt.func_74768_a("ZenTmr", -1);
            }
            int MajAbsTmr = nbt.func_74762_e("MajAbsTmr"); // Majin absorption cooldown

            // Unlike ZenTmr this counts up: an absorb or over charge writes 1, and from there it
            // climbs by one per END until a read value of 600 resets it to 0 and frees the skill.
            if(MajAbsTmr > 0){
                nbt.func_74768_a("MajAbsTmr", MajAbsTmr + 1);     //Count up the Absorb Timer
            }

            if (MajAbsTmr >= 600) {
                nbt.func_74768_a("MajAbsTmr", 0);
            }

            int LimBrkTim = nbt.func_74762_e("LimBrkTim"); // Limit Breaker timer

            if(LimBrkTim > 0){
                nbt.func_74768_a("LimBrkTim", LimBrkTim + 1);     //Count up the LimBrk Timer
            }

            // Limit Breaker counts up from 1 once something starts it; at 12000 END phases, about
            // 10 minutes, it wears out, clears JdamPassiveState and removes its symbol. The drain
            // levels further down read the same timer.
            if (LimBrkTim >= 12000) {
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Your Limit Breaker worn out!"));
                nbt.func_74768_a("LimBrkTim", 0);
                nbt.func_74768_a("JdamPassiveState", 0);          //and turn it off
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.LimBrk, ""), player, "jrmcStatusEff"); //remove the symbol
            }

            if(Jdam5SecTmr == 100){ // power boost effects only count down every 5secs

                // Three independent boost effects count down in cycles: 36 cycles is about 3
                // minutes, 12 about 1 minute and 6 about 30 s, matching the messages. JDEPBSt is 1
                // while any of them runs.
                if (jdePowBosEff0 > 0) {
                    nbt.func_74768_a("JDEPBSt", 1);
                    nbt.func_74768_a("jdePowBosEff0", jdePowBosEff0 - 1);
                    if(jdePowBosEff0 == 36) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 3 minutes left of Power Boost"));
                    }
                    if(jdePowBosEff0 == 12) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 1 minute left of Power Boost"));
                    }
                    if(jdePowBosEff0 == 6) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 30 seconds left of Power Boost"));
                    }
                }
                if (jdePowBosEff1 > 0) {
                    nbt.func_74768_a("JDEPBSt", 1);
                    nbt.func_74768_a("jdePowBosEff1", jdePowBosEff1 - 1);
                    if(jdePowBosEff1 == 36) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 3 minutes left of Power Boost"));
                    }
                    if(jdePowBosEff1 == 12) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 1 minute left of Power Boost"));
                    }
                    if(jdePowBosEff1 == 6) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 30 seconds left of Power Boost"));
                    }
                }
                if (jdePowBosEff2 > 0) {
                    nbt.func_74768_a("jdePowBosEff2", jdePowBosEff2 - 1);
                    if(jdePowBosEff2 == 36) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 3 minutes left of Power Boost"));
                    }
                    if(jdePowBosEff2 == 12) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 1 minute left of Power Boost"));
                    }
                    if(jdePowBosEff2 == 6) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 30 seconds left of Power Boost"));
                    }
                    nbt.func_74768_a("JDEPBSt", 1);
                }
                // Uses the values read at the start of the call, so JDEPBSt clears on the cycle
                // after the last effect reached 0, not on the cycle it hit 0.
                if (jdePowBosEff2 == 0 && jdePowBosEff1 == 0 && jdePowBosEff0 == 0) {
                    nbt.func_74768_a("JDEPBSt", 0);
                }
            }
        }

        final int JdamSkillSelected = nbt.func_74762_e("JdamSkillSelected");
        nbt.func_74762_e("SpiritControl");
        nbt.func_74762_e("SpiCtrlSel");
        final int NamHeaSkill = nbt.func_74762_e("NamHeaSkill");
        if(NamHeaSkill == 1 && Race == 3 && JdamSkillSelected == 4){ //Namekian healing skill
            final int MaxBody = JdamCoreHandler.getMaxBody(player);
            // E.g. a maximum body of 5000: each cycle costs 50 energy and heals 50 body while
            // energy is at least 50 and body is below 5000. Body can end up to 1% above the
            // maximum, e.g. 4990 becomes 5040.
            if(Ki >= MaxBody * 0.01 && Body < MaxBody && Jdam5SecTmr == 100){ // trades 1% of max body in energy for 1% of max body every 5 seconds
                JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - (MaxBody * 0.01)), player, "jrmcEnrgy");
                JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcBdy") + (int)(MaxBody * 0.01)), player, "jrmcBdy");
            }
        } // Healing Skill


        if (JdamPassiveState == 0 && JdamState == 0) { //Saving the Default AURA when not in form
            nbt.func_74768_a("JdamBaseAura", Aura);
        }
        if (JdamPassiveState == 0 && JdamState == 0) { //Saving the Default Hair color grab it before it can be updated in the tick
            nbt.func_74778_a("JdamBaseHairColor", DNS1);
        }
        if (JdamPassiveState == 0 && JdamState == 0) { //Saving the Default Hair shape grab it before it can be updated in the tick
            nbt.func_74778_a("JdamBaseHairShape", DNSH);
        }
        if (JdamPassiveState == 0 && JdamState == 0 && jrmcstate == 0&& jrmcstate2 == 0) { //Saving the Default Energy, only in base form without kk
            nbt.func_74768_a("JdamBaseEnergy", JRMCoreH.getInt(player, "jrmcEnrgy"));
        }
        // These saved values are what the form exits write back: aura, DNS and DNSH, and Dex for
        // state 49. They refresh only while no Jdam form or passive is active, so a form's look
        // never overwrites them.
        if (JdamPassiveState == 0 && JdamState == 0) { //Saving the Default stats
            nbt.func_74768_a("JdamBaseStr", Str);
            nbt.func_74768_a("JdamBaseDex", Dex);
            nbt.func_74768_a("JdamBaseCon", Con);
            nbt.func_74768_a("JdamBaseWil", Wil);
            nbt.func_74768_a("JdamBaseMnd", Mnd);
        }

        // reads JRMCore's private tick counter
        int tick;
        try {
            tick = ((Integer) FieldUtils.readStaticField(JRMCoreComTickH.class, "tick", true)).intValue();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        int cur = 0;

        // Most of the state machine below is END only, so it runs once per tick rather than twice.
        if (event.phase == TickEvent.Phase.END) {

            if (player.func_70005_c_().toString().equalsIgnoreCase("ExampleUserA")) {
                JRMCoreH.setInt(-1, player, "jrmcBdy");
            }
            if (player.func_70005_c_().toString().equalsIgnoreCase("ExampleUserB")) {
                JRMCoreH.setInt(-1, player, "jrmcBdy");
            }

            int KaioKenSt = nbt.func_74762_e("KaioKenSt");

            // Race 4's resting DBC state is 4 and every other race's is 0. The race is read
            // straight from PlayerPersisted rather than through JRMCoreH.
            int baseForm = nbt.func_74771_c("jrmcRace") == 4 ? 4 : 0;

            // useKaioken and useDBCForms are indexed by the current JdamState, so each Jdam form
            // can forbid Kaio-Ken or DBC forms. State 0 never triggers either, since both checks
            // also need JdamState above 0.
            if(!JdamCoreHandler.useKaioken[JdamState]){
                if (JdamState > 0) {
                    if (jrmcstate2 > 0 || KaioKenSt > 0) {
                        // These writes go straight into PlayerPersisted rather than through
                        // JRMCoreH. They clear both Kaio-Ken levels and the Kaio-Ken timer
                        // whenever the current Jdam form disallows Kaio-Ken.
                        nbt.func_74774_a("jrmcState2", (byte)0);
                        nbt.func_74768_a("KaioKenSt", 0);
                        nbt.func_74768_a("KKTmr", 0);
                    }
                }
            }

            if(!JdamCoreHandler.useDBCForms[JdamState]){
                if (JdamState > 0) {
                    // A forbidden DBC form is dropped to the base state: 0 for most races, then
                    // overwritten with 4 for race 4. The second DBC state is cleared too.
                    if (jrmcstate != baseForm) {
                        JRMCoreH.setInt(0, player, "jrmcState");
                        nbt.func_74774_a("jrmcState2", (byte)0);
                        if(Race == 4){
                            JRMCoreH.setInt(4, player, "jrmcState");
                        }
                    }
                }
            }
            // God Ki can't be used in a god form
            if (JdamCoreHandler.isGodForm(player, JdamState, jrmcstate, Race)) {
                if (jrmcstate > 0 || JdamState > 0) {
                    if (JdamPassiveState == 1) {
                        nbt.func_74768_a("JdamPassiveState", 0);
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$$_", ""), player, "jrmcStatusEff");
                        // Resets the player's base attack damage attribute to 1.0, the value every
                        // form and passive exit in this handler restores.
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't use God Ki with this form"));
                    }
                }
            }
            //fix for god ki + UI
            final String effect = nbt.func_74779_i("jrmcStatusEff");
            // Reads jrmcStatusEff straight from PlayerPersisted rather than through JRMCoreH; an
            // "N" anywhere in it drops God Ki.
            if (effect.contains("N")) {
                if (JdamPassiveState == 1) {
                    nbt.func_74768_a("JdamPassiveState", 0);
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$$_", ""), player, "jrmcStatusEff");
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't use God Ki with UI"));
                }
            }
            // Demonic Ki (passive 2) is dropped in god forms only when disDemOnGod is set.
            if (JdamCoreHandler.isGodForm(player, JdamState, jrmcstate, Race)) {
                if (ConfigHandler.disDemOnGod) {
                    if (jrmcstate > 0 || JdamState > 0) {
                        if (JdamPassiveState == 2) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$?_", ""), player, "jrmcStatusEff");
                            nbt.func_74768_a("JdamPassiveState", 0);
                            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                            JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't use Demonic Ki with this form"));
                        }
                    }
                }
            }

            // With Super Kaio-Ken disabled, Kaio-Ken together with any Jdam or DBC form is
            // cancelled on every END, with a message each time.
            if (!ConfigHandler.enableSKaio) {
                if (KaioKenSt > 0 || jrmcstate2 > 0) {
                    if (JdamState > 0 || jrmcstate > 0) {        //SKK + Forms
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$!_", ""), player, "jrmcStatusEff");
                        nbt.func_74768_a("KaioKenSt", 0);
                        nbt.func_74768_a("KKTmr", 0);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry! You can't use Super Kaio-Ken!"));
                    }
                }
            }

            //Remove call out after Transforming
            if(JRMCoreH.getString(player, "jrmcStatusEff").contains("C") && JdamState > 0){
                JRMCoreH.setString(JRMCoreH.getString(player,"jrmcStatusEff").replace("C",""), player, "jrmcStatusEff");
            }


            // KKLvl ends as the number after the first two characters of the last skill containing
            // "KK", e.g. "KK7" gives 7. With no such skill it stays -1, which the checks below
            // treat as level 5 or lower.
            int KKLvl = -1;
            // For finding Kaio Ken level
            for (String skillStr : JRMCoreH.PlyrSkills) {
                if (skillStr != null) {
                    if (skillStr.contains("KK")) {
                        KKLvl = Integer.parseInt(skillStr.substring(2));

                    }
                }
            }
            //KK ticker for the HP drain
            int KKTmr = nbt.func_74762_e("KKTmr");

            // Without dbcUpdate80, the second DBC state is always forced to 0, with a hint when
            // the status has "N" at position 1. With it, the second state is cleared only when "K"
            // sits at position 1.
            if (ConfigHandler.jdeKaioEnabled) {
                if(!ConfigHandler.dbcUpdate80){
                    if (jrmcstate2 > 0){
                        if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("N") == 1) {
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"If your trying to use UI and your using DBC Update 80 or later goto the config and change that."));
                        }
                        JRMCoreH.setInt(0, player, "jrmcState2");
                    }
                }else if(ConfigHandler.dbcUpdate80){
                    if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("K") == 1){
                        if(jrmcstate2 > 0){
                            JRMCoreH.setInt(0, player, "jrmcState2");
                        }
                    }
                }

                if (KaioKenSt > 0) {
                    if (Release > 0 && Ki > 0) { // if you are Kaio-kened and have energy and your releasing
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("?$!_") == -1) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "?$!_", player, "jrmcStatusEff");
                        }

                        // KKTmr counts END phases spent in Kaio-Ken while releasing with energy;
                        // HP drain starts only after a grace period.
                        nbt.func_74768_a("KKTmr", KKTmr + 1);

                        // The grace period is 100 ticks up to level 5; above level 5 it is 100
                        // plus (level − 5) × (jdeKaioTimer / 4, integer) × 20. E.g. level 9 and
                        // jdeKaioTimer 20 give 100 + 4 × 5 × 20 = 500; a timer below 4 makes the
                        // extra part 0.
                        if (KKTmr == 100 + (KKLvl - 5) * (ConfigHandler.jdeKaioTimer / 4) * 20 && KKLvl > 5) {
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can start loosing HP now")); //message to let you know that your gonna start loosing hp
                        }
                        if (KKTmr == 100 && KKLvl <= 5) {
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can start loosing HP now"));
                        }

                        // The drain is Str × form multiplier × KaioKenSt × jdeKaioDrain, divided
                        // by 1,000,000 in a Jdam form and by 10,000 in base. E.g. 1000 × 100 × 2 ×
                        // 50 = 10,000,000 costs 10 HP in a form and 1000 in base; the amount is
                        // truncated when subtracted.
                        if (Jdam5SecTmr == 100) {
                            if (KKTmr > 100 + (KKLvl - 5) * (ConfigHandler.jdeKaioTimer / 4) * 20 && KKLvl > 5) {
                                if (JdamState > 0) {
                                    JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") - (((Str * JdamCoreHandler.getFormMulti(player)) * KaioKenSt * (ConfigHandler.jdeKaioDrain)) / 1000000F)), player, "jrmcBdy"); //drain
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You lost " + (((Str * JdamCoreHandler.getFormMulti(player)) * KaioKenSt * (ConfigHandler.jdeKaioDrain)) / 1000000F) + " HP")); //message to let you know how much you drained
                                } else if(JdamState == 0){
                                    JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") - (((Str * JdamCoreHandler.getFormMulti(player)) * KaioKenSt * (ConfigHandler.jdeKaioDrain)) / 10000F)), player, "jrmcBdy"); //drain
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You lost " + (((Str * JdamCoreHandler.getFormMulti(player)) * KaioKenSt * (ConfigHandler.jdeKaioDrain)) / 10000F) + " HP"));
                                }

                            }
                            if (KKTmr > 100 && KKLvl <= 5) {
                                if (JdamState > 0) {
                                    JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") - (((Str * JdamCoreHandler.getFormMulti(player)) * KaioKenSt * (ConfigHandler.jdeKaioDrain)) / 1000000F)), player, "jrmcBdy");
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You lost " + (((Str * JdamCoreHandler.getFormMulti(player)) * KaioKenSt * (ConfigHandler.jdeKaioDrain)) / 1000000F) + " HP"));
                                } else if(JdamState == 0){
                                    JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") - (((Str * JdamCoreHandler.getFormMulti(player)) * KaioKenSt * (ConfigHandler.jdeKaioDrain)) / 10000F)), player, "jrmcBdy");
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You lost " + (((Str * JdamCoreHandler.getFormMulti(player)) * KaioKenSt * (ConfigHandler.jdeKaioDrain)) / 10000F) + " HP"));
                                }
                            }
                        }
                    } else if (Release == 0 || Ki <= 0) { // if the player runs out of energy it will turn off the Kaio Ken
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$!_", ""), player, "jrmcStatusEff");
                        nbt.func_74768_a("KaioKenSt", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        nbt.func_74768_a("KKTmr", 0);
                    }
                }

                if (KaioKenSt == 0) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$!_", ""), player, "jrmcStatusEff"); // kaioken off, take away the symbol
                }
            }

            if(JdamPassiveState == 0){ //remove God Ki symbol
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$$_", ""), player, "jrmcStatusEff");
            }



            // BaseDmg is refreshed only in the resting DBC state with no second state, so it keeps
            // the last unboosted punch damage while a DBC form is up.
            if (jrmcstate == baseForm && jrmcstate2 == 0) {
                nbt.func_74768_a("BaseDmg", JdamCoreHandler.getBasePunchDamage(player));
            }

            // Outside states 24 to 27, the Majin-state markers are stripped. The Majin section
            // later in this tick appends the current state's marker, so only that one survives the
            // tick.
            if(JdamState != 24 && JdamState != 25 && JdamState != 26 && JdamState != 27) {
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
            }//removing symbol
            // The base Majin marker "$?!_" is removed for everyone who is not a Majin; JdamRace 1
            // players have it re-added below while in base.
            if(JdamRace != 1) {
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
            }// removing symbols while not a Majin

            // States 24 to 27 each keep only their own marker: 24 "$?[_", 25 "$!$_", 26 "$!?_", 27
            // "$!!_". For 27 this block also removes its own marker, and the Majin section re-adds
            // it later in the same tick.
            if (JdamState == 24 || JdamState == 27) {
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
            }
            if (JdamState == 25) {
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
            }
            if (JdamState == 26) {
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
            }
            if (JdamState == 27) {
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
            }

            // God Ki holds while Release is above -1 and energy above -1,000,000. Each cycle adds
            // Str × godKiMulti / 100 energy, e.g. 500 × 20 / 100 = 100, and a twentieth of max
            // body; the aura is forced to a fixed colour every tick.
            if (JdamPassiveState == 1) { //God Ki
                if (Release > -1 && Ki > -1000000) {
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") + ((Str * ConfigHandler.godKiMulti)/100), player, "jrmcEnrgy");
                        JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcBdy") + (JdamCoreHandler.getMaxBody(player) / 20)), player, "jrmcBdy");
                    }
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {}
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$$_") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$$_", player, "jrmcStatusEff");
                    }
                    JRMCoreH.setInt(16614425, player, "jrmcAuraColor");
                } else if (Release == -1 || Ki <= -1000000) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$$_", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamPassiveState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                }
            }
            // Demonic Ki needs jrmcAlign below 33. It gives the same energy as God Ki and a
            // fiftieth of max body per cycle. At 33 or above it ends, and all six attributes are
            // cut to 90%, so 1000 becomes 900.
            if(JdamPassiveState == 2){ //Demonic Ki
                if(Release > -1 && Ki > -1000000){
                    if(JRMCoreH.getInt(player, "jrmcAlign") < 33){ // Align is below 33
                        if (Jdam5SecTmr == 100) {
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") + ((Str * ConfigHandler.godKiMulti)/100), player, "jrmcEnrgy");
                            JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcBdy") + (JdamCoreHandler.getMaxBody(player) / 50)), player, "jrmcBdy");
                        }
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {}
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$?_") == -1) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$?_", player, "jrmcStatusEff");
                        }
                    } else if(JRMCoreH.getInt(player, "jrmcAlign") >= 33){ // Align is 33 or over
                        JRMCoreH.setInt(10, player, "jrmcHar4va");
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) * 0.9), player, JRMCoreH.AttrbtNbtI[0]); // lowers
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) * 0.9), player, JRMCoreH.AttrbtNbtI[1]); // your stats
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) * 0.9), player, JRMCoreH.AttrbtNbtI[2]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) * 0.9), player, JRMCoreH.AttrbtNbtI[3]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) * 0.9), player, JRMCoreH.AttrbtNbtI[4]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) * 0.9), player, JRMCoreH.AttrbtNbtI[5]);
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$?_", ""), player, "jrmcStatusEff");
                        nbt.func_74768_a("JdamPassiveState", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    }
                } else if(Release == -1 || Ki <= -1000000){
                   JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$?_", ""), player, "jrmcStatusEff");
                   nbt.func_74768_a("JdamPassiveState", 0);
                   player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                   JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                }
            } //Demonic ki end


            if (nbt.func_74762_e("JdamPassiveState") == 3) { //Limit Breaker stuff; read as stored after a wear-out above
                if(Release > -1) { // checks if you are releasing
                    if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.LimBrk) == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.LimBrk, player, "jrmcStatusEff");
                    }// adds the symbol that goes by your name to signify that you are transformed.

                    // Reads the timer fresh, since the counter block above has already advanced it
                    // during this call.
                    final int LimBrkTim = nbt.func_74762_e("LimBrkTim"); // grab the timer variable

                    // The level messages fire on the timer values just past each boundary, here
                    // 1201 and 1202.
                    if (LimBrkTim > 1200 && LimBrkTim < 1203) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You reached the second level"));
                    }
                    // Five drain levels by timer value, each applied when the cycle counter reads
                    // 100. The energy cost is Str × KiDrain / 100 times the level; the body cost
                    // is Str × HPDrain divided by 10000, 5000, 2500, 1250 and 625, doubling each
                    // level. E.g. Str 1000, KiDrain 10, HPDrain 50: level 1 costs 100 energy and 5
                    // body, level 5 costs 500 energy and 80 body.
                    if (LimBrkTim > 0 && LimBrkTim <= 1200) {
                        if(Jdam5SecTmr == 100){
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - ((Str * JDELimBrkCon.KiDrain) / 100), player, "jrmcEnrgy");
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") - ((Str * JDELimBrkCon.HPDrain) / 10000), player, "jrmcBdy");
                        }
                    }
                    if (LimBrkTim > 2400 && LimBrkTim < 2403) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You reached the third level"));
                    }
                    if (LimBrkTim > 1200 && LimBrkTim <= 2400) {
                        if(Jdam5SecTmr == 100) {
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - (((Str * JDELimBrkCon.KiDrain)*2) / 100), player, "jrmcEnrgy");
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") - ((Str * JDELimBrkCon.HPDrain) / 5000), player, "jrmcBdy");
                        }
                    }
                    if (LimBrkTim > 2400  && LimBrkTim <=3603 ) {
                        if(Jdam5SecTmr == 100) {
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - (((Str * JDELimBrkCon.KiDrain) *3) / 100), player, "jrmcEnrgy");
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") - ((Str * JDELimBrkCon.HPDrain) / 2500), player, "jrmcBdy");
                        }
                    }
                    if (LimBrkTim > 3600 && LimBrkTim < 3603){
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You reached the fourth level"));
                    }
                    if (LimBrkTim > 3600 && LimBrkTim <= 4800){
                        if(Jdam5SecTmr == 100) {
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - (((Str * JDELimBrkCon.KiDrain)*4) / 100), player, "jrmcEnrgy");
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") - ((Str * JDELimBrkCon.HPDrain) / 1250), player, "jrmcBdy");
                        }
                    }
                    if (LimBrkTim > 4800  && LimBrkTim <= 60000 ){
                        if(Jdam5SecTmr == 100) {
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - (((Str * JDELimBrkCon.KiDrain)*5) / 100), player, "jrmcEnrgy");
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") - ((Str * JDELimBrkCon.HPDrain) / 625), player, "jrmcBdy");
                        }
                    }
                    if (LimBrkTim > 4800 && LimBrkTim < 4803){
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You reached the final level"));
                    }
                } else {
                    // A Release of -1 or lower ends Limit Breaker at once, clearing its timer,
                    // state and symbol.
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.LimBrk, ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("LimBrkTim", 0);
                    nbt.func_74768_a("JdamPassiveState", 0);
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Limit Breaker"));
                }

            }


            // The forms share one pattern: while Release and energy are above 0 the look is forced
            // every END and a drain is taken when the cycle counter reads 100; otherwise JdamState
            // returns to 0, attack resets to 1.0 and the saved aura and hair come back. Most
            // drains are Str × form multiplier × a config rate / 10000, passed through
            // kiReduction; e.g. 1000 × 150 × 20 / 10000 = 300 before the reduction.
            if (JdamState == 1) {
                if (Release > 0 && Ki > 0) {
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {}
                    JRMCoreH.setInt(16777215, player, "jrmcAuraColor");
                    if (Jdam5SecTmr == 100) {
                        // Races 7 and 8 from getRace skip the cost; race 8 instead gains the same
                        // amount in energy and half of it in body.
                        if (JdamCoreHandler.getRace(player, Race, JdamRace) != 7 && JdamCoreHandler.getRace(player, Race, JdamRace) != 8) {
                            JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, ((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.mysDrain) / 10000F))), player, "jrmcEnrgy");
                        }
                        if (JdamCoreHandler.getRace(player, Race, JdamRace) == 7) {}
                        if (JdamCoreHandler.getRace(player, Race, JdamRace) == 8) { // race 8 gains energy and body instead
                            JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") + ((Str * JdamCoreHandler.getFormMulti(player)) * ConfigHandler.mysDrain)/10000F), player, "jrmcEnrgy");
                            JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcBdy") + ((Str * JdamCoreHandler.getFormMulti(player)) * ConfigHandler.mysDrain)/20000F), player, "jrmcBdy");
                        }
                    }
                } else if (Ki <= 0 || Release == 0) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                }
            }// Mystic Form

            // State 2000000000 holds DBC state 10 and the "BV" marker, costs a flat 500 energy per
            // cycle, and sets attack to JFormDmg minus the Str stat times JBaseDmg for the race
            // and class.
            if (JdamState == 2000000000 && ((Race == 1 || Race == 2))) {
                if (Release > 0) {
                    if (Ki > 0) {
                        if (!(Race == 1 || Race == 2)) { //checks to see if your not a saiyan
                            player.func_146105_b(new ChatComponentText("You need to be a Saiyan or Half-Saiyan to use this form"));
                        } else {
                            JRMCoreH.setInt(10, player, "jrmcState");
                            if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("BV") == -1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "BV", player, "jrmcStatusEff");
                            }
                            if (Jdam5SecTmr == 100) {
                                JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - 500, player, "jrmcEnrgy");
                            } // loses 500 energy every 5 seconds
                            final double JFormDmg = JdamCoreHandler.JFormDmg(player);
                            final double StrStat = JdamCoreHandler.StrStat(player);
                            final double BaseDmg = (StrStat * JdamCoreHandler.JBaseDmg[Race][cls]);
                            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((JFormDmg - BaseDmg));
                        }
                    } else if (Ki <= 0) {
                        nbt.func_74768_a("JdamState", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    }
                } else if (Release <= 0) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {}

                }
            }

            // State 2 adds "?$[_" and removes "$??_", the marker of state 28, which uses the same
            // hair entry formDNS[Race][4]; so moving from 28 to 2 leaves only this marker.
            if (JdamState == 2) {
                if (Release > 0 && Ki > 0) {
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {}
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("?$[_") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "?$[_", player, "jrmcStatusEff");
                    }
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$??_", ""), player, "jrmcStatusEff");
                    JRMCoreH.setInt(9503743, player, "jrmcAuraColor");

                    // The result of DNS.splice for this race's form entry replaces jrmcDNS on
                    // every END; the exit writes JdamBaseHairColor back.
                    String dns = DNS.splice(player, JdamCoreHandler.formDNS[Race][4], (byte)4, JdamCoreHandler.formParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, ((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.desDrain) / 10000F))), player, "jrmcEnrgy");
                    }

                    if (Race != 1 && Race != 2 || jrmcstate != 1 && jrmcstate != 4 || ConfigHandler.ultraEgoName) {}

                } else if (Release <= 0 || Ki <= 0) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$[_", ""), player, "jrmcStatusEff"); // get rid of the symbol here
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            }

            if (JdamState == 3) {
                if (Release > 0 && Ki > 0) {
                    // State 3 holds only while body is at most ten times Con, e.g. Con 100 allows
                    // up to 1000 body; above that it ends with a message. The attack base becomes
                    // JdamDamage / 100 minus the base punch damage.
                    if (Body <= (Con * 10)) {
                        if (ConfigHandler.DisMUI) {
                            nbt.func_74768_a("JdamState", 0);
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"Sorry! But JDAM MUI is disabled"));
                        } else {
                            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(((JdamDamage / 100) - BaseDamage));
                            String dns = DNS.splice(player, JdamCoreHandler.formDNS[Race][3], (byte)3, JdamCoreHandler.formParts);
                            JRMCoreH.setString(dns, player, "jrmcDNS");
                            if (Jdam5SecTmr == 100) {
                                JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - (((Str * JdamCoreHandler.getFormMulti(player)) * ConfigHandler.muiDrain) / 10000F)), player, "jrmcEnrgy");
                            }
                        }
                    } else if (Body > (Con * 10)) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have too much health!"));
                        nbt.func_74768_a("JdamState", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                        JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    }

                } else if (Release <= 0 || Ki <= 0) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            }// MUI
            // State 4 gives the same look as state 3 without the health limit, and its drain
            // divides by 20000, half the rate of state 3.
            if (JdamState == 4) {
                if (Release > 0 && Ki > 0) {
                    if (ConfigHandler.DisMUI) {
                        nbt.func_74768_a("JdamState", 0);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"Sorry! But JDAM MUI is disabled"));
                    } else {
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(((JdamDamage / 100) - BaseDamage));
                        String dns = DNS.splice(player, JdamCoreHandler.formDNS[Race][3], (byte)3, JdamCoreHandler.formParts);
                        JRMCoreH.setString(dns, player, "jrmcDNS");
                        if (Jdam5SecTmr == 100) {
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - ((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.muiDrain) / 20000F)), player, "jrmcEnrgy");
                        }
                    }
                } else if (Release <= 0 || Ki <= 0) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            }// MUI
            // State 5 acts only for races 1 and 2; for other races JdamState 5 stays with nothing
            // applied while Release and energy last. It drains energy and, at half the rate, body.
            if (JdamState == 5) {
                if (Release > 0 && Ki > 0) {
                    if (Race == 1 || Race == 2) {
                        String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][4], (byte)4, JdamCoreHandler.JdamFormParts);
                        JRMCoreH.setString(dns, player, "jrmcDNS");
                        JRMCoreH.setString("115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920", player, "jrmcDNSH");
                        JRMCoreH.setInt(15655453, player, "jrmcAuraColor");

                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {}
                        if (Jdam5SecTmr == 100) {
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.fssDrain) / 10000F))), player, "jrmcEnrgy");
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") - ((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.fssDrain) / 20000F)), player, "jrmcBdy");
                        }
                    }// FSS
                } else if (Release <= 0 || Ki <= 0) {// off
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            if (JdamState == 6) {
                // With ssRageHalOnly, race 1 is turned away on each END; race 2, and race 1
                // without the config, get the form.
                if (ConfigHandler.ssRageHalOnly && Race == 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"Sorry this is Half Saiyan Only!"));
                } else if (Race == 1 || Race == 2) {
                    if (Release > 0) {
                        if (Ki > 0) {
                            if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {}
                            JRMCoreH.setInt(1178879, player, "jrmcAuraColor");
                            JRMCoreH.setString("115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920", player, "jrmcDNSH");
                            String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][5], (byte)5, JdamCoreHandler.JdamFormParts);
                            JRMCoreH.setString(dns, player, "jrmcDNS");
                            // Entering swaps one FutSword for a SpiSword, and both exits swap it
                            // back, so the sword follows the form.
                            if(player.field_71071_by.func_146028_b(RegisterItems.FutSword))
                            {
                                player.field_71071_by.func_146026_a(RegisterItems.FutSword);
                                player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.SpiSword));
                                System.out.println("Gave you a Spi sword!");
                            }
                            if (Jdam5SecTmr == 100) {
                                JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssRageDrain) / 10000F))), player, "jrmcEnrgy");
                            }
                        } else if (Ki <= 0) {
                            nbt.func_74768_a("JdamState", 0);
                            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                            JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                            JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                            JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                            if(player.field_71071_by.func_146028_b(RegisterItems.SpiSword))
                            {
                                player.field_71071_by.func_146026_a(RegisterItems.SpiSword);
                                player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.FutSword));
                            }
                        }
                    } else if (Release <= 0) {
                        nbt.func_74768_a("JdamState", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                        JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                        JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                        if(player.field_71071_by.func_146028_b(RegisterItems.SpiSword))
                        {
                            player.field_71071_by.func_146026_a(RegisterItems.SpiSword);
                            player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.FutSword));
                        }
                    }
                }
            }//Spirit Sword SSJ Rage
            // State 7 pins energy to its maximum every END and costs body instead: per cycle
            // FSSBSkill 1 to 4 costs Str, Str/2, Str/4 or Str/8, e.g. Str 800 costs 800, 400, 200
            // or 100. The body used is the value read at the start of the call, and body at 0 or
            // below ends the state.
            if (JdamState == 7 && (Race == 1 || Race == 2)) {
                if (Release > 0) {
                    if (Ki > 0 && Body > 0) {
                        JdamCoreHandler.JFormDmg(player);
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("B", ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("A", ""), player, "jrmcStatusEff");
                        JRMCoreH.setInt(10, player, "jrmcState");
                        final double Damage = ((JdamDamage / 100) - BaseDamage);
                        JRMCoreH.setInt(JdamCoreHandler.getMaxEnergy(player), player, "jrmcEnrgy");
                        if (Jdam5SecTmr == 100) {
                            if (FSSBSkill == 1) {
                                JRMCoreH.setInt(Body - Str, player, "jrmcBdy");
                            }  else if(FSSBSkill == 2){
                                JRMCoreH.setInt(Body - (Str/2), player, "jrmcBdy");
                            } else if(FSSBSkill == 3){
                                JRMCoreH.setInt(Body - (Str/4), player, "jrmcBdy");
                            }else if(FSSBSkill == 4){
                                JRMCoreH.setInt(Body - (Str/8), player, "jrmcBdy");
                            }
                        }
                    } else if (Ki <= 0 || Body <= 0) {
                        nbt.func_74768_a("JdamState", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                        JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    }
                } else if (Release <= 0) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            }
            // States 8 and 9 both hold DBC state 14 and cost Str × form multiplier / 100 per
            // cycle. State 8 adds "$$!_" and state 9 removes it, so moving from 8 to 9 drops the
            // marker.
            if (JdamState == 8 && (Race == 1 || Race == 2)) {
                if (Release > 0 && Ki > 0) {
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {}
                    JRMCoreH.setInt(14, player, "jrmcState");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$!_") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$!_", player, "jrmcStatusEff");
                    }
                    JRMCoreH.setInt(16737713, player, "jrmcAuraColor");
                    JRMCoreH.setString("114761546550196543615465501951383950695019203839508050195150807661501948478076615019514750766950192263566080501922475063675019255050636750191754506367501902525050675019746571655850190050507167501922347438185018205250321850182250503219501820475032195018225250301950183150503019501822475030195018743860384350180154505065501800505027655018175050505050193150505050501928505050505019225050505050191750505050501922505050505019255050505050191750505050501951544750365019915652503650199156475036501951545450365019485239503650195156475036501951565250385019515260503650197150507467501997505076675019514980747450197149807661501971475074675019974950766750195152807474501971528076615018605250805050197152507850501997505023525019975078253950196049508050501971495078505019974950235250199749212539501920", player, "jrmcDNSH");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][7], (byte)7, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");

                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player)) / 100F))), player, "jrmcEnrgy");

                    }

                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$!_", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            if (JdamState == 9 && (Race == 1 || Race == 2)) {
                if (Release > 0 && Ki > 0) {
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {}
                    JRMCoreH.setInt(14, player, "jrmcState");
                    JRMCoreH.setString("114761546550196543615465501951383950695019203839508050195150807661501948478076615019514750766950192263566080501922475063675019255050636750191754506367501902525050675019746571655850190050507167501922347438185018205250321850182250503219501820475032195018225250301950183150503019501822475030195018743860384350180154505065501800505027655018175050505050193150505050501928505050505019225050505050191750505050501922505050505019255050505050191750505050501951544750365019915652503650199156475036501951545450365019485239503650195156475036501951565250385019515260503650197150507467501997505076675019514980747450197149807661501971475074675019974950766750195152807474501971528076615018605250805050197152507850501997505023525019975078253950196049508050501971495078505019974950235250199749212539501920", player, "jrmcDNSH");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][8], (byte)8, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$!_", ""), player, "jrmcStatusEff");
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player)) / 100F))), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            // States 10 and 11 share the "$$[_" marker, aura and hair shape and differ only in
            // their drain rate and DNS entry.
            if (JdamState == 10 && (Race == 1 || Race == 2)) {
                if (Release > 0 && Ki > 0){
                    JRMCoreH.setInt(5756898, player, "jrmcAuraColor");
                    JRMCoreH.setString("254552546158273147527860522325435247615827284750236050182052507845502345505078455023205250805050232060505667501920525076455023545050764550235152507650502320525074505023205250745050230050507165503028785650635036205250195050214552502145502120525021455021205250215050215452522543502120525023455021205250255050212052502550502100505027655036408050505050805478505050508051785050505080428050505050804078505050508042765050505080547650505050804278505050508020785050505080377650505050804076505050508020785050505080005050505050800050505050508000505050505080005050505050805454508049504960545080475028605450804550475154508043506582525080475038885250804950788252507845503474525078455050825250804750528852508047503494545280475030805250784350587452508047506180525080455080855250804750807452508047504920", player, "jrmcDNSH");

                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][9], (byte)9, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");

                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$[_") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$[_", player, "jrmcStatusEff");
                    }
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssb2Drain) / 10000F))), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$[_", ""), player, "jrmcStatusEff");
                }
            }//Super Saiyan Blue 2
            if (JdamState == 11 && (Race == 1 || Race == 2)) {
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(5756898, player, "jrmcAuraColor");
                    JRMCoreH.setString("254552546158273147527860522325435247615827284750236050182052507845502345505078455023205250805050232060505667501920525076455023545050764550235152507650502320525074505023205250745050230050507165503028785650635036205250195050214552502145502120525021455021205250215050215452522543502120525023455021205250255050212052502550502100505027655036408050505050805478505050508051785050505080428050505050804078505050508042765050505080547650505050804278505050508020785050505080377650505050804076505050508020785050505080005050505050800050505050508000505050505080005050505050805454508049504960545080475028605450804550475154508043506582525080475038885250804950788252507845503474525078455050825250804750528852508047503494545280475030805250784350587452508047506180525080455080855250804750807452508047504920", player, "jrmcDNSH");

                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][10], (byte)10, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");

                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$[_") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$[_", player, "jrmcStatusEff");
                    }
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssb3Drain) / 10000F))), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$[_", ""), player, "jrmcStatusEff");
                }
            }//Super Saiyan Blue 3
            // States 12 and 13 hold DBC states 10 and 15 with the "V" marker, and cost a flat 500
            // energy per cycle through kiReduction.
            if (JdamState == 12 && (Race == 1 || Race == 2)) {
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(10, player, "jrmcState");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("V") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "V", player, "jrmcStatusEff");
                    }
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, 500F)), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V",""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            if (JdamState == 13 && (Race == 1 || Race == 2)) {
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(15, player, "jrmcState");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("V") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "V", player, "jrmcStatusEff");
                    }
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,500F)), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V",""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            // States 14 and 15 share the "$?$_" marker and hair shape, with their own DNS entries
            // and drain rates.
            if (JdamState == 14 && (Race == 1 || Race == 2)) {
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(16434396, player, "jrmcAuraColor");
                    JRMCoreH.setString("254552546158273147527860522325435247615827284750236050182052507845502345505078455023205250805050232060505667501920525076455023545050764550235152507650502320525074505023205250745050230050507165503028785650635036205250195050214552502145502120525021455021205250215050215452522543502120525023455021205250255050212052502550502100505027655036408050505050805478505050508051785050505080428050505050804078505050508042765050505080547650505050804278505050508020785050505080377650505050804076505050508020785050505080005050505050800050505050508000505050505080005050505050805454508049504960545080475028605450804550475154508043506582525080475038885250804950788252507845503474525078455050825250804750528852508047503494545280475030805250784350587452508047506180525080455080855250804750807452508047504920", player, "jrmcDNSH");

                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][13], (byte)13, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");

                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$?$_") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$?$_", player, "jrmcStatusEff");
                    }
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssr2Drain) / 10000F))), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V",""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?$_", ""), player, "jrmcStatusEff");
                }
            }// Super Saiyan Rose 2
            if (JdamState == 15 && (Race == 1 || Race == 2)) {
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(16434396, player, "jrmcAuraColor");
                    JRMCoreH.setString("144552546158272247527860522317435247615827174750216050181452507845502340505078455023145250805050231460505667501914525078455023485050764550234552507850502314525076505023145250765050230050507165503025785650635036145250195050214052502145502114525021455021145250215050214852502345502114525021455021145250235050211452502350502100505027655036348050505050804878505050508045785050505080378050505050803478505050508037765050505080487650505050803778505050508014785050505080317650505050803476505050508014785050505080005050505050800050505050508000505050505080005050505050804854508047504948545080435028485450804150474554508039506577525080475038825250804950787752507845503468525078455050775250804750528252508047503488545280475030745250784350586852508047506174525080455080805250804750806852508047504920", player, "jrmcDNSH");

                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][14], (byte)14, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");

                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$?$_") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$?$_", player, "jrmcStatusEff");
                    }
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssr3Drain) / 10000F))), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V",""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?$_", ""), player, "jrmcStatusEff");
                }
            }// Super Saiyan Rose 3
            // States 16 to 18 need race 4 and hold DBC states 4, 6 and 5.
            if (JdamState == 16 && Race == 4) {
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(4, player, "jrmcState");

                    JRMCoreH.setInt(12028895, player, "jrmcAuraColor");
                    String Perfect = "0400a000000041000QWYf15Bmr0zNRj17rpJ0000000ZkHW0ZkHW";
                    JRMCoreH.setString(Perfect, player, "jrmcDNSH");

                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][15], (byte)15, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");

                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.arc100Drain) / 10000F))), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            if (JdamState == 17 && Race == 4) {
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(6, player, "jrmcState");
                    JRMCoreH.setInt(10054706, player, "jrmcAuraColor");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][16], (byte)16, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.arcPerfGolDrain) / 10000F))), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V",""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            if (JdamState == 18 && Race == 4) {
                if (Release > 0 && Ki > 0) {

                    System.out.println(JdamCoreHandler.getUltimateColors(player));

                    JRMCoreH.setInt(5, player, "jrmcState");
                    JRMCoreH.setInt(10054706, player, "jrmcAuraColor");
                    String Ultimate = "0400a000000041000GcXJ0wvWh0zNRj17rpJ0000000ZkHW0ZkHW";
                    JRMCoreH.setString(Ultimate, player, "jrmcDNSH");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][17], (byte)17, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.arcGoldFifDrain) / 10000F))), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V",""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            // States 19 and 20 need race 3; state 20 also holds DBC state 2, which the cycle
            // branch sets again.
            if (JdamState == 19 && Race == 3) {
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(939283, player, "jrmcAuraColor");

                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][18], (byte)18, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");

                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.namSupDrain) / 10000F))), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            }
            if (JdamState == 20 && Race == 3) {
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(2, player, "jrmcState");
                    JRMCoreH.setInt(939283, player, "jrmcAuraColor");

                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][19], (byte)19, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");

                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt(2, player, "jrmcState");
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.namUltDrain) / 10000F))), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            }
            // States 21 to 23 need race 0, each with its own DNS entry and drain rate.
            if (JdamState == 21 && Race == 0) {
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(16773661, player, "jrmcAuraColor");
                    JRMCoreH.setString("945050555050809750505550501997505045505080975050455050809750505550508097505055505080975050555050809750505550508097505055505080975050555050809750505550508097505055505080975050555050809750505550506797505045505080975050455050809750504550508097505045505080975050455050809750504550508097505045505080975050455050809750504550508097505045505061975550505050809755505050508097555050505080975550505050809755505050508097555050505080975550505050809755505050508097555050505080975550505050809755505050508097555050505080975550505050639755505050506797555050505061975550505050671170505050503814705050505041147050505050411770505050503817705050505041207050505050412070505050504117705050505041227050505050412570505050504125705050505041207050505050412070505050503225705050505041257050505050412270505050503420", player, "jrmcDNSH");

                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][20], (byte)20, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");

                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.humHolSpiDrain) / 10000F))), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            if (JdamState == 22 && Race == 0) {
                if (Release > 0 && Ki > 0) {
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][21], (byte)21, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");

                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.humDemiDrain) / 10000F))), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            if (JdamState == 23 && Race == 0) {
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(855551, player, "jrmcAuraColor");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][22], (byte)22, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");

                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.humAsceDrain) / 10000F))), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            // State 28 works for any race and forces the DBC state back to 0, or to 4 for race 4.
            // With Release above 0 and energy exactly 0, neither the upkeep nor the exit runs, so
            // the state stays as it is.
            if(JdamState == 28) {
                if (Release > 0 && Ki > 0) {
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {}
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$??_") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$??_", player, "jrmcStatusEff");
                    }
                    if(Race == 1 || Race == 2) {
                        JRMCoreH.setString("115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920", player, "jrmcDNSH");
                    }
                    JRMCoreH.setInt(9503743, player, "jrmcAuraColor");
                    String dns = DNS.splice(player, JdamCoreHandler.formDNS[Race][4], (byte)4, JdamCoreHandler.formParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (jrmcstate > 0 && Race != 4) {
                        JRMCoreH.setInt(0, player, "jrmcState");
                    } else if (jrmcstate > 0 && Race == 4){
                        JRMCoreH.setInt(4, player, "jrmcState");
                    }
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.desDrain) / 10000F))), player, "jrmcEnrgy");
                    }
                } else if (Release > 0 && Ki >= 0) {
                    if(jlvl < ConfigHandler.ssDesReq){

                    }
                }else {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$??_", ""), player, "jrmcStatusEff"); // get rid of the symbol here
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            // States 29 to 31 need race 3. 29 has its own aura and rate; 30 and 31 share an aura,
            // and 31 pays supNamG2Drain and adds "??$_". The hair entry is JdamFormDNS[3][state −
            // 1], e.g. 29 uses index 28.
            if(JdamState  == 29 || JdamState == 30 || JdamState == 31){
                if(Race == 3){ // Namekian forms
                    if (Release > 0 && Ki > 0) {
                        if(JdamState == 29) {
                            JRMCoreH.setInt(3066572, player, "jrmcAuraColor");
                            if (Jdam5SecTmr == 100) {
                                JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.supNamGDrain) / 10000F))), player, "jrmcEnrgy");
                            }
                        } else if(JdamState == 30 || JdamState == 31) {
                            if (Jdam5SecTmr == 100) {
                                if (JdamState == 30) {
                                    JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, ((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ultNamGDrain) / 10000F))), player, "jrmcEnrgy");
                                }
                            }
                            JRMCoreH.setInt(921294, player, "jrmcAuraColor");

                        }
                        if (JdamState == 31) {
                            if (Jdam5SecTmr == 100) {
                                JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.supNamG2Drain) / 10000F))), player, "jrmcEnrgy");
                            }
                            if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("??$_") == -1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "??$_", player, "jrmcStatusEff");
                            }
                        }

                        String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte)(JdamState - 1), JdamCoreHandler.JdamFormParts);
                        JRMCoreH.setString(dns, player, "jrmcDNS");
                    } else if (Release <= 0 || Ki <= 0) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??$_", ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
                        nbt.func_74768_a("JdamState", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                        JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    }
                }
            }
            // States 32 and 33 need race 4; 33 has its own rate and the "???_" marker, which the
            // exit removes.
            if(JdamState == 32 || JdamState == 33){
                if(Race == 4){
                    if(Release > 0 && Ki > 0){
                        JRMCoreH.setInt(12127842, player, "jrmcAuraColor");
                        if(Jdam5SecTmr == 100 && JdamState == 32) {
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.supArcGodDrain) / 10000F))), player, "jrmcEnrgy");
                        }
                        if(JdamState == 33){
                            if(Jdam5SecTmr == 100) {
                                JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ultArcGodDrain) / 10000F))), player, "jrmcEnrgy");
                            }
                            if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("???_") == -1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "???_", player, "jrmcStatusEff");
                            }
                        }
                        String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte)(JdamState - 1), JdamCoreHandler.JdamFormParts);
                        JRMCoreH.setString(dns, player, "jrmcDNS");

                    } else if(Release <= 0 || Ki <= 0){
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
                        nbt.func_74768_a("JdamState", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                        JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    }
                }
            }
            // State 51 has no race check; Saiyan races also get a fixed hair shape. It drains at
            // the ssr2Drain rate.
            if(JdamState == 51){
                if(Release > 0 && Ki > 0){
                    JRMCoreH.setInt(7215103, player, "jrmcAuraColor");
                    if(Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssr2Drain) / 10000F))), player, "jrmcEnrgy");
                    }
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.BeastAura) == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.BeastAura, player, "jrmcStatusEff");
                    }
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte)(JdamState - 1), JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if(Race == 1 || Race == 2) {
                        JRMCoreH.setString("882154473628279730565276212588214952393221912149563450259474584354501891451874654718947849456049186576494565501897784939672118827845416358189480454558691897744943542318978049435880185780504545581894764758565018947647585265189176455654711897744558522518888043544361189172476156501997674563565418947447605480199774456052381860784956507819977147526776199772505056631997615049725019977250476150199767475465501997714750565018976750505818199769504958301991654552611818977150495672189767505260361891745052457619976549506518189772455245801897635047691818947152526176188847692141501865506119451918914567183860189747691839691885496018453018975061184118199747741845504197784750505041975669273823188850611938501897493018496118855038236176199772524943501997473218604918974938186080189750362154501920", player, "jrmcDNSH");
                    }
                } else if(Release <= 0 || Ki <= 0){
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.BeastAura, ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            }
            // State 250 costs a flat Str per cycle. It ends once Release or Ki is 0 or less.
            if(JdamState == 250){
                if(Release > 0 && Ki > 0){
                    final double JFormDmg = JdamCoreHandler.JFormDmg(player);
                    JRMCoreH.setString(JRMCoreH.getString(player,"jrmcStatusEff").replace("B", ""), player, "jrmcStatusEff");
                    final double StrStat = JdamCoreHandler.StrStat(player);
                    final double BaseDmg = (StrStat * JdamCoreHandler.JBaseDmg[Race][cls]);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((JFormDmg - BaseDmg));
                    if(Jdam5SecTmr == 100){
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - Str, player, "jrmcEnrgy");
                    }
                } else if(Release <= 0 || Ki <= 0){
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            }

            // State 49 replaces the whole status string with "B" and adds 50000 energy per cycle.
            // Its DNS keeps the first seven characters and everything after the twelfth and puts
            // "188wX" in between, keeping the length when the string has at least 13 characters.
            // The exit restores Dex from the saved base.
            if(JdamState == 49){
                if (Ki > 0 && Release > 0){

                    JRMCoreH.setInt(16713683, player, "jrmcAuraColor");
                    JRMCoreH.setString(DNSBef + "188wX" + DNSAft, player, "jrmcDNS");
                    JRMCoreH.setInt(16713683, player, "jrmcAuraColor");
                    JRMCoreH.setString("B", player, "jrmcStatusEff");
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") + 50000, player, "jrmcEnrgy");
                    }
                } else if(Ki <= 0 || Release <= 0){
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setInt(JdamBaseDex, player, JRMCoreH.AttrbtNbtI[1]);
                }
            }
            // State 46 needs race 0. Its exit goes through JdamCoreHandler.DescendFunc and runs
            // only when Release is exactly 0 or energy is below 1.
            if(Race == 0 && JdamState == 46 ){
                if(Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(131330, player, "jrmcAuraColor");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte)(JdamState - 1), JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                } else if(Release == 0 || Ki < 1) {
                    JdamCoreHandler.DescendFunc(player, 46);
                }
            }
        }

        if (event.phase == TickEvent.Phase.END) {
            if (JdamPassiveState == 1 && (jrmcstate == 9 || jrmcstate == 11 || jrmcstate == 15)) { //removing god ki in these DBC forms
                nbt.func_74768_a("JdamPassiveState", 0);
                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
            }

            // Any Jdam form removes "C" or "N" when it sits at position 1 of the status.
            if(JdamState > 0){
                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("C") == 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("C", ""), player, "jrmcStatusEff");
                }
                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("N") == 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("N", ""), player, "jrmcStatusEff");
                }
            }

            final int Str2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[0], rce, cls, 0F);
            final int Dex2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[1], rce, cls, 0F);
            final int Con2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[2], rce, cls, 0F);
            final int Wil2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[3], rce, cls, 0F);
            final int Mnd2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[4], rce, cls, 0F);
            final int Spi2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[5], rce, cls, 0F);
            final long jlvl2 = (Str2 + Dex2 + Con2 + Wil2 + Mnd2 + Spi2) / 6;
            int level = (nbt.func_74762_e("jrmcStrI") + nbt.func_74762_e("jrmcDexI") + nbt.func_74762_e("jrmcCnsI") + nbt.func_74762_e("jrmcWilI") + nbt.func_74762_e("jrmcIntI") + nbt.func_74762_e("jrmcCncI")) / 6;
            if(JdamState == 49){
                if(jrmcstate > 0 || jrmcstate2 > 0){
                    JRMCoreH.setInt(0, player, "jrmcState");
                    JRMCoreH.setInt(0, player, "jrmcState2");
                }
                if(JdamPassiveState > 0){
                    nbt.func_74768_a("JdamPassiveState", 0);
                }
            } // setting the Dbc Forms back to 0
            // A Majin (JdamRace 1) without a Jdam form cannot stay in a DBC form; it is reset on
            // each END with a message.
            if((JdamRace == 1) && jrmcstate > 0 && JdamState == 0){
                JRMCoreH.setInt(0, player, "jrmcState");
                player.func_146105_b(new ChatComponentText("Sorry but Custom Races can't use DBC Forms :("));
            }

        }

        if(nbt.func_74762_e("ROCBoost") > 100 && JdamState > 0){
        }

        // The custom race upkeep runs after the forms, so it can override auras and markers set
        // above in the same tick.
        if (event.phase == TickEvent.Phase.END) {
            if (JdamRace == 1) {
                // Base Majin, race 0 below state 24: every END forces the pink DNS, the Majin hair
                // and the "$?!_" marker and caps stamina at 1.5 × Con (Con 200 caps at 300). Each
                // cycle heals MajinRegenRates[0] percent of max body; a maximum of 5000 at rate 2
                // heals 100.
                if (Race == 0 && JdamState < 24) {
                    int Stamina = JRMCoreH.getInt(player, "jrmcStamina");
                    JRMCoreH.setByte(0, player, "jrmcRace");
                    JRMCoreH.setString(MajinPink, player, "jrmcDNS");

                    String Majin = "005050555050000050505550500000505055505000005050455050000050505250500000505052505000005050555050000050505450500000505052505000005050525050000150433450500000505055505000005050525050000054395050500000505045505000005050475050000050504750500000505047505000015043655050000050504750500000505047505000005050475050000050504750500000544545505000005250505050000052505050500000525050505000005250505050000050505050500000505050505000005050505050000052505050500000525050505000005250505050000052505050500000525050505000005245505050000054505050500000525050505000005252505050000070505050500000705050505000007050505050000070505050500000705050505000347050505050003470505050500000705050505000007050505050000069505050500000695050505000007050505050000070505050500000705050505000007050505050000070505050500020";
                    JRMCoreH.setString(Majin, player, "jrmcDNSH");
                    if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$?!_") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$?!_", player, "jrmcStatusEff");
                    }

                    if (Stamina > Con * 1.5) {
                        JRMCoreH.setInt((int)(Con * 1.5), player, "jrmcStamina");
                    }
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") + ((JdamCoreHandler.getMaxBody(player) * 0.01) * JdamCoreHandler.MajinRegenRates[0])), player, "jrmcBdy");
                    }
                }

                // States 24 to 27 repeat the stamina cap and the heal with their own regen entry
                // and marker; 26 and 27 also hold DBC states 2 and 3.
                if (JdamState == 24 && Race == 0) {
                    int Stamina = JRMCoreH.getInt(player, "jrmcStamina");

                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$?[_") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$?[_", player, "jrmcStatusEff");
                    }
                    JRMCoreH.setInt(15655453, player, "jrmcAuraColor");

                    if (Stamina > Con * 1.5) {
                        JRMCoreH.setInt((int)(Con * 1.5), player, "jrmcStamina");
                    }
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") + ((JdamCoreHandler.getMaxBody(player) * 0.01) * JdamCoreHandler.MajinRegenRates[1])), player, "jrmcBdy");
                    }

                }

                if (JdamState == 25) {
                    int Stamina = JRMCoreH.getInt(player, "jrmcStamina");
                    JRMCoreH.setInt(16287743, player, "jrmcAuraColor");

                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$!$_") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$!$_", player, "jrmcStatusEff");
                    }
                    if (Stamina > Con * 1.5) {
                        JRMCoreH.setInt((int)(Con * 1.5), player, "jrmcStamina");
                    }
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") + ((JdamCoreHandler.getMaxBody(player) * 0.01) * JdamCoreHandler.MajinRegenRates[2])), player, "jrmcBdy");
                    }
                }

                if (JdamState == 26) {
                    int Stamina = JRMCoreH.getInt(player, "jrmcStamina");
                    JRMCoreH.setInt(2, player, "jrmcState");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$!?_") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$!?_", player, "jrmcStatusEff");
                    }
                    if (Stamina > Con * 1.5) {
                        JRMCoreH.setInt((int)(Con * 1.5), player, "jrmcStamina");
                    }
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") + ((JdamCoreHandler.getMaxBody(player) * 0.01) * JdamCoreHandler.MajinRegenRates[3])), player, "jrmcBdy");
                    }
                }

                if (JdamState == 27) {
                    int Stamina = JRMCoreH.getInt(player, "jrmcStamina");
                    JRMCoreH.setInt(3, player, "jrmcState");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$!!_") == -1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$!!_", player, "jrmcStatusEff");
                    }
                    if (Stamina > Con * 1.5) {
                        JRMCoreH.setInt((int)(Con * 1.5), player, "jrmcStamina");
                    }
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") + ((JdamCoreHandler.getMaxBody(player) * 0.01) * JdamCoreHandler.MajinRegenRates[4])), player, "jrmcBdy");
                    }
                }
            }


            // Legendary Saiyan: a non-Saiyan race byte is reset to 1 with a default DNS on each
            // END. DBC forms are refused unless cusracDBCFor allows them.
            if (JdamRace == 2) {
                if (!(Race == 1 || Race == 2)) {
                    JRMCoreH.setByte(1, player, "jrmcRace");
                    String LegDBCDNS = "0000b0000000410016nKR0rgre00000000000000000000100001";
                    JRMCoreH.setString(LegDBCDNS, player, "jrmcDNS");
                }

                if (jrmcstate > 0 && !ConfigHandler.cusracDBCFor) {
                    JRMCoreH.setInt(0,player,"jrmcState");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"Sorry Legendary Saiyans can't use DBC Forms"));
                }

                // States 34 to 38 use JdamFormDNS[Race][state − 1]; 34 to 36 set their own aura,
                // 35 also the hair shape, and 37 adds "??!_".
                if((Race == 1 || Race == 2) && (JdamState == 34 || JdamState == 35 || JdamState == 36 || JdamState == 37 || JdamState == 38)){
                    JRMCoreH.getInt(player, "jrmcStamina");
                    if(Release > 0 && Ki > 0){
                        switch (JdamState){
                            case 34:
                                JRMCoreH.setInt(3467312, player, "jrmcAuraColor");
                                break;
                            case 35:
                                JRMCoreH.setInt(756615, player, "jrmcAuraColor");
                                JRMCoreH.setString("115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920", player, "jrmcDNSH");
                                break;
                            case 36:
                                JRMCoreH.setInt(7925094, player, "jrmcAuraColor");
                                break;
                        }
                        if (JdamState == 37) {
                            if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("??!_") == -1){
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "??!_", player, "jrmcStatusEff");
                            }
                        }
                        String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte)(JdamState - 1), JdamCoreHandler.JdamFormParts);
                        JRMCoreH.setString(dns, player, "jrmcDNS");
                    } else if(Release <= 0 || Ki < 1){
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??!_", ""), player, "jrmcStatusEff");
                        nbt.func_74768_a("JdamState", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                        JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                        JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                    }
                }
            }

            // Android: the race byte is forced to 0, each cycle adds a twentieth of max energy,
            // and stamina stays full on every END.
            if (JdamRace == 3) {
                if (!(Race == 0)) {
                    JRMCoreH.setByte(0, player, "jrmcRace");
                    String AndDBCDNS = "0000b0000000410016nKR0rgre00000000000000000000100001";
                    JRMCoreH.setString(AndDBCDNS, player, "jrmcDNS");
                }

                if (jrmcstate > 0 && !ConfigHandler.cusracDBCFor) {
                    JRMCoreH.setInt(0,player,"jrmcState");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"Sorry Android can't use DBC Forms"));
                }

                if(Race == 0){
                    if(Jdam5SecTmr == 100){
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") + (JdamCoreHandler.getMaxEnergy(player)/20), player, "jrmcEnrgy");
                    }
                    JRMCoreH.setInt(maxStam, player, "jrmcStamina");
                    if(Release > 0 && Ki > 0){
                        // States 39 and 40 pay the fssDrain rate; 40 and 45 add "?!$_", and 45 has
                        // no drain.
                        if (JdamState == 39) {
                            JRMCoreH.setString("115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920", player, "jrmcDNSH");
                            String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte)(JdamState - 1), JdamCoreHandler.JdamFormParts);
                            JRMCoreH.setString(dns, player, "jrmcDNS");
                            JRMCoreH.setInt(16746527, player, "jrmcAuraColor");
                            if (Jdam5SecTmr == 100) {
                                JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.fssDrain) / 10000F))), player, "jrmcEnrgy");
                            }
                        }
                        if(JdamState == 40){
                            if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("?!$_") == -1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "?!$_", player, "jrmcStatusEff");
                            }
                            JRMCoreH.setString("115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920", player, "jrmcDNSH");
                            String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte)(JdamState - 1), JdamCoreHandler.JdamFormParts);
                            JRMCoreH.setString(dns, player, "jrmcDNS");
                            JRMCoreH.setInt(16746527, player, "jrmcAuraColor");
                            if (Jdam5SecTmr == 100) {
                                JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player,((Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.fssDrain) / 10000F))), player, "jrmcEnrgy");
                            }
                        }
                        if(JdamState == 45){
                            JRMCoreH.setInt(16746527, player, "jrmcAuraColor");
                            JRMCoreH.setString("254552546158273147527860522325435247615827284750236050182052507845502345505078455023205250805050232060505667501920525076455023545050764550235152507650502320525074505023205250745050230050507165503028785650635036205250195050214552502145502120525021455021205250215050215452522543502120525023455021205250255050212052502550502100505027655036408050505050805478505050508051785050505080428050505050804078505050508042765050505080547650505050804278505050508020785050505080377650505050804076505050508020785050505080005050505050800050505050508000505050505080005050505050805454508049504960545080475028605450804550475154508043506582525080475038885250804950788252507845503474525078455050825250804750528852508047503494545280475030805250784350587452508047506180525080455080855250804750807452508047504920", player, "jrmcDNSH");
                            String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte)(JdamState - 1), JdamCoreHandler.JdamFormParts);
                            JRMCoreH.setString(dns, player, "jrmcDNS");
                            if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("?!$_") == -1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "?!$_", player, "jrmcStatusEff");
                            }
                        }
                    } else if(Release <= 0 || Ki < 1){
                        nbt.func_74768_a("JdamState", 0);
                        JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                        JRMCoreH.setString(JRMCoreH.getString(player,"jrmcStatusEff").replace("?!$_",""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                        if(JdamState == 39){
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Super Android"));
                        } else if (JdamState == 40){
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Super Android 2"));
                        }
                    }
                }
            }

            // Bio-Android: the race byte is forced to 0, each cycle heals a fiftieth of max body,
            // and stamina stays full. JdamTR gates the automatic stages below.
            if (JdamRace == 4) {
                if(!(Race == 0)){
                    JRMCoreH.setByte(0, player, "jrmcRace");
                    String BioDBCDNS = "0000b0000000410016nKR0rgre00000000000000000000100001";
                    JRMCoreH.setString(BioDBCDNS, player, "jrmcDNS");
                }

                if(jrmcstate > 0 && !ConfigHandler.cusracDBCFor){
                    JRMCoreH.setInt(0, player, "jrmcState");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"Sorry Bio-Android can't use DBC Forms"));
                }

                if (Race == 0){
                    if(Jdam5SecTmr == 100) {
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + (JdamCoreHandler.getMaxBody(player) / 50), player, "jrmcBdy");
                    }
                    JRMCoreH.setInt(maxStam, player, "jrmcStamina");
                    if (JdamTR == 1){ // if JdamTR is below 2 remove Semiperfect Aura
                        if(JdamState == 42 || JdamState == 43) {
                            nbt.func_74768_a("JdamState", 0);
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura,""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura,""), player, "jrmcStatusEff");
                        }
                    }

                    if (JdamTR == 2){ // if JdamTR is below 3 remove Perfect Aura
                        if(JdamState == 43 || JdamState == 43) {
                            nbt.func_74768_a("JdamState", 0);
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura,""), player, "jrmcStatusEff");
                        }
                    }

                    // In state 0 the ImperAura marker is ensured and the others removed. JdamTR 2
                    // then moves to state 42, and 3 or more to 43, the later write winning. The
                    // new state takes effect on the next call, since JdamState here is the value
                    // from the start.
                    if(JdamState == 0){
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.ImperAura) == -1) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.ImperAura , player, "jrmcStatusEff");
                        }
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura , ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura , ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura  , ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura , ""), player, "jrmcStatusEff");

                        if(JdamTR > 1) {
                            nbt.func_74768_a("JdamState", 42);
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                            if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SemiperAura) == -1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.SemiperAura, player, "jrmcStatusEff");
                            }
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                        }

                        if(JdamTR > 2) {
                            nbt.func_74768_a("JdamState", 43);
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                        }
                    }

                    // States 41 to 44 each add their own marker and remove their neighbours'; 42
                    // also moves on to 43 when JdamTR is above 2.
                    if(JdamState == 41){
                        if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.FPImperAura) == -1) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.FPImperAura, player, "jrmcStatusEff");
                        }
                        JRMCoreH.setInt(15655453, player, "jrmcAuraColor");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                    }

                    if(JdamState == 42){
                        if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SemiperAura) == -1) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.SemiperAura , player, "jrmcStatusEff");
                        }
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");

                        if(JdamTR > 2) {
                            nbt.func_74768_a("JdamState", 43);
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                        }
                    }

                    if(JdamState == 43){
                        if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.PerAura) == -1) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.PerAura , player, "jrmcStatusEff");
                        }
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                    }

                    if(JdamState == 44){
                        if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SupperAura) == -1) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.SupperAura , player, "jrmcStatusEff");
                        }
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setInt(15655453, player, "jrmcAuraColor");
                    }
                }
            }

            //Remove the Bio-Android auras when not a Bio-Android
            if(JdamRace != 4){
                // Only a marker at position 1 of the status is removed here.
                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.ImperAura) == 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura , ""), player, "jrmcStatusEff");
                }

                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.FPImperAura) == 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura , ""), player, "jrmcStatusEff");
                }

                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SemiperAura ) == 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura  , ""), player, "jrmcStatusEff");
                }

                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.PerAura) == 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                }

                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SupperAura) == 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                }
            }

            nbt.func_74779_i("JdamFusion");
            final int RageBoost = nbt.func_74762_e("RageBoost");
            // RageBoost counts up by one per END once something sets it above 0. Below 3600 the
            // attack attribute carries the Jdam damage bonus; at 3601 it resets with a message;
            // from 3621 to 9599 Release is capped at 10; past 9600 it clears and Rage is usable
            // again. 3600 ticks is about 3 minutes.
            if (RageBoost > 0) {
                nbt.func_74768_a("RageBoost", RageBoost + 1);
                if (RageBoost < 3600) {

                    // In a Jdam form the damage is divided by 100 before the base punch damage is
                    // taken off; outside a form it is used whole.
                    if (JdamState > 0) {
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(((JdamDamage / 100) - BaseDamage));
                    } else {
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(((JdamDamage) - BaseDamage));
                    }
                } else if (RageBoost > 3600 && RageBoost < 3602) {
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"Descended from a Rage Boost!"));
                } else if (RageBoost > 3620 && RageBoost < 9600) {
                    if (Release > 10) {
                        JRMCoreH.setInt(10, player, "jrmcRelease");
                    }
                } else if (RageBoost > 9600) {
                    nbt.func_74768_a("RageBoost", 0);
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can use Rage again!"));
                }
            }
            // End of rage stuff

            // holding the ascend key fills the transformation bar
            if (KeyBindings.ascend.func_151470_d()) {
                // Five steps per END: from 0 the bar reaches 90 after 18 ENDs, then resets and
                // asks the server for MessageAceForm.
                JRMCoreH.TransSaiCurRg++;
                JRMCoreH.TransSaiCurRg++;
                JRMCoreH.TransSaiCurRg++;
                JRMCoreH.TransSaiCurRg++;
                JRMCoreH.TransSaiCurRg++;
                if (JRMCoreH.TransSaiCurRg >= 90) {
                    JRMCoreH.TransSaiCurRg = 0;
                    NetworkHandler.sendToServer(new MessageAceForm());
                }
            } else if (JRMCoreH.TransSaiCurRg > 0 && !JRMCoreKeyHandler.KiAscend.func_151470_d() && !sts.contains("OR")) {
                JRMCoreH.TransSaiCurRg--;
            }

            int KaioTransTmr = 0;
            nbt.func_74762_e("KaioKenSt");
            int KKLvl = -1;
            for (String skillStr : JRMCoreH.PlyrSkills) {
                if (skillStr != null && skillStr.contains("KK")) {
                    KKLvl = Integer.parseInt(skillStr.substring(2));
                }
            }
            // While KiAscend is held with JDE Kaio-Ken enabled, an MsgKKAce goes to the server on
            // every END.
            if (JRMCoreKeyHandler.KiAscend.func_151470_d() && ConfigHandler.jdeKaioEnabled) {
                NetworkHandler.sendToServer(new MsgKKAce());
            }

            // Gravity Chamber
            boolean run = player.func_70051_ag();
            int JdamGravTmr = nbt.func_74762_e("JdamGravTmr");
            int JDEGCPain = nbt.func_74762_e("JDEGCPain");
            int PosX = ConfigHandler.gravChamX;
            int PosZ = ConfigHandler.gravChamY;
            int Radius = ConfigHandler.gravChamRad;
            // JDEGCPain is the cooldown and falls by one per END. Once it is 0 and the session
            // timer has passed 59, the timer resets and the player is told.
            if (JDEGCPain > 0) {
                nbt.func_74768_a("JDEGCPain", JDEGCPain - 1);
            } else if (JDEGCPain <= 0 && JdamGravTmr > 59) {
                nbt.func_74768_a("JdamGravTmr", 0);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can use the Gravity Chamber again!"));
            }
            // The chamber is a square on X and Z, open at its edges, centred on gravChamX and
            // gravChamY (used as Z) with half-width gravChamRad; height is ignored.
            if (player.field_70165_t < PosX + Radius && player.field_70165_t > PosX - Radius
                    && player.field_70161_v < PosZ + Radius && player.field_70161_v > PosZ - Radius) {
                // After 60 cycles inside, about 5 minutes, a 72000-END cooldown starts, about an
                // hour at 20 ticks per second. During it the player is moved to (0, 200, 0) on
                // every END.
                if (JdamGravTmr > 59 && JDEGCPain == 0) {
                    nbt.func_74768_a("JDEGCPain", 72000);
                }
                if (JDEGCPain > 0) {
                    player.func_70634_a(0.0, 200.0, 0.0);
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry but your currently can't use this, wait " + JDEGCPain / 20 + " seconds"));
                }
                // Each cycle costs gravChamHPDrain percent of max body and advances the session.
                // Sprinting earns Dex × (100 / gravChamTP) TP: Dex 50 and gravChamTP 25 earn 200;
                // a gravChamTP above 100 earns 0, and 0 throws ArithmeticException.
                if (Jdam5SecTmr == 100) {
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") - JdamCoreHandler.getMaxBody(player) * ConfigHandler.gravChamHPDrain / 100, player, "jrmcBdy");
                    nbt.func_74768_a("JdamGravTmr", JdamGravTmr + 1);
                    if (JdamGravTmr == 30) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 2.5 Minutes Left"));
                    }
                    if (JdamGravTmr == 48) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 1 Minute Left"));
                    }
                    if (run) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You gained " + Dex * (100 / ConfigHandler.gravChamTP) + " TP!"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") + Dex * (100 / ConfigHandler.gravChamTP), player, "jrmcTpint");
                    }
                }
            }
        }
    }

// Event handlers that adjust incoming and outgoing damage for players and
// replace the shop GUI when the shop is disabled.
	/**
	 * ---------------------------------------------------------------------------
	 * ------------Event Handler for Player Damage Damage Calculations------------
	 * ---------------------------------------------------------------------------
	 */
	@SubscribeEvent
	public void hurtEvent(LivingHurtEvent event) {
		Entity attacked = event.entity;
		// The attacker is the entity behind the damage source, or null when there is none; the
		// defence part below runs only when it is not null.
		Entity attacker = event.source.func_76346_g();
		int reduc = 0;
		if (attacked instanceof EntityPlayerMP && event.source.func_76346_g() != null) {
			int Dex = JRMCoreH.getInt((EntityPlayer) attacked, JRMCoreH.AttrbtNbtI[1]);
			int Wil = JRMCoreH.getInt((EntityPlayer) attacked, JRMCoreH.AttrbtNbtI[3]);
			int Release = JRMCoreH.getInt((EntityPlayer) attacked, "jrmcRelease");
			NBTTagCompound nbt = attacked.getEntityData().func_74775_l("PlayerPersisted");
			NBTTagCompound nbtatkr = attacker.getEntityData().func_74775_l("PlayerPersisted");
			int JdamState = nbt.func_74762_e("JdamState");
			int JdamStateatkr = nbtatkr.func_74762_e("JdamState");
			int JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
			int KaioKenSt = nbt.func_74762_e("KaioKenSt");
			EntityPlayerMP player = (EntityPlayerMP) event.entity;
			byte race = JRMCoreH.getByte(player, "jrmcRace");
			int JdamRace = nbt.func_74762_e("JdamRace");
			int JDEPBSt = nbt.func_74762_e("JDEPBSt");
			ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) attacked);
			boolean isBlocking = props.getBlocking() == 1;
			int Rls = Release / 100;
			int r = (int) (Dex * 1.0F);
			double JdamDefense = JdamCoreHandler.JdamFormDef(player);
			// Finds your Defense
			if (JdamPassiveState > 0 || JdamState > 0 || KaioKenSt > 0 || nbt.func_74762_e("ROCBoost") > 100
					|| JdamRace == 3 || JDEPBSt > 0) {
				// Defence applies only while some boost is active: a Jdam or passive state,
				// Kaio-Ken, ROCBoost over 100, the Android race or a power boost. Otherwise reduc
				// stays 0.
				reduc = (int) JdamDefense;
			}

			Random rand = new Random();
			int upperbound = 20;
			int int_random = rand.nextInt(upperbound);
			// With dmgRed on, damage is scaled by getDmgRed and the flat defence taken off,
			// divided by 100 (integer) in a Jdam form. The test amount × (1 − red) + defence >
			// amount equals defence > amount × red, where the subtraction would go below zero; a
			// tenth of the scaled damage is used instead. E.g. 100 damage, red 0.5 and reduc 3000
			// give 50 − 30 = 20; reduc 8000 gives 80 > 50, so 5.
			if (JDEConfigDef.dmgRed) {
				if (JdamState > 0) {
					if (event.ammount * (1.0F - JdamCoreHandler.getDmgRed(player)) + (reduc / 100) > event.ammount) {
						int MinDmg = (int) (event.ammount * JdamCoreHandler.getDmgRed(player) * 0.1);
						event.ammount = MinDmg;
					} else {
						event.ammount = (event.ammount * JdamCoreHandler.getDmgRed(player)) - (reduc / 100);
						System.out
								.println("[JDE] " + attacked.func_70005_c_() + " "
										+ "defended "
										+ ((event.ammount * JdamCoreHandler.getDmgRed(player)) - (reduc / 100))
										+ " "
										+ "Damage");
						System.out.println("DMG Red" + JdamCoreHandler.getDmgRed(player));
					}
				} else if (event.ammount * (1.0F - JdamCoreHandler.getDmgRed(player)) + (reduc) > event.ammount) {
					int MinDmg = (int) (event.ammount * JdamCoreHandler.getDmgRed(player) * 0.1);
					event.ammount = MinDmg;
				} else {
					event.ammount = (event.ammount * JdamCoreHandler.getDmgRed(player)) - (reduc);
					System.out.println("[JDE] " + attacked.func_70005_c_() + " "
							+ "defended "
							+ ((event.ammount * JdamCoreHandler.getDmgRed(player)) - (reduc / 100))
							+ " "
							+ "Damage");
					System.out.println("DMG Red" + JdamCoreHandler.getDmgRed(player));
				}
			} else {
				// Without dmgRed only the flat defence is subtracted, divided by 100 in a Jdam
				// form, and no floor is applied.
				if (JdamState > 0) {
					event.ammount = event.ammount - (reduc / 100);
					System.out
							.println("[JDE] " + attacked.func_70005_c_() + " "
									+ "defended " + (event.ammount - (reduc / 100) + " "
									+ "Damage"));
				} else {
					event.ammount = event.ammount - (reduc);
				}

			}

		}

		// Outgoing damage dealt by a player
		if (attacker instanceof EntityPlayerMP) {

			NBTTagCompound nbtatkr = attacker.getEntityData().func_74775_l("PlayerPersisted");

			int JdamStateatkr = nbtatkr.func_74762_e("JdamState");
			int jrmcstate = JRMCoreH.getInt((EntityPlayerMP) attacker, "jrmcState");

			int BaseDamage = JdamCoreHandler.getBasePunchDamage((EntityPlayerMP) attacker);
			double JdamDamage = JdamCoreHandler.JdamFormDmg((EntityPlayerMP) attacker);
			int JdamPassiveState = nbtatkr.func_74762_e("JdamPassiveState");
			int KaioKenSt = nbtatkr.func_74762_e("KaioKenSt");
			int JdamRace = nbtatkr.func_74762_e("JdamRace");
			int JDEPBSt = nbtatkr.func_74762_e("JDEPBSt");

			System.out.println("JdmDmg: " + JdamDamage);
			System.out.println("BseDmg: " + BaseDamage);

			// Damage types are told apart by their names; an energy attack also needs its direct
			// source to be an EntityEnergyAtt.
			boolean energyAtt = event.source.func_76355_l().equals("EnergyAttack")
					&& event.source.func_76364_f() instanceof EntityEnergyAtt;
			boolean enexpAtt = event.source.func_76355_l().equals("causeEnExplosion");
			boolean arrowAtt = event.source.func_76355_l().equals("arrow");
			boolean playerAtt = event.source.func_76355_l().equals("player");
			System.out.println(event.source.func_76355_l());
			if (energyAtt) {

				// Ki attacks are scaled by the form multiplier read as a percentage in any Jdam
				// form, except with passive state 3; e.g. 250 turns 40 damage into 100.
				if (JdamStateatkr > 0 && JdamPassiveState != 3) {
					event.ammount = event.ammount
							* ((JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100.0F) + 0);
					System.out.println("[JDE] " + attacker.func_70005_c_() + " "
							+ "did "
							+ ((event.ammount)
									* ((JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100.0F)
											* JdamCoreHandler.getWilAtrBonMulti((EntityPlayer) attacker) + 0))
							+ " "
							+ "Explosion Damage");
				} else {
					event.ammount = event.ammount;

				}
			}

			if (enexpAtt) {
				if (JdamStateatkr > 0 && JdamPassiveState != 3) {
					event.ammount = event.ammount
							* ((JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100.0F) + 0);
					System.out.println("[JDE] " + attacker.func_70005_c_() + " "
							+ "did "
							+ ((event.ammount)
									* ((JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100.0F)
											* JdamCoreHandler.getWilAtrBonMulti((EntityPlayer) attacker) + 0))
							+ " "
							+ "Explosion Damage");
				} else {
					event.ammount = event.ammount;

				}
			}

			// Melee in a Jdam form (passive not 3) adds JdamDamage / 100 minus the base punch
			// damage; any other boost, DBC forms included, adds JdamDamage minus the base punch
			// damage undivided. E.g. JdamDamage 5000 and base 20 add 30 in a Jdam form and 4980
			// otherwise.
			if (playerAtt) {
				if (JdamStateatkr > 0 && JdamPassiveState != 3) {
					event.ammount = (float) (event.ammount + ((JdamDamage / 100) - BaseDamage));
					System.out.println("[JDE] " + attacker.func_70005_c_() + " "
							+ "did "
							+ JdamDamage
							+ " "
							+ "Melee Damage this may run");
				} else if (JdamPassiveState > 0 || KaioKenSt > 0 || nbtatkr.func_74762_e("ROCBoost") > 100
						|| JdamRace == 3 || JDEPBSt > 0 || jrmcstate > 0
						|| JdamStateatkr > 0 && JdamPassiveState == 3) {
					event.ammount = (float) (event.ammount + (JdamDamage - BaseDamage));
					System.out.println("[JDE] " + attacker.func_70005_c_() + " "
							+ "did "
							+ JdamDamage
							+ " "
							+ "Melee Damage this ran");
				}
				if (JdamStateatkr == 0 && JdamPassiveState == 0 && KaioKenSt == 0 && nbtatkr.func_74762_e("ROCBoost") < 101
						&& JdamRace == 0 && JDEPBSt == 0) {

					System.out.println("Your doing base dmg");

				}
				if (JdamPassiveState == 3 && JdamStateatkr == 0 && KaioKenSt > 0 && nbtatkr.func_74762_e("ROCBoost") < 101
						&& JdamRace == 0 && JDEPBSt == 0 && jrmcstate == 0) {
					((EntityPlayer) attacker).func_146105_b(
							new ChatComponentText(Reference.MESSAGE_PREFIX + "You need to be in a Form!!"));

				}
			}

		}
	}

	/**
	 * Client only: when disableShop is set, either shop screen is swapped for GuiStats before it
	 * opens, by replacing event.gui.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void openGui(GuiOpenEvent event) {
		if (event.gui instanceof GuiShoSkill || event.gui instanceof GuiShoSkill2) {
			System.out.println("This GUI IS OPEN!");
			if (ConfigHandler.disableShop) {
				System.out.println("This Should Disable!");
				event.gui = new GuiStats();
			}
		}
		return;

	}
}
