package me.calvanex.jdam.event;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import me.calvanex.jdam.reference.Reference;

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
	public void eachFormIsDrawnByItsOwnRenderer() throws Exception
	{
		Console console = new Console(dir.getRoot());
		RenderManager.lastRender = null;
		assertFalse(render(console, "B"));
		assertNull(RenderManager.lastRender);

		assertTrue(render(console, "B$?!_"));
		assertTrue(RenderManager.lastRender instanceof RenderPlayerBaseMajin);
		assertTrue(render(console, "B" + Reference.SemiperAura));
		assertTrue(RenderManager.lastRender instanceof RenderPlayerSemiBio);
		assertTrue(render(console, "B" + Reference.PerAura));
		assertTrue(RenderManager.lastRender instanceof RenderPlayerPerfBio);
	}

	/** Draws the client's player in the given status; true if the default render was canceled. */
	private static boolean render(Console console, String status)
	{
		console.exec("set jrmcStatusEff " + status);
		console.exec("tick");
		net.minecraftforge.client.event.RenderPlayerEvent.Pre event = new net.minecraftforge.client.event.RenderPlayerEvent.Pre(Minecraft.func_71410_x().field_71439_g);
		MinecraftForge.EVENT_BUS.post(event);
		return event.isCanceled();
	}
}
