package app.mvp;

import java.util.HashMap;

/**
 * Presenter class to the ViewStateProvider that makes its view state. The map is the app's type
 * registry (app.core.TypeRegistry.typeCodes), looked up by name as Moxy looks up its reflector.
 */
public final class ViewStateRegistry {
    public static final HashMap providers = RegistryLookup.map("typeCodes");
}
