package org.parceler;

/**
 * Parceler's IdentityCollection and its field access, under the names some generated
 * $$Parcelable classes call: a(key) containsKey, b(key) isReserved, c(key) get, a(value) put
 * (the field a reserves a key), a(key, value) put, b(value) getKey, o(...) getField.
 */
public final class a_2 {
    /** Put in place of a value: reserves a key for an object still being read. */
    public static final Object a = new Object();
    public final IdentityCollection collection = new IdentityCollection();

    public boolean a(int key) {
        return collection.containsKey(key);
    }

    public boolean b(int key) {
        return collection.isReserved(key);
    }

    public Object c(int key) {
        return collection.get(key);
    }

    public int a(Object value) {
        return value == a ? collection.reserve() : collection.put(value);
    }

    public void a(int key, Object value) {
        collection.put(key, value);
    }

    public int b(Object value) {
        return collection.getKey(value);
    }

    public static Object o(Class<?> type, Object target, String field) {
        return InjectionUtil.getField(Object.class, type, target, field);
    }
}
