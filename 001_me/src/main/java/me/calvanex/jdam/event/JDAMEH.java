package me.calvanex.jdam.event;

import JinRyuu.DragonBC.common.DBCKiTech;
import JinRyuu.JRMCore.JRMCoreH;
import JinRyuu.JRMCore.JRMCoreKeyHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import me.calvanex.jdam.Main;
import me.calvanex.jdam.RegisterItems;
import me.calvanex.jdam.gui.GuiDende;
import me.calvanex.jdam.mob.JwanMasterMob;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

import org.apache.commons.io.IOUtils;

public class JDAMEH
{
	private int BetaCrashTimer = 0;
	String BetaList = null;

	/**
	 * SideOnly(CLIENT) removes this method on a dedicated server, so only client-side code may
	 * call it.
	 */
	@SideOnly(Side.CLIENT)
	private void transformClient()
	{
		// Each call while KiAscend is held raises TransSaiCurRg by one and sets ascending. On the
		// 50th consecutive rise the flag clears and the counter returns to 0, so it cycles 1 to 49
		// and then resets.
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

	@SubscribeEvent
	public void PlayerLoggedInEvent(PlayerEvent.PlayerLoggedInEvent event) throws InterruptedException
	{
		EntityPlayer player = event.player;
		String PlyrJoin = null;

		// Fetch the remote join list
		try
		{
			// A failed fetch is only logged and PlyrJoin stays null, which the null check before
			// the join message relies on.
			PlyrJoin = IOUtils.toString(new URL("https://lists.example/JoinList"));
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
		// below never throws.
		String UpdateCheck = "9.9.9";
		// Check if there's a current update and notify the player if there is
		try
		{
			UpdateCheck = IOUtils.toString(new URL("https://lists.example/UpdateCheck"));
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
			ChangeLog = IOUtils.toString(new URL("https://lists.example/UpdateChangeLog"));
		}
		catch (MalformedURLException e)
		{

			e.printStackTrace();
		}
		catch (IOException e)
		{

			e.printStackTrace();
		}

		// This is a substring test, so no notice is sent whenever the fetched text contains
		// Main.ModVer anywhere. It is also skipped when the legacy mod is loaded.
		if (!UpdateCheck.contains(Main.ModVer) && !(Main.isLegacyLoaded))
		{
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "There is a current JDE Update out!"));
		}
		try
		{
			// BetaList is a field, so a failed fetch leaves the value from the previous login in
			// place.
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
			player.wait(1231);
		}
		if (player.func_70005_c_().equals("PlayerCharlie"))
		{
		}
		if (player.func_70005_c_().toString().equalsIgnoreCase("PlayerDelta"))
		{
		}

		// Checks if the join list contains the player's name. If so, THEN do the
		// following
		if (PlyrJoin != null && PlyrJoin.contains(player.func_70005_c_() + ","))
		{
			// A list entry only matches when the name is followed by a comma.
			player.func_146105_b(new ChatComponentText("§eAn awesome JDE player just joined!"));
		}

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

	@SubscribeEvent

	public void InteractEvent(EntityInteractEvent event)
	{
		EntityPlayer player = event.entityPlayer;
		Entity entity = event.target;

		player.getEntityData().func_74775_l("PlayerPersisted");
		if (entity instanceof JwanMasterMob)
		{
			System.out.println("Yo");
			Minecraft.func_71410_x().func_147108_a(new GuiDende());
		}

		// This checks the item held by the local client player. It runs for any interaction
		// target, not only JwanMasterMob.
		if (Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g() != null && (Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g().func_77973_b() == RegisterItems.JDENPCWand) && !(Main.isNPCAddonLoaded))
		{
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need the JDE NPC Addon to use this!"));
		}
	}

}
