package eventbus;

import java.util.concurrent.CopyOnWriteArrayList;

/** The messaging UI's event bus: hands each dispatched event to the registered listeners. */
public final class EventDispatcher {
    public interface Listener {
        void onEvent(Object event);
    }

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
