// Stand-in for the base mod (JRMCore), not the real class: only the members the add-on calls.
package JinRyuu.JRMCore;

import net.minecraft.client.Minecraft;

public class JRMCoreClient
{
    /** The client; set by the host at start. */
    public static Minecraft mc;
}
