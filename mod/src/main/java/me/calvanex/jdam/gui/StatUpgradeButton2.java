/*
 * Identical in shape to StatUpgradeButton: a GuiButton subclass whose constructor forwards every
 * argument unchanged.
 */
package me.calvanex.jdam.gui;

import net.minecraft.client.gui.GuiButton;

public class StatUpgradeButton2 extends GuiButton
{
    public StatUpgradeButton2(int id, int x, int y, int width, int height, String label)
    {
        super(id, x, y, width, height, label);
    }
}
