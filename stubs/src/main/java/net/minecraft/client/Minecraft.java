// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

/** The client: its player, its world and the open screen. There is no window; screens are 427x240. */
public class Minecraft
{
    private static Minecraft instance;

    public EntityClientPlayerMP field_71439_g;
    public World field_71441_e;
    public TextureManager field_71446_o = new TextureManager();
    public EffectRenderer field_71452_i = new EffectRenderer();
    public GameSettings field_71474_y = new GameSettings();
    public GuiIngame field_71456_v = new GuiIngame();
    public FontRenderer fontRenderer = new FontRenderer();
    /** The open screen, or null. */
    public GuiScreen field_71462_r;
    /** Cleared when the game is told to shut down. */
    public boolean running = true;

    public Minecraft()
    {
        instance = this;
    }

    public static Minecraft func_71410_x()
    {
        return instance;
    }

    public TextureManager func_110434_K()
    {
        return field_71446_o;
    }

    /**
     * Opens a screen: GuiOpenEvent goes to the Forge bus first; unless canceled, the old screen is
     * closed and the event's screen is set up and built. Null closes the open screen.
     */
    public void func_147108_a(GuiScreen screen)
    {
        // Null always closes here; the real client opens the main menu without a world, or game
        // over if the player is dead.
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return;
        }
        GuiScreen old = field_71462_r;
        field_71462_r = event.gui;
        if (old != null)
        {
            // Closed even when it is reopened; the real client skips that for the same screen.
            old.func_146281_b();
        }
        if (event.gui != null)
        {
            event.gui.setWorldAndResolution(this, 427, 240);
        }
    }

    /** The stand-in host always runs its own server. */
    public boolean func_71356_B()
    {
        return true;
    }

    public void func_71400_g()
    {
        running = false;
    }
}
