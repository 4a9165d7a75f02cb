package me.calvanex.jdam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.calvanex.jdam.config.ConfigHandler;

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
		console = new Console(dir.getRoot());
		player = MinecraftServer.func_71276_C().field_71305_c[0].field_73010_i.get(0);
		player2 = MinecraftServer.func_71276_C().field_71305_c[0].field_73010_i.get(1);
		run("set jrmcRelease 100", "set jrmcEnrgy 100000", "set jrmcBdy 100000");
	}

	private void run(String... lines)
	{
		for (String line : lines) console.exec(line);
	}

	private int value(String key)
	{
		return Integer.parseInt(console.exec("get " + key).replaceAll("\\D*(-?\\d+)\\s*", "$1"));
	}

	private float damageToPlayer2(float amount)
	{
		Matcher m = Pattern.compile("Player2 takes (\\S+) damage").matcher(console.exec("hit Player2 " + amount));
		assertTrue(m.find());
		return Float.parseFloat(m.group(1));
	}

	// Every hurt handler on the bus adds the form's bonus once, so the change is a whole number of bonuses.
	@Test
	public void aFormDealsAndTakesDamageByItsMultiplier()
	{
		run("set jrmcStrI 100", "set jrmcDexI 10");
		assertEquals(100F, damageToPlayer2(100), 0F);
		run("set JdamState 1");
		float bonus = 100 * (ConfigHandler.mysticMulti - 100) / 100F;
		float dealt = damageToPlayer2(100) - 100;
		assertTrue(dealt > 0 && dealt % bonus == 0);

		LivingHurtEvent hit = new LivingHurtEvent(player, new DamageSource("mob", player2), 1000);
		MinecraftForge.EVENT_BUS.post(hit);
		float defence = 2 * 10 * (ConfigHandler.mysticMulti - 100) / 100F;
		float saved = 1000 - hit.ammount;
		assertTrue(saved > 0 && saved % defence == 0);
	}

	@Test
	public void maxBodyAndEnergyFollowTheAttributes()
	{
		// An Android regains a twentieth of max energy a cycle; God Ki heals a twentieth of max
		// body and the gravity chamber around the spawn takes a whole max body.
		run("set JdamRace 3", "set JdamPassiveState 1", "set jrmcCnsI 100", "set jrmcCncI 100", "tick 102");
		int energy = value("jrmcEnrgy") - 100000, body = value("jrmcBdy") - 100000;
		assertTrue(energy > 0 && body != 0);
		run("set jrmcEnrgy 100000", "set jrmcBdy 100000", "set jrmcCnsI 200", "set jrmcCncI 200", "tick 102");
		assertEquals(2 * energy, value("jrmcEnrgy") - 100000);
		assertEquals(2 * body, value("jrmcBdy") - 100000);
	}

	@Test
	public void kiReductionLowersAFormsDrain()
	{
		run("set jrmcStrI 100", "set JdamState 1", "tick 102");
		int drain = 100000 - value("jrmcEnrgy");
		assertTrue(drain > 0);
		run("set jrmcEnrgy 100000", "set KiRed 10", "tick 102");
		int reduced = 100000 - value("jrmcEnrgy");
		assertTrue(reduced > 0 && reduced <= drain / 2);
	}

	@Test
	public void descendEndsTheForm()
	{
		run("set jrmcRace 3", "set jrmcAuraColor 123", "tick 1", "set JdamState 31", "tick 1");
		assertTrue(console.exec("get jrmcStatusEff").contains("??$_"));
		String out = console.exec("press key.descend");
		assertTrue(out.contains("Descended from Super Namekian God 2"));
		assertEquals(0, value("JdamState"));
		assertEquals(123, value("jrmcAuraColor"));
		assertTrue(!console.exec("get jrmcStatusEff").contains("??$_"));
	}

	@Test
	public void unknownFormsAndRacesGetNoNameAndNoBoost()
	{
		run("set jrmcStrI 100", "set JdamState 99");
		assertEquals("Unknown", JdamCoreHandler.FormName(player, 0, 0, (byte) 0, 99, 0, 0));
		assertEquals("Unknown", JdamCoreHandler.RaceName(player, (byte) 9, 0));
		assertEquals("Unknown", JdamCoreHandler.RaceName(player, (byte) 0, 9));
		assertEquals(JdamCoreHandler.getBasePunchDamage(player), JdamCoreHandler.JdamFormDmg(player) / 100, 0);
	}
}
