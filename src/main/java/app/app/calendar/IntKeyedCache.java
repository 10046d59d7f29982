package app.calendar;

import j$.util.Map;
import j$.util.Map$_CC;
import j$.util.function.BiConsumer;
import j$.util.function.BiConsumer$VivifiedWrapper;
import j$.util.function.BiFunction;
import j$.util.function.BiFunction$VivifiedWrapper;
import j$.util.function.Function;
import j$.util.function.Function$VivifiedWrapper;

import java.util.HashMap;

import functions.ValueLoader;

/** Caches values for integer keys, loading each one on first access. */
public final class IntKeyedCache extends HashMap implements Map {
    public final ValueLoader loader;

    @Override
    public final boolean containsKey(Object key) {
        // Non-Integer keys report absent rather than reaching the map, so a Long or Short key with
        // the same numeric value is never found.
        return (key instanceof Integer) ? super.containsKey((Integer) key) : false;
    }

    @Override
    public final Object get(Object key) {
        // Non-Integer keys return null without calling the loader, so they never create entries.
        if (!(key instanceof Integer)) {
            return null;
        }

        int index = ((Number) key).intValue();
        Object value = super.get(index);

        // A null stored value counts as not cached, so a loader that returns null is called again
        // on every lookup for that key.
        if (value == null) {
            // not cached
            value = this.loader.load(index);
            // The loaded value is stored before returning, so the loader runs once per key as long
            // as it returns non-null.
            put(index, value);
        }

        return value;
    }

    @Override
    public final Object getOrDefault(Object key, Object ifNull) {
        // Delegates to the default implementation, which goes through this class's get, so a
        // missing Integer key triggers a load instead of returning ifNull.
        return (key instanceof Integer) ? Map$_CC.$default$getOrDefault(this, (Integer) key, ifNull) : ifNull;
    }

    @Override
    public final Object remove(Object key) {
        return (key instanceof Integer) ? super.remove((Integer) key) : null;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Two-argument remove only succeeds for Integer keys whose current value equals the given
        // value.
        return (key instanceof Integer) && Map$_CC.$default$remove(this, (Integer) key, value);
    }

    public IntKeyedCache(ValueLoader loader) {
        super();

        this.loader = loader;
    }

    @Override
    public final Object compute(Object key, BiFunction function) {
        // The compute-style overrides route through the default Map algorithms so they see the
        // loading get and the Integer-only key checks; the java.util overloads wrap the platform
        // function first.
        return Map$_CC.$default$compute(this, key, function);
    }

    @Override
    public final Object compute(Object key, java.util.function.BiFunction function) {
        return Map$_CC.$default$compute(this, key, BiFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final Object computeIfAbsent(Object key, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, function);
    }

    @Override
    public final Object computeIfAbsent(Object key, java.util.function.Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, Function$VivifiedWrapper.convert(function));
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, key, function);
    }

    @Override
    public final Object computeIfPresent(Object key, java.util.function.BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, key, BiFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final void forEach(BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final void forEach(java.util.function.BiConsumer consumer) {
        Map$_CC.$default$forEach(this, BiConsumer$VivifiedWrapper.convert(consumer));
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction function) {
        return Map$_CC.$default$merge(this, key, value, function);
    }

    @Override
    public final Object merge(Object key, Object value, java.util.function.BiFunction function) {
        return Map$_CC.$default$merge(this, key, value, BiFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    @Override
    public final Object replace(Object key, Object value) {
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    @Override
    public final void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }

    @Override
    public final void replaceAll(java.util.function.BiFunction function) {
        Map$_CC.$default$replaceAll(this, BiFunction$VivifiedWrapper.convert(function));
    }
}
