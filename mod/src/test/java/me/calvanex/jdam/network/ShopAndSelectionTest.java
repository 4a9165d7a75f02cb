package me.calvanex.jdam.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.config.ConfigHandler;

import net.minecraft.launch.Console;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ShopAndSelectionTest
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
	public void buyingSetsTheSkillAndChargesItsPrice()
	{
		console.exec("set jrmcTpint " + (ConfigHandler.overChargeCost + 5));
		NetworkHandler.sendToSever(new MessageBuyOveCha());
		assertEquals("OveCha = 1\n", console.exec("get OveCha"));
		assertEquals("jrmcTpint = 5\n", console.exec("get jrmcTpint"));

		// The named purchases go through the same steps for the key their code names.
		console.exec("set jrmcTpint " + ConfigHandler.ssjrageCost);
		NetworkHandler.sendToSever(new MsgBuyRage("Player,1"));
		assertEquals("SSRage = 1\n", console.exec("get SSRage"));
		assertEquals("jrmcTpint = 0\n", console.exec("get jrmcTpint"));
	}

	@Test
	public void aRefusedPurchaseChangesNothing()
	{
		console.exec("set jrmcTpint 10");
		String reply = send(new MessageBuyOveCha());
		assertTrue(reply, reply.contains("You need " + (ConfigHandler.overChargeCost - 10) + " TP to buy Overcharge"));

		console.exec("set OveCha 1");
		console.exec("set jrmcTpint " + ConfigHandler.overChargeCost);
		reply = send(new MessageBuyOveCha());
		assertTrue(reply, reply.contains("You already bought Overcharge"));

		JdamCoreHandler.EnCusSaForm[1] = false;
		try
		{
			reply = send(new MsgBuyRage("Player,1"));
			assertTrue(reply, reply.contains("SS Rage is disabled!"));
		}
		finally
		{
			JdamCoreHandler.EnCusSaForm[1] = true;
		}
		// Another player's name in the payload buys nothing for the sender.
		send(new MsgBuyRage("Player2,1"));
		assertEquals("SSRage = 0\n", console.exec("get SSRage"));
		assertEquals("jrmcTpint = " + ConfigHandler.overChargeCost + "\n", console.exec("get jrmcTpint"));
	}

	@Test
	public void theNextMasteredUILevelNeedsTheFirst()
	{
		console.exec("set jrmcTpint " + 2 * ConfigHandler.muiCost);
		String reply = send(new MessageUpMUI());
		assertTrue(reply, reply.contains("need Mastered UI Level 1 First"));

		console.exec("set MasUI 1");
		send(new MessageUpMUI());
		assertEquals("MasUI = 2\n", console.exec("get MasUI"));
		assertEquals("jrmcTpint = " + ConfigHandler.muiCost + "\n", console.exec("get jrmcTpint"));
	}

	@Test
	public void aSelectedFormIsTheOneAscendTakes()
	{
		console.exec("set Mys 1");
		NetworkHandler.sendToSever(new MessageSelMys());
		assertEquals("JdamStateSelected = 1\n", console.exec("get JdamStateSelected"));
		NetworkHandler.sendToSever(new MessageAceForm());
		assertEquals("JdamState = 1\n", console.exec("get JdamState"));

		NetworkHandler.sendToSever(new MessageDeselSkill());
		assertEquals("JdamStateSelected = 0\n", console.exec("get JdamStateSelected"));
	}

	@Test
	public void aSkillNotBoughtIsNotSelected()
	{
		NetworkHandler.sendToSever(new MessageSelOveCha());
		assertEquals("JdamSkillSelected = 0\n", console.exec("get JdamSkillSelected"));

		console.exec("set OveCha 1");
		NetworkHandler.sendToSever(new MessageSelOveCha());
		assertEquals("JdamSkillSelected = 2\n", console.exec("get JdamSkillSelected"));
	}

	/** Sends as a screen does and returns what the player was told. */
	private static String send(IMessage message)
	{
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try
		{
			NetworkHandler.sendToSever(message);
		}
		finally
		{
			System.setOut(old);
		}
		return out.toString();
	}
}
