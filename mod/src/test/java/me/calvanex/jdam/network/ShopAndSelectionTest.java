/*
 * Runs the mod through a text Console on a temporary game folder, pressing keys and clicking
 * screen buttons as a player would, then reads the player's stored values back with get to check
 * shop purchases, skill upgrades and the selection of forms and skills. A new Console is built
 * before every test, but the static switches and prices in JdamCoreHandler live for the whole JVM,
 * so a test that changes one puts the old value back in a finally block. The private helpers at
 * the end turn each screen route into one call and return only what its last command printed.
 */
package me.calvanex.jdam.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.config.ConfigHandler;

import net.minecraft.launch.Console;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ShopAndSelectionTest
{
	/**
	 * JUnit makes a new empty folder for each test and deletes it afterwards, so every Console is
	 * built on a folder of its own.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private Console console;

	@Before
	public void start() throws Exception
	{
		console = new Console(dir.getRoot());
	}

	@Test
	public void buyingFromTheShopSetsTheSkillAndChargesIt()
	{
		// Cost plus 5 TP: after Overcharge is bought through button 1, exactly 5 must remain,
		// which shows the charge equals overChargeCost.
		console.exec("set jrmcTpint " + (ConfigHandler.overChargeCost + 5));
		shop(1);
		assertEquals("OveCha = 1\n", console.exec("get OveCha"));
		assertEquals("jrmcTpint = 5\n", console.exec("get jrmcTpint"));

		// Exactly ssjrageCost TP, so SS Rage on button 11 is just affordable and the balance must
		// drop to 0.
		console.exec("set jrmcTpint " + ConfigHandler.ssjrageCost);
		shop(11);
		assertEquals("SSRage = 1\n", console.exec("get SSRage"));
		assertEquals("jrmcTpint = 0\n", console.exec("get jrmcTpint"));
	}

	@Test
	public void theShopRefusesWhatCannotBeBought()
	{
		// 10 TP is short by overChargeCost - 10; with a cost of 40, for example, the refusal must
		// read "You need 30 TP".
		console.exec("set jrmcTpint 10");
		String said = shop(1);
		assertTrue(said, said.contains("You need " + (ConfigHandler.overChargeCost - 10) + " TP to buy Overcharge"));

		// Enough TP with the flag already set, so this refusal must come from ownership rather
		// than price.
		console.exec("set OveCha 1");
		console.exec("set jrmcTpint " + ConfigHandler.overChargeCost);
		said = shop(1);
		assertTrue(said, said.contains("You already bought Overcharge"));

		// EnCusSaForm is static and seen by every later test, so it is switched back on in finally
		// even when the assertion fails.
		JdamCoreHandler.EnCusSaForm[1] = false;
		try
		{
			said = shop(11);
			assertTrue(said, said.contains("SS Rage is disabled!"));
		}
		finally
		{
			JdamCoreHandler.EnCusSaForm[1] = true;
		}
		// A payload naming another player buys nothing for the sender.
		NetworkHandler.sendToServer(new MsgBuyRage("Player2,1"));
		// TP still equals the overChargeCost set earlier in this test, so the message neither
		// granted SS Rage nor charged the sender.
		assertEquals("SSRage is not set\n", console.exec("get SSRage"));
		assertEquals("jrmcTpint = " + ConfigHandler.overChargeCost + "\n", console.exec("get jrmcTpint"));
	}

	@Test
	public void masteredUIGoesUpOneLevelToItsLast()
	{
		// Level 1 with two upgrades' worth of TP: the first click reaches level 2, the highest,
		// and the second must be refused without charging, leaving one muiCost.
		console.exec("set MasUI 1");
		console.exec("set jrmcTpint " + 2 * ConfigHandler.muiCost);
		upMUI();
		assertEquals("MasUI = 2\n", console.exec("get MasUI"));

		String said = upMUI();
		assertTrue(said, said.contains("You already maxed out Mastered UI"));
		assertEquals("jrmcTpint = " + ConfigHandler.muiCost + "\n", console.exec("get jrmcTpint"));
	}

	@Test
	public void theSelectedFormIsTheOneAscendTakes()
	{
		// With Mys owned, button 10 of the selection screen stores it as JdamStateSelected 1, and
		// ascending must then enter that state rather than another form.
		console.exec("set Mys 1");
		console.exec("set jrmcRelease 50");
		console.exec("set jrmcEnrgy 1000");
		select(10);
		assertEquals("JdamStateSelected = 1\n", console.exec("get JdamStateSelected"));
		console.exec("hold key.ascend 18");
		assertEquals("JdamState = 1\n", console.exec("get JdamState"));
	}

	@Test
	public void aRaceFormIsEnteredAndSteppedUpOnlyForItsRaceAndTier()
	{
		// Race 3 at tier 4: the form on button 20 is entered as state 19 and stepped once to 20,
		// where the tier stops it.
		console.exec("set jrmcRace 3");
		console.exec("set JdamTR 4");
		console.exec("set jrmcRelease 50");
		console.exec("set jrmcEnrgy 1000");
		select(20);
		String said = ascend();
		assertTrue(said, said.contains("Ascended to Super Namekian"));
		assertEquals("JdamState = 19\n", console.exec("get JdamState"));
		ascend();
		assertEquals("JdamState = 20\n", console.exec("get JdamState"));
		// the next step, Super Namekian God, needs JdamTR 5
		ascend();
		assertEquals("JdamState = 20\n", console.exec("get JdamState"));

		// After descending, the same selection under race 4 must ascend to nothing, which shows
		// the form is tied to race 3, so JdamState stays 0.
		console.exec("press key.descend");
		console.exec("set jrmcRace 4");
		said = ascend();
		assertFalse(said, said.contains("Ascended"));
		assertEquals("JdamState = 0\n", console.exec("get JdamState"));
	}

	@Test
	public void onlyABoughtSkillIsSelected()
	{
		// With only OveCha owned, button 1 selects it (stored as 2), and button 3, a skill not
		// bought here, clears the selection to 0.
		console.exec("set OveCha 1");
		select(1);
		assertEquals("JdamSkillSelected = 2\n", console.exec("get JdamSkillSelected"));
		select(3);
		assertEquals("JdamSkillSelected = 0\n", console.exec("get JdamSkillSelected"));

		console.exec("set OveCha 0");
		// The message goes straight to the server without the screen, so the server itself must
		// check ownership now that OveCha is 0.
		NetworkHandler.sendToServer(new MessageSelOveCha());
		assertEquals("JdamSkillSelected = 0\n", console.exec("get JdamSkillSelected"));
	}

	@Test
	public void aSelectionCarriesItsOwnPayload()
	{
		// Building a second message before the first is sent checks that each message keeps its
		// own payload; were it shared, the server would read "Player2,4" instead.
		MsgSelForms ours = new MsgSelForms("Player,1");
		new MsgSelForms("Player2,4");
		NetworkHandler.sendToServer(ours);
		assertEquals("JdamStateSelected = 9\n", console.exec("get JdamStateSelected"));
	}

	@Test
	public void eachBioAndroidTierIsCheckedAndChargedAtItsOwnPrice()
	{
		int[] was = JdamCoreHandler.CostBioAnd;
		// Buying tier k costs CostBioAnd[k], and index 0 is never charged in this test: 250 TP
		// buys tier 1 for 100, leaving 150, which is 50 short of tier 2's 200.
		JdamCoreHandler.CostBioAnd = new int[] {1, 100, 200, 300, 400};
		try
		{
			// JdamRace 4 is the race whose tiers the asserts below expect to be priced from
			// CostBioAnd.
			console.exec("set JdamRace 4");
			console.exec("set jrmcTpint 250");
			upRace();
			assertEquals("JdamTR = 1\n", console.exec("get JdamTR"));
			assertEquals("jrmcTpint = 150\n", console.exec("get jrmcTpint"));
			String said = upRace();
			assertTrue(said, said.contains("You need 50 TP to buy Superform lvl 2"));
			assertEquals("JdamTR = 1\n", console.exec("get JdamTR"));

			// 600 pays tiers 2 and 3 (200 + 300) and leaves 100, which is 300 short of tier 4's
			// 400; 400 TP then buys tier 4 and ends at 0.
			console.exec("set jrmcTpint 600");
			upRace();
			upRace();
			assertEquals("jrmcTpint = 100\n", console.exec("get jrmcTpint"));
			said = upRace();
			assertTrue(said, said.contains("You need 300 TP to buy Superform lvl 4"));
			console.exec("set jrmcTpint 400");
			upRace();
			assertEquals("JdamTR = 4\n", console.exec("get JdamTR"));
			assertEquals("jrmcTpint = 0\n", console.exec("get jrmcTpint"));
		}
		finally
		{
			JdamCoreHandler.CostBioAnd = was;
		}
	}

	/** Holds the ascend key until the bar sends one ascend request. */
	private String ascend()
	{
		return console.exec("hold key.ascend 6");
	}

	/** Opens the shop from the stats screen and clicks one of its buttons. */
	private String shop(int button)
	{
		// Each step acts on the screen the one before it opened: the stats screen, its button 3
		// for the shop, then the wanted shop button; only that last click's output reaches the
		// caller.
		console.exec("press key.stats");
		console.exec("click 3");
		return console.exec("click " + button);
	}

	/** Opens the skills screen from the stats screen and clicks its Mastered UI upgrade. */
	private String upMUI()
	{
		console.exec("press key.stats");
		console.exec("click 0");
		console.exec("tick 2");
		// Button 1 of the skills screen is the Mastered UI upgrade; upRace takes the same route
		// but clicks button 0.
		return console.exec("click 1");
	}

	/** Opens the skills screen from the stats screen and clicks its race form upgrade. */
	private String upRace()
	{
		console.exec("press key.stats");
		console.exec("click 0");
		console.exec("tick 2");
		return console.exec("click 0");
	}

	/** Opens the selection screen, lets it fetch the player's skills, and clicks one of them. */
	private String select(int button)
	{
		console.exec("press key.quickmenu");
		console.exec("screen");
		console.exec("tick 5");
		return console.exec("click " + button);
	}
}
