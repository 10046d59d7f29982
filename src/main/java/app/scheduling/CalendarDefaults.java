/*
 * Holds a single int constant, DEFAULT_VALUE, equal to zero.
 */
package app.scheduling;

public interface CalendarDefaults {
  public static final int DEFAULT_VALUE = 0;
}
