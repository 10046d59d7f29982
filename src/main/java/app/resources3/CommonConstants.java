/*
 * Holds one shared constant, DEFAULT_VALUE, a boxed Integer set to 1.
 */
package app.resources3;

public abstract class CommonConstants {
    public static final Integer DEFAULT_VALUE = 1;
}
