/*
 * Checks that interacting with a JwanMaster opens GuiDende while another entity, Shigaraki, leaves
 * no screen open. This shows the screen comes from that mob alone.
 */
package me.calvanex.jdam.mob;

import static org.junit.Assert.assertTrue;

import net.minecraft.launch.Console;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JwanMasterMobTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void interactingWithTheJwanMasterOpensGuiDende() throws Exception
	{
		Console console = new Console(dir.getRoot());
		console.exec("interact Shigaraki");
		assertTrue(console.exec("screen").startsWith("no screen open"));

		console.exec("interact JwanMaster");
		assertTrue(console.exec("screen").startsWith("GuiDende"));
	}
}
