// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
    public Minecraft field_146297_k;
    public FontRenderer field_146289_q;
    /** The screen's buttons. */
    public List field_146292_n = new ArrayList();
    public int field_146294_l;
    public int field_146295_m;

    /** Set up by the client when the screen opens: then the screen builds itself. */
    public void setWorldAndResolution(Minecraft mc, int width, int height)
    {
        this.field_146297_k = mc;
        this.field_146289_q = mc.fontRenderer;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        // Forge posts init-gui events around this call; the stub posts none.
        func_73866_w_();
    }

    /** Builds the screen's buttons. */
    public void func_73866_w_()
    {
    }

    /** Draws a frame: the base draws the buttons. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        for (Object b : field_146292_n)
        {
            ((GuiButton) b).func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    /** Called every tick while open. */
    public void func_73876_c()
    {
    }

    /** Whether the game pauses while the screen is open. */
    public boolean func_73868_f()
    {
        return true;
    }

    /** A button was clicked. */
    protected void func_146284_a(GuiButton button)
    {
    }

    /** The screen was closed. */
    public void func_146281_b()
    {
    }

    /** Draws the dimmed background: nothing in the stand-in host. */
    public void func_146276_q_()
    {
    }
}
