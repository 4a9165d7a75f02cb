// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.world;

/** The server's world. */
public class WorldServer extends World
{
    /**
     * Takes no arguments, while Minecraft's constructor needs the server, save handler and world
     * settings.
     */
    public WorldServer()
    {
        super(false);
    }
}
