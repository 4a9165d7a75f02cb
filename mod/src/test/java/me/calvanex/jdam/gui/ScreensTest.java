/*
 * Walks the mod's screens through console clicks and checks which screen opens, what it shows and
 * when it asks the server for values. A fresh Console is built for each test. noAddon clears the
 * static Main.isAddonLoaded after each test, so a test that sets it cannot change the screens of
 * later tests.
 */
package me.calvanex.jdam.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import me.calvanex.jdam.Main;
import me.calvanex.jdam.config.ConfigHandler;

import net.minecraft.launch.Console;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScreensTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private Console console;

	@Before
	public void start() throws Exception
	{
		console = new Console(dir.getRoot());
	}

	@After
	public void noAddon()
	{
		Main.isAddonLoaded = false;
	}

	/** The name of the open screen. */
	private String screen()
	{
		// The first line of the screen command is the screen's name, and the lines after it list
		// its text and buttons.
		return console.exec("screen").split("\n")[0];
	}

	@Test
	public void theTabsLeadBetweenTheScreens()
	{
		console.exec("press key.stats");
		// Each pair is a button to click and the screen that must be open afterwards. The steps
		// run in order, each starting on the screen the step before it opened.
		String[][] path = {{"0", "GuiSkills"}, {"101", "GuiShoSkill"}, {"12", "GuiShoSkill2"}, {"101", "GuiShoSkill"},
				{"100", "GuiSkills"}, {"105", "GuiStats"}, {"3", "GuiShoSkill"}, {"105", "GuiStats"}, {"6", "GuiPrestige"},
				{"101", "GuiShoSkill"}, {"102", "GuiSelSkill"}};
		for (String[] step : path)
		{
			console.exec("click " + step[0]);
			assertEquals("after " + step[0], step[1], screen());
		}
		// The path ends on GuiSelSkill, so the stats screen is opened again, where button 14 is
		// Reset.
		console.exec("press key.stats");
		console.exec("click 14");
		assertEquals("GuiReset", screen());
	}

	@Test
	public void skillsShowsAnUpgradeOnlyForWhatIsOwned()
	{
		console.exec("set Mys 1");
		console.exec("press key.stats");
		console.exec("click 0");
		console.exec("tick");
		String shown = console.exec("screen");
		// Owning Mys 1 must show button 3, the upgrade, and no button 4.
		assertTrue(shown, shown.contains("Mystic Lvl: 1\n") && shown.contains("[3] ") && !shown.contains("[4] "));
	}

	@Test
	public void skillsAsksForTheValuesEverySecondNotEveryTick()
	{
		console.exec("set Mys 1");
		console.exec("press key.stats");
		console.exec("click 0");
		console.exec("tick 2");
		// Mys changes after the screen already holds its first values. One more tick still shows
		// level 1, and only after 20 more ticks does level 2 appear.
		console.exec("set Mys 2");
		console.exec("tick");
		assertTrue(console.exec("screen").contains("Mystic Lvl: 1\n"));
		console.exec("tick 20");
		assertTrue(console.exec("screen").contains("Mystic Lvl: 2\n"));
	}

	@Test
	public void statsAsksOnceAndIsNotRebuiltEachTickOrFrame()
	{
		console.exec("press key.stats");
		console.exec("screen");
		console.exec("tick");
		assertTrue(console.exec("screen").contains("Race: Human\n"));
		console.exec("set jrmcStrI 50");
		console.exec("tick 3");
		// STR still reads 0 after the change, because the screen asked for values once when it
		// opened and ticks do not refresh it.
		assertTrue(console.exec("screen").contains("STR: 0\n"));
		String shown = console.exec("screen");
		// Splitting on the Reset button with limit -1 counts how often it appears. Exactly one
		// means the buttons were not added again on each draw.
		assertEquals(shown, 1, shown.split("\\[14\\] Reset", -1).length - 1);
	}

	@Test
	public void theSecondShopPageShowsEachSkillsOwnPrice()
	{
		console.exec("press key.stats");
		console.exec("click 3");
		console.exec("click 12");
		// Gathers every line holding "TP: " in screen order, so the four config prices must appear
		// in the order the page lists them.
		String prices = "";
		for (String line : console.exec("screen").split("\n"))
		{
			prices += line.contains("TP: ") ? line.trim() + ";" : "";
		}
		assertEquals("TP: " + ConfigHandler.ssroseCost + ";TP: " + ConfigHandler.demKiCost + ";TP: " + ConfigHandler.overChargeCost
				+ ";TP: " + ConfigHandler.desCost + ";", prices);
	}

	@Test
	public void selectSkillLeadsOnWithTheAddon()
	{
		Main.isAddonLoaded = true;
		console.exec("press key.quickmenu");
		console.exec("click 100");
		assertEquals("GuiSelTrans", screen());
	}
}
