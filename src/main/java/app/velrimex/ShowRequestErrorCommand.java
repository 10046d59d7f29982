/*
 * Moxy view command that carries an int code to one of two VelrimexView error methods, picked by
 * type.
 */
package app.velrimex;

public final class ShowRequestErrorCommand extends viewstate.ViewCommand {
  public final int type;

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

  /**
   * Type 1 becomes showRequestUnknownError with SkipStrategy; any other type becomes
   * showRequestError with AddToEndSingleTagStrategy.
   */
  public ShowRequestErrorCommand(final int code, final int type) {
    super(commandName(type), screenClass(type));
    this.type = type;
    this.code = code;
  }

  private static String commandName(final int type) {
    if(type != 1) {
      return "showRequestError";
    }
    return "showRequestUnknownError";
  }

  private static Class screenClass(final int type) {
    if(type != 1) {
      return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
    }
    return moxy.viewstate.strategy.SkipStrategy.class;
  }

  /**
   * Type 0 calls showMessageIndex(code); every other type, including 1, calls
   * showGenericError(code).
   */
  public void invoke(VelrimexView v) {
    switch(type) {
      case 0:
            v.showMessageIndex(code);
            return;
      default:
            v.showGenericError(code);
            return;
    }
  }
}
