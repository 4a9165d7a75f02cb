// Stand-in for the base mod (JRMCore), not the real class: only the members the add-on calls.
package JinRyuu.JRMCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

/** The base mod's common tick handler: counts server ticks. The host registers it on the FML bus. */
public class JRMCoreComTickH
{
    private static int tick;

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event)
    {
        if (event.phase == TickEvent.Phase.END)
        {
            tick++;
        }
    }
}
