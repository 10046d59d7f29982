/*
 * Records each call made on JalveDorView as a command object and forwards it to every attached
 * view, so the MvpViewState base can replay recorded commands to a view that attaches later. Each
 * public method builds the matching inner command from its arguments and hands it to
 * mViewCommands.beforeApply. It then stops if mViews is null or empty; otherwise it calls the same
 * method on each view in mViews, then calls afterApply. The inner classes keep the arguments in
 * final fields, and their apply method repeats the original call on one view, which is the path
 * taken on replay. The tag and class passed to each super constructor go to ViewCommand and govern
 * how the recorded queue treats that command.
 */
package com.evtario.sportpesa.mvp.jalvedor;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.math.BigDecimal;
import java.util.List;

/**
 * This class holds the view state for JalveDorView. Each view method is wrapped in a ViewCommand
 * with a tag and a strategy class, recorded in mViewCommands, and forwarded to every attached
 * view. To add a view method, add a matching command class and a forwarding method that follow the
 * same before/after order.
 */
public class JalveDorView$$State extends MvpViewState<JalveDorView> implements JalveDorView
{
    /**
     * Replays showResetPassword with the stored message and code; it is one of only two commands
     * built with c_2 instead of b_2.
     */
    public class ShowResetPasswordCommand extends ViewCommand<JalveDorView>
    {

        public final int code;
        public final String message;

        @Override
        public void apply(JalveDorView betslipview)
        {
            // Passes message first and code second to match the interface signature, even though
            // the fields are declared the other way round; field declaration order has no effect
            // on the call.
            betslipview.showResetPassword(message, code);
        }

        ShowResetPasswordCommand(String message, int code)
        {
            // The tag is the method name; the class argument c_2 is shared only with
            // ShowTemporalyShutdownActivityCommand.
            super("showResetPassword", c_2.class);
            this.message = message;
            this.code = code;
        }
    }


    /**
     * Has no arguments, so every recorded instance replays the same call.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<JalveDorView>
    {

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showTemporalyShutdownActivity();
        }

        ShowTemporalyShutdownActivityCommand()
        {
            // Uses c_2 like ShowResetPasswordCommand; every other command except the loading
            // indicator one passes b_2.
            super("showTemporalyShutdownActivity", c_2.class);
        }
    }


    /**
     * Argument-free command for showUserBlockedErr; replaying it repeats the call with nothing to
     * restore.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<JalveDorView>
    {

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showUserBlockedErr();
        }

        ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", b_2.class);
        }
    }


    /**
     * Argument-free command for showSelfExcludedErr, recorded under its own tag with b_2.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<JalveDorView>
    {

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showSelfExcludedErr();
        }

        ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", b_2.class);
        }
    }


    /**
     * Keeps both token-expiry arguments so a view attached later gets the same flag and message.
     */
    public class OnTokenExpiredCommand extends ViewCommand<JalveDorView>
    {

        public final boolean isExpired;
        public final String message;

        @Override
        public void apply(JalveDorView betslipview)
        {
            // The flag comes first and the message second, the same order as the constructor and
            // the interface method.
            betslipview.onTokenExpired(isExpired, message);
        }

        OnTokenExpiredCommand(boolean isExpired, String message)
        {
            super("onTokenExpired", b_2.class);
            this.isExpired = isExpired;
            this.message = message;
        }
    }


    /**
     * Keeps the visibility flag; each call records a new instance, so a false after a true is
     * recorded as a separate command.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<JalveDorView>
    {

        public final boolean show;

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showNotFoundView(show);
        }

        ShowNotFoundViewCommand(boolean show)
        {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }
    }


    /**
     * Differs from every other command here: its tag is not the method name, and its class
     * argument comes from the common module rather than b_2 or c_2.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<JalveDorView>
    {

        public final boolean show;

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showLoadingIndicator(show);
        }

        ShowLoadingIndicatorCommand(boolean show)
        {
            // The tag string loadingCommand is shared by no other command in this class; renaming
            // it changes which recorded commands the queue groups with this one.
            super("loadingCommand", com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }
    }


    /**
     * Holds an int that is passed through unchanged; this class never resolves or checks it.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<JalveDorView>
    {

        public final int messageRes;

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showRequestResponseMessage(messageRes);
        }

        ShowRequestResponseMessageCommand(int messageRes)
        {
            super("showRequestResponseMessage", b_2.class);
            this.messageRes = messageRes;
        }
    }


    /**
     * Same shape as ShowRequestResponseMessageCommand but with its own tag, so the two are
     * recorded separately.
     */
    public class ShowRequestErrorCommand extends ViewCommand<JalveDorView>
    {

