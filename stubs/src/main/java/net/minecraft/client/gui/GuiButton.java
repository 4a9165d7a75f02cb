// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui
{
    public int field_146127_k;
    public String field_146126_j;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    public boolean enabled = true;
    public boolean visible = true;

    public GuiButton(int id, int x, int y, int width, int height, String label)
    {
        this.field_146127_k = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.field_146126_j = label;
    }

    /** Draws the button: nothing is drawn in the stand-in host, which lists the buttons apart from the text. */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
    }
}
