/*
 * Callback that receives one piece of text through accept.
 */
package app.text;

public interface TextConsumer {
  void accept (CharSequence seq);
}
