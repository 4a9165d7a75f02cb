// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.common.eventhandler;

public class Event
{
    private boolean canceled;

    public boolean isCanceled()
    {
        return canceled;
    }

    /**
     * Any event can be canceled here; FML throws for events not marked cancelable.
     */
    public void setCanceled(boolean cancel)
    {
        canceled = cancel;
    }
}
