package mm;

import checks.Preconditions2;

/**
 * Kotlin's Intrinsics under its shrunk name: d = checkNotNullExpressionValue,
 * j = checkNotNullParameter, K = throwUninitializedPropertyAccessException.
 */
public final class a_2 {

    private a_2() {
    }

    public static void d(Object value, String expression) {
        Preconditions2.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value, String paramName) {
        Preconditions2.checkNotNullParameter(value, paramName);
    }

    public static void K(String propertyName) {
        Preconditions2.throwUninitialized(propertyName);
    }

    /** Parceler's field access, for the $$Parcelable classes that call it under these names. */
    public static Object o(Class<?> type, Object target, String field) {
        return reflection.Preconditions2.getField(type, target, field);
    }

    public static void E(Class<?> type, Object target, String field, Object value) {
        reflection.Preconditions2.setField(type, target, field, value);
    }
}
