// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.common.eventhandler;

/** Handlers run in this order: HIGHEST first. */
public enum EventPriority
{
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
