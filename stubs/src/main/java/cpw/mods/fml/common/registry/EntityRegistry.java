// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.world.World;

public class EntityRegistry
{
    /** Entity classes by name: the host's own mobs, then those the mod registers. */
    public static final Map<String, Class<? extends Entity>> entities = new LinkedHashMap<String, Class<? extends Entity>>();

    static
    {
        reset();
    }

    /** Back to the host's own mobs only, for a new boot of the stand-in host. */
    public static void reset()
    {
        entities.clear();
        entities.put("zombie", EntityZombie.class);
        entities.put("creeper", EntityCreeper.class);
        entities.put("skeleton", EntitySkeleton.class);
        entities.put("spider", EntitySpider.class);
    }

    @SuppressWarnings("unchecked")
    public static void registerModEntity(Class<?> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        // Only the bare name and class are kept; FML prefixes the mod id and uses the id and
        // tracking arguments.
        entities.put(entityName, (Class<? extends Entity>) entityClass);
    }

    /** A new entity of the registered name, built through its (World) constructor; null if unknown. */
    public static Entity createEntity(String name, World world) throws ReflectiveOperationException
    {
        Class<? extends Entity> c = entities.get(name);
        return c == null ? null : c.getConstructor(World.class).newInstance(world);
    }
}
