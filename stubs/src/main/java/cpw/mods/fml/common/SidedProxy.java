// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A static field that receives a new instance of the class named for the running side. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SidedProxy
{
    String clientSide() default "";

    String serverSide() default "";
}
