/*
 * Pairs a required, non-null source (a proto key or a default registry) with public cache, count
 * and last-update fields that this class never writes.
 */
package app.config2;

import java.util.Objects;

public final class ValueBox {
  public Object cache;
  public int count;
  public long lastUpdate;

  public final Object source;

  public ValueBox(proto.Key key) {
    this.source = Objects.requireNonNull(key);
  }

  public ValueBox(DefaultRegistry defaultRegistry) {
    this.source = Objects.requireNonNull(defaultRegistry);
  }
}
