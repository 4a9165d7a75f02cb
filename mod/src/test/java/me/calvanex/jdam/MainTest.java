/*
 * Starts the host console on a fresh temporary config folder, then checks three results of that
 * start: the client proxy is chosen, the window title is built from Main.ModVer, and jdam.cfg is
 * written into the folder.
 */
package me.calvanex.jdam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import me.calvanex.jdam.proxy.ClientProxy;
import net.minecraft.launch.Console;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.Display;

public class MainTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void modStartsInTheHostThroughTheClientProxy() throws Exception {
        // A new folder is made for each run, so jdam.cfg cannot already exist; the isFile check
        // proves that starting the console wrote it.
        File config = tmp.newFolder();
        new Console(config);
        assertTrue(Main.proxy instanceof ClientProxy);
        assertEquals("Dragon Block C | Powered by JDE " + Main.ModVer, Display.getTitle());
        assertTrue(new File(config, "jdam.cfg").isFile());
    }
}
