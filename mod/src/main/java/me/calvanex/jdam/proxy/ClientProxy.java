/*
 * Client-side setup hooks: they bind renderers to two mobs, register five key bindings and several
 * event handlers, and set the game window title from the addon flags and version in Main. Each
 * method overrides a CommonProxy hook, so this code runs in place of the shared proxy's version on
 * the client.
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
import me.calvanex.jdam.event.JDEFormCfg;
import me.calvanex.jdam.event.RenderPlayerEvent;
import me.calvanex.jdam.mob.EntityShigarakiMob;
import me.calvanex.jdam.mob.JwanMasterMob;
import me.calvanex.jdam.mob.RenderJwanMaster;

import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.Display;

public class ClientProxy extends CommonProxy{


    @Override
    public void registerRenderThings() {
        // Each mob class gets a renderer built around a new instance of its model; the float
        // passed with each model goes straight to the renderer constructor.
        RenderingRegistry.registerEntityRenderingHandler(EntityShigarakiMob.class, new RenderShigaraki(new AniTest2(), 5.0F));
        RenderingRegistry.registerEntityRenderingHandler(JwanMasterMob.class, new RenderJwanMaster(new DendeAdult(), 6.0F));
    }

    @Override
    public void registerKeyBindings() {
        ClientRegistry.registerKeyBinding(KeyBindings.stats);
        ClientRegistry.registerKeyBinding(KeyBindings.ascend);
        ClientRegistry.registerKeyBinding(KeyBindings.descend);
        ClientRegistry.registerKeyBinding(KeyBindings.actskill);
        ClientRegistry.registerKeyBinding(KeyBindings.quickmenu);
        // Each handler class is registered twice, once on the Forge bus and once on the FML bus,
        // and each time as a new object, so instance fields in one handler object are not shared
        // with its twin on the other bus.
        MinecraftForge.EVENT_BUS.register(new JDAMEH());
        FMLCommonHandler.instance().bus().register(new JDAMEH());
        FMLCommonHandler.instance().bus().register(new KeyInputEventHandler());
        MinecraftForge.EVENT_BUS.register(new KeyInputEventHandler());
        MinecraftForge.EVENT_BUS.register(new JDEFormCfg());
        FMLCommonHandler.instance().bus().register(new JDEFormCfg());
        FMLCommonHandler.instance().bus().register(new RenderPlayerEvent());
        MinecraftForge.EVENT_BUS.register(new RenderPlayerEvent());

    }

    @Override
    public void registerRenderInformation() {
        // Same two-bus pattern as the key handlers: two separate AuraCliTicH objects, each with
        // its own fields.
        FMLCommonHandler.instance().bus().register(new AuraCliTicH());
        MinecraftForge.EVENT_BUS.register(new AuraCliTicH());
    }

    /**
     * Default name, used unless addInfo picks another one from the loaded-addon flags.
     */
    public static String DBCServerName="Dragon Block C";
    /**
     * Set once at class load; addInfo replaces it with the beta form only when Main.isBeta is set.
     */
    public static String Beta= " " + Main.ModVer;

    @Override
    public void addInfo() {

        // The checks run in order with no else, so when several flags are true the last matching
        // one wins: with isSheadoLoaded and isAuroraLoaded both set, the Aurora name ends up in
        // the title.
        if(!Main.isAddonLoaded){
            DBCServerName = "Dragon Block C";
        }

        if(Main.isSheadoLoaded){
            DBCServerName = "Dragon Block Sheado";
        }

        if(Main.isRoCLoaded){
            DBCServerName = "Dragon Block C Revival of Craft";
        }

        if(Main.isLegacyLoaded){
            DBCServerName = "Dragon Block C Omega";
        }

        if(Main.isSuperHeroLoaded){
            DBCServerName = "Dragon Block C: Project Super Hero";
        }

        if(Main.isAuroraLoaded){
            DBCServerName = "Dragon Block C Aurora";
        }

        if(Main.isBeta){
            Beta=" Beta v" + Main.ModVer;
        }
        // With isBeta set, the version is preceded by " Beta v"; otherwise only the space from the
        // field's initial value separates it from "Powered by JDE".
        Display.setTitle(DBCServerName + " | " + "Powered by JDE" + Beta);
    }

}
