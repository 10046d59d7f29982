package util;

import app.events.RequestFactory;
import app.verify.ViewCommandFactory;

import java.util.HashMap;

/**
 * Fills the funds and auth modules' registry tables.
 */
public final class RegistryUtils {
    private RegistryUtils() {
    }

    /** Registers the view-state provider with the given case number for a presenter class. */
    @SuppressWarnings("unchecked")
    public static void putProvider(int code, HashMap map, Class presenterClass) {
        map.put(presenterClass, new ViewCommandFactory(code));
    }

    /** Registers the auth module's view-state provider (RequestFactory case) for a presenter class. */
    @SuppressWarnings("unchecked")
    public static void registerProvider(int code, HashMap map, Class presenterClass) {
        map.put(presenterClass, new RequestFactory(code));
    }

    /** Registers the ViewCommandFactory case for a presenter class (auth factories 0 to 7). */
    public static void registerFactory(int code, HashMap map, Class presenterClass) {
        putProvider(code, map, presenterClass);
    }
}
