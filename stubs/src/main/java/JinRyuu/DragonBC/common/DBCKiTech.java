// Stand-in for the base mod's ki-movement state of the local player.
package JinRyuu.DragonBC.common;

public class DBCKiTech {
    public static boolean ascending;
    public static boolean floating;
    public static boolean dodge_forwHold;
}
