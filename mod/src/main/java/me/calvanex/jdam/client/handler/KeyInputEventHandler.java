/*
 * Turns key presses on the client into actions: two keys open screens locally, and two send a
 * message for the server to act on.
 */
package me.calvanex.jdam.client.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import me.calvanex.jdam.client.settings.KeyBindings;
import me.calvanex.jdam.gui.GuiSelSkill;
import me.calvanex.jdam.gui.GuiStats;
import me.calvanex.jdam.network.MessageActSkill;
import me.calvanex.jdam.network.MessageDesForm;
import me.calvanex.jdam.network.NetworkHandler;

import net.minecraft.client.Minecraft;

/**
 * Acts on the mod's key presses. The ascend key is not handled here: the player tick polls it
 * while it is held.
 */
public class KeyInputEventHandler
{
    @SubscribeEvent
    public void handleKeyInputEvent(InputEvent.KeyInputEvent event)
    {
        // Each key is tested on its own, so several can act in one event; each test consumes one
        // recorded press.
        if (KeyBindings.stats.func_151468_f())
        {
            Minecraft.func_71410_x().func_147108_a(new GuiStats());
        }
        if (KeyBindings.descend.func_151468_f())
        {
            // The client only asks; the descend itself happens where MessageDesForm is handled.
            NetworkHandler.sendToServer(new MessageDesForm());
        }
        if (KeyBindings.actskill.func_151468_f())
        {
            NetworkHandler.sendToServer(new MessageActSkill());
        }
        // The quick menu is the skill/form selection, which sets what ascend and actskill use.
        if (KeyBindings.quickmenu.func_151468_f())
        {
            // If stats was pressed in the same event, this screen replaces GuiStats.
            Minecraft.func_71410_x().func_147108_a(new GuiSelSkill());
        }
    }
}
