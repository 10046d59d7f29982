/*
 * Hands ConversationFieldsTask.getDefaultInstance() to the inherited v_2 constructor, with no
 * further state.
 */
package app.keys;

import w5.v_2;

public final class HeaderHolder extends v_2 {
  public HeaderHolder() {
    super(ConversationFieldsTask.getDefaultInstance());
  }
}
