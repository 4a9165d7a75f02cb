// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.client.gui;

/** Asks whether to open a link; reports back to the parent with its id. */
public class GuiConfirmOpenLink extends GuiScreen
{
    public final GuiYesNoCallback parent;
    public final String link;
    public final int id;

    public GuiConfirmOpenLink(GuiYesNoCallback parent, String link, int id, boolean trusted)
    {
        this.parent = parent;
        this.link = link;
        this.id = id;
    }
}
