/*
 * Relays each JalveDorView call to all views held by the BaseDispatcher parent. Every method
 * follows one sequence. It wraps the arguments in a command object and hands it to
 * dispatcher.beforeApply. Then, only if isStopped() is false, it calls the same method with the
 * same arguments on each entry of views and finally hands the command to dispatcher.afterApply.
 * Calls made while stopped still reach beforeApply, but they reach no view and no afterApply.
 * Several calls share one command class and are told apart by an int selector given at each
 * method.
 */
package app.obnetro;

import app.dravenor.ShareButtonsViewCommand;
import app.config3.TokenExpiredCommand;
import app.login.ViewCommand;
import app.view.commands3.ValueCommand;
import viewstate.BaseDispatcher;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.data.models.bet_spinner_share.BetSpinnerShareResponse;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

/**
 * Fans each JalveDorView call out to every attached view and records it as a command so it can be
 * replayed to views attached later.
 */
public final class BroadcastView extends BaseDispatcher implements JalveDorView {
    @Override
    public final void showBets(boolean ifAnyEmptyOdds, List bets) {
        // ValueCommand receives this broadcaster along with both arguments. ViewCommand,
        // TokenExpiredCommand and ShareButtonsViewCommand below also take it; every other command
        // class here gets only the call's own values.
        ValueCommand cmd = new ValueCommand(this, ifAnyEmptyOdds, bets);
        // beforeApply runs ahead of the stop check, so the command reaches the dispatcher even
        // when no view will be called.
        this.dispatcher.beforeApply(cmd);
        // While stopped, the method returns right after beforeApply and leaves out both the view
        // loop and afterApply.
        if (!this.isStopped()) {
            // views is read at call time, so the call goes to whichever views are attached now, in
            // the collection's iteration order. With none attached the loop does nothing and
            // afterApply still runs.
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                // Every element is cast to JalveDorView, so the collection must hold only that
                // type. The same List reference is handed to each view in turn.
                JalveDorView view = (JalveDorView)iterator.next();
                view.showBets(ifAnyEmptyOdds, bets);
            }

            // afterApply comes only after every view has returned. An exception thrown by one view
            // skips the remaining views and afterApply as well.
            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * BooleanUiCommand selector 0. The command holds only the flag and this number; seven other
     * one-flag calls use selectors 1 to 7, each exactly once.
     */
    @Override
    public final void setLoading(boolean isLoading) {
        BooleanUiCommand cmd = new BooleanUiCommand(isLoading, 0);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.setLoading(isLoading);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * BooleanUiCommand selector 4. showSkeleton uses 5 and setSkeletonVisible uses 2, so these
     * three visibility calls differ only in that number.
     */
    @Override
    public final void setLoadingVisible(boolean isVisible) {
        BooleanUiCommand cmd = new BooleanUiCommand(isVisible, 4);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.setLoadingVisible(isVisible);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Selector 2 of BooleanUiCommand, distinct from showSkeleton's 5 although both take a single
     * visibility flag.
     */
    @Override
    public final void setSkeletonVisible(boolean isVisible) {
        BooleanUiCommand cmd = new BooleanUiCommand(isVisible, 2);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.setSkeletonVisible(isVisible);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Selector 1. The parameter is named slowConnection here and is passed to each view exactly as
     * given.
     */
    @Override
    public final void showLoading(boolean slowConnection) {
        BooleanUiCommand cmd = new BooleanUiCommand(slowConnection, 1);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showLoading(slowConnection);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * MessageCommand selector 1. logError uses selector 0 of the same class, so only the index
     * separates a title from an error text.
     */
    @Override
    public final void showTitle(String title) {
        MessageCommand cmd = new MessageCommand(title, 1);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showTitle(title);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Recorded through app.login's ViewCommand, not the viewstate ViewCommand that
     * ShowMessageEvent extends. The three strings keep their order from the command to the views.
     */
    @Override
    public final void showDialog(String title, String message, String actionLabel) {
        ViewCommand cmd = new ViewCommand(this, title, message, actionLabel);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showDialog(title, message, actionLabel);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * MessageCommand selector 0. A null exMsg is passed to each view unchanged, with no check made
     * here.
     */
    @Override
    public final void logError(String exMsg) {
        MessageCommand cmd = new MessageCommand(exMsg, 0);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.logError(exMsg);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * RequestErrorCommand selector 1. showMessageIndex uses selector 0 with the same int slot, so
     * showGenericError(3) and showMessageIndex(3) build commands that differ only in that index.
     */
    @Override
    public final void showGenericError(int code) {
        RequestErrorCommand cmd = new RequestErrorCommand(code, 1);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showGenericError(code);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Selector 0 of RequestErrorCommand. The int goes to every view without any range check here.
     */
    @Override
    public final void showMessageIndex(int index) {
        RequestErrorCommand cmd = new RequestErrorCommand(index, 0);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showMessageIndex(index);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * ShowMessageEvent with kind 0. That kind names the command showRequestUnknownError with
     * ErrorDialog and replays it through showErrorDialog.
     */
    @Override
    public final void showErrorDialog(String message, int code) {
        ShowMessageEvent cmd = new ShowMessageEvent(message, code, 0);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showErrorDialog(message, code);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Kind 1 makes ShowMessageEvent name the command showResetPassword with ActivityScreen and
     * replay it through showPasswordError.
     */
    @Override
    public final void showPasswordError(String message, int code) {
        ShowMessageEvent cmd = new ShowMessageEvent(message, code, 1);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showPasswordError(message, code);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * TokenExpiredCommand gets this broadcaster plus all three values. authType and username pass
     * through without null checks.
     */
    @Override
    public final void showTokenExpired(boolean showWelcome, String authType, String username) {
        TokenExpiredCommand cmd = new TokenExpiredCommand(this, showWelcome, authType, username);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showTokenExpired(showWelcome, authType, username);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * UiActionCommand selector 7. Every no-argument call here records this class with a number
     * from 0 to 10, each used once, so the number is their only difference.
     */
    @Override
    public final void showSelfExcluded() {
        UiActionCommand cmd = new UiActionCommand(7);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showSelfExcluded();
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Selector 10, the highest UiActionCommand number used in this class.
     */
    @Override
    public final void showUserBlocked() {
        UiActionCommand cmd = new UiActionCommand(10);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showUserBlocked();
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * UiActionCommand selector 9, between hideLoader's 8 and showUserBlocked's 10.
     */
    @Override
    public final void showShutdown() {
        UiActionCommand cmd = new UiActionCommand(9);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showShutdown();
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * ErrWarnDetailCommand keeps all four values in the same order the views receive them.
     */
    @Override
    public final void showBetDetails(int code, boolean asItems, String betCode, String serverDetails) {
        ErrWarnDetailCommand cmd = new ErrWarnDetailCommand(code, asItems, betCode, serverDetails);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showBetDetails(code, asItems, betCode, serverDetails);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Selector 0 of UiActionCommand. onSlipOpened takes 1 and showTerms takes 2.
     */
    @Override
    public final void showSlipEmpty() {
        UiActionCommand cmd = new UiActionCommand(0);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showSlipEmpty();
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * ErrWarnSelectionCommand holds all six arguments. The same AcceptOddsChanges reference
     * reaches each view.
     */
    @Override
    public final void showBetAccepted(int code, boolean asItems, String warningMessage, int calendarAdded, int totalApiCalls, AcceptOddsChanges acceptOddsChanges) {
        ErrWarnSelectionCommand cmd = new ErrWarnSelectionCommand(code, asItems, warningMessage, calendarAdded, totalApiCalls, acceptOddsChanges);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showBetAccepted(code, asItems, warningMessage, calendarAdded, totalApiCalls, acceptOddsChanges);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * ErrWarnMessageCommand holds the five arguments. Compared with showBetAccepted it has no
     * totalApiCalls, and betCode sits where warningMessage was.
     */
    @Override
    public final void showOddsChanged(int code, boolean asItems, String betCode, int calendarAdded, AcceptOddsChanges acceptOddsChanges) {
        ErrWarnMessageCommand cmd = new ErrWarnMessageCommand(code, asItems, betCode, calendarAdded, acceptOddsChanges);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showOddsChanged(code, asItems, betCode, calendarAdded, acceptOddsChanges);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * MoneyErrMessageCommand keeps all six values, including the BigDecimal alertMessage. Each
     * view receives the same references.
     */
    @Override
    public final void showBetPlaced(int code, boolean asItems, String serverDetails, int totalEvents, String alertTitle, BigDecimal alertMessage) {
        MoneyErrMessageCommand cmd = new MoneyErrMessageCommand(code, asItems, serverDetails, totalEvents, alertTitle, alertMessage);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showBetPlaced(code, asItems, serverDetails, totalEvents, alertTitle, alertMessage);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * ObjectViewStateCommand wraps only the list, with no selector. The same one-argument class
     * also wraps the payloads of showProfile, showJackpotSummary, showShareLink and
     * showSpinnerShare.
     */
    @Override
    public final void hideCommands(List cmdList) {
        ObjectViewStateCommand cmd = new ObjectViewStateCommand(cmdList);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.hideCommands(cmdList);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * The same one-argument ObjectViewStateCommand, this time wrapping the ProfileResponse.
     */
    @Override
    public final void showProfile(ProfileResponse profileResponse) {
        ObjectViewStateCommand cmd = new ObjectViewStateCommand(profileResponse);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showProfile(profileResponse);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Takes a Jp2020Summary, unlike the JackpotSummary used by showJalveDor, and wraps it in an
     * ObjectViewStateCommand.
     */
    @Override
    public final void showJackpotSummary(Jp2020Summary jpSummary) {
        ObjectViewStateCommand cmd = new ObjectViewStateCommand(jpSummary);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showJackpotSummary(jpSummary);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * UiActionCommand selector 5, between onRefresh's 4 and onClose's 6.
     */
    @Override
    public final void onCancel() {
        UiActionCommand cmd = new UiActionCommand(5);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.onCancel();
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Selector 4. While stopped, the refresh command still goes to beforeApply, but no view's
     * onRefresh runs.
     */
    @Override
    public final void onRefresh() {
        UiActionCommand cmd = new UiActionCommand(4);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.onRefresh();
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Selector 6 of UiActionCommand.
     */
    @Override
    public final void onClose() {
        UiActionCommand cmd = new UiActionCommand(6);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.onClose();
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Selector 3. Each attached view's onSubmit runs once, so with two views attached onSubmit
     * runs twice in total.
     */
    @Override
    public final void onSubmit() {
        UiActionCommand cmd = new UiActionCommand(3);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.onSubmit();
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Selector 1 of UiActionCommand.
     */
    @Override
    public final void onSlipOpened() {
        UiActionCommand cmd = new UiActionCommand(1);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.onSlipOpened();
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * UiActionCommand selector 2.
     */
    @Override
    public final void showTerms() {
        UiActionCommand cmd = new UiActionCommand(2);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showTerms();
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Selector 8. Unlike setLoading(false), this goes through UiActionCommand rather than
     * BooleanUiCommand and carries no flag.
     */
    @Override
    public final void hideLoader() {
        UiActionCommand cmd = new UiActionCommand(8);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.hideLoader();
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * BooleanUiCommand selector 5.
     */
    @Override
    public final void showSkeleton(boolean visible) {
        BooleanUiCommand cmd = new BooleanUiCommand(visible, 5);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showSkeleton(visible);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Selector 3 of BooleanUiCommand.
     */
    @Override
    public final void setEnabled2(boolean enabled) {
        BooleanUiCommand cmd = new BooleanUiCommand(enabled, 3);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.setEnabled2(enabled);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * CommonTopErrWarnCommand holds the two flags with isSharing first, the same order as the view
     * call.
     */
    @Override
    public final void setSharing(boolean isSharing, boolean visible) {
        CommonTopErrWarnCommand cmd = new CommonTopErrWarnCommand(isSharing, visible);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.setSharing(isSharing, visible);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * ShareButtonsViewCommand gets this broadcaster followed by show, enabled and message, the
     * order in which the views receive them.
     */
    @Override
    public final void showWarning(boolean show, boolean enabled, String message) {
        ShareButtonsViewCommand cmd = new ShareButtonsViewCommand(this, show, enabled, message);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showWarning(show, enabled, message);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * BooleanUiCommand selector 6.
     */
    @Override
    public final void setBankerMode(boolean isActive) {
        BooleanUiCommand cmd = new BooleanUiCommand(isActive, 6);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.setBankerMode(isActive);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * Selector 7, the highest BooleanUiCommand number. Selectors 0 to 7 are each used by exactly
     * one method in this class.
     */
    @Override
    public final void showDormant(boolean show) {
        BooleanUiCommand cmd = new BooleanUiCommand(show, 7);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showDormant(show);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * SetConfigParamsCommand keeps all eight values. acceptOddsChanges is a boxed Boolean and may
     * be null, which is passed on as is.
     */
    @Override
    public final void showJalveDor(String value, boolean isUpdating, JalveDorRestrictions stakePerOdd, JackpotSummary jpSummary, Boolean acceptOddsChanges, boolean isJackpotToggled, boolean iswinningNumbers, String lastCheckedPartnerCode) {
        SetConfigParamsCommand cmd = new SetConfigParamsCommand(value, isUpdating, stakePerOdd, jpSummary, acceptOddsChanges, isJackpotToggled, iswinningNumbers, lastCheckedPartnerCode);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showJalveDor(value, isUpdating, stakePerOdd, jpSummary, acceptOddsChanges, isJackpotToggled, iswinningNumbers, lastCheckedPartnerCode);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * ObjectViewStateCommand again, this time wrapping the share-generate response.
     */
    @Override
    public final void showShareLink(JalveDorShareGenerateResponse response) {
        ObjectViewStateCommand cmd = new ObjectViewStateCommand(response);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showShareLink(response);
            }

            this.dispatcher.afterApply(cmd);
        }

    }

    /**
     * The same wrapping for the spinner share response. As in every method here, nothing reaches
     * any view while stopped.
     */
    @Override
    public final void showSpinnerShare(BetSpinnerShareResponse response) {
        ObjectViewStateCommand cmd = new ObjectViewStateCommand(response);
        this.dispatcher.beforeApply(cmd);
        if (!this.isStopped()) {
            Iterable viewList = this.views;
            Iterator iterator = viewList.iterator();

            while(iterator.hasNext()) {
                JalveDorView view = (JalveDorView)iterator.next();
                view.showSpinnerShare(response);
            }

            this.dispatcher.afterApply(cmd);
        }

    }
}
