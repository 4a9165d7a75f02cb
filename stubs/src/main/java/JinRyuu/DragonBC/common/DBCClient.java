// Stand-in for the base mod's client holder: only the game instance.
package JinRyuu.DragonBC.common;

import net.minecraft.client.Minecraft;

public class DBCClient {
    public static Minecraft mc = Minecraft.func_71410_x();
}
