/*
 * Hands ChangePasswordView.getDefaultInstance() to the inherited v_2 constructor, with no further
 * state.
 */
package app.keys;

import w5.v_2;

public final class FooterHolder extends v_2 {
  public FooterHolder() {
    super(ChangePasswordView.getDefaultInstance());
  }
}
