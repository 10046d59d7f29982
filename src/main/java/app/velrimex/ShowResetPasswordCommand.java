/*
 * Moxy view command that reapplies a message-and-code pair on a VelrimexView, either as an error
 * dialog (type 0) or as a password error (other types).
 */
package app.velrimex;

public final class ShowResetPasswordCommand extends viewstate.ViewCommand {
  public final int type;

  public final String message;

  public final int code;

  @Override
  public void apply(mvp.BaseView view) {
    switch(type) {
      case 0:
        invoke((VelrimexView)view);
        return;
      default:
        invoke((VelrimexView)view);
        return;
    }
  }

  public ShowResetPasswordCommand(final String message, final int code, final int type) {
    // Type 1 maps to showResetPassword with OneExecutionStateStrategy. Any other type maps to
    // showRequestUnknownError with SkipStrategy, so type 0 shares its name with
    // ShowRequestErrorCommand type 1.
    super(commandName(type), screenClass(type));
    this.type = type;
    this.message = message;
    this.code = code;
  }

  private static String commandName(final int type) {
    if(type != 1) {
      return "showRequestUnknownError";
    }
    return "showResetPassword";
  }

  private static Class screenClass(final int type) {
    if(type != 1) {
      return moxy.viewstate.strategy.SkipStrategy.class;
    }
    return moxy.viewstate.strategy.OneExecutionStateStrategy.class;
  }

  /**
   * Uses the message and code captured when the dispatcher built the command, not current values.
   */
  public void invoke(VelrimexView v) {
    switch(type) {
      case 0:
            v.showErrorDialog(message, code);
            return;
      default:
            v.showPasswordError(message, code);
            return;
    }
  }
}
