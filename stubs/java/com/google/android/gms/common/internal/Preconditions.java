// Stand-in for Play services' Preconditions (the app calls it by R8 names; Play services do not run on the host).
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    /** checkArgument with a message template */
    public static void c(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, args));
        }
    }

    /** checkArgument with a message */
    public static void b(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** checkNotNull with a message */
    public static <T> T k(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
