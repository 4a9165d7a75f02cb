/*
 * Starts the mod across FML's three phases. Pre-init records which companion mods are present,
 * loads the main config and five files in the Jde folder, then creates the items. Init opens the
 * network channel, registers the two mobs, lets the proxy set up rendering and keys, and registers
 * the event handlers. Post-init asks the proxy to add its info. Configs load first because
 * JdamCoreHandler copies ConfigHandler costs when it is first loaded.
 */
package me.calvanex.jdam;

import java.io.File;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;

import me.calvanex.jdam.config.JDEBri;
import me.calvanex.jdam.config.JDEConfigDef;
import me.calvanex.jdam.config.JDEConfigSkil;
import me.calvanex.jdam.config.JDELib;
import me.calvanex.jdam.config.JDELimBrkCon;
import me.calvanex.jdam.mob.EntityShigarakiMob;
import me.calvanex.jdam.mob.JwanMasterMob;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.event.JDAMSEH;
import me.calvanex.jdam.event.JDEFormCfg;
import me.calvanex.jdam.event.MechBatEH;
import me.calvanex.jdam.network.NetworkHandler;
import me.calvanex.jdam.proxy.CommonProxy;
import me.cmds.francis.jdam.RegItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

/**
 * The mod's start class: loads the config, creates the items, entities and network channel,
 * runs the proxy and registers the handlers that no proxy registers.
 */
@Mod(modid = Main.MODID, name = "JDAM", version = Main.ModVer)
public class Main {

    public static final String MODID = "jdam";
    public static final String ModVer = "1.0";

    /** A release build: the beta gate in the player tick stays closed. */
    public static boolean isBeta = false;

    // Set at pre-init from the host's list of loaded mods; the ids are the other mods' own.
    public static boolean isAddonLoaded;
    public static boolean isNPCAddonLoaded;
    public static boolean isHyperCoreLoaded;
    public static boolean isLegacyLoaded;
    public static boolean isSheadoLoaded;
    public static boolean isRoCLoaded;
    public static boolean isSuperHeroLoaded;
    public static boolean isAuroraLoaded;

    @Mod.Instance(MODID)
    public static Main instance;

    /**
     * FML fills this with ClientProxy on the client and CommonProxy on a dedicated server, so the
     * proxy calls in init do only what that side's proxy does.
     */
    @SidedProxy(clientSide = "me.calvanex.jdam.proxy.ClientProxy", serverSide = "me.calvanex.jdam.proxy.CommonProxy")
    public static CommonProxy proxy;

    /**
     * The tab exists from class load so items can join it, but its icon is fetched only when the
     * tab is drawn, after pre-init has set RegisterItems.DragonBall.
     */
    public static CreativeTabs tabJDAM = new CreativeTabs("tabJDAM") {
        @Override
        public Item func_78016_d() {
            return RegisterItems.DragonBall;
        }
    };

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Each flag is true only when a mod with that exact id is loaded.
        isAddonLoaded = Loader.isModLoaded("jdeaddon");
        isNPCAddonLoaded = Loader.isModLoaded("jdenpcaddon");
        isHyperCoreLoaded = Loader.isModLoaded("HyperCore");
        isLegacyLoaded = Loader.isModLoaded("dbcomega");
        isSheadoLoaded = Loader.isModLoaded("dbsheado");
        isRoCLoaded = Loader.isModLoaded("dbcroc");
        isSuperHeroLoaded = Loader.isModLoaded("dbcsuperhero");
        isAuroraLoaded = Loader.isModLoaded("dbcaurora");

        // config
        ConfigHandler.Init(new Configuration(event.getSuggestedConfigurationFile()));
        // Each Init loads its file, reads it with defaults and saves it, so a missing file is
        // written out.
        File jde = new File(event.getModConfigurationDirectory(), "Jde");
        JDEConfigDef.Init(new Configuration(new File(jde, "Defense.cfg")));
        JDEConfigSkil.Init(new Configuration(new File(jde, "Skills.cfg")));
        JDEBri.Init(new Configuration(new File(jde, "Races.cfg")));
        JDELib.Init(new Configuration(new File(jde, "Libs.cfg")));
        JDELimBrkCon.Init(new Configuration(new File(jde, "LimitBreaker.cfg")));
        // items
        RegisterItems.init();
        RegItems.Items();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // network
        NetworkHandler.init();
        // entities
        EntityRegistry.registerModEntity(EntityShigarakiMob.class, "Shigaraki", 0, this, 80, 3, true);
        EntityRegistry.registerModEntity(JwanMasterMob.class, "JwanMaster", 1, this, 80, 3, true);

        proxy.registerRenderThings();
        proxy.registerKeyBindings();
        proxy.registerRenderInformation();

        // handlers
        // JDAMSEH runs on both sides, so it is registered here for both buses.
        MinecraftForge.EVENT_BUS.register(new JDAMSEH());
        // This is a second, separate instance, so any field JDAMSEH keeps is not shared with the
        // one on the Forge bus.
        FMLCommonHandler.instance().bus().register(new JDAMSEH());
        MinecraftForge.EVENT_BUS.register(new MechBatEH());
        // The client proxy registers JDEFormCfg for the client; a dedicated server needs its own.
        if (FMLCommonHandler.instance().getSide() == Side.SERVER) {
            FMLCommonHandler.instance().bus().register(new JDEFormCfg());
        }
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Runs after every mod's init phase.
        proxy.addInfo();
    }
}
