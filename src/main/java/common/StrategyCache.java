package common;

import java.util.HashMap;

import app.mvp.RegistryLookup;

/**
 * Strategy class to its shared instance: the strategies map of the app's type registry
 * (app.core.TypeRegistry.factories).
 */
public final class StrategyCache {
    public static final HashMap strategies = RegistryLookup.map("factories");
}
