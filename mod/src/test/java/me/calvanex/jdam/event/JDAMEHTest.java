/*
 * Runs the player event handlers through a host console and checks their effects on stored player
 * values. The areas covered are login lines, passive forms and their timers, race looks, death
 * boosts, sneak-interaction skills, the gravity chamber, form limits, config switches and item
 * interactions. Each test starts a fresh Console on an empty temporary folder in start, and tests
 * that need a changed jdam.cfg rewrite it and start again through restartWith. Tests that change
 * static values in ConfigHandler or JdamCoreHandler put the default back in a finally block. Those
 * statics outlive the console, so a change left in place would reach later tests.
 */
package me.calvanex.jdam.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import JinRyuu.JRMCore.JRMCoreH;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.RegisterItems;
import me.calvanex.jdam.config.ConfigHandler;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Console;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The player handlers (JDAMEH from the client proxy, JDAMSEH from Main) as the console runs them. */
public class JDAMEHTest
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
	public void aJoinPrintsTheLoginLines()
	{
		assertTrue(console.exec("join PlayerEcho").contains("The Owner/Creator of JDE has entered the server"));
	}

	@Test
	public void ticksRunLimitBreakerUntilTheReleaseDrops()
	{
		// Passive state 3 is Limit Breaker, as the descend message shows. A LimBrkTim of 1 keeps
		// it far from wearing out, unlike the 11990 used in the next test.
		console.exec("set JdamPassiveState 3");
		console.exec("set LimBrkTim 1");
		console.exec("set jrmcRelease 50");
		console.exec("tick");
		// After one tick with release above zero, the status effects must hold the form's marker.
		assertTrue(console.exec("get jrmcStatusEff").contains("$![_"));

		// A release below zero must end the form on the very next tick.
		console.exec("set jrmcRelease -1");
		assertTrue(console.exec("tick").contains("Descended from Limit Breaker"));
		assertEquals("JdamPassiveState = 0\n", console.exec("get JdamPassiveState"));
	}

	@Test
	public void aWornOutLimitBreakerLeavesNoMarker()
	{
		console.exec("set JdamPassiveState 3");
		console.exec("set LimBrkTim 11990");
		// Starting at 11990, the timer passes its limit within 30 ticks. The checks confirm that
		// the form is cleared and its marker is removed along with it.
		assertTrue(console.exec("tick 30").contains("Your Limit Breaker worn out!"));
		assertEquals("JdamPassiveState = 0\n", console.exec("get JdamPassiveState"));
		assertFalse(console.exec("get jrmcStatusEff").contains("$![_"));
	}

	@Test
	public void theMajinTickPaintsTheBodyPink()
	{
		console.exec("set JdamRace 1");
		console.exec("tick");
		// The whole stored look string is compared, so any change to how the Majin tick writes it
		// fails here.
		assertEquals("jrmcDNS = 0000c00163kX410017ZBZ0rgre00000000000001010000100001\n", console.exec("get jrmcDNS"));
	}

	@Test
	public void aDeathGivesTheZenkaiBoostOnce()
	{
		// Zen 1 on jrmcRace 1 gives the death bonus of 100 to 103. The second kill leaves 103,
		// which shows the bonus is used up by the first death.
		console.exec("set jrmcRace 1");
		console.exec("set Zen 1");
		console.exec("set jrmcStrI 100");
		console.exec("kill");
		assertEquals("jrmcStrI = 103\n", console.exec("get jrmcStrI"));
		console.exec("kill");
		assertEquals("jrmcStrI = 103\n", console.exec("get jrmcStrI"));
	}

	@Test
	public void sneakingOntoAPlayerHealsOrStealsKiByTheSelectedSkill()
	{
		// Index 1 of the first server world's player list is Player2, the target of the interact
		// command.
		EntityPlayer player2 = MinecraftServer.func_71276_C().field_71305_c[0].field_73010_i.get(1);
		console.exec("set jrmcRace 3");
		console.exec("set NamHeaSkill 1");
		console.exec("set JdamSkillSelected 4");
		console.exec("set jrmcCncI 10");
		console.exec("set jrmcEnrgy 1000");
		// Healing 48 HP costs 48 energy, so 1000 - 48 leaves 952.
		assertTrue(console.exec("interact Player2 sneak").contains("You healed Player2 48.0 HP"));
		assertEquals("jrmcEnrgy = 952\n", console.exec("get jrmcEnrgy"));

		// a tenth of Player2's max energy (Spirit 100) moves over
		JRMCoreH.setInt(100, player2, "jrmcCncI");
		JRMCoreH.setInt(1000, player2, "jrmcEnrgy");
		console.exec("set JdamSkillSelected 7");
		assertTrue(console.exec("interact Player2 sneak").contains("You stole 60 Energy"));
		// The stealer goes from 952 + 60 to 1012, and Player2 goes from 1000 - 60 to 940.
		assertEquals("jrmcEnrgy = 1012\n", console.exec("get jrmcEnrgy"));
		assertEquals(940, JRMCoreH.getInt(player2, "jrmcEnrgy"));
		// Setting GodKi in Player2's PlayerPersisted data makes the next steal be refused.
		player2.getEntityData().func_74775_l("PlayerPersisted").func_74768_a("GodKi", 1);
		assertTrue(console.exec("interact Player2 sneak").contains("You can't steal Ki from someone with God Ki"));
	}

	@Test
	public void theServerTickTellsPlayersNearANamekianTheyAreHealed()
	{
		console.exec("set jrmcRace 3");
		// Tick output marks chat sent to another player with that player's name. Here Player2 gets
		// the healed message because the first player is race 3.
		assertTrue(console.exec("tick").contains("[chat Player2] The Namek Healed You"));
	}

	@Test
	public void theOwnersNameIsShownWithItsRank()
	{
		EntityPlayer player = MinecraftServer.func_71276_C().field_71305_c[0].field_73010_i.get(0);
		// Posting NameFormat straight on the Forge bus runs the name handler without a console
		// command. The username passed in decides which rank is added.
		PlayerEvent.NameFormat name = new PlayerEvent.NameFormat(player, "ExampleOwner");
		MinecraftForge.EVENT_BUS.post(name);
		assertTrue(name.displayname, name.displayname.contains("Network Owner"));
	}

	@Test
	public void aSelectedDemonicKiStartsOnAscend()
	{
		console.exec("set DemKi 1");
		console.exec("set JdamPassiveStateSelected 2");
		// With DemKi owned and passive form 2 selected, holding ascend for 20 ticks must start
		// that form.
		assertTrue(console.exec("hold key.ascend 20").contains("Ascended to Demonic Ki"));
		assertEquals("JdamPassiveState = 2\n", console.exec("get JdamPassiveState"));
	}

	@Test
	public void limitBreakerIsChosenOnTheSkillScreen()
	{
		console.exec("set LimBrk 1");
		console.exec("press key.stats");
		// Click 1 opens the form selection screen. It is drawn and then ticked so it gets its
		// values, and only after that does button 34 appear.
		console.exec("click 1");
		console.exec("screen");
		console.exec("tick 6");
		assertTrue(console.exec("screen").contains("[34]"));
		assertTrue(console.exec("click 34").contains("Limit Breaker has been selected"));
		assertEquals("JdamPassiveStateSelected = 3\n", console.exec("get JdamPassiveStateSelected"));
		assertTrue(console.exec("hold key.ascend 6").contains("Ascended to Limit Breaker"));
		assertEquals("JdamPassiveState = 3\n", console.exec("get JdamPassiveState"));
	}

	// The chamber is the square of half side gravChamRad (3) around gravChamX, gravChamY (1, 1):
	// inside it each five-second cycle takes a whole max body (Constitution x 3 in the stand-in)
	// and, sprinting, pays Dex TP; the spawn lies outside it.
	@Test
	public void theGravityChamberDrainsInsideItsSquareAndPaysForSprinting()
	{
		// Constitution 100 gives a max body of 300, so a full cycle takes 300. Dex 10 is the TP
		// that a sprint inside the square pays.
		for (String line : new String[] {"set jrmcBdy 100000", "set jrmcCnsI 100", "set jrmcDexI 10"})
			console.exec(line);
		// With no move the player stays at spawn, outside the square, so nothing changes.
		assertEquals("jrmcBdy = 100000\njrmcTpint = 0\n", chamberCycle(""));
		// (5, 1) is 4 from gravChamX, past the half side of 3, so even sprinting there costs and
		// pays nothing.
		assertEquals("jrmcBdy = 100000\njrmcTpint = 0\n", chamberCycle("move 5 64 1 sprint"));
		// (1, 1) is the centre of the square. One cycle takes 300 from 100000, leaving 99700.
		assertEquals("jrmcBdy = 99700\njrmcTpint = 0\n", chamberCycle("move 1 64 1"));
		// (1, -1) is 2 from gravChamY and still inside the square. The cycle takes another 300,
		// and sprinting adds Dex 10 TP.
		assertEquals("jrmcBdy = 99400\njrmcTpint = 10\n", chamberCycle("move 1 64 -1 sprint"));
	}

	/**
	 * Applies the move, resets Jdam5SecTmr so each call starts a cycle from zero, and runs 51
	 * ticks. As the single drain per call shows, that completes one cycle. Returns the body and TP
	 * lines together.
	 */
	private String chamberCycle(String move)
	{
		console.exec(move);
		console.exec("set Jdam5SecTmr 0");
		console.exec("tick 51");
		return console.exec("get jrmcBdy") + console.exec("get jrmcTpint");
	}

	// gravChamHPDrain is the percent of max body (300 here) each cycle takes.
	@Test
	public void theGravityChamberDrainSettingIsAPercentOfMaxBody()
	{
		for (String line : new String[] {"set jrmcBdy 100000", "set jrmcCnsI 100"})
			console.exec(line);
		// 10 percent of a max body of 300 is 30, so 100000 - 30 = 99970. The finally block puts
		// back 100, the value the other chamber test expects.
		ConfigHandler.gravChamHPDrain = 10;
		try
		{
			assertEquals("jrmcBdy = 99970\njrmcTpint = 0\n", chamberCycle("move 1 64 1"));
		}
		finally
		{
			ConfigHandler.gravChamHPDrain = 100;
		}
	}

	@Test
	public void aFormThatDisallowsKaioKenEndsItAndLeavesTheBody()
	{
		// State 5 starts with Kaio-ken at 2 and a running KKTmr. With useKaioken[5] false, one
		// tick must zero both Kaio-ken values and leave jrmcBdy at 1000.
		for (String line : new String[] {"set JdamState 5", "set KaioKenSt 2", "set KKTmr 50", "set jrmcBdy 1000"})
			console.exec(line);
		JdamCoreHandler.useKaioken[5] = false;
		try
		{
			console.exec("tick");
		}
		finally
		{
			JdamCoreHandler.useKaioken[5] = true;
		}
		assertEquals("KaioKenSt = 0\nKKTmr = 0\njrmcBdy = 1000\n", console.exec("get KaioKenSt") + console.exec("get KKTmr") + console.exec("get jrmcBdy"));
	}

	@Test
	public void aDisabledSSRose3ResetsTheAttackAttribute()
	{
		EntityPlayer player = MinecraftServer.func_71276_C().field_71305_c[0].field_73010_i.get(0);
		// Base attack is raised to 3.0 first, so that its reset to 1.0 when the form ends can be
		// seen.
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		console.exec("set JdamState 15");
		// EnCusSaForm[10] is the switch the tick checks for state 15, which the message names
		// SSRose 3.
		JdamCoreHandler.EnCusSaForm[10] = false;
		try
		{
			assertTrue(console.exec("tick").contains("SSRose 3 is disabled!"));
		}
		finally
		{
			JdamCoreHandler.EnCusSaForm[10] = true;
		}
		assertEquals("JdamState = 0\n", console.exec("get JdamState"));
		assertEquals(1.0, player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), 0.0);
	}

	@Test
	public void aDisabledShopOpensTheStatsScreen() throws Exception
	{
		File config = new File(dir.getRoot(), "jdam.cfg");
		String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
		// The key must match jdam.cfg exactly, quotes included. The assertion also fails if the
		// default is not false.
		String key = "\"When True the JDE Skill Shop screens open the Stats screen instead\"=";
		assertTrue(text.contains(key + "false"));
		Files.write(config.toPath(), text.replace(key + "false", key + "true").getBytes(StandardCharsets.UTF_8));
		// The file is read at start, so a new Console is built on the same folder after the
		// change.
		console = new Console(dir.getRoot());

		console.exec("press key.stats");
		console.exec("click 3");
		assertTrue(console.exec("screen").startsWith("GuiStats"));
	}

	// Both handlers end a form once what it runs on is gone: states 49 and 250 at Release or Ki 0,
	// state 7 (race 1, energy kept full) at Body 0.
	@Test
	public void aFormEndsWhenReleaseKiOrBodyRunsOut()
	{
		console.exec("set jrmcRace 1");
		for (String[] form : new String[][] {{"49", "jrmcRelease 0"}, {"49", "jrmcEnrgy 0"}, {"250", "jrmcEnrgy 0"}, {"7", "jrmcBdy 0"}})
		{
			// Each case refills release, energy and body, then empties one value, sets the form
			// and runs one tick. This replaces whatever the previous case left behind.
			for (String line : new String[] {"set jrmcRelease 50", "set jrmcEnrgy 1000", "set jrmcBdy 1000", "set " + form[1], "set JdamState " + form[0], "tick"})
				console.exec(line);
			assertEquals(form[0] + " with " + form[1], "JdamState = 0\n", console.exec("get JdamState"));
		}
	}

	@Test
	public void aFullSaiyanTurnedAwayFromStateSixKeepsTheBaseLook() throws Exception
	{
		restartWith("\"When True SSRage is Half Saiyan Only!\"=", "false", "true");
		// JdamBaseAura 255 is the aura the player must keep in jrmcAuraColor after being turned
		// away from state 6.
		for (String line : new String[] {"set jrmcRace 1", "set JdamBaseAura 255", "set jrmcRelease 50", "set jrmcEnrgy 1000", "set JdamState 6"})
			console.exec(line);
		assertTrue(console.exec("tick").contains("Sorry this is Half Saiyan Only!"));
		// The refusal comes on the first tick, and the state is checked only after a second tick.
		console.exec("tick");
		assertEquals("JdamState = 0\n", console.exec("get JdamState"));
		assertEquals("jrmcAuraColor = 255\n", console.exec("get jrmcAuraColor"));
		assertEquals("JdamBaseAura = 255\n", console.exec("get JdamBaseAura"));
	}

	@Test
	public void aDisabledAndroidStaminaIsOnlyToldToThePlayerUsingIt() throws Exception
	{
		restartWith("\"Enable JDE Skills 2\"=", "true", "false");
		// Without AndSta the player gets no notice, so the notice goes only to a player who has
		// the skill, not to everyone on each tick.
		assertFalse(console.exec("tick").contains("disabled"));
		console.exec("set AndSta 1");
		assertTrue(console.exec("tick").contains("[chat Player] Android Stamina is disabled!"));
		assertEquals("AndSta = 0\n", console.exec("get AndSta"));
		// Once AndSta has been cleared the notice stops, so it is sent a single time.
		assertFalse(console.exec("tick").contains("disabled"));
	}

	/**
	 * Replaces key+from with key+to in jdam.cfg, failing first if that default text is absent. It
	 * then rebuilds the console so the edited file is loaded.
	 */
	private void restartWith(String key, String from, String to) throws Exception
	{
		File config = new File(dir.getRoot(), "jdam.cfg");
		String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains(key + from));
		Files.write(config.toPath(), text.replace(key + from, key + to).getBytes(StandardCharsets.UTF_8));
		console = new Console(dir.getRoot());
	}

	@Test
	public void theWaitingLoginGoesOnToTheEnd()
	{
		String out = console.exec("join PlayerBravo");
		assertFalse(out, out.contains("error"));
		assertTrue(out, out.contains("PlayerBravo joined"));
	}

	@Test
	public void theNpcWandNoticeComesFromTheClientAlone()
	{
		console.exec("give JDENPCWand");
		String out = console.exec("interact zombie");
		// indexOf equals lastIndexOf only when the notice occurs at most once, so a second copy
		// sent from the server side fails.
		assertEquals(out, out.indexOf("You need the JDE NPC Addon"), out.lastIndexOf("You need the JDE NPC Addon"));
	}

	@Test
	public void absorbWaitsForItsTimer()
	{
		console.exec("set JdamRace 1");
		console.exec("set JdamSkillSelected 6");
		// Skill 6 with JdamRace 1 absorbs from Player2, dropping Strength from 100 to 70. A second
		// try is refused and must leave the 70 untouched.
		console.exec("set Player2 jrmcStrI 100");
		console.exec("interact Player2 sneak");
		assertEquals("Player2 jrmcStrI = 70\n", console.exec("get Player2 jrmcStrI"));
		assertTrue(console.exec("interact Player2 sneak").contains("You can't absorb anyone"));
		assertEquals("Player2 jrmcStrI = 70\n", console.exec("get Player2 jrmcStrI"));
	}

	@Test
	public void potaraFusesOnceAndSpiritControlClearsTheFusion()
	{
		for (EntityPlayer p : MinecraftServer.func_71276_C().field_71305_c[0].field_73010_i)
			p.field_71071_by.field_70460_b[3] = new ItemStack(RegisterItems.Potara);
		console.exec("set Player2 jrmcCnsI 100");
		console.exec("interact Player2 sneak");
		String body = console.exec("get jrmcBdy");
		console.exec("interact Player2 sneak");
		// A second interaction must not fuse again, so the body stays what the first fusion left.
		assertEquals(body, console.exec("get jrmcBdy"));

		for (String line : new String[] {"set SpiritControl 3", "set SpiCtrlSel 3", "set JdamSkillSelected 5"})
			console.exec(line);
		console.exec("interact Player2 sneak");
		assertEquals("jrmcFuzion = \n", console.exec("get jrmcFuzion"));
	}
}
