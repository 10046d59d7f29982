package app.markets;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map that keeps nothing. size() is 0 while isEmpty() is false, and the view methods return null
 * rather than empty collections, so callers must not iterate them.
 */
public final class NullMap implements Map
{
    @Override
    public Set entrySet()
    {
        return null;
    }

    @Override
    public Set keySet()
    {
        return null;
    }

    @Override
    public Collection values()
    {
        return null;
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
        return false;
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
        return null;
    }

    @Override
    public Object put(Object key, Object value)
    {
        // The casts throw ClassCastException when the key is not an Integer or the value is not a
        // List, even though nothing is stored.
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
