package app.mvp;

import java.util.HashMap;

/**
 * Presenter class to the ViewStateProvider that makes its view state; filled from the app's
 * type registry (app.core.TypeRegistry.typeCodes) when that registry loads.
 */
public final class ViewStateRegistry {
    public static final HashMap providers = new HashMap();
}
