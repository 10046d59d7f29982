package reflection;

import org.parceler.InjectionUtil;

/**
 * Parceler's field access for the generated $$Parcelable classes, which read and write a model's
 * private fields by name.
 */
public final class Preconditions2 {

    public static Object getField(Class<?> type, Object target, String field) {
        return InjectionUtil.getField(Object.class, type, target, field);
    }

    public static void setField(Class<?> type, Object target, String field, Object value) {
        InjectionUtil.setField(type, target, field, value);
    }
}
