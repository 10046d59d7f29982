/*
 * Queues one of four int-carrying view calls as a ViewCommand; type picks the command name, the
 * strategy class and the EventListener method given value. Names differ from the methods invoked:
 * type 0 is named "showAuthError" and calls showGenericError, 1 "showFingerPrintError" calls
 * showMessageIndex, 2 "showRequestError" calls onCounterChanged, 3 "showRequestUnknownError" calls
 * onIndexSelected.
 */
package app.fingerprint;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import strategy.ProviderP;
import viewstate.ViewCommand;

public final class ValueCommand extends ViewCommand {
  public final int type;
  public final int value;

  public ValueCommand(int value, int type) {
    super(ValueCommand.commandName(type), ValueCommand.screenClass(type));
    this.type = type;
    this.value = value;
  }

  private static String commandName(int type) {
    if(type != 1) {
      return type == 2 ? "showRequestError" : (type == 3 ? "showRequestUnknownError" : "showAuthError");
    }
    return "showFingerPrintError";
  }

  @Override  // viewstate.ViewCommand
  public final void apply(BaseView view) {
    EventListener listener = (EventListener)view;
    switch(this.type) {
      case 0:
        this.invokeView(listener);
        return;
      case 1:
        this.invokeView(listener);
        return;
      case 2:
        this.invokeView(listener);
        return;
      default:
        this.invokeView(listener);
    }
  }

  public final void invokeView(EventListener listener) {
    switch(this.type) {
      case 0:
        listener.showGenericError(this.value);
        return;
      case 1:
        listener.showMessageIndex(this.value);
        return;
      case 2:
        listener.onCounterChanged(this.value);
        return;
      default:
        listener.onIndexSelected(this.value);
    }
  }

  private static Class screenClass(int type) {
    if(type != 1) {
      // Type 2 fails type != 2 and type 0 fails type == 3, so both get ProviderP; only type 3 gets
      // ErrorDialog.
      return type != 2 && type == 3 ? ErrorDialog.class : ProviderP.class;
    }
    return ActivityScreen.class;
  }
}
