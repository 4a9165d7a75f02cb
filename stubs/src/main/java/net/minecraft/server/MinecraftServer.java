// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/** The server inside the stand-in host: one world. */
public class MinecraftServer
{
    private static MinecraftServer server;

    /**
     * Holds one world made with the server; Minecraft fills this array with its dimensions when it
     * loads the worlds.
     */
    public WorldServer[] field_71305_c = {new WorldServer()};

    public MinecraftServer()
    {
        server = this;
    }

    public static MinecraftServer func_71276_C()
    {
        return server;
    }

    /** The names of all players on the server. */
    public String[] func_71213_z()
    {
        List<String> names = new ArrayList<String>();
        for (World w : field_71305_c)
        {
            for (EntityPlayer p : w.field_73010_i)
            {
                names.add(p.func_70005_c_());
            }
        }
        return names.toArray(new String[0]);
    }
}
