/*
 * Contract for an object that holds a single value which can be read and replaced.
 */
package app.callback;

public interface ValueProvider {
  Object getValue();
  void setValue(Object value);
}
