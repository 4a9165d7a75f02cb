/*
 * A GuiButton subtype with no added behaviour; its constructor forwards every argument unchanged.
 */
package me.calvanex.jdam.gui;

import net.minecraft.client.gui.GuiButton;

public class SkillButton extends GuiButton
{
    public SkillButton(int id, int x, int y, int width, int height, String label)
    {
        super(id, x, y, width, height, label);
    }
}
