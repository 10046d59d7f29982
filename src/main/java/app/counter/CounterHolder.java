/*
 * Keeps one static Counter instance that all callers share and that any code may replace.
 */
package app.counter;

public abstract class CounterHolder {
  public static Counter counter = new Counter();
}
