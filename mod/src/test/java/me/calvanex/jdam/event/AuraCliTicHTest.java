/*
 * Counts EntityAura entities in the client and server worlds. The checks confirm that a player in
 * passive state 1 with release and energy gets an aura only in the client world, and only at a
 * fixed rate. Each test sets jrmcRelease, jrmcEnrgy and JdamPassiveState through the console and
 * runs seven ticks before counting.
 */
package me.calvanex.jdam.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import JinRyuu.DragonBC.common.Npcs.EntityAura;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.launch.Console;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AuraCliTicHTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void aPlayerInGodKiGetsItsAuraInTheClientWorld() throws Exception
	{
		Console console = new Console(dir.getRoot());
		// Seven ticks with default values come first and must show no aura. This proves that the
		// aura counted later is caused by the setup that follows.
		console.exec("tick 7");
		assertEquals(0, auras(Minecraft.func_71410_x().field_71441_e, "Player"));

		// In God Ki, releasing with energy, the player tick marks the status, and its gold aura is
		// spawned every seventh call.
		console.exec("set jrmcRelease 50");
		console.exec("set jrmcEnrgy 1000");
		console.exec("set JdamPassiveState 1");
		console.exec("tick 7");
		assertTrue(auras(Minecraft.func_71410_x().field_71441_e, "Player") > 0);
	}

	@Test
	public void theAuraIsSpawnedOncePerSevenTicksOfTheClientOnly() throws Exception
	{
		Console console = new Console(dir.getRoot());
		console.exec("set jrmcRelease 50");
		console.exec("set jrmcEnrgy 1000");
		console.exec("set JdamPassiveState 1");
		console.exec("tick 7");
		// The end of each client player tick counts once; the server's player ticks spawn nothing.
		assertTrue(console.exec("render").contains("  1 x EntityAura of Player, color 16614425\n"));
		World server = MinecraftServer.func_71276_C().field_71305_c[0];
		// Both player names are summed in the first server world, so an aura spawned for either
		// player by a server tick would fail the test.
		assertEquals(0, auras(server, "Player") + auras(server, "Player2"));
	}

	/**
	 * Counts the loaded entities in the given world that are EntityAura, belong to the named
	 * player and carry the color 16614425. Auras of any other color or player are not counted.
	 */
	private static int auras(World world, String name)
	{
		int n = 0;
		for (Entity e : world.loadedEntities)
		{
			if (e instanceof EntityAura && ((EntityAura)e).playerName.equals(name) && ((EntityAura)e).color == 16614425)
			{
				n++;
			}
		}
		return n;
	}
}
