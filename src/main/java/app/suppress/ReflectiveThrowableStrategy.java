/*
 * Attaches one throwable to another as suppressed, using the Throwable.addSuppressed method that
 * SuppressionReflection looked up, and does nothing when that lookup found none. It also hands out
 * a new Kotlin Random instance.
 */
package app.suppress;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.random.Random;

public class ReflectiveThrowableStrategy {

    // Attaches exception to cause through Throwable.addSuppressed when the runtime provides it
    public void addSuppressed(Throwable cause, Throwable exception)
            throws IllegalAccessException, InvocationTargetException {
        Method adder = SuppressionReflection.addSuppressedMethod;
        if (adder != null) {
            // Any exception thrown inside addSuppressed reaches the caller wrapped in
            // InvocationTargetException.
            adder.invoke(cause, exception);
        }
    }

    public Random createSuppressor() {
        return new kotlin.random.FallbackThreadLocalRandom();
    }
}
