/*
 * Tests the player handler through a console that drives a server with two players. Each test sets
 * keys, runs ticks, hits or key presses, and reads the results back through the console.
 */
package me.calvanex.jdam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.launch.Console;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JdamCoreHandlerTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private Console console;
	private EntityPlayer player;
	private EntityPlayer player2;

	@Before
	public void start() throws Exception
	{
		// Each test gets a new console on a fresh temporary folder and uses the first two players
		// of the first world.
		console = new Console(dir.getRoot());
		player = MinecraftServer.func_71276_C().field_71305_c[0].field_73010_i.get(0);
		player2 = MinecraftServer.func_71276_C().field_71305_c[0].field_73010_i.get(1);
		// Every test starts with release 100 and 100000 energy and body, the base that the cycle
		// and drain tests measure from.
		run("set jrmcRelease 100", "set jrmcEnrgy 100000", "set jrmcBdy 100000");
	}

	private void run(String... lines)
	{
		for (String line : lines) console.exec(line);
	}

	private int value(String key)
	{
		// Keeps the number in the reply, so "jrmcEnrgy = 100030" becomes 100030.
		return Integer.parseInt(console.exec("get " + key).replaceAll("\\D*(-?\\d+)\\s*", "$1"));
	}

	private float damageToPlayer2(float amount)
	{
		Matcher m = Pattern.compile("Player2 takes (\\S+) damage").matcher(console.exec("hit Player2 " + amount));
		// The hit's output must contain the damage line; the test fails if it does not.
		assertTrue(m.find());
		return Float.parseFloat(m.group(1));
	}

	// FPSSJ4 (state 8) is row 3 of the Saiyan table: its damage reads the Strength column, its
	// defence the Dex column. Each hurt handler on the bus (three deal, two defend; the addon's
	// defence is off) adds Str x multi / 100 over the base punch (Str in the stand-in), or takes
	// the defence (Dex x 2 in the stand-in, times the multi over 100) in hundredths.
	@Test
	public void aFormDealsByItsDamageColumnAndDefendsByItsDexColumn()
	{
		run("set jrmcStrI 100", "set jrmcDexI 10", "set JdamState 8");
		float damage = 100 * (JdamCoreHandler.TransAssbSt[3][0] * 100) / 100 - 100;
		assertEquals(100 + 3 * damage, damageToPlayer2(100), 0.001F);

		LivingHurtEvent hit = new LivingHurtEvent(player, new DamageSource("mob", player2), 1000);
		MinecraftForge.EVENT_BUS.post(hit);
		int defence = (int) (2 * 10 * (double) (JdamCoreHandler.TransAssbSt[3][1] * 100 - 100)) / 100;
		assertEquals(1000 - 2 * defence, hit.ammount, 0);
	}

	/** Energy and body gained from 100000 each in one five-second cycle of the player tick. */
	private int[] cycle()
	{
		// Energy and body are reset each time, so gains are counted from the same base.
		run("set jrmcEnrgy 100000", "set jrmcBdy 100000", "set Jdam5SecTmr 0", "tick 51");
		return new int[] {value("jrmcEnrgy") - 100000, value("jrmcBdy") - 100000};
	}

	// An Android regains a twentieth of max energy (Spirit x 6 in the stand-in) a cycle; God Ki
	// heals a twentieth of max body (Constitution x 3).
	@Test
	public void maxBodyAndEnergyFollowTheAttributes()
	{
		run("set JdamRace 3", "set JdamPassiveState 1", "set jrmcCnsI 100", "set jrmcCncI 100");
		// jrmcCncI 100 and jrmcCnsI 100 give 600 / 20 = 30 energy and 300 / 20 = 15 body.
		assertArrayEquals(new int[] {600 / 20, 300 / 20}, cycle());
		// Doubling jrmcCncI doubles only the energy gain, to 60; doubling jrmcCnsI next doubles
		// only the body gain, to 30.
		run("set jrmcCncI 200");
		assertArrayEquals(new int[] {1200 / 20, 300 / 20}, cycle());
		run("set jrmcCnsI 200");
		assertArrayEquals(new int[] {1200 / 20, 600 / 20}, cycle());
	}

	@Test
	public void kiReductionLowersAFormsDrain()
	{
		run("set jrmcStrI 100", "set JdamState 1", "tick 102");
		int drain = 100000 - value("jrmcEnrgy");
		assertTrue(drain > 0);
		run("set jrmcEnrgy 100000", "set KiRed 10", "tick 102");
		int reduced = 100000 - value("jrmcEnrgy");
		// KiRed 10 must at least halve the drain of the same form over the same 102 ticks.
		assertTrue(reduced > 0 && reduced <= drain / 2);
	}

	@Test
	public void descendEndsTheForm()
	{
		// Aura colour 123 is set before the form is entered, so the later checks can show that
		// descending restores it.
		run("set jrmcRace 3", "set jrmcAuraColor 123", "tick 1", "set JdamState 31", "tick 1");
		assertTrue(console.exec("get jrmcStatusEff").contains("??$_"));
		String out = console.exec("press key.descend");
		assertTrue(out.contains("Descended from Super Namekian God 2"));
		assertEquals(0, value("JdamState"));
		assertEquals(123, value("jrmcAuraColor"));
		assertTrue(!console.exec("get jrmcStatusEff").contains("??$_"));

		// A second form, entered from state 0, must descend the same way, again restoring 123 and
		// removing its own marker.
		run("set JdamState 51", "tick 1");
		assertTrue(console.exec("get jrmcStatusEff").contains("?$$_"));
		assertTrue(console.exec("press key.descend").contains("Descended from BeastForm"));
		assertEquals(0, value("JdamState"));
		assertEquals(123, value("jrmcAuraColor"));
		assertTrue(!console.exec("get jrmcStatusEff").contains("?$$_"));

		// Descending from Ultra Instinct keeps the other markers (Limit Breaker's) and adds none
		run("set LimBrk 1", "set JdamPassiveState 3", "tick 1", "set JdamState 4");
		assertTrue(console.exec("press key.descend").contains("Descended from Ultra Instinct"));
		// After the tick with LimBrk 1, Reference.LimBrk's marker was in the effects; after
		// descending it must be the only one left.
		assertEquals("jrmcStatusEff = $![_\n", console.exec("get jrmcStatusEff"));
	}
}
