package app.mvp;

import java.util.HashMap;

/**
 * Reads one map of the app's type registry (app.core.TypeRegistry, the Moxy reflector of this app)
 * by name, as Moxy finds its generated reflector; without that registry the map is empty.
 */
public final class RegistryLookup {
    public static final String REGISTRY = "app.core.TypeRegistry";

    public static HashMap map(String field) {
        try {
            return (HashMap) Class.forName(REGISTRY).getField(field).get(null);
        } catch (ReflectiveOperationException e) {
            return new HashMap();
        }
    }
}
