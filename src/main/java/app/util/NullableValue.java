/*
 * An immutable holder for a possibly absent object. The factory maps null to an empty instance and
 * get() refuses to return an absent value.
 */
package app.util;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class NullableValue {
  public final Object value;

  public NullableValue() {
    this.value = null;
  }

  public NullableValue(Object value) {
    // Rejects null, so an empty holder has to come from the no-argument constructor or from of().
    this.value = Objects.requireNonNull(value, "value for optional is empty.");
  }

  /**
   * Safe entry point for values that may be null: null gives an empty holder instead of throwing.
   */
  public static NullableValue of(Object value) {
    return value == null ? new NullableValue() : new NullableValue(value);
  }

  public final boolean isPresent() {
    return value != null;
  }

  /**
   * Throws NoSuchElementException when empty, so callers should check isPresent() first.
   */
  public final Object get() {
    if (value == null) {
      throw new NoSuchElementException("No value present");
    } else {
      return value;
    }
  }
}
