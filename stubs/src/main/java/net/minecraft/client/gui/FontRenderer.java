// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Draws no text: it records each string drawn, so an open screen can be read. */
public class FontRenderer
{
    public final List<String> drawn = new ArrayList<String>();

    public int func_78276_b(String text, int x, int y, int colour)
    {
        drawn.add(text);
        return x + func_78256_a(text);
    }

    /** Width in pixels: six per character. */
    public int func_78256_a(String text)
    {
        // Real widths vary by character and skip formatting codes.
        return text == null ? 0 : text.length() * 6;
    }
}
