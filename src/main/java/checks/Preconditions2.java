/*
 * Gives Kotlin callers the null checks and failures they expect, each under several names that
 * lead to a few core methods: checkNotNullExpressionValue for expression results,
 * checkNotNullParameter for parameters, throwNpe for bare null failures and throwUninitialized for
 * lateinit reads. Each check throws only when its value is null and otherwise returns without
 * effect. The last two methods pass straight to the Kotlin standard library.
 */
package checks;

import java.io.Closeable;
import java.util.Iterator;

import kotlin.UninitializedPropertyAccessException;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

/**
 * The null and equality checks that Kotlin compiles into its callers (kotlin.jvm.internal.Intrinsics),
 * under each name the callers use.
 */
public final class Preconditions2 {

    /**
     * Private so the class holds only static helpers.
     */
    private Preconditions2() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise the first value's equals decides, e.g. areEqual(null,
        // null) is true and areEqual("a", null) is false.
        return first == null ? second == null : first.equals(second);
    }

    /** A value that must not be null, as after {@code !!}. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throwNpe();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            // The message names the value, e.g. checkNotNull(x, "x") fails with "x must not be
            // null".
            throw new NullPointerException(message + " must not be null");
        }
    }

    /** A platform call's result that must not be null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireResult(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** A parameter declared non-null that came in null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            // The stack is read only on failure, so the non-null path stays cheap.
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            // The walk starts at index 2 to pass the frames of the stack read itself, then skips
            // every frame of this class, so the reported method is the real caller even when it
            // came in through an alias such as checkParameterNotNull.
            int index = 2;
            while (stack[index].getClassName().equals(Preconditions2.class.getName())) {
                index++;
            }
            StackTraceElement caller = stack[index];
            throw new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName);
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // The message names the property, e.g. "lateinit property adapter has not been
        // initialized".
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * Alias of throwUninitialized; the no-argument fail below throws a bare NullPointerException
     * instead.
     */
    public static void fail(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static void fail() {
        throwNpe();
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static void throwNullPointer() {
        throwNpe();
    }

    /** Closes the resource of a {@code use} block, keeping the block's own failure first. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // The Kotlin library closes the resource; when cause is not null, a failure from close is
        // added to cause as suppressed instead of replacing it.
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The iterator that a sequence builder block yields into. */
    public static <T> Iterator<T> iteratorOf(Function2 block) {
        // The block runs lazily as the iterator is advanced; each yield in it hands the next
        // element to the caller.
        return SequencesKt.iterator(block);
    }
}
