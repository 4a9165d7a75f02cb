// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler
{
    private static FMLCommonHandler instance = new FMLCommonHandler();

    private final EventBus bus = new EventBus();
    /** The side whose code runs now: the host sets SERVER while it runs the server's part. */
    private Side effectiveSide = Side.CLIENT;

    public static FMLCommonHandler instance()
    {
        return instance;
    }

    /** A fresh handler with an empty bus, for a new boot of the stand-in host. */
    public static void reset()
    {
        instance = new FMLCommonHandler();
    }

    public EventBus bus()
    {
        return bus;
    }

    /** The stand-in host is a client with its own server inside. */
    public Side getSide()
    {
        return Side.CLIENT;
    }

    /**
     * FML works this out from the current thread, giving SERVER on server threads; here it is
     * whatever setEffectiveSide last set.
     */
    public Side getEffectiveSide()
    {
        return effectiveSide;
    }

    /** Sets the running side and returns the one before, so the caller can restore it. */
    public Side setEffectiveSide(Side side)
    {
        Side old = effectiveSide;
        effectiveSide = side;
        return old;
    }
}
