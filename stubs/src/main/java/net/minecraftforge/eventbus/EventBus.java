// Stand-in for Forge's EventBus, written from this project's callers.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics)
                listeners.add(Map.entry(m.getParameterTypes()[0], e -> invoke(m, statics ? null : target, e)));
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(Map.entry(type, (Consumer<Event>) listener));
    }

    /**
     * Listeners run in registration order without priorities, and once the event is canceled no
     * later listener runs, while Forge still calls those that accept canceled events.
     */
    public boolean post(Event event) {
        for (Map.Entry<Class<?>, Consumer<Event>> l : listeners)
            if (l.getKey().isInstance(event) && !event.isCanceled()) l.getValue().accept(event);
        return event.isCanceled();
    }

    private static void invoke(Method m, Object target, Event event) {
        try {
            m.invoke(target, event);
        } catch (ReflectiveOperationException e) {
            throw EventBus.<RuntimeException>sneaky(e instanceof InvocationTargetException i ? i.getCause() : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneaky(Throwable t) throws X {
        throw (X) t;
    }
}
