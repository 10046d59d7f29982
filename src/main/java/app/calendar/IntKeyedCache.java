/*
 * Loads values for int keys on first read and keeps them in the underlying HashMap, so later reads
 * of the same key skip the loader. The get override unboxes an Integer key, looks it up, and on a
 * null result calls the loader and stores what it returns. containsKey, get, getOrDefault and both
 * remove overloads treat any key that is not an Integer as absent. getOrDefault goes through get,
 * so it loads too, while the compute, merge, put and replace family use HashMap's own lookups and
 * never call the loader.
 */
package app.calendar;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import java.util.HashMap;

import functions.ValueLoader;

/** Caches values for integer keys, loading each one on first access. */
public final class IntKeyedCache extends HashMap implements Map {
    /**
     * Called by get with the int key on every miss; a null it returns is stored as null, so the
     * next get of that key calls it again.
     */
    public final ValueLoader loader;

    @Override
    public final boolean containsKey(Object key) {
        return (key instanceof Integer) ? super.containsKey((Integer) key) : false;
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof Integer)) {
            return null;
        }

        // The key is known to be an Integer here; the int is boxed again for the HashMap calls, so
        // lookups use Integer equality.
        int index = ((Number) key).intValue();
        Object value = super.get(index);

        // A stored null and an absent key look the same here, and both lead to a load.
        if (value == null) {
            // not cached
            value = this.loader.load(index);
            // put is not overridden, so the loaded value goes straight into the HashMap, even when
            // it is null.
            put(index, value);
        }

        return value;
    }

    @Override
    public final Object getOrDefault(Object key, Object ifNull) {
        // Map's default implementation, which goes through this class's get, so a missing Integer
        // key triggers a load instead of returning ifNull (HashMap's own override would not).
        Object value;
        // For an Integer key, get always leaves a mapping behind, so containsKey is then true and
        // the loaded value comes back even when it is null; ifNull is returned only for
        // non-Integer keys.
        return (key instanceof Integer) ? ((value = get(key)) != null || containsKey(key) ? value : ifNull) : ifNull;
    }

    @Override
    public final Object remove(Object key) {
        return (key instanceof Integer) ? super.remove((Integer) key) : null;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        return (key instanceof Integer) && super.remove((Integer) key, value);
    }

    public IntKeyedCache(ValueLoader loader) {
        super();

        this.loader = loader;
    }

    @Override
    public final Object compute(Object key, BiFunction function) {
        // The compute-style overrides hand on to HashMap's own algorithms.
        return super.compute(key, function);
    }

    @Override
    public final Object computeIfAbsent(Object key, Function function) {
        // Uses HashMap's own lookup, not this class's get, so a missing key runs the given
        // function rather than the loader.
        return super.computeIfAbsent(key, function);
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction function) {
        return super.computeIfPresent(key, function);
    }

    @Override
    public final void forEach(BiConsumer consumer) {
        super.forEach(consumer);
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction function) {
        return super.merge(key, value, function);
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        return super.putIfAbsent(key, value);
    }

    @Override
    public final Object replace(Object key, Object value) {
        return super.replace(key, value);
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        return super.replace(key, oldValue, newValue);
    }

    @Override
    public final void replaceAll(BiFunction function) {
        super.replaceAll(function);
    }

}
