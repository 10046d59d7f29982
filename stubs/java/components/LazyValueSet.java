// Stand-in for Firebase components' LazySet (R8-renamed in the app; Firebase components are not in the build): providers whose values are collected once the set is resolved.
package components;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

public final class LazyValueSet {
    /** The resolved values, or null until resolved. */
    public Set values;
    /** Providers added before resolution. */
    public final Set<Provider> pendingProviders = new HashSet<>();
}
