// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.client.gui;

/** Something drawn on screen. */
public class Gui
{
    /** Draws part of the bound texture: nothing is drawn in the stand-in host. */
    public void func_73729_b(int x, int y, int u, int v, int width, int height)
    {
    }
}
