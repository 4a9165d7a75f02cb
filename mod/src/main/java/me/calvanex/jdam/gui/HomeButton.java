/*
 * A plain GuiButton whose constructor hands every argument to the parent unchanged.
 */
package me.calvanex.jdam.gui;

import net.minecraft.client.gui.GuiButton;

public class HomeButton extends GuiButton
{
    public HomeButton(int id, int x, int y, int width, int height, String label)
    {
        super(id, x, y, width, height, label);
    }
}
