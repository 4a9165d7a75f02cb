// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

/** No renderer runs in the stand-in host: it only keeps which renderer goes with which entity. */
public class RenderingRegistry
{
    public static final Map<Class<?>, Object> renderers = new HashMap<Class<?>, Object>();

    public static void registerEntityRenderingHandler(Class<?> entityClass, Object renderer)
    {
        renderers.put(entityClass, renderer);
    }
}
