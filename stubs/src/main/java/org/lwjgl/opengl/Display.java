// Stand-in for the host's LWJGL Display: there is no window, it only keeps the title it is given.
package org.lwjgl.opengl;

public class Display {
    private static String title = "";

    public static void setTitle(String newTitle) {
        title = newTitle;
    }

    public static String getTitle() {
        return title;
    }
}
