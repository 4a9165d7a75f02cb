/*
 * Registers the client-side renderers for two mob entities, five key bindings and several event
 * handlers, and sets the game window title. Each handler is registered as two separate instances,
 * one on the FML bus and one on the Forge event bus. addInfo builds the window title from two
 * static strings, whose values depend on flags read from Main.
 */
package me.calvanex.jdam.proxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import me.calvanex.jdam.Main;
import me.calvanex.jdam.Models.AniTest2;
import me.calvanex.jdam.Models.DendeAdult;
import me.calvanex.jdam.client.handler.KeyInputEventHandler;
import me.calvanex.jdam.client.settings.KeyBindings;
import me.calvanex.jdam.event.AuraCliTicH;
import me.calvanex.jdam.event.JDAMEH;
import me.calvanex.jdam.event.RenderPlayerEvent;
import me.calvanex.jdam.mob.EntityShigarakiMob;
import me.calvanex.jdam.mob.JwanMasterMob;
import me.calvanex.jdam.mob.RenderJwanMaster;

import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.Display;

public class ClientProxy extends CommonProxy 
{
	@Override
	public void registerRenderThings()
	{
		RenderingRegistry.registerEntityRenderingHandler(EntityShigarakiMob.class, new RenderShigaraki(new AniTest2(), 5.0F));
		
		// Each renderer is constructed with its own model instance and a float argument, 5.0F for
		// the first mob and 6.0F for the second.
		RenderingRegistry.registerEntityRenderingHandler(JwanMasterMob.class, new RenderJwanMaster(new DendeAdult(), 6.0F));
	}
	/**
	 * Besides the five key bindings, this also registers the JDAMEH, key-input and player-render
	 * handlers.
	 */
	@Override
	public void registerKeyBindings()
	{
		ClientRegistry.registerKeyBinding(KeyBindings.stats);
		
		ClientRegistry.registerKeyBinding(KeyBindings.ascend);
		ClientRegistry.registerKeyBinding(KeyBindings.descend);
		
		ClientRegistry.registerKeyBinding(KeyBindings.actskill);
		
		ClientRegistry.registerKeyBinding(KeyBindings.quickmenu);
		
		// Separate instances go on the Forge bus and the FML bus because the two buses post
		// different events; each instance receives only the events of the bus it joined.
		MinecraftForge.EVENT_BUS.register(new JDAMEH());
		FMLCommonHandler.instance().bus().register(new JDAMEH());
		
		FMLCommonHandler.instance().bus().register(new KeyInputEventHandler());
		MinecraftForge.EVENT_BUS.register(new KeyInputEventHandler());
		
		FMLCommonHandler.instance().bus().register(new RenderPlayerEvent());
		MinecraftForge.EVENT_BUS.register(new RenderPlayerEvent());
	}
	@Override
	public void registerRenderInformation() 
	{
		// The aura handler also gets one instance per bus, for the same reason.
		FMLCommonHandler.instance().bus().register(new AuraCliTicH());
		MinecraftForge.EVENT_BUS.register(new AuraCliTicH());
	}
	
	/**
	 * Both strings start with defaults; addInfo may overwrite them before it builds the title.
	 */
	public static String DBCServerName = "Dragon Block C";
	public static String Beta = " " + Main.ModVer;
	@Override
	public void addInfo() 
	{
		// The checks run in order and none of them returns early, so the last matching flag wins.
		// For example, with both the Sheado and Aurora flags set, the name ends as the Aurora one.
		// With no flag set, the default name stays.
		if (!Main.isAddonLoaded)
		{
			DBCServerName = "Dragon Block C";
		}
		if (Main.isSheadoLoaded)
		{
			DBCServerName = "Dragon Block Sheado";
		}
		if (Main.isRoCLoaded)
		{
			DBCServerName = "Dragon Block C Revival of Craft";
		}
		if (Main.isLegacyLoaded)
		{
			DBCServerName = "Dragon Block C Omega";
		}
		if (Main.isSuperHeroLoaded)
		{
			DBCServerName = "Dragon Block C: Project Super Hero";
		}
		if (Main.isAuroraLoaded)
		{
			DBCServerName = "Dragon Block C Aurora";
		}
		
		// For example, if ModVer is 1.2, the suffix changes from " 1.2" to " Beta v1.2".
		if (Main.isBeta)
		{
			Beta = " Beta v" + Main.ModVer;
		}
		
		// With no flags and ModVer 1.2, the title reads "Dragon Block C | Powered by JDE 1.2".
		Display.setTitle(DBCServerName + " | Powered by JDE" + Beta);
	}
}
