/*
 * Enum singleton holding two initially empty maps, byId and byName, created once with its single
 * instance.
 */
package state.registry;

import java.util.HashMap;

public enum StateRegistry
{
    instance;

    public static final String TAG;
    public HashMap byId;
    public HashMap byName;

    static {
        TAG = StateRegistry.class.getSimpleName();
    }

    private StateRegistry() {
        this.byId = new HashMap();
        this.byName = new HashMap();
    }

}
