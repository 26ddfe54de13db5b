// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.fml.relauncher.FMLLaunchHandler;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EventBus {
    private record Listener(Object owner, Object target, Method method, Class<?> eventType, Class<?> genericType, boolean receiveCanceled) {
    }

    // Copy-on-write: a handler may register more handlers while an event runs.
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    // An object subscribes its @SubscribeEvent instance methods, a Class its static ones.
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        // Forge strips members marked @SideOnly for the other side when their classes load, so
        // they never reach register; here those classes and methods load and are only skipped.
        if (!onThisSide(cls) || listeners.stream().anyMatch(l -> l.owner() == target))
            return;
        for (Method method : cls.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass || !onThisSide(method))
                continue;
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("@SubscribeEvent method must take one Event: " + method);
            Class<?> generic = null;
            if (GenericEvent.class.isAssignableFrom(params[0]) && method.getGenericParameterTypes()[0] instanceof ParameterizedType p) {
                Type arg = p.getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType pa)
                    arg = pa.getRawType();
                if (arg instanceof Class<?> c)
                    generic = c;
            }
            method.setAccessible(true);
            boolean receiveCanceled = method.getAnnotation(SubscribeEvent.class).receiveCanceled();
            listeners.add(new Listener(target, isClass ? null : target, method, params[0], generic, receiveCanceled));
        }
    }

    // The subscribed methods, in registration order.
    public List<Method> getHandlers() {
        return listeners.stream().map(Listener::method).toList();
    }

    public void reset() {
        listeners.clear();
    }

    // Returns true when the event was cancelled; handlers run in registration order.
    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (!l.eventType().isInstance(event))
                continue;
            if (l.genericType() != null && event instanceof GenericEvent<?> g && g.getGenericType() != l.genericType())
                continue;
            if (event.isCanceled() && !l.receiveCanceled())
                continue;
            try {
                l.method().invoke(l.target(), event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r)
                    throw r;
                if (e.getCause() instanceof Error err)
                    throw err;
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }

    private static boolean onThisSide(AnnotatedElement element) {
        SideOnly only = element.getAnnotation(SideOnly.class);
        return only == null || only.value() == FMLLaunchHandler.side();
    }
}
