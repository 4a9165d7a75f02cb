package me.calvanex.jdam.event;

import static org.junit.Assert.assertEquals;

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
	public void aPlayerInAFormGetsItsAuraInTheClientWorld() throws Exception
	{
		Console console = new Console(dir.getRoot());
		console.exec("tick 7");
		assertEquals(0, auras());

		// Aura on ("B") with the "$$?_" form marker: its red aura is spawned every seventh call.
		console.exec("set jrmcStatusEff B$$?_");
		console.exec("tick 7");
		assertEquals(true, auras() > 0);
	}

	private static int auras()
	{
		int n = 0;
		for (Entity e : Minecraft.func_71410_x().field_71441_e.loadedEntities)
		{
			if (e instanceof EntityAura && ((EntityAura)e).playerName.equals("Player") && ((EntityAura)e).color == AuraCliTicH.getRGB(158, 0, 0))
			{
				n++;
			}
		}
		return n;
	}
}
