/*
 * Same shape as SkillSelectButton: a GuiButton subtype that only forwards its constructor
 * arguments to super.
 */
package me.calvanex.jdam.gui;

import net.minecraft.client.gui.GuiButton;

public class SkillSelectButton2 extends GuiButton
{
    public SkillSelectButton2(int id, int x, int y, int width, int height, String label)
    {
        super(id, x, y, width, height, label);
    }
}
