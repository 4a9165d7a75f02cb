// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event
{
    /** Posted on the FML bus when a key changes state. */
    public static class KeyInputEvent extends InputEvent
    {
    }
}
