// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.client.gui;

/** A screen that a yes/no screen reports back to. */
public interface GuiYesNoCallback
{
}
