/*
 * Checks that edits to the config files written at a first start are read back at the next start.
 * The first Console writes jdam.cfg, Jde/Skills.cfg and Jde/Races.cfg with their defaults, and
 * edit swaps default text in place. A second Console on the same folder then loads the edited
 * values. The checks go through a network message, the skill message and the player tick.
 */
package me.calvanex.jdam.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.calvanex.jdam.network.MessageActSkill;
import me.calvanex.jdam.network.MessageBuyMys;
import me.calvanex.jdam.network.NetworkHandler;

import net.minecraft.launch.Console;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigHandlerTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void editedValuesTakeEffectAtTheNextStart() throws Exception
	{
		File config = dir.getRoot();
		new Console(config);
		// edit fails first if the default text is absent. A renamed key or a changed default
		// therefore breaks the test here instead of quietly editing nothing.
		edit(new File(config, "jdam.cfg"), "\"Cost of Mystic must be between 0 and 1000000000\"=700000", "\"Cost of Mystic must be between 0 and 1000000000\"=1234");
		// String.replace swaps every "=120" in Skills.cfg, not only the first one.
		edit(new File(config, "Jde/Skills.cfg"), "=120", "=105");
		edit(new File(config, "jdam.cfg"), "\"Enable Passive Forms 1\"=true", "\"Enable Passive Forms 1\"=false");
		edit(new File(config, "Jde/Races.cfg"), "Majin race is disabled\"=true", "Majin race is disabled\"=false");

		Console console = new Console(config);
		console.exec("set jrmcTpint 5000");
		NetworkHandler.sendToServer(new MessageBuyMys());
		// 5000 TP minus the edited Mystic cost of 1234 leaves 3766.
		assertEquals("jrmcTpint = 3766\n", console.exec("get jrmcTpint"));

		// Over Charge stops at the edited limit instead of rising to 110.
		console.exec("set JdamSkillSelected 2");
		console.exec("set jrmcRelease 105");
		NetworkHandler.sendToServer(new MessageActSkill());
		assertEquals("jrmcRelease = 105\n", console.exec("get jrmcRelease"));

		// A disabled race is taken from the player on the next tick.
		console.exec("set JdamRace 1");
		console.exec("tick");
		assertEquals("JdamRace = 0\n", console.exec("get JdamRace"));

		// So is a passive form switched off, and the shop refuses it.
		console.exec("set JdamPassiveState 1");
		console.exec("tick");
		assertEquals("JdamPassiveState = 0\n", console.exec("get JdamPassiveState"));
		console.exec("press key.stats");
		// Click 3 on the stats screen opens the skill shop, and click 4 there is the God Ki entry
		// that the edited passive-form switch refuses.
		console.exec("click 3");
		assertTrue(console.exec("click 4").contains("God Ki is disabled!"));
	}

	/**
	 * Reads the file as UTF-8 and fails, naming the file and the text, if from is missing. It then
	 * writes the file back with every occurrence of from replaced by to.
	 */
	private static void edit(File file, String from, String to) throws Exception
	{
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		assertTrue(file + " holds the default " + from, text.contains(from));
		Files.write(file.toPath(), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}
}
