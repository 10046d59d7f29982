// Stand-in for Firebase measurement's listener registry (R8-renamed in the app; measurement is not in the build): the event listeners registered with the measurement app.
package h4;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import n0.ComponentBase;

public final class ListenerRegistry extends ComponentBase {
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();

    public ListenerRegistry(AppManager owner) {
        super(owner);
    }
}
