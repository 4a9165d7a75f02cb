// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.client.gui;

/** The in-game overlay. */
public class GuiIngame extends Gui
{
}
