/*
 * Hands GarroBexAdapter.getDefaultInstance() to the inherited v_2 constructor, with no further
 * state.
 */
package app.keys;

import w5.v_2;

public final class RequestHolder extends v_2 {
  public RequestHolder() {
    super(GarroBexAdapter.getDefaultInstance());
  }
}
