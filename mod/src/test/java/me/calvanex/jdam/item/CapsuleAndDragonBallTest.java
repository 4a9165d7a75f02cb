/*
 * Uses capsule and dragon ball items through the console and checks their effect on the player's
 * stored values. All capsules share one cooldown value, jdamHpCC, which the loop clears before
 * each use so that every capsule can be tried.
 */
package me.calvanex.jdam.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import JinRyuu.JRMCore.JRMCoreH;

import net.minecraft.launch.Console;
import net.minecraft.server.MinecraftServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CapsuleAndDragonBallTest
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
	public void eachCapsuleRaisesItsValueThenAllWaitForTheSharedCooldown()
	{
		String[][] capsules = {{"CapHp4", "jrmcBdy", "1000000"}, {"CapHp5", "jrmcBdy", "11000000"},
				{"CapKi4", "jrmcEnrgy", "1000000"}, {"CapKi5", "jrmcEnrgy", "11000000"}};
		for (String[] capsule : capsules)
		{
			// Without this reset, the capsule used just before would block the next one.
			console.exec("set jdamHpCC 0");
			console.exec("give " + capsule[0]);
			console.exec("use");
			assertEquals(capsule[1] + " = " + capsule[2] + "\n", console.exec("get " + capsule[1]));
		}

		// The cooldown set by the last use is not cleared here. This use must therefore be
		// refused, and body must stay at 11000000.
		console.exec("give CapHp4");
		String reply = console.exec("use");
		assertTrue(reply, reply.contains("Capsule can be used again after"));
		assertEquals("jrmcBdy = 11000000\n", console.exec("get jrmcBdy"));
	}

	@Test
	public void dragonBallsNeedMoreThanOneAndRaiseEveryAttribute()
	{
		// Every attribute in JRMCoreH.AttrbtNbtI starts at 10 so the gain can be worked out.
		for (String attribute : JRMCoreH.AttrbtNbtI)
		{
			console.exec("set " + attribute + " 10");
		}
		console.exec("give DragonBall");
		assertTrue(console.exec("use").contains("You don't have enough!"));

		// Raising the held stack of Player in the first server world to 2 gives the next use
		// enough dragon balls.
		MinecraftServer.func_71276_C().field_71305_c[0].func_72924_a("Player").field_71071_by.func_70448_g().field_77994_a = 2;
		assertTrue(console.exec("use").contains("You have become 2 times stronger!"));
		// Each stat is 20 here, so the level is 20 and every attribute gains 200.
		assertEquals("jrmcCncI = 210\n", console.exec("get jrmcCncI"));
	}
}
