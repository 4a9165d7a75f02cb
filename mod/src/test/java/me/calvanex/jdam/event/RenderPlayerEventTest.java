/*
 * Checks which renderer draws the client player for each race and form. render lets two ticks
 * store the form in the player's status, then posts RenderPlayerEvent.Pre for the client player on
 * the Forge bus. It reports whether a handler canceled the default draw, and
 * RenderManager.lastRender records which renderer drew last.
 */
package me.calvanex.jdam.event;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.launch.Console;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RenderPlayerEventTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void eachRaceAndFormIsDrawnByItsOwnRenderer() throws Exception
	{
		Console console = new Console(dir.getRoot());
		// Cleared first so the null check proves that the default race drew nothing through the
		// mod's renderers.
		RenderManager.lastRender = null;
		assertFalse(render(console));
		assertNull(RenderManager.lastRender);

		console.exec("set JdamRace 1");
		assertTrue(render(console));
		assertTrue(RenderManager.lastRender instanceof RenderPlayerBaseMajin);

		console.exec("set JdamRace 4");
		// Race 4 stays set while the state moves from 42 to 44, so each step changes only the form
		// and must switch the Bio renderer.
		console.exec("set JdamState 42");
		assertTrue(render(console));
		assertTrue(RenderManager.lastRender instanceof RenderPlayerSemiBio);

		console.exec("set JdamState 44");
		assertTrue(render(console));
		assertTrue(RenderManager.lastRender instanceof RenderPlayerPerfBio);

		// Each player is drawn by its own status, not the local player's
		assertTrue(console.exec("render").contains("Player2: drawn by the host's RenderPlayer"));
	}

	/**
	 * Lets the player ticks mark the form in the status, then draws the client's player; true if
	 * the default render was canceled.
	 */
	private static boolean render(Console console)
	{
		console.exec("tick 2");
		net.minecraftforge.client.event.RenderPlayerEvent.Pre event = new net.minecraftforge.client.event.RenderPlayerEvent.Pre(Minecraft.func_71410_x().field_71439_g);
		MinecraftForge.EVENT_BUS.post(event);
		return event.isCanceled();
	}
}
