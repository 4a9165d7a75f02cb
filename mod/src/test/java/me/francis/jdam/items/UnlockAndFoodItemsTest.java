/*
 * Gives each unlock item and the fruit to the console's player, uses it, and checks both the
 * stored values and the held slot. A first use must set the flag and consume the item. A second
 * use of a fresh copy must only report that the skill is owned, and the item must stay in hand.
 */
package me.francis.jdam.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.launch.Console;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UnlockAndFoodItemsTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private Console console;
	private EntityPlayer player;

	@Before
	public void start() throws Exception
	{
		console = new Console(dir.getRoot());
		// The player named Player in the running server's first world, read directly so the test
		// can inspect its held item and potion effects.
		player = MinecraftServer.func_71276_C().field_71305_c[0].func_72924_a("Player");
	}

	@Test
	public void eachUnlockItemSetsItsFlagOnceThenSaysItIsOwned()
	{
		// Each pair is the item to give, then the flag it sets; only MUI sets a flag of another
		// name, MasUI.
		String[][] items = {{"MUI", "MasUI"}, {"GodKi", "GodKi"}, {"Des", "Des"}};
		for (String[] item : items)
		{
			console.exec("give " + item[0]);
			assertTrue(console.exec("use").contains("You have unlocked"));
			assertEquals(item[1] + " = 1\n", console.exec("get " + item[1]));
			// The held item reads null once the first use has consumed it.
			assertNull(player.field_71071_by.func_70448_g());

			// A second copy tests the owned case: the reply must say so and the item must not be
			// taken.
			console.exec("give " + item[0]);
			String reply = console.exec("use");
			assertTrue(reply, reply.contains("already have"));
			assertNotNull(player.field_71071_by.func_70448_g());
		}
	}

	@Test
	public void theFruitIsEatenForItsThreeEffects()
	{
		// One use of FOM must give all three potion effects and consume the fruit.
		console.exec("give FOM");
		console.exec("use");
		assertTrue(player.func_70644_a(Potion.field_76430_j));
		assertTrue(player.func_70644_a(Potion.field_76420_g));
		assertTrue(player.func_70644_a(Potion.field_76424_c));
		assertNull(player.field_71071_by.func_70448_g());
	}
}