        public final int messageRes;

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showRequestError(messageRes);
        }

        ShowRequestErrorCommand(int messageRes)
        {
            super("showRequestError", b_2.class);
            this.messageRes = messageRes;
        }
    }


    /**
     * Covers the int overload of showRequestUnknownError; its tag is identical to
     * ShowRequestUnknownErrorCommand's, so both overloads are recorded under one tag.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<JalveDorView>
    {

        public final int messageRes;

        @Override
        public void apply(JalveDorView betslipview)
        {
            // Because messageRes is an int, Java binds this call to the int overload of
            // showRequestUnknownError.
            betslipview.showRequestUnknownError(messageRes);
        }

        ShowRequestUnknownError1Command(int messageRes)
        {
            super("showRequestUnknownError", b_2.class);
            this.messageRes = messageRes;
        }
    }


    /**
     * Covers the String overload of showRequestUnknownError and shares its tag with
     * ShowRequestUnknownError1Command.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<JalveDorView>
    {

        public final String message;

        @Override
        public void apply(JalveDorView betslipview)
        {
            // The String field makes Java pick the String overload; changing the field type would
            // silently rebind this call.
            betslipview.showRequestUnknownError(message);
        }

        ShowRequestUnknownErrorCommand(String message)
        {
            super("showRequestUnknownError", b_2.class);
            this.message = message;
        }
    }


    /**
     * Argument-free command for clearAllData, recorded under its own tag, separate from setObject
     * and addObject.
     */
    public class ClearAllDataCommand extends ViewCommand<JalveDorView>
    {

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.clearAllData();
        }

        ClearAllDataCommand()
        {
            super("clearAllData", b_2.class);
        }
    }


    public class AddObjectCommand extends ViewCommand<JalveDorView>
    {

        /**
         * Holds the list as List<?>, so this class never reads or types its elements.
         */
        public final List<?> items;

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.addObject(items);
        }

        AddObjectCommand(List<?> items)
        {
            super("addObject", b_2.class);
            // Keeps the caller's list reference, not a copy. A list changed after this call
            // replays with its contents at replay time, and a null list is stored and passed on as
            // null.
            this.items = items;
        }
    }


    public class SetObjectCommand extends ViewCommand<JalveDorView>
    {

        /**
         * Has its own tag, apart from addObject, so setting and appending items are recorded as
         * different commands.
         */
        public final List<?> items;

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.setObject(items);
        }

        SetObjectCommand(List<?> items)
        {
            super("setObject", b_2.class);
            // Like AddObjectCommand, this stores the list reference without copying it.
            this.items = items;
        }
    }


    /**
     * Carries the per-item loading flag under a tag separate from the loadingCommand tag of
     * ShowLoadingIndicatorCommand.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<JalveDorView>
    {

        public final boolean show;

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showLoadingItemIndicator(show);
        }

        ShowLoadingItemIndicatorCommand(boolean show)
        {
            super("showLoadingItemIndicator", b_2.class);
            this.show = show;
        }
    }


    /**
     * Carries the refreshing flag; like the other boolean commands, each call records a new
     * instance.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<JalveDorView>
    {

        public final boolean show;

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showRefreshingIndicator(show);
        }

        ShowRefreshingIndicatorCommand(boolean show)
        {
            super("showRefreshingIndicator", b_2.class);
            this.show = show;
        }
    }


    /**
     * Both amounts are Strings, so swapping them in the constructor or apply would still compile
     * but show each value in the other's place.
     */
    public class ShowQuickDepositDialogCommand extends ViewCommand<JalveDorView>
    {

        public final String amountNeeded;
        public final String balance;

        @Override
        public void apply(JalveDorView betslipview)
        {
            // Passes balance before amountNeeded, matching the constructor order rather than the
            // field declaration order.
            betslipview.showQuickDepositDialog(balance, amountNeeded);
        }

        ShowQuickDepositDialogCommand(String balance, String amountNeeded)
        {
            super("showQuickDepositDialog", b_2.class);
            this.balance = balance;
            this.amountNeeded = amountNeeded;
        }
    }


    /**
     * Argument-free command for checkFreeJp, which is declared on JalveDorView itself.
     */
    public class CheckFreeJpCommand extends ViewCommand<JalveDorView>
    {

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.checkFreeJp();
        }

        CheckFreeJpCommand()
        {
            super("checkFreeJp", b_2.class);
        }
    }


    /**
     * The widest command here, with six arguments mixing ints, a boolean, Strings and a
     * BigDecimal.
     */
    public class ShowMoneyErrMsgCommand extends ViewCommand<JalveDorView>
    {

        public final int jalveDorType;
        public final String currency;
        public final boolean isWarning;
        public final int errMsg;
        /**
         * BigDecimal is immutable, so storing the reference keeps the limit value fixed for
         * replay.
         */
        public final BigDecimal moneyLimit;
        public final String msgPlace;

        @Override
        public void apply(JalveDorView betslipview)
        {
            // The argument order here must match both the constructor and the interface method.
            // The two ints, jalveDorType and errMsg, sit in different positions, so swapping them
            // would still compile.
            betslipview.showMoneyErrMsg(jalveDorType, isWarning, msgPlace, errMsg, currency, moneyLimit);
        }

        ShowMoneyErrMsgCommand(int jalveDorType, boolean isWarning, String msgPlace, int errMsg, 
                String currency, BigDecimal moneyLimit)
        {
            super("showMoneyErrMsg", b_2.class);
            this.jalveDorType = jalveDorType;
            this.isWarning = isWarning;
            this.msgPlace = msgPlace;
            this.errMsg = errMsg;
            this.currency = currency;
            this.moneyLimit = moneyLimit;
        }
    }


    /**
     * Covers the five-argument showErrWarnMessage overload; it shares the tag showErrWarnMessage
     * with the other two overload commands.
     */
    public class ShowErrWarnMessage2Command extends ViewCommand<JalveDorView>
    {

        public final int jalveDorType;
        public final int description;
        public final boolean isWarning;
        public final String msgPlace;
        public final int title;

        @Override
        public void apply(JalveDorView betslipview)
        {
            // title and description are both ints, so their order relative to each other is not
            // checked by the compiler.
            betslipview.showErrWarnMessage(jalveDorType, isWarning, msgPlace, title, description);
        }

        ShowErrWarnMessage2Command(int jalveDorType, boolean isWarning, String msgPlace, int title
, int description)
        {
            super("showErrWarnMessage", b_2.class);
            this.jalveDorType = jalveDorType;
            this.isWarning = isWarning;
            this.msgPlace = msgPlace;
            this.title = title;
            this.description = description;
        }
    }


    /**
     * Covers the overload whose message text is an int; its tag is the same as the other two
     * showErrWarnMessage commands.
     */
    public class ShowErrWarnMessage1Command extends ViewCommand<JalveDorView>
    {

        public final int jalveDorType;
        public final boolean isWarning;
        public final int msgText;
        public final String msgPlace;

        @Override
        public void apply(JalveDorView betslipview)
        {
            // The int msgText field makes Java bind this call to the int overload, not the String
            // one.
            betslipview.showErrWarnMessage(jalveDorType, isWarning, msgPlace, msgText);
        }

        ShowErrWarnMessage1Command(int jalveDorType, boolean isWarning, String msgPlace, int msgText
)
        {
            super("showErrWarnMessage", b_2.class);
            this.jalveDorType = jalveDorType;
            this.isWarning = isWarning;
            this.msgPlace = msgPlace;
            this.msgText = msgText;
        }
    }


    /**
     * Covers the overload whose message text is a String, again under the shared
     * showErrWarnMessage tag.
     */
    public class ShowErrWarnMessageCommand extends ViewCommand<JalveDorView>
    {

        public final int jalveDorType;
        public final boolean isWarning;
        public final String msgPlace;
        public final String msgText;

        @Override
        public void apply(JalveDorView betslipview)
        {
            // Java picks the String overload because msgText is declared String; changing it to
            // int would route replay to the other overload.
            betslipview.showErrWarnMessage(jalveDorType, isWarning, msgPlace, msgText);
        }

        ShowErrWarnMessageCommand(int jalveDorType, boolean isWarning, String msgPlace, String msgText)
        {
            super("showErrWarnMessage", b_2.class);
            this.jalveDorType = jalveDorType;
            this.isWarning = isWarning;
            this.msgPlace = msgPlace;
            this.msgText = msgText;
        }
    }


    /**
     * The fields are declared isWarning first, but the constructor and apply take show first; both
     * are booleans, so a swap would compile unnoticed.
     */
    public class ShowCommonTopErrWarnMsgCommand extends ViewCommand<JalveDorView>
    {

        public final boolean isWarning;
        public final boolean show;

        @Override
        public void apply(JalveDorView betslipview)
        {
            // show comes first, then isWarning, matching the interface method.
            betslipview.showCommonTopErrWarnMsg(show, isWarning);
        }

        ShowCommonTopErrWarnMsgCommand(boolean show, boolean isWarning)
        {
            super("showCommonTopErrWarnMsg", b_2.class);
            this.show = show;
            this.isWarning = isWarning;
        }
    }


    /**
     * One of three section loading flags, along with live and jackpot; each has its own tag,
     * separate from loadingCommand.
     */
    public class ShowFentaLorLoadingCommand extends ViewCommand<JalveDorView>
    {

        public final boolean show;

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showFentaLorLoading(show);
        }

        ShowFentaLorLoadingCommand(boolean show)
        {
            super("showFentaLorLoading", b_2.class);
            this.show = show;
        }
    }


    /**
     * Live loading flag, recorded under its own tag.
     */
    public class ShowLiveLoadingCommand extends ViewCommand<JalveDorView>
    {

        public final boolean show;

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showLiveLoading(show);
        }

        ShowLiveLoadingCommand(boolean show)
        {
            super("showLiveLoading", b_2.class);
            this.show = show;
        }
    }


    /**
     * Jackpot loading flag, recorded under its own tag.
     */
    public class ShowJpLoadingCommand extends ViewCommand<JalveDorView>
    {

        public final boolean show;

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showJpLoading(show);
        }

        ShowJpLoadingCommand(boolean show)
        {
            super("showJpLoading", b_2.class);
            this.show = show;
        }
    }


    /**
     * Carries the flag for the total bet amount display.
     */
    public class ShowTotalBetAmountCommand extends ViewCommand<JalveDorView>
    {

        public final boolean show;

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showTotalBetAmount(show);
        }

        ShowTotalBetAmountCommand(boolean show)
        {
            super("showTotalBetAmount", b_2.class);
            this.show = show;
        }
    }


    /**
     * Argument-free command for refreshList; each call is recorded as its own instance.
     */
    public class RefreshListCommand extends ViewCommand<JalveDorView>
    {

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.refreshList();
        }

        RefreshListCommand()
        {
            super("refreshList", b_2.class);
        }
    }


    public class SetConfigParamsCommand extends ViewCommand<JalveDorView>
    {

        public final JalveDorRestrictions jalvedorRestrictions;
        public final String currency;
        public final boolean hasTaxes;
        /**
         * A boxed Boolean, so it can hold null. This class never unboxes it, so a null reaches the
         * view unchanged, both live and on replay.
         */
        public final Boolean isFreeJpAvailable;
        /**
         * Stored by reference like the restrictions object; the view receives the same instance
         * the caller passed.
         */
        public final JackpotSummary jpSummary;

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.setConfigParams(currency, hasTaxes, jalvedorRestrictions, jpSummary, isFreeJpAvailable);
        }

        /**
         * The argument order here must stay the same as in JalveDorView.setConfigParams, because
         * apply passes the fields back in that order.
         */
        SetConfigParamsCommand(String currency, boolean hasTaxes, JalveDorRestrictions jalvedorRestrictions, JackpotSummary jpSummary, Boolean isFreeJpAvailable)
        {
            super("setConfigParams", b_2.class);
            this.currency = currency;
            this.hasTaxes = hasTaxes;
            this.jalvedorRestrictions = jalvedorRestrictions;
            this.jpSummary = jpSummary;
            this.isFreeJpAvailable = isFreeJpAvailable;
        }
    }


    /**
     * Both values are Strings, so keeping currency before possibleWin in the constructor and apply
     * is up to the code, not the compiler.
     */
    public class ShowConfirmBetDialogCommand extends ViewCommand<JalveDorView>
    {

        public final String currency;
        public final String possibleWin;

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showConfirmBetDialog(currency, possibleWin);
        }

        ShowConfirmBetDialogCommand(String currency, String possibleWin)
        {
            super("showConfirmBetDialog", b_2.class);
            this.currency = currency;
            this.possibleWin = possibleWin;
        }
    }


    /**
     * Argument-free command for showLoginDialog, which is declared on JalveDorView itself.
     */
    public class ShowLoginDialogCommand extends ViewCommand<JalveDorView>
    {

        @Override
        public void apply(JalveDorView betslipview)
        {
            betslipview.showLoginDialog();
        }

        ShowLoginDialogCommand()
        {
            super("showLoginDialog", b_2.class);
        }
    }


    /**
     * Every forwarding method below follows the same order: build the command, record it, return
     * early if no view is attached, call each view, then call afterApply.
     */
    @Override
    public void showLoginDialog()
    {
        ShowLoginDialogCommand showlogindialogcommand = new ShowLoginDialogCommand();
        // beforeApply runs before the attached-view check, so the command is recorded even when no
        // view is present and can be replayed when one attaches.
        mViewCommands.beforeApply(showlogindialogcommand);
        // With mViews null or empty, the method returns here, so afterApply is never called for
        // this command.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        // Views get the call directly through the interface method, not through the command's
        // apply. apply is used only for replay, so both paths must pass the same arguments in the
        // same order.
        for (JalveDorView view : mViews)
        {
            view.showLoginDialog();
        }
        // afterApply runs once after all views have been called, not once per view. If a view
        // throws, later views are skipped and afterApply is not reached.
        mViewCommands.afterApply(showlogindialogcommand);
    }

    @Override
    public void showConfirmBetDialog(String currency, String possibleWin)
    {
        // Arguments go to the command and to each view in the same order, currency then
        // possibleWin.
        ShowConfirmBetDialogCommand showconfirmbetdialogcommand = new ShowConfirmBetDialogCommand(currency, possibleWin);
        mViewCommands.beforeApply(showconfirmbetdialogcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showConfirmBetDialog(currency, possibleWin);
        }
        mViewCommands.afterApply(showconfirmbetdialogcommand);
    }

    @Override
    public void setConfigParams(String currency, boolean hasTaxes, JalveDorRestrictions jalvedorRestrictions, JackpotSummary jpSummary, Boolean isFreeJpAvailable)
    {
        // The constructor call must use the same argument order as the loop call below, because
        // SetConfigParamsCommand stores and replays them by position.
        SetConfigParamsCommand setconfigparamscommand = new SetConfigParamsCommand(currency, hasTaxes, jalvedorRestrictions, jpSummary, isFreeJpAvailable);
        mViewCommands.beforeApply(setconfigparamscommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            // isFreeJpAvailable passes through boxed here too, so a null value is not unboxed on
            // this path.
            view.setConfigParams(currency, hasTaxes, jalvedorRestrictions, jpSummary, isFreeJpAvailable);
        }
        mViewCommands.afterApply(setconfigparamscommand);
    }

    @Override
    public void refreshList()
    {
        // A new command is built on every call, even though it carries no data.
        RefreshListCommand refreshlistcommand = new RefreshListCommand();
        mViewCommands.beforeApply(refreshlistcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.refreshList();
        }
        mViewCommands.afterApply(refreshlistcommand);
    }

    @Override
    public void showTotalBetAmount(boolean show)
    {
        // Each call records the flag value it was given, so a later call with the opposite value
        // is a separate command.
        ShowTotalBetAmountCommand showtotalbetamountcommand = new ShowTotalBetAmountCommand(show);
        mViewCommands.beforeApply(showtotalbetamountcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showTotalBetAmount(show);
        }
        mViewCommands.afterApply(showtotalbetamountcommand);
    }

    @Override
    public void showJpLoading(boolean show)
    {
        ShowJpLoadingCommand showjploadingcommand = new ShowJpLoadingCommand(show);
        mViewCommands.beforeApply(showjploadingcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showJpLoading(show);
        }
        mViewCommands.afterApply(showjploadingcommand);
    }

    @Override
    public void showLiveLoading(boolean show)
    {
        ShowLiveLoadingCommand showliveloadingcommand = new ShowLiveLoadingCommand(show);
        mViewCommands.beforeApply(showliveloadingcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showLiveLoading(show);
        }
        mViewCommands.afterApply(showliveloadingcommand);
    }

    @Override
    public void showFentaLorLoading(boolean show)
    {
        // Builds the FentaLor loading command; only the tag in that class links it to
        // showFentaLorLoading.
        ShowFentaLorLoadingCommand showjengabetloadingcommand = new ShowFentaLorLoadingCommand(show);
        mViewCommands.beforeApply(showjengabetloadingcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showFentaLorLoading(show);
        }
        mViewCommands.afterApply(showjengabetloadingcommand);
    }

    @Override
    public void showCommonTopErrWarnMsg(boolean show, boolean isWarning)
    {
        // show and isWarning are passed in interface order; the command's field declaration order
        // does not matter.
        ShowCommonTopErrWarnMsgCommand showcommontoperrwarnmsgcommand = new ShowCommonTopErrWarnMsgCommand(show, isWarning);
        mViewCommands.beforeApply(showcommontoperrwarnmsgcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showCommonTopErrWarnMsg(show, isWarning);
        }
        mViewCommands.afterApply(showcommontoperrwarnmsgcommand);
    }

    @Override
    public void showErrWarnMessage(int jalveDorType, boolean isWarning, String msgPlace, String msgText)
    {
        // The String overload builds ShowErrWarnMessageCommand, the only one of the three that
        // stores text rather than an int.
        ShowErrWarnMessageCommand showerrwarnmessagecommand = new ShowErrWarnMessageCommand(jalveDorType, isWarning, msgPlace, msgText);
        mViewCommands.beforeApply(showerrwarnmessagecommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showErrWarnMessage(jalveDorType, isWarning, msgPlace, msgText);
        }
        mViewCommands.afterApply(showerrwarnmessagecommand);
    }

    @Override
    public void showErrWarnMessage(int jalveDorType, boolean isWarning, String msgPlace, int msgText)
    {
        // The int overload builds ShowErrWarnMessage1Command; overload resolution on msgText's
        // static type decides which of these methods a caller reaches.
        ShowErrWarnMessage1Command showerrwarnmessage1command = new ShowErrWarnMessage1Command(jalveDorType, isWarning, msgPlace, msgText);
        mViewCommands.beforeApply(showerrwarnmessage1command);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showErrWarnMessage(jalveDorType, isWarning, msgPlace, msgText);
        }
        mViewCommands.afterApply(showerrwarnmessage1command);
    }

    @Override
    public void showErrWarnMessage(int jalveDorType, boolean isWarning, String msgPlace, int title, int description)
    {
        // The five-argument overload builds ShowErrWarnMessage2Command, so all three overloads end
        // up under the one showErrWarnMessage tag.
        ShowErrWarnMessage2Command showerrwarnmessage2command = new ShowErrWarnMessage2Command(jalveDorType, isWarning, msgPlace, title, description);
        mViewCommands.beforeApply(showerrwarnmessage2command);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showErrWarnMessage(jalveDorType, isWarning, msgPlace, title, description);
        }
        mViewCommands.afterApply(showerrwarnmessage2command);
    }

    @Override
    public void showMoneyErrMsg(int jalveDorType, boolean isWarning, String msgPlace, int errMsg, String currency, BigDecimal moneyLimit)
    {
        // All six arguments are copied into the command in the same order in which the loop below
        // passes them to each view.
        ShowMoneyErrMsgCommand showmoneyerrmsgcommand = new ShowMoneyErrMsgCommand(jalveDorType, isWarning, msgPlace, errMsg, currency, moneyLimit);
        mViewCommands.beforeApply(showmoneyerrmsgcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showMoneyErrMsg(jalveDorType, isWarning, msgPlace, errMsg, currency, moneyLimit);
        }
        mViewCommands.afterApply(showmoneyerrmsgcommand);
    }

    @Override
    public void checkFreeJp()
    {
        // Recorded like every other call, so a view attached later also receives checkFreeJp on
        // replay.
        CheckFreeJpCommand checkfreejpcommand = new CheckFreeJpCommand();
        mViewCommands.beforeApply(checkfreejpcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.checkFreeJp();
        }
        mViewCommands.afterApply(checkfreejpcommand);
    }

    @Override
    public void showQuickDepositDialog(String balance, String amountNeeded)
    {
        // balance goes first, matching ShowQuickDepositDialogCommand's constructor; passing the
        // Strings the other way would swap them on both paths.
        ShowQuickDepositDialogCommand showquickdepositdialogcommand = new ShowQuickDepositDialogCommand(balance, amountNeeded);
        mViewCommands.beforeApply(showquickdepositdialogcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showQuickDepositDialog(balance, amountNeeded);
        }
        mViewCommands.afterApply(showquickdepositdialogcommand);
    }

    @Override
    public void showRefreshingIndicator(boolean show)
    {
        ShowRefreshingIndicatorCommand showrefreshingindicatorcommand = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.beforeApply(showrefreshingindicatorcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showRefreshingIndicator(show);
        }
        mViewCommands.afterApply(showrefreshingindicatorcommand);
    }

    @Override
    public void showLoadingItemIndicator(boolean show)
    {
        // Records the item loading flag separately from the main loading indicator, so each is
        // tracked under its own tag.
        ShowLoadingItemIndicatorCommand showloadingitemindicatorcommand = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.beforeApply(showloadingitemindicatorcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showLoadingItemIndicator(show);
        }
        mViewCommands.afterApply(showloadingitemindicatorcommand);
    }

    @Override
    public void setObject(List<?> items)
    {
        // Records the list reference before forwarding, so a view attached later is replayed with
        // the same list object.
        SetObjectCommand setobjectcommand = new SetObjectCommand(items);
        mViewCommands.beforeApply(setobjectcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.setObject(items);
        }
        mViewCommands.afterApply(setobjectcommand);
    }

    @Override
    public void addObject(List<?> items)
    {
        // addObject is recorded under its own tag, separate from setObject, so an append does not
        // replace a recorded set in this class.
        AddObjectCommand addobjectcommand = new AddObjectCommand(items);
        mViewCommands.beforeApply(addobjectcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.addObject(items);
        }
        mViewCommands.afterApply(addobjectcommand);
    }

    @Override
    public void clearAllData()
    {
        // Clearing is itself recorded as a command, so replay runs it in sequence with the
        // recorded list commands around it.
        ClearAllDataCommand clearalldatacommand = new ClearAllDataCommand();
        mViewCommands.beforeApply(clearalldatacommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.clearAllData();
        }
        mViewCommands.afterApply(clearalldatacommand);
    }

    @Override
    public void showRequestUnknownError(String message)
    {
        // The String overload builds ShowRequestUnknownErrorCommand, whose tag matches the int
        // overload's command.
        ShowRequestUnknownErrorCommand showrequestunknownerrorcommand = new ShowRequestUnknownErrorCommand(message);
        mViewCommands.beforeApply(showrequestunknownerrorcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showRequestUnknownError(message);
        }
        mViewCommands.afterApply(showrequestunknownerrorcommand);
    }

    @Override
    public void showRequestUnknownError(int messageRes)
    {
        // The int overload builds ShowRequestUnknownError1Command; both overloads record under the
        // same tag.
        ShowRequestUnknownError1Command showrequestunknownerror1command = new ShowRequestUnknownError1Command(messageRes);
        mViewCommands.beforeApply(showrequestunknownerror1command);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showRequestUnknownError(messageRes);
        }
        mViewCommands.afterApply(showrequestunknownerror1command);
    }

    @Override
    public void showRequestError(int messageRes)
    {
        // The resource id is passed on unchanged; this class does no lookup.
        ShowRequestErrorCommand showrequesterrorcommand = new ShowRequestErrorCommand(messageRes);
        mViewCommands.beforeApply(showrequesterrorcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showRequestError(messageRes);
        }
        mViewCommands.afterApply(showrequesterrorcommand);
    }

    @Override
    public void showRequestResponseMessage(int messageRes)
    {
        ShowRequestResponseMessageCommand showrequestresponsemessagecommand = new ShowRequestResponseMessageCommand(messageRes);
        mViewCommands.beforeApply(showrequestresponsemessagecommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showRequestResponseMessage(messageRes);
        }
        mViewCommands.afterApply(showrequestresponsemessagecommand);
    }

    @Override
    public void showLoadingIndicator(boolean show)
    {
        // Builds the one command tagged loadingCommand, which uses the common module's class
        // instead of b_2.
        ShowLoadingIndicatorCommand showloadingindicatorcommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.beforeApply(showloadingindicatorcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showLoadingIndicator(show);
        }
        mViewCommands.afterApply(showloadingindicatorcommand);
    }

    @Override
    public void showNotFoundView(boolean show)
    {
        // The flag given here is what a view attached later will receive on replay.
        ShowNotFoundViewCommand shownotfoundviewcommand = new ShowNotFoundViewCommand(show);
        mViewCommands.beforeApply(shownotfoundviewcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showNotFoundView(show);
        }
        mViewCommands.afterApply(shownotfoundviewcommand);
    }

    @Override
    public void onTokenExpired(boolean isExpired, String message)
    {
        // Both the expiry flag and the message are kept, so replay repeats the exact call.
        OnTokenExpiredCommand ontokenexpiredcommand = new OnTokenExpiredCommand(isExpired, message);
        mViewCommands.beforeApply(ontokenexpiredcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.onTokenExpired(isExpired, message);
        }
        mViewCommands.afterApply(ontokenexpiredcommand);
    }

    @Override
    public void showSelfExcludedErr()
    {
        // Argument-free; each call records another instance.
        ShowSelfExcludedErrCommand showselfexcludederrcommand = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(showselfexcludederrcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showSelfExcludedErr();
        }
        mViewCommands.afterApply(showselfexcludederrcommand);
    }

    @Override
    public void showUserBlockedErr()
    {
        // Same pattern as showSelfExcludedErr, with its own tag.
        ShowUserBlockedErrCommand showuserblockederrcommand = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(showuserblockederrcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showUserBlockedErr();
        }
        mViewCommands.afterApply(showuserblockederrcommand);
    }

    @Override
    public void showTemporalyShutdownActivity()
    {
        // Builds one of the two commands constructed with c_2.
        ShowTemporalyShutdownActivityCommand showtemporalyshutdownactivitycommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(showtemporalyshutdownactivitycommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            view.showTemporalyShutdownActivity();
        }
        mViewCommands.afterApply(showtemporalyshutdownactivitycommand);
    }

    @Override
    public void showResetPassword(String message, int code)
    {
        // Builds the other c_2 command, with message and code stored in interface order.
        ShowResetPasswordCommand showresetpasswordcommand = new ShowResetPasswordCommand(message, code);
        mViewCommands.beforeApply(showresetpasswordcommand);
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }
        for (JalveDorView view : mViews)
        {
            // This is the last forwarding method in the class; like the rest, it reaches views
            // only after its command has been recorded.
            view.showResetPassword(message, code);
        }
        mViewCommands.afterApply(showresetpasswordcommand);
    }
}
