/*
 * Inherits all drawing and click handling from GuiButton and only forwards its constructor
 * arguments.
 */
package me.calvanex.jdam.gui;

import net.minecraft.client.gui.GuiButton;

public class StatUpgradeButton extends GuiButton
{
    public StatUpgradeButton(int id, int x, int y, int width, int height, String label)
    {
        super(id, x, y, width, height, label);
    }
}
