// Stand-in for the base mod (JRMCore), not the real class: only the members the add-on calls.
package JinRyuu.JRMCore;

import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The base mod's player values. Each is kept in the player's "PlayerPersisted" compound under
 * its key; the client-side copies (PlyrSkills, curTP, curRelease, plyrs, data1) are refreshed
 * from the client's player by {@link #syncClient}.
 */
public class JRMCoreH
{
    /** The six attribute keys: Str, Dex, Con, Wil, Mnd, Spi. */
    public static String[] AttrbtNbtI = {"jrmcStrI", "jrmcDexI", "jrmcCnsI", "jrmcWilI", "jrmcIntI", "jrmcCncI"};
    /** The local player's skills, such as "KK2" or "OC1", from its "jrmcSSlts" value. */
    public static String[] PlyrSkills = new String[0];
    /** The transformation bar. */
    public static int TransSaiCurRg;
    /** Names of the players the client knows, and their data lines ("race;dns;power"), parallel. */
    public static String[] plyrs = new String[0];
    public static String[] data1 = new String[0];
    public static int curRelease;
    public static int curTP;

    private static NBTTagCompound nbt(EntityPlayer player)
    {
        return player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
    }

    public static int getInt(EntityPlayer player, String key)
    {
        return nbt(player).func_74762_e(key);
    }

    public static void setInt(int value, EntityPlayer player, String key)
    {
        nbt(player).func_74768_a(key, value);
    }

    public static byte getByte(EntityPlayer player, String key)
    {
        return nbt(player).func_74771_c(key);
    }

    public static void setByte(int value, EntityPlayer player, String key)
    {
        nbt(player).func_74774_a(key, (byte) value);
    }

    /** The string value; a number stored under the key reads as its digits; "" when absent. */
    public static String getString(EntityPlayer player, String key)
    {
        Object v = nbt(player).getValue(key);
        return v instanceof Number ? v.toString() : nbt(player).func_74779_i(key);
    }

    public static void setString(String value, EntityPlayer player, String key)
    {
        nbt(player).func_74778_a(key, value);
    }

    /** The player's six attributes, in the order of AttrbtNbtI. */
    public static int[] PlyrAttrbts(EntityPlayer player)
    {
        int[] a = new int[AttrbtNbtI.length];
        for (int i = 0; i < a.length; i++)
        {
            a[i] = getInt(player, AttrbtNbtI[i]);
        }
        return a;
    }

    /**
     * A stat worked out from an attribute. The stand-in's own plain formula, not the base mod's:
     * the attribute times (kind + 1), times (1 + bonus); power type, race and class do not change it.
     */
    public static int stat(byte powerType, int kind, int attribute, byte race, byte cls, float bonus)
    {
        return (int) (attribute * (kind + 1) * (1.0F + bonus));
    }

    /** The local player's status string. */
    public static String StusEfctsMe()
    {
        EntityPlayer p = JRMCoreClient.mc == null ? null : JRMCoreClient.mc.field_71439_g;
        return p == null ? "" : getString(p, "jrmcStatusEff");
    }

    public static boolean StusEfctsMe(int effect)
    {
        return StusEfcts(effect, StusEfctsMe());
    }

    public static String StusEfctsClient(EntityPlayer player)
    {
        return getString(player, "jrmcStatusEff");
    }

    /** Whether effect n is in the status string; in the stand-in effect n is marked by its digit. */
    public static boolean StusEfcts(int effect, String status)
    {
        return status != null && status.contains(String.valueOf(effect));
    }

    /** Field n of the named player's data line, or the default. */
    public static String data(String name, int field, String def)
    {
        for (int i = 0; i < plyrs.length && i < data1.length; i++)
        {
            if (plyrs[i].equals(name))
            {
                String[] s = data1[i].split(";");
                return field < s.length ? s[field] : def;
            }
        }
        return def;
    }

    /** Whether the client holds data for at least the given number of players. */
    public static boolean dnn(int count)
    {
        return plyrs.length >= count && data1.length >= count;
    }

    /** The race digit at the start of an appearance string, or 0. */
    public static int dnsRace(String dns)
    {
        return dns != null && !dns.isEmpty() && Character.isDigit(dns.charAt(0)) ? dns.charAt(0) - '0' : 0;
    }

    /**
     * Refreshes the client-side copies from the client's player, and the data lines from each
     * player of its world, as the base mod's sync would.
     */
    public static void syncClient(EntityPlayer player)
    {
        String slots = getString(player, "jrmcSSlts");
        PlyrSkills = slots.isEmpty() ? new String[0] : slots.split(",");
        curTP = getInt(player, "jrmcTpint");
        curRelease = getInt(player, "jrmcRelease");
        List<EntityPlayer> all = player.field_70170_p.field_73010_i;
        plyrs = new String[all.size()];
        data1 = new String[all.size()];
        for (int i = 0; i < all.size(); i++)
        {
            EntityPlayer p = all.get(i);
            plyrs[i] = p.func_70005_c_();
            data1[i] = getByte(p, "jrmcRace") + ";" + getString(p, "jrmcDNS") + ";" + getInt(p, "jrmcState");
        }
    }
}
