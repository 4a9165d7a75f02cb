// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.GuiScreen;

/** Posted before a screen opens (null: the open screen closes). */
public class GuiOpenEvent extends Event
{
    /**
     * Forge marks this event cancelable; this stub does not.
     */
    public GuiScreen gui;

    public GuiOpenEvent(GuiScreen gui)
    {
        this.gui = gui;
    }
}
