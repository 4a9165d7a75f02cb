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
		edit(new File(config, "jdam.cfg"), "\"Cost of Mystic must be between 0 and 1000000000\"=700000", "\"Cost of Mystic must be between 0 and 1000000000\"=1234");
		edit(new File(config, "Jde/Skills.cfg"), "=120", "=105");

		Console console = new Console(config);
		console.exec("set jrmcTpint 5000");
		NetworkHandler.sendToSever(new MessageBuyMys());
		assertEquals("jrmcTpint = 3766\n", console.exec("get jrmcTpint"));

		// Over Charge stops at the edited limit instead of rising to 110.
		console.exec("set JdamSkillSelected 2");
		console.exec("set jrmcRelease 105");
		NetworkHandler.sendToSever(new MessageActSkill());
		assertEquals("jrmcRelease = 105\n", console.exec("get jrmcRelease"));
	}

	private static void edit(File file, String from, String to) throws Exception
	{
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		assertTrue(file + " holds the default " + from, text.contains(from));
		Files.write(file.toPath(), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}
}
