// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.util;

/** Chat format codes: toString gives the section sign and the code letter. */
public enum EnumChatFormatting
{
    DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), WHITE('f'), BOLD('l'), UNDERLINE('n');

    private final char code;

    EnumChatFormatting(char code)
    {
        this.code = code;
    }

    @Override
    public String toString()
    {
        return "\u00a7" + code;
    }

    /** The text without format codes. */
    public static String strip(String text)
    {
        // Drops the section sign with any character after it, while Minecraft removes only valid
        // code letters.
        return text == null ? null : text.replaceAll("\u00a7.", "");
    }
}
