// Stand-in for Otto's EventHandler (R8-renamed in the app): one subscriber method of one object.
package ql;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class f_2 {
    public final Object a;
    public final Method b;
    /** Still registered. */
    public boolean d = true;

    /**
     * Otto rejects a null target with a NullPointerException; this stub accepts it.
     */
    public f_2(Object target, Method method) {
        this.a = target;
        this.b = method;
        method.setAccessible(true);
    }

    /** handleEvent */
    public void c(Object event) throws InvocationTargetException {
        if (!d) {
            throw new IllegalStateException(this + " has been invalidated and can no longer handle events.");
        }
        try {
            b.invoke(a, event);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw e;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && a == ((f_2) o).a && b.equals(((f_2) o).b);
    }

    @Override
    public int hashCode() {
        // Otto hashes with the target's own hashCode, not its identity hash.
        return (31 + b.hashCode()) * 31 + System.identityHashCode(a);
    }

    @Override
    public String toString() {
        return "[EventHandler " + b + "]";
    }
}
