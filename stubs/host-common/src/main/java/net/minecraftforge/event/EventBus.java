/*
 * Stand-in for Forge's event bus, written from this project's calls. Not the real Forge.
 * register() keeps every @ForgeSubscribe method of the object; post() calls those whose one
 * parameter accepts the event.
 */
package net.minecraftforge.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Object> targets = new ArrayList<Object>();
    private final List<Method> methods = new ArrayList<Method>();

    public void register(Object target)
    {
        for (Method method : target.getClass().getMethods())
        {
            if (method.isAnnotationPresent(ForgeSubscribe.class) && method.getParameterTypes().length == 1)
            {
                targets.add(target);
                methods.add(method);
            }
        }
    }

    public boolean post(Event event)
    {
        // Runs listeners in registration order; Forge orders them by @ForgeSubscribe priority.
        for (int i = 0; i < methods.size(); i++)
        {
            Method method = methods.get(i);
            if (method.getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    method.invoke(targets.get(i), event);
                }
                catch (IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
                catch (InvocationTargetException e)
                {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException(cause);
                }
            }
        }
        // Always false in this stub; Forge returns whether the event was canceled.
        return false;
    }

    public void clear()
    {
        targets.clear();
        methods.clear();
    }
}
