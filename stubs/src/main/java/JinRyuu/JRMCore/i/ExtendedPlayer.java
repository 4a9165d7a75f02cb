// Stand-in for the base mod (JRMCore), not the real class: only the members the add-on calls.
package JinRyuu.JRMCore.i;

import java.util.WeakHashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayer;

/** The base mod's extra per-player state. */
public class ExtendedPlayer
{
    private static final Map<EntityPlayer, ExtendedPlayer> players = new WeakHashMap<EntityPlayer, ExtendedPlayer>();

    public int blocking;
    public int animKiShoot;

    public static ExtendedPlayer get(EntityPlayer player)
    {
        ExtendedPlayer e = players.get(player);
        if (e == null)
        {
            e = new ExtendedPlayer();
            players.put(player, e);
        }
        return e;
    }

    /** 1 while the player blocks. */
    public int getBlocking()
    {
        return blocking;
    }

    public int getAnimKiShoot()
    {
        return animKiShoot;
    }
}
