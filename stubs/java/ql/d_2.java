// Stand-in for Otto's Bus (R8-renamed in the app, which reads its fields; its obfuscated internals are in no served jar): registers @j_2 handler methods by event type.
package ql;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class d_2 {
    /** handlersByType: event class to its handlers. */
    public final ConcurrentMap<Class<?>, Set<f_2>> a = new ConcurrentHashMap<>();
    /** The thread check. */
    public final i_2 d = i_2.ANY;
    /** eventsToDispatch, per thread. */
    public final ThreadLocal<ConcurrentLinkedQueue<c_2>> f = ThreadLocal.withInitial(ConcurrentLinkedQueue::new);
    /** isDispatching, per thread. */
    public final ThreadLocal<Boolean> g = ThreadLocal.withInitial(() -> Boolean.FALSE);
    /** flattenHierarchyCache: event class to it and its superclasses. */
    public final ConcurrentMap<Class<?>, Set<Class<?>>> h = new ConcurrentHashMap<>();

    /** register: every @j_2 method of the object with one parameter handles that parameter's type. */
    public void c(Object object) {
        if (object == null) {
            throw new NullPointerException("Object to register must not be null.");
        }
        d.c(this);
        for (Map.Entry<Class<?>, Set<f_2>> entry : find(object).entrySet()) {
            Set<f_2> handlers = a.computeIfAbsent(entry.getKey(), k -> new CopyOnWriteArraySet<>());
            if (!handlers.addAll(entry.getValue())) {
                throw new IllegalArgumentException("Object already registered.");
            }
        }
    }

    /** unregister */
    public void e(Object object) {
        if (object == null) {
            throw new NullPointerException("Object to unregister must not be null.");
        }
        d.c(this);
        for (Map.Entry<Class<?>, Set<f_2>> entry : find(object).entrySet()) {
            Set<f_2> current = a.get(entry.getKey());
            if (current == null || !current.containsAll(entry.getValue())) {
                throw new IllegalArgumentException("Missing event handler for an annotated method. Is "
                        + object.getClass() + " registered?");
            }
            for (f_2 handler : current) {
                if (entry.getValue().contains(handler)) {
                    handler.d = false;
                }
            }
            current.removeAll(entry.getValue());
        }
    }

    public void register(Object object) {
        c(object);
    }

    public void unregister(Object object) {
        e(object);
    }

    /** dispatch: hands one event to one handler. */
    public void a(Object event, f_2 handler) {
        try {
            handler.c(event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Could not dispatch event: " + event.getClass() + " to handler " + handler,
                    e.getCause());
        }
    }

    private static Map<Class<?>, Set<f_2>> find(Object listener) {
        Map<Class<?>, Set<f_2>> found = new ConcurrentHashMap<>();
        for (Class<?> type = listener.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(j_2.class) && !method.isBridge() && method.getParameterTypes().length == 1) {
                    found.computeIfAbsent(method.getParameterTypes()[0], k -> new CopyOnWriteArraySet<>())
                            .add(new f_2(listener, method));
                }
            }
        }
        return found;
    }
}
