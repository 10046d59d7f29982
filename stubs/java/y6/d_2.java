// Stand-in for Firebase encoders' JSON data encoder builder (R8-renamed in the app; the encoders library is not in the build): keeps one encoder per type.
package y6;

import java.util.HashMap;
import java.util.Map;

public final class d_2 implements x6.a_2 {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    /** registerEncoder */
    public d_2 a(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
