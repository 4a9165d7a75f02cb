/*
 * Drives key bindings through the console and checks what each press does. The stats and
 * quick-menu keys open their screens, descend clears the form state, and the act-skill key runs
 * the selected skill on the player's stored values. Each test gets its own console on an empty
 * temporary folder, built in start.
 */
package me.calvanex.jdam.client.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.launch.Console;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KeyInputEventHandlerTest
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
	public void statsAndQuickMenuOpenTheirScreens()
	{
		console.exec("press key.stats");
		// The first line of the screen command is the name of the open screen. The trailing
		// newline makes startsWith match the whole name, not a longer name that begins the same
		// way.
		assertTrue(console.exec("screen").startsWith("GuiStats\n"));
		console.exec("press key.quickmenu");
		assertTrue(console.exec("screen").startsWith("GuiSelSkill\n"));
	}

	@Test
	public void descendLeavesTheForm()
	{
		console.exec("set JdamState 2");
		assertTrue(console.exec("press key.descend").contains("Descended from Destroyer"));
		// The get command answers "name = value" plus a newline, and the exact-match assertions in
		// these tests rely on that form.
		assertEquals("JdamState = 0\n", console.exec("get JdamState"));
	}

	@Test
	public void actSkillRunsTheSelectedSkill()
	{
		// Skill 2 is Over Charge, which raises the release by 5.
		console.exec("set JdamSkillSelected 2");
		console.exec("set jrmcRelease 100");
		console.exec("press key.actskill");
		assertEquals("jrmcRelease = 105\n", console.exec("get jrmcRelease"));
	}
}
