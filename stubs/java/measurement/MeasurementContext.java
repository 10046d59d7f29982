// Stand-in for Firebase measurement's context (Firebase does not run on the host): its flag config and its stored state.
package measurement;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MeasurementContext {
    public final Config config = new Config();
    private final State state = new State();

    public State state() {
        return state;
    }

    /** Flags that are switched on, for all apps (the app id is not told apart here). */
    public static final class Config {
        public final Set<String> enabled = new HashSet<>();

        public boolean isEnabled(String appId, String flag) {
            return enabled.contains(flag);
        }
    }

    public static final class State {
        public final AtomicBoolean pendingFlag = new AtomicBoolean();
    }
}
