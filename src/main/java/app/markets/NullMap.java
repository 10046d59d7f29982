/*
 * Supplies one shared Map that answers every query as empty and drops every write.
 */
package app.markets;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map that keeps nothing: the empty markets-per-match answer. Its views are empty.
 */
public final class NullMap implements Map
{
    /**
     * The map holds no state, so this one instance can serve every caller.
     */
    public static final NullMap INSTANCE = new NullMap();

    @Override
    public Set entrySet()
    {
        return java.util.Collections.emptySet();
    }

    @Override
    public Set keySet()
    {
        return java.util.Collections.emptySet();
    }

    @Override
    public Collection values()
    {
        return java.util.Collections.emptyList();
    }

    @Override
    public void putAll(Map map)
    {

    }

    @Override
    public void clear()
    {

    }

    @Override
    public int size()
    {
        return 0;
    }

    @Override
    public boolean isEmpty()
    {
        return true;
    }

    @Override
    public boolean containsKey(Object key)
    {
        return false;
    }

    @Override
    public boolean containsValue(Object value)
    {
        return false;
    }

    @Override
    public Object get(Object key)
    {
        // Returns null for every key, matching containsKey being false for all keys.
        return null;
    }

    @Override
    public Object put(Object key, Object value)
    {
        // The casts reject a key that is not an Integer, or a value that is not a List, with
        // ClassCastException. The pair is then dropped and null returned, as for a key with no
        // previous value.
        Integer integer = (Integer) key;

        List markets = (List) value;

        return null;
    }

    @Override
    public Object remove(Object key)
    {
        return null;
    }
}
