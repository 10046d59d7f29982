/*
 * Queues a view call carrying a text and an int code: type 1 calls showResetPassword under
 * ActivityScreen, and type 0 calls showRequestUnknownError under ErrorDialog. The name and
 * strategy class are computed before super runs, and apply casts the view to EventListener before
 * delegating to invokeView.
 */
package app.fingerprint;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import viewstate.ViewCommand;

public final class TextCodeCommand extends ViewCommand {
  public final int type;
  public final String text;
  public final int code;

  /**
   * Argument order is text, code, then type.
   */
  public TextCodeCommand(String text, int code, int type) {
    super(TextCodeCommand.commandName(type), TextCodeCommand.screenClass(type));
    this.type = type;
    this.text = text;
    this.code = code;
  }

  private static String commandName(int type) {
    return type == 1 ? "showResetPassword" : "showRequestUnknownError";
  }

  @Override  // viewstate.ViewCommand
  public final void apply(BaseView view) {
    EventListener listener = (EventListener)view;
    switch(this.type) {
      case 0:
        this.invokeView(listener);
        return;
      default:
        this.invokeView(listener);
    }
  }

  public final void invokeView(EventListener listener) {
    switch(this.type) {
      case 0:
        listener.showRequestUnknownError(this.text, this.code);
        return;
      default:
        listener.showResetPassword(this.text, this.code);
    }
  }

  private static Class screenClass(int type) {
    return type == 1 ? ActivityScreen.class : ErrorDialog.class;
  }
}
