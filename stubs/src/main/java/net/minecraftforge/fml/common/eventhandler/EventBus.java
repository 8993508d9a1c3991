// Stand-in for Forge: delivers events to @SubscribeEvent methods.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {

    private final List<Object[]> handlers = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == (target instanceof Class)) {
                handlers.add(new Object[] {target, m});
            }
        }
    }

    public boolean post(Event event) {
        // Calls every matching handler in registration order, even after the event is canceled;
        // Forge orders handlers by priority and skips canceled events for handlers that do not ask
        // to receive them.
        for (Object[] h : handlers) {
            Method m = (Method) h[1];
            Type param = m.getGenericParameterTypes()[0];
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            if (event instanceof GenericEvent && param instanceof ParameterizedType
                    && ((ParameterizedType) param).getActualTypeArguments()[0] != ((GenericEvent<?>) event).getGenericType()) continue;
            try {
                m.invoke(h[0], event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
