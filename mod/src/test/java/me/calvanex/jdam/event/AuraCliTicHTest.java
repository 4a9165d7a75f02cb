package me.calvanex.jdam.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import JinRyuu.DragonBC.common.Npcs.EntityAura;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.launch.Console;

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
		console.exec("tick 7");
		assertEquals(0, auras());

		// In God Ki, releasing with energy, the player tick marks the status, and its gold aura is
		// spawned every seventh call.
		console.exec("set jrmcRelease 50");
		console.exec("set jrmcEnrgy 1000");
		console.exec("set JdamPassiveState 1");
		console.exec("tick 7");
		assertTrue(auras() > 0);
	}

	private static int auras()
	{
		int n = 0;
		for (Entity e : Minecraft.func_71410_x().field_71441_e.loadedEntities)
		{
			if (e instanceof EntityAura && ((EntityAura)e).playerName.equals("Player") && ((EntityAura)e).color == 16614425)
			{
				n++;
			}
		}
		return n;
	}
}
