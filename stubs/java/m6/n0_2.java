// Stand-in for the Firebase Crashlytics thread builder (R8-renamed in the app; Crashlytics is not in the build): collects a parsed thread's name, importance and frames.
package m6;

import java.util.LinkedHashMap;
import java.util.Map;

public final class n0_2 {
    /** name */
    public String a;
    /** importance */
    public int b;
    /** frames */
    public Object c;

    /** build: the thread as its properties; the name is required. */
    public Map<String, Object> b() {
        if (a == null) {
            throw new IllegalStateException("Missing required properties: name");
        }
        Map<String, Object> thread = new LinkedHashMap<>();
        thread.put("name", a);
        thread.put("importance", b);
        thread.put("frames", c);
        return thread;
    }
}
