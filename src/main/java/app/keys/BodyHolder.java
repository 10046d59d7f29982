/*
 * Hands QuickRepliesManager.getDefaultInstance() to the inherited v_2 constructor, with no further
 * state.
 */
package app.keys;

import w5.v_2;

public final class BodyHolder extends v_2 {
  public BodyHolder() {
    super(QuickRepliesManager.getDefaultInstance());
  }
}
