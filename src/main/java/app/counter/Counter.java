/*
 * Holds one atomic integer count, starting at zero, that any thread can update.
 */
package app.counter;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter {

  public final AtomicInteger count = new AtomicInteger(0);
}
