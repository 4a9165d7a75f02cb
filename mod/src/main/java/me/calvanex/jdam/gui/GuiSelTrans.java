/*
 * Empty GuiScreen subclass, opened by the skill screen's Next button.
 */
package me.calvanex.jdam.gui;

import net.minecraft.client.gui.GuiScreen;

public class GuiSelTrans extends GuiScreen 
{

}
