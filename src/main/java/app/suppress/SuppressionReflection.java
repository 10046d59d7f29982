package app.suppress;

import java.lang.reflect.Method;

/**
 * Reflection utilities for accessing exception throwable's methods
 */
public abstract class SuppressionReflection {

    public static final Method addSuppressedMethod;

    /**
     * Resolved once at class load. The field stays null when Throwable has no
     * addSuppressed(Throwable), so users must check for null.
     */
    static
    {
        Method[] methods = Throwable.class.getMethods();
        Method thr_method = null;
        for (Method m : methods) {
            // Looks for addSuppressed(Throwable)
            if ("addSuppressed".equals(m.getName())) {
                Class<?>[] pt = m.getParameterTypes();
                if (pt.length == 1 && pt[0] == Throwable.class) {
                    thr_method = m;
                    break;
                }
            }
        }
        addSuppressedMethod = thr_method;

        // Scans for getSuppressed; the result is not kept
        for (Method m : methods) {
            if ("getSuppressed".equals(m.getName())) {
                break;
            }
        }
    }
}
