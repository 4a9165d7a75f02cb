/*
 * Checks the mod's client-to-server messages end to end through the console. These are screens
 * that ask the server for values, shop purchases, reset, prestige, Kaio-ken and skill use. Most
 * tests open a screen or press a key, then read the result back with get. The costs come from
 * Reference and ConfigHandler, so the expected TP follows the configured price.
 */
package me.calvanex.jdam.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.reference.Reference;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.launch.Console;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NetworkHandlerTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private Console console;

	@Before
	public void start() throws Exception
	{
		console = new Console(dir.getRoot());
	}

	@Test
	public void theStatsScreenShowsTheServerPlayersValues()
	{
		console.exec("set jrmcRelease 37");
		console.exec("press key.stats");
		// the screen asks on its tick once it has been drawn; the server answers this player
		console.exec("screen");
		console.exec("tick");
		String screen = console.exec("screen");
		assertTrue(screen, screen.contains("Power Release: 37%"));
	}

	@Test
	public void aPlayerShownUnderAnotherNameIsStillServed()
	{
		// A handler that renames every player through NameFormat makes the display name differ
		// from the username. The checks that follow show the screens and the shop still serve that
		// player.
		MinecraftForge.EVENT_BUS.register(new Object()
		{
			@SubscribeEvent
			public void rename(PlayerEvent.NameFormat event)
			{
				event.displayname = "<Owner> " + event.username;
			}
		});
		console.exec("set jrmcRelease 37");
		console.exec("set SSRage 1");
		console.exec("press key.stats");
		console.exec("screen");
		console.exec("tick");
		String screen = console.exec("screen");
		assertTrue(screen, screen.contains("Power Release: 37%"));

		console.exec("set Mys 1");
		// TP equal to MysCost lets button 3 of the skills screen upgrade Mys from 1 to 2. The two
		// ticks before it let the screen get its values.
		console.exec("set jrmcTpint " + Reference.MysCost);
		console.exec("click 0");
		console.exec("tick 2");
		console.exec("click 3");
		assertEquals("Mys = 2\n", console.exec("get Mys"));

		console.exec("press key.quickmenu");
		console.exec("screen");
		// The quick menu gets its values over five ticks before button 14 sets JdamStateSelected
		// to 9.
		console.exec("tick 5");
		console.exec("click 14");
		assertEquals("JdamStateSelected = 9\n", console.exec("get JdamStateSelected"));
	}

	@Test
	public void aShopPurchaseChargesAndAnswersInChat()
	{
		// DesCost + 5 TP buys Destroyer at button 5 and leaves 5.
		console.exec("set jrmcTpint " + (Reference.DesCost + 5));
		console.exec("press key.stats");
		console.exec("click 3");
		String reply = console.exec("click 5");
		assertTrue(reply, reply.contains("You have bought Destroyer"));
		assertEquals("Des = 1\n", console.exec("get Des"));
		assertEquals("jrmcTpint = 5\n", console.exec("get jrmcTpint"));
	}

	@Test
	public void theResetLeavesTheFormAndClearsWhatWasBought()
	{
		console.exec("press key.stats");
		// Button 14 opens the reset screen. The values are set after it opens and before click 0
		// confirms the reset.
		console.exec("click 14");
		console.exec("set jrmcTpint " + (ConfigHandler.jdeResetCost + 5));
		console.exec("set JdamState 1");
		console.exec("set Mys 3");
		console.exec("set JdamRace 2");
		String reply = console.exec("click 0");
		assertTrue(reply, reply.contains("Descended from Mystic"));
		assertTrue(reply, reply.contains("Your character has been Reset"));
		assertEquals("JdamState = 0\n", console.exec("get JdamState"));
		assertEquals("Mys = 0\n", console.exec("get Mys"));
		// The reset clears the form and Mys but keeps JdamRace 2, and it takes the reset cost,
		// leaving 5.
		assertEquals("JdamRace = 2\n", console.exec("get JdamRace"));
		assertEquals("jrmcTpint = 5\n", console.exec("get jrmcTpint"));
	}

	@Test
	public void aPrestigeIsRefusedWhenTPIsShortAndChargedWhenNot()
	{
		console.exec("set jrmcTpint 100");
		console.exec("press key.stats");
		console.exec("click 6");
		String reply = console.exec("click 1");
		// With 100 TP the refusal names the shortfall, legendaryCost - 100, and JdamRace is never
		// written.
		assertTrue(reply, reply.contains("You need " + (ConfigHandler.legendaryCost - 100) + " TP to become a Legendary Saiyan"));
		assertEquals("JdamRace is not set\n", console.exec("get JdamRace"));

		// legendaryCost + 5 TP pays for the prestige, leaving 5 and setting JdamRace 2 and JdamTR
		// 0.
		console.exec("set jrmcTpint " + (ConfigHandler.legendaryCost + 5));
		console.exec("press key.stats");
		console.exec("click 6");
		reply = console.exec("click 1");
		assertTrue(reply, reply.contains("You are now a Legendary Saiyan"));
		assertEquals("JdamRace = 2\n", console.exec("get JdamRace"));
		assertEquals("JdamTR = 0\n", console.exec("get JdamTR"));
		assertEquals("jrmcTpint = 5\n", console.exec("get jrmcTpint"));
	}

	@Test
	public void holdingAscendRaisesKaioKenToTheSkillLevel()
	{
		// KK3 sets the Kaio-ken skill level to 3. Holding one tick gives KaioKenSt 1, and a long
		// hold climbs to 3 and stops there.
		console.exec("set jrmcSSlts KK3");
		console.exec("set jrmcRelease 50");
		console.exec("set jrmcEnrgy 1000");
		console.exec("hold KiAscend 1");
		assertEquals("KaioKenSt = 1\n", console.exec("get KaioKenSt"));
		console.exec("hold KiAscend 100");
		assertEquals("KaioKenSt = 3\n", console.exec("get KaioKenSt"));
	}

	@Test
	public void skillLevelsAreReadFromTheSendersOwnSkills()
	{
		console.exec("set JdamSkillSelected 8");
		console.exec("set jrmcRelease 50");
		console.exec("set jrmcEnrgy 100000");
		console.exec("set jrmcSSlts OC9,KK3");
		// sent before the next command, so only the server player holds the new skills yet
		NetworkHandler.sendToServer(new MessageActSkill());
		NetworkHandler.sendToServer(new MsgKKAce());
		// Release rising from 50 to 100 shows that the server used OC9 from the sender's
		// server-side skills. Likewise, KaioKenSt 1 shows that KK3 was read there.
		assertEquals("jrmcRelease = 100\n", console.exec("get jrmcRelease"));
		assertEquals("KaioKenSt = 1\n", console.exec("get KaioKenSt"));
	}

	@Test
	public void aSkillSentFromTheServerIsHandledForItsPlayer()
	{
		console.exec("set JdamSkillSelected 5");
		String reply = console.exec("press key.actskill");
		// Skill 5 replies with the player's SSJ2 mastery, starting at 0, against
		// ConfigHandler.ssj2MasTmr.
		assertTrue(reply, reply.contains("SSJ2 Mastery: 0/" + ConfigHandler.ssj2MasTmr));
	}
}
