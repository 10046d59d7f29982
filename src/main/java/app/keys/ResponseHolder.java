/*
 * Hands User.getDefaultInstance() to the inherited v_2 constructor, with no further state.
 */
package app.keys;

import w5.v_2;

public final class ResponseHolder extends v_2 {
  public ResponseHolder() {
    super(User.getDefaultInstance());
  }
}
