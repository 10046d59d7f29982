// Stand-in for Play services' API manager bookkeeping: the write calls whose tasks are still running.
package pending;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PendingRequests {
    /** Each pending call's completion, with whether it completes on its own. */
    public final Map requests = new ConcurrentHashMap();
}
