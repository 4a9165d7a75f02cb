// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.util;

public class ChatComponentText
{
    private final String text;

    public ChatComponentText(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }

    /**
     * Gives only the text, while Minecraft's toString also lists siblings and style.
     */
    @Override
    public String toString()
    {
        return text;
    }
}
