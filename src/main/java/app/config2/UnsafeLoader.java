/*
 * Finds the Unsafe singleton by making each declared field of Unsafe accessible and returning the
 * first static value that is an Unsafe, or null if none is. run exposes this as a privileged
 * action.
 */
package app.config2;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLoader implements PrivilegedExceptionAction {

    public static final Unsafe getUnsafe() throws IllegalAccessException {

        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);

            Object x = field.get(null);
            if (Unsafe.class.isInstance(x)) {
                return Unsafe.class.cast(x);
            }
        }

        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {

        return getUnsafe();
    }
}
