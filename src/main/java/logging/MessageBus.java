/*
 * An event bus that always dispatches on the main thread. Register and unregister failures are
 * logged and swallowed rather than thrown. post works out the event's class hierarchy and queues
 * one entry for each matching handler found for those classes. It then drains the queue, unless a
 * drain is already running. An event with no handler at all is wrapped in ql.e_2 and posted again.
 */
package logging;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class MessageBus extends ql.d_2 {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void c(Object object) {
        try {
            // IllegalArgumentException or NullPointerException from registration is logged at
            // debug level and not passed to the caller.
            super.c(object);
        } catch (IllegalArgumentException | NullPointerException e) {
            Logger2.debug("EventBus", "Otto register failed");
        }
    }

    @Override
    public final void e(Object object) {
        try {
            super.e(object);
        } catch (IllegalArgumentException | NullPointerException e) {
            Logger2.debug("EventBus", "Otto unregister failed");
        }
    }

    @SuppressWarnings("unchecked")
    public final void post(final Object object) {
        // A post from any other thread is re-posted to the main looper, so all dispatch runs on
        // the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Objects.requireNonNull(object, "Event to post must not be null.");
            d.c(this);

            Class<?> type = object.getClass();
            // Once a hierarchy is stored for a class, later posts of that class skip the walk
            // below.
            Set<Class<?>> dispatchTypes = h.get(type);
            if (dispatchTypes == null) {
                // Collect the event class and all its superclasses
                LinkedList<Class<?>> queue = new LinkedList<Class<?>>();
                HashSet<Class<?>> types = new HashSet<Class<?>>();
                queue.add(type);

                // Walks superclasses only, not interfaces; for a class Sub extending Base this
                // gives {Sub, Base, Object}.
                while (!queue.isEmpty()) {
                    Class<?> next = queue.remove(0);
                    types.add(next);
                    Class<?> wrapper = next.getSuperclass();
                    if (wrapper != null) {
                        queue.add(wrapper);
                    }
                }

                dispatchTypes = types;
                // If another set was already stored for this class, that set is used.
                Set<Class<?>> previousTypes = h.putIfAbsent(type, types);
                if (previousTypes != null) {
                    dispatchTypes = previousTypes;
                }
            }

            boolean dispatched = false;
            for (Class<?> wrapper : dispatchTypes) {
                Set<ql.f_2> wrappers = a.get(wrapper);
                if (wrappers != null && !wrappers.isEmpty()) {
                    dispatched = true;
                    for (ql.f_2 wrapperx : wrappers) {
                        f.get().offer(new ql.c_2(object, wrapperx));
                    }
                }
            }

            // The instanceof check stops a ql.e_2 from being wrapped again, so this recursion goes
            // only one level deep.
            if (!dispatched && !(object instanceof ql.e_2)) {
                post(new ql.e_2(this, object));
            }

            Boolean dispatching = g.get();
            // A post made while entries are being delivered only adds to the queue, and this outer
            // loop drains it, so events arrive in queue order rather than nested.
            if (!dispatching) {
                g.set(Boolean.TRUE);
                try {
                    while (true) {
                        ql.c_2 wrapper = f.get().poll();
                        if (wrapper == null) {
                            break;
                        }

                        ql.f_2 wrapper2 = wrapper.b;
                        // Entries whose d flag is false are taken off the queue without being
                        // delivered.
                        if (wrapper2.d) {
                            a(wrapper.a, wrapper2);
                        }
                    }
                } finally {
                    // Reset in finally so a throwing handler does not leave later posts unable to
                    // drain.
                    g.set(Boolean.FALSE);
                }
            }
        } else {
            this.mainHandler.post(new Runnable() {
                public void run() {
                    post(object);
                }
            });
        }
    }
}
