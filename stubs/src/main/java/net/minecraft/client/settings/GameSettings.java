// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.client.settings;

public class GameSettings
{
    /** View mode: 0 first person. */
    public int field_74320_O;
}
