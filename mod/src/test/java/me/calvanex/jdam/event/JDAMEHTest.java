package me.calvanex.jdam.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import JinRyuu.JRMCore.JRMCoreH;
import me.calvanex.jdam.RegisterItems;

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
		console.exec("set JdamPassiveState 3");
		console.exec("set LimBrkTim 1");
		console.exec("set jrmcRelease 50");
		console.exec("tick");
		assertTrue(console.exec("get jrmcStatusEff").contains("$![_"));

		console.exec("set jrmcRelease -1");
		assertTrue(console.exec("tick").contains("Descended from Limit Breaker"));
		assertEquals("JdamPassiveState = 0\n", console.exec("get JdamPassiveState"));
	}

	@Test
	public void aWornOutLimitBreakerLeavesNoMarker()
	{
		console.exec("set JdamPassiveState 3");
		console.exec("set LimBrkTim 11990");
		assertTrue(console.exec("tick 30").contains("Your Limit Breaker worn out!"));
		assertEquals("JdamPassiveState = 0\n", console.exec("get JdamPassiveState"));
		assertFalse(console.exec("get jrmcStatusEff").contains("$![_"));
	}

	@Test
	public void theMajinTickPaintsTheBodyPink()
	{
		console.exec("set JdamRace 1");
		console.exec("tick");
		assertEquals("jrmcDNS = 0000c00163kX410017ZBZ0rgre00000000000001010000100001\n", console.exec("get jrmcDNS"));
	}

	@Test
	public void aDeathGivesTheZenkaiBoostOnce()
	{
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
		EntityPlayer player2 = MinecraftServer.func_71276_C().field_71305_c[0].field_73010_i.get(1);
		console.exec("set jrmcRace 3");
		console.exec("set NamHeaSkill 1");
		console.exec("set JdamSkillSelected 4");
		console.exec("set jrmcCncI 10");
		console.exec("set jrmcEnrgy 1000");
		assertTrue(console.exec("interact Player2 sneak").contains("You healed Player2 48.0 HP"));
		assertEquals("jrmcEnrgy = 952\n", console.exec("get jrmcEnrgy"));

		// a tenth of Player2's max energy (Spirit 100) moves over
		JRMCoreH.setInt(100, player2, "jrmcCncI");
		JRMCoreH.setInt(1000, player2, "jrmcEnrgy");
		console.exec("set JdamSkillSelected 7");
		assertTrue(console.exec("interact Player2 sneak").contains("You stole 60 Energy"));
		assertEquals("jrmcEnrgy = 1012\n", console.exec("get jrmcEnrgy"));
		assertEquals(940, JRMCoreH.getInt(player2, "jrmcEnrgy"));
		player2.getEntityData().func_74775_l("PlayerPersisted").func_74768_a("GodKi", 1);
		assertTrue(console.exec("interact Player2 sneak").contains("You can't steal Ki from someone with God Ki"));
	}

	@Test
	public void theServerTickTellsPlayersNearANamekianTheyAreHealed()
	{
		console.exec("set jrmcRace 3");
		assertTrue(console.exec("tick").contains("[chat Player2] The Namek Healed You"));
	}

	@Test
	public void theOwnersNameIsShownWithItsRank()
	{
		EntityPlayer player = MinecraftServer.func_71276_C().field_71305_c[0].field_73010_i.get(0);
		PlayerEvent.NameFormat name = new PlayerEvent.NameFormat(player, "ExampleOwner");
		MinecraftForge.EVENT_BUS.post(name);
		assertTrue(name.displayname, name.displayname.contains("Network Owner"));
	}

	@Test
	public void aSelectedDemonicKiStartsOnAscend()
	{
		console.exec("set DemKi 1");
		console.exec("set JdamPassiveStateSelected 2");
		assertTrue(console.exec("hold key.ascend 20").contains("Ascended to Demonic Ki"));
		assertEquals("JdamPassiveState = 2\n", console.exec("get JdamPassiveState"));
	}

	@Test
	public void limitBreakerIsChosenOnTheSkillScreen()
	{
		console.exec("set LimBrk 1");
		console.exec("press key.stats");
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
		for (String line : new String[] {"set jrmcBdy 100000", "set jrmcCnsI 100", "set jrmcDexI 10"})
			console.exec(line);
		assertEquals("jrmcBdy = 100000\njrmcTpint = 0\n", chamberCycle(""));
		assertEquals("jrmcBdy = 100000\njrmcTpint = 0\n", chamberCycle("move 5 64 1 sprint"));
		assertEquals("jrmcBdy = 99700\njrmcTpint = 0\n", chamberCycle("move 1 64 1"));
		assertEquals("jrmcBdy = 99400\njrmcTpint = 10\n", chamberCycle("move 1 64 -1 sprint"));
	}

	private String chamberCycle(String move)
	{
		console.exec(move);
		console.exec("set Jdam5SecTmr 0");
		console.exec("tick 51");
		return console.exec("get jrmcBdy") + console.exec("get jrmcTpint");
	}

	@Test
	public void aDisabledShopOpensTheStatsScreen() throws Exception
	{
		File config = new File(dir.getRoot(), "jdam.cfg");
		String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
		String key = "\"When True the JDE Skill Shop screens open the Stats screen instead\"=";
		assertTrue(text.contains(key + "false"));
		Files.write(config.toPath(), text.replace(key + "false", key + "true").getBytes(StandardCharsets.UTF_8));
		console = new Console(dir.getRoot());

		console.exec("press key.stats");
		console.exec("click 3");
		assertTrue(console.exec("screen").startsWith("GuiStats"));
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
		assertEquals(out, out.indexOf("You need the JDE NPC Addon"), out.lastIndexOf("You need the JDE NPC Addon"));
	}

	@Test
	public void absorbWaitsForItsTimer()
	{
		console.exec("set JdamRace 1");
		console.exec("set JdamSkillSelected 6");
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
		assertEquals(body, console.exec("get jrmcBdy"));

		for (String line : new String[] {"set SpiritControl 3", "set SpiCtrlSel 3", "set JdamSkillSelected 5"})
			console.exec(line);
		console.exec("interact Player2 sneak");
		assertEquals("jrmcFuzion = \n", console.exec("get jrmcFuzion"));
	}
}
