/*
 * Holds a single fixed int constant named error_codes and nothing else.
 */
package app.resources3;

public abstract class ErrorCodes {
    public static final int error_codes = 2130903041;
}
