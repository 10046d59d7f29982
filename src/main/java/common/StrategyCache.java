package common;

import java.util.HashMap;

/**
 * Strategy class to its shared instance; filled from the app's type registry
 * (app.core.TypeRegistry.factories) when that registry loads.
 */
public final class StrategyCache {
    public static final HashMap strategies = new HashMap();
}
