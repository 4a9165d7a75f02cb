// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Delivers an event to every registered @SubscribeEvent method whose parameter type the event is
 * an instance of, by priority (registration order within one priority).
 */
public class EventBus
{
    private static class Listener
    {
        final Object target;
        final Method method;
        final Class<?> type;
        final EventPriority priority;

        Listener(Object target, Method method, EventPriority priority)
        {
            this.target = target;
            this.method = method;
            this.type = method.getParameterTypes()[0];
            this.priority = priority;
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();

    public void register(Object target)
    {
        for (Method m : target.getClass().getMethods())
        {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub != null && m.getParameterTypes().length == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0]))
            {
                listeners.add(new Listener(target, m, sub.priority()));
            }
        }
    }

    /** Posts the event; returns whether a handler canceled it. */
    public boolean post(Event event)
    {
        List<Listener> now = new ArrayList<Listener>(listeners);
        for (EventPriority priority : EventPriority.values())
        {
            for (Listener l : now)
            {
                // Every matching handler runs even after the event is canceled; FML skips handlers
                // whose subscription does not ask to receive canceled events.
                if (l.priority == priority && l.type.isInstance(event))
                {
                    try
                    {
                        l.method.invoke(l.target, event);
                    }
                    catch (InvocationTargetException e)
                    {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        if (cause instanceof Error) throw (Error) cause;
                        throw new RuntimeException(cause);
                    }
                    catch (IllegalAccessException e)
                    {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        // Returns the flag for any event; FML returns false for events that cannot be canceled.
        return event.isCanceled();
    }
}
