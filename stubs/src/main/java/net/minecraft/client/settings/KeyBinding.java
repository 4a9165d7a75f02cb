// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.client.settings;

/** A key binding: held while its key is down; each press is counted until asked for. */
public class KeyBinding
{
    public final String description;
    public final int keyCode;
    public final String category;
    private boolean held;
    private int presses;

    /**
     * Not added to any list of bindings, unlike the real one, which is indexed by its key code.
     */
    public KeyBinding(String description, int keyCode, String category)
    {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    /** Whether the key is held. */
    public boolean func_151470_d()
    {
        return held;
    }

    /** Whether the key was pressed since the last call: each call uses up one press. */
    public boolean func_151468_f()
    {
        if (presses == 0)
        {
            return false;
        }
        presses--;
        return true;
    }

    /** The key goes down (counted as a press) or up. */
    public void setKeyState(boolean down)
    {
        if (down && !held)
        {
            presses++;
        }
        held = down;
    }
}
