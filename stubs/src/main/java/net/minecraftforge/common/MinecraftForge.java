// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge
{
    /** Forge's event bus; the stand-in host puts a new one in place at each boot. */
    public static EventBus EVENT_BUS = new EventBus();
}
