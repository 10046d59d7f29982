/*
 * Sits between a presenter and any number of attached DepositLimitsView instances. Each view
 * method builds a command holding its arguments, passes it to mViewCommands.a, calls the same
 * method on every view in mViews, and then passes the same command to mViewCommands.b. When mViews
 * is null or empty the method returns right after the a call, so b is reached only once at least
 * one view has been called. Each nested command keeps its arguments in final fields, and its apply
 * repeats the original call on a given view with exactly those values.
 */
package com.evtario.sportpesa.mvp.settings.deposit_limits;

import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.Iterator;

/**
 * Because it both extends a_2<DepositLimitsView> and implements DepositLimitsView, the provider
 * can return it as an a_2, and it can also be called directly as a view.
 */
public class DepositLimitsView$$State
  extends a_2<DepositLimitsView>
  implements DepositLimitsView
{
  /**
   * The presenter's constructor calls setCurrency on its view state with pref.getCurrency() right
   * after injection; a null currency is stored in the command and forwarded unchanged.
   */
  public void setCurrency(String currency)
  {
    SetCurrencyCommand command = new SetCurrencyCommand(currency);
    mViewCommands.a(command);
    // This check comes after the a call, so a call made while no view is attached still reaches
    // mViewCommands.a but skips both the loop and the b call.
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    // Views are called in mViews iteration order. An exception from one view stops the loop, so
    // the later views and the b call are skipped.
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.setCurrency(currency);
    }
    // Reached only after every view in mViews has received the call with the same arguments.
    mViewCommands.b(command);
  }
  
  /**
   * From onBackClick the presenter passes true when the field text fails
   * PrimitiveTypeUtils.isStringOk or parses to a double equal to currentDepositLimit (limit 500.0
   * with text "500"), and false for any other number such as "600" or for text that parseDouble
   * rejects.
   */
  public void closeWithoutSavingDialog(boolean closeDirectly)
  {
    CloseWithoutSavingDialogCommand command = new CloseWithoutSavingDialogCommand(closeDirectly);
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.closeWithoutSavingDialog(closeDirectly);
    }
    mViewCommands.b(command);
  }
  
  /**
   * Sent by onSaveClick when the text fails PrimitiveTypeUtils.isStringOk; in that case no save
   * request is made.
   */
  public void showEnterAmountErr()
  {
    ShowEnterAmountErrCommand command = new ShowEnterAmountErrCommand();
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.showEnterAmountErr();
    }
    mViewCommands.b(command);
  }
  
  /**
   * The argument order is amount, switchEnabled, enableViews, hours, minutes, the same order
   * updateView uses. Both booleans share a type, so swapping them in any caller or in the command
   * would compile and silently swap their meanings.
   */
  public void setDepositLimitData(double depositLimitAmount, boolean switchEnabled, boolean enableViews, int totalHoursLeft, int totalMinutesLeft)
  {
    SetDepositLimitDataCommand command = new SetDepositLimitDataCommand(depositLimitAmount, switchEnabled, enableViews, totalHoursLeft, totalMinutesLeft);
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.setDepositLimitData(depositLimitAmount, switchEnabled, enableViews, totalHoursLeft, totalMinutesLeft);
    }
    mViewCommands.b(command);
  }
  
  /**
   * Sent from onSaveClick's onNext only for a non-null response, after currentDepositLimit has
   * been set to that response's limit amount.
   */
  public void depositLimitHasBeenUpdated()
  {
    DepositLimitHasBeenUpdatedCommand command = new DepositLimitHasBeenUpdatedCommand();
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.depositLimitHasBeenUpdated();
    }
    mViewCommands.b(command);
  }
  
  /**
   * String overload. Its command carries the tag showRequestUnknownError, the same tag the int
   * overload's command uses.
   */
  public void showRequestUnknownError(String message)
  {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message);
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.showRequestUnknownError(message);
    }
    mViewCommands.b(command);
  }
  
  /**
   * Int overload, recorded through the separate ShowRequestUnknownError1Command class but under
   * the same tag as the String version.
   */
  public void showRequestUnknownError(int errorCode)
  {
    ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorCode);
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.showRequestUnknownError(errorCode);
    }
    mViewCommands.b(command);
  }
  
  public void showRequestError(int errorCode)
  {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.showRequestError(errorCode);
    }
    mViewCommands.b(command);
  }
  
  public void showRequestResponseMessage(int responseMessage)
  {
    ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(responseMessage);
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.showRequestResponseMessage(responseMessage);
    }
    mViewCommands.b(command);
  }
  
  /**
   * The presenter calls this with both true and false from lambdas attached to each request
   * Observable, for the initial load and for each save.
   */
  public void showLoadingIndicator(boolean show)
  {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.showLoadingIndicator(show);
    }
    mViewCommands.b(command);
  }
  
  public void showNotFoundView(boolean visible)
  {
    ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(visible);
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.showNotFoundView(visible);
    }
    mViewCommands.b(command);
  }
  
  /**
   * Both arguments go into one command, so a replay restores the dialog flag and the message
   * together.
   */
  public void onTokenExpired(boolean showDialog, String message)
  {
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(showDialog, message);
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.onTokenExpired(showDialog, message);
    }
    mViewCommands.b(command);
  }
  
  public void showSelfExcludedErr()
  {
    ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.showSelfExcludedErr();
    }
    mViewCommands.b(command);
  }
  
  public void showUserBlockedErr()
  {
    ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.showUserBlockedErr();
    }
    mViewCommands.b(command);
  }
  
  public void showTemporalyShutdownActivity()
  {
    ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.showTemporalyShutdownActivity();
    }
    mViewCommands.b(command);
  }
  
  /**
   * The message and the code travel together in one command, and apply passes them back in this
   * same order.
   */
  public void showResetPassword(String message, int code)
  {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(message, code);
    mViewCommands.a(command);
    if ((mViews == null) || (mViews.isEmpty())) {
      return;
    }
    Iterator<DepositLimitsView> iterator = mViews.iterator();
    while (iterator.hasNext())
    {
      DepositLimitsView view = iterator.next();
      view.showResetPassword(message, code);
    }
    mViewCommands.b(command);
  }
  
  /**
   * Like every command here it is a non-static inner class, so each instance holds a reference to
   * the enclosing state object. Its package-private constructor means only code in this package
   * can create one.
   */
  public class CloseWithoutSavingDialogCommand
    extends b_2<DepositLimitsView>
  {
    public final boolean closeDirectly;
    
    CloseWithoutSavingDialogCommand(boolean closeDirectly)
    {
      // The first argument is the tag, here equal to the method name. The second is the class
      // object passed on to b_2.
      super("closeWithoutSavingDialog", com.arellomobile.mvp.b.a.b_2.class);
      this.closeDirectly = closeDirectly;
    }
    
    public void apply(DepositLimitsView view)
    {
      view.closeWithoutSavingDialog(closeDirectly);
    }
  }
  
  /**
   * Carries no data, so every instance applies the identical call.
   */
  public class DepositLimitHasBeenUpdatedCommand
          extends b_2<DepositLimitsView>
  {
    DepositLimitHasBeenUpdatedCommand()
    {
      super("depositLimitHasBeenUpdated", com.arellomobile.mvp.b.a.b_2.class);
    }
    
    public void apply(DepositLimitsView view)
    {
      view.depositLimitHasBeenUpdated();
    }
  }
  
  public class SetCurrencyCommand
    extends b_2<DepositLimitsView>
  {
    /**
     * Stored as given, so a null currency is replayed as null.
     */
    public final String currency;
    
    SetCurrencyCommand(String currency)
    {
      super("setCurrency", com.arellomobile.mvp.b.a.b_2.class);
      this.currency = currency;
    }
    
    public void apply(DepositLimitsView view)
    {
      view.setCurrency(currency);
    }
  }
  
  /**
   * Fields are declared with enableViews before switchEnabled, but the constructor assigns them by
   * name and apply passes them back in the interface order, so declaration order has no effect.
   */
  public class SetDepositLimitDataCommand
          extends b_2<DepositLimitsView>
  {
    public final double depositLimitAmount;
    public final boolean enableViews;
    public final boolean switchEnabled;
    /**
     * Hours and minutes stay two ints, as the presenter takes them from the two slots returned by
     * DateUtils.getTotalHoursLeft; for example 2 and 30 for two and a half hours left.
     */
    public final int totalHoursLeft;
    public final int totalMinutesLeft;
    
    SetDepositLimitDataCommand(double depositLimitAmount, boolean switchEnabled, boolean enableViews, int totalHoursLeft, int totalMinutesLeft)
    {
      super("setDepositLimitData", com.arellomobile.mvp.b.a.b_2.class);
      this.depositLimitAmount = depositLimitAmount;
      this.switchEnabled = switchEnabled;
      this.enableViews = enableViews;
      this.totalHoursLeft = totalHoursLeft;
      this.totalMinutesLeft = totalMinutesLeft;
    }
    
    public void apply(DepositLimitsView view)
    {
      view.setDepositLimitData(depositLimitAmount, switchEnabled, enableViews, totalHoursLeft, totalMinutesLeft);
    }
  }
  
  public class ShowEnterAmountErrCommand
          extends b_2<DepositLimitsView>
  {
    ShowEnterAmountErrCommand()
    {
      super("showEnterAmountErr", com.arellomobile.mvp.b.a.b_2.class);
    }
    
    public void apply(DepositLimitsView view)
    {
      view.showEnterAmountErr();
    }
  }
  
  public class ShowLoadingIndicatorCommand
          extends b_2<DepositLimitsView>
  {
    public final boolean show;
    
    ShowLoadingIndicatorCommand(boolean show)
    {
      // Unlike the other commands, its tag loadingCommand is not the method name, and it is the
      // only command built with AddToEndSingleByTagStateStrategy. Calls with true and with false
      // both use this one tag.
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }
    
    public void apply(DepositLimitsView view)
    {
      view.showLoadingIndicator(show);
    }
  }
  
  /**
   * visible is replayed as given; nothing here ties it to the loading flag.
   */
  public class ShowNotFoundViewCommand
          extends b_2<DepositLimitsView>
  {
    public final boolean visible;
    
    ShowNotFoundViewCommand(boolean visible)
    {
      super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
      this.visible = visible;
    }
    
    public void apply(DepositLimitsView view)
    {
      view.showNotFoundView(visible);
    }
  }
  
  /**
   * The fields are declared message first, but the constructor and apply take showDialog first,
   * matching onTokenExpired's parameter order.
   */
  public class OnTokenExpiredCommand
          extends b_2<DepositLimitsView>
  {
    public final String message;
    public final boolean showDialog;
    
    OnTokenExpiredCommand(boolean showDialog, String message)
    {
      super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
      this.showDialog = showDialog;
      this.message = message;
    }
    
    public void apply(DepositLimitsView view)
    {
      view.onTokenExpired(showDialog, message);
    }
  }
  
  public class ShowSelfExcludedErrCommand
          extends b_2<DepositLimitsView>
  {
    ShowSelfExcludedErrCommand()
    {
      super("showSelfExcludedErr", com.arellomobile.mvp.b.a.b_2.class);
    }
    
    public void apply(DepositLimitsView view)
    {
      view.showSelfExcludedErr();
    }
  }
  
  public class ShowUserBlockedErrCommand
          extends b_2<DepositLimitsView>
  {
    ShowUserBlockedErrCommand()
    {
      super("showUserBlockedErr", com.arellomobile.mvp.b.a.b_2.class);
    }
    
    public void apply(DepositLimitsView view)
    {
      view.showUserBlockedErr();
    }
  }
  
  public class ShowTemporalyShutdownActivityCommand
          extends b_2<DepositLimitsView>
  {
    ShowTemporalyShutdownActivityCommand()
    {
      // Passes c_2 as its class argument, as ShowResetPasswordCommand does. Every other command
      // except the loading one passes com.arellomobile.mvp.b.a.b_2.
      super("showTemporalyShutdownActivity", c_2.class);
    }
    
    public void apply(DepositLimitsView view)
    {
      view.showTemporalyShutdownActivity();
    }
  }
  
  public class ShowResetPasswordCommand
          extends b_2<DepositLimitsView>
  {
    public final int code;
    public final String message;
    
    ShowResetPasswordCommand(String message, int code)
    {
      super("showResetPassword", c_2.class);
      this.message = message;
      this.code = code;
    }
    
    public void apply(DepositLimitsView view)
    {
      view.showResetPassword(message, code);
    }
  }
  
  /**
   * errorCode is an int, so the same code is replayed exactly.
   */
  public class ShowRequestErrorCommand
          extends b_2<DepositLimitsView>
  {
    public final int errorCode;
    
    ShowRequestErrorCommand(int errorCode)
    {
      super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
      this.errorCode = errorCode;
    }
    
    public void apply(DepositLimitsView view)
    {
      view.showRequestError(errorCode);
    }
  }
  
  /**
   * responseMessage is an int rather than text; apply passes it back unchanged.
   */
  public class ShowRequestResponseMessageCommand
          extends b_2<DepositLimitsView>
  {
    public final int responseMessage;
    
    ShowRequestResponseMessageCommand(int responseMessage)
    {
      super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
      this.responseMessage = responseMessage;
    }
    
    public void apply(DepositLimitsView view)
    {
      view.showRequestResponseMessage(responseMessage);
    }
  }
  
  /**
   * The class name differs from the String version's, while the tag, showRequestUnknownError, is
   * the same, so the two commands can be told apart only by class and field type.
   */
  public class ShowRequestUnknownError1Command
          extends b_2<DepositLimitsView>
  {
    public final int errorCode;
    
    ShowRequestUnknownError1Command(int errorCode)
    {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.errorCode = errorCode;
    }
    
    public void apply(DepositLimitsView view)
    {
      view.showRequestUnknownError(errorCode);
    }
  }
  
  /**
   * Holds the String form of the unknown-error call; a null message is kept and replayed as null.
   */
  public class ShowRequestUnknownErrorCommand
          extends b_2<DepositLimitsView>
  {
    public final String message;
    
    ShowRequestUnknownErrorCommand(String message)
    {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.message = message;
    }
    
    public void apply(DepositLimitsView view)
    {
      view.showRequestUnknownError(message);
    }
  }
}
