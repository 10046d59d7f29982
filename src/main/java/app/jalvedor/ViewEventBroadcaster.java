/*
 * Fans each ViewListener call out to every registered listener while recording it as a view
 * command. Every method follows one sequence. It builds a command object holding the arguments and
 * passes it to commandLog.begin. Then, only when isHandled() returns false, it calls the same
 * method with the same arguments on each element of the inherited listeners collection and passes
 * the command to commandLog.end. Integer selectors tell apart methods that share a command class.
 * This class does not override ViewListener's default methods, so calling them here goes through
 * these overrides.
 */
package app.jalvedor;

import viewstate.BaseDispatcher;
import app.account2.ShowIntErrorCommand;
import app.jackpot.JackpotDataCommand;
import app.luckynumbers.TokenExpiredEvent;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ViewEventBroadcaster extends BaseDispatcher implements ViewListener {
    /**
     * The command is ShowIntErrorCommand from the account2 package, given this broadcaster plus
     * both ints in call order.
     */
    @Override
    public void scrollTo(int i, int i2) {
        ShowIntErrorCommand showIntErrorCommand = new ShowIntErrorCommand(this, i, i2);
        // begin runs before the isHandled check, so the command reaches commandLog even when no
        // listener is called.
        this.commandLog.begin(showIntErrorCommand);
        // When isHandled() returns true, the method returns with listeners untouched and
        // commandLog.end never called for this command.
        if (!isHandled()) {
            // Listeners are called in the iteration order of listeners. Each element is cast to
            // ViewListener, so an entry of another type throws ClassCastException and stops the
            // loop before end.
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).scrollTo(i, i2);
            }
            // Reached only after every listener returned normally; an exception from a listener
            // leaves the command begun but not ended.
            this.commandLog.end(showIntErrorCommand);
        }
    }

    /**
     * ActionCommand selector 10. The sixteen methods here that build an ActionCommand each pass a
     * different selector from 0 to 15.
     */
    @Override
    public void logout() {
        ActionCommand actionCommand = new ActionCommand(10);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).logout();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * Uses CommonTopErrWarnCommand from the obnetro package, which receives this broadcaster and
     * both flags in call order.
     */
    @Override
    public void setButtonsEnabled(boolean z, boolean z2) {
        app.obnetro.CommonTopErrWarnCommand commonTopErrWarnCommand = new app.obnetro.CommonTopErrWarnCommand(this, z, z2);
        this.commandLog.begin(commonTopErrWarnCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).setButtonsEnabled(z, z2);
            }
            this.commandLog.end(commonTopErrWarnCommand);
        }
    }

    /**
     * ActionCommand selector 4; ViewListener's notifyLiveMarketsAdapter default also lands here.
     */
    @Override
    public void hideProgress() {
        ActionCommand actionCommand = new ActionCommand(4);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).hideProgress();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * ActionCommand selector 13; the showTransferChipsDialog default also arrives here.
     */
    @Override
    public void hideContent() {
        ActionCommand actionCommand = new ActionCommand(13);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).hideContent();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * JackpotDataCommand is built through its three-argument constructor with this broadcaster,
     * whereas showAmount uses a two-argument constructor of the same class.
     */
    @Override
    public void showTitledMessage(String str, String str2) {
        JackpotDataCommand jackpotDataCommand = new JackpotDataCommand(this, str, str2);
        this.commandLog.begin(jackpotDataCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showTitledMessage(str, str2);
            }
            this.commandLog.end(jackpotDataCommand);
        }
    }

    /**
     * ActionCommand selector 6; no ViewListener default calls this method, so only direct calls
     * reach it.
     */
    @Override
    public void onAppConfigChanged() {
        ActionCommand actionCommand = new ActionCommand(6);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).onAppConfigChanged();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * ActionCommand selector 8. The showCasinoNewGameDialog and showCasinoNewGamePopup defaults
     * both reach this method and produce identical commands.
     */
    @Override
    public void onRetry() {
        ActionCommand actionCommand = new ActionCommand(8);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).onRetry();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * The flag is stored in the command and passed unchanged to every listener.
     */
    @Override
    public void showDormant(boolean z) {
        // BooleanActionCommand numbers 0 to 2 are shared by showLoading, showSkeleton and
        // showDormant; the flag value is stored alongside.
        BooleanActionCommand booleanActionCommand = new BooleanActionCommand(z, 2);
        this.commandLog.begin(booleanActionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showDormant(z);
            }
            this.commandLog.end(booleanActionCommand);
        }
    }

    /**
     * ActionCommand selector 11; with no arguments, the selector is all the command holds.
     */
    @Override
    public void showSelfExcluded() {
        ActionCommand actionCommand = new ActionCommand(11);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showSelfExcluded();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * Each listener receives the same String and BigDecimal references passed in here.
     */
    @Override
    public void showAmount(String str, BigDecimal bigDecimal) {
        JackpotDataCommand jackpotDataCommand = new JackpotDataCommand(str, bigDecimal);
        this.commandLog.begin(jackpotDataCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showAmount(str, bigDecimal);
            }
            this.commandLog.end(jackpotDataCommand);
        }
    }

    /**
     * TokenExpiredEvent from the luckynumbers package gets this broadcaster, the flag and both
     * strings in call order.
     */
    @Override
    public void showTokenExpired(boolean z, String str, String str2) {
        TokenExpiredEvent tokenExpiredEvent = new TokenExpiredEvent(this, z, str, str2);
        this.commandLog.begin(tokenExpiredEvent);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showTokenExpired(z, str, str2);
            }
            this.commandLog.end(tokenExpiredEvent);
        }
    }

    /**
     * ActionCommand selector 14; no ViewListener default calls it.
     */
    @Override
    public void showUserBlocked() {
        ActionCommand actionCommand = new ActionCommand(14);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showUserBlocked();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * BooleanActionCommand selector 1, between showLoading(boolean) at 0 and showDormant at 2.
     */
    @Override
    public void showSkeleton(boolean z) {
        BooleanActionCommand booleanActionCommand = new BooleanActionCommand(z, 1);
        this.commandLog.begin(booleanActionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showSkeleton(z);
            }
            this.commandLog.end(booleanActionCommand);
        }
    }

    /**
     * ViewUpdateEvent(List) sets kind 0 with tag updateFavorites and ProviderP, and its execute
     * calls updateFavorites with this same list.
     */
    @Override
    public void updateFavorites(List list) {
        ViewUpdateEvent viewUpdateEvent = new ViewUpdateEvent(list);
        this.commandLog.begin(viewUpdateEvent);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).updateFavorites(list);
            }
            this.commandLog.end(viewUpdateEvent);
        }
    }

    /**
     * RequestErrorEvent kind 1 is tagged showRequestUnknownError with ErrorDialog, and its deliver
     * calls showGenericError with this code.
     */
    @Override
    public void showGenericError(int i) {
        RequestErrorEvent requestErrorEvent = new RequestErrorEvent(i, 1);
        this.commandLog.begin(requestErrorEvent);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showGenericError(i);
            }
            this.commandLog.end(requestErrorEvent);
        }
    }

    /**
     * StringActionCommand selector 7, reached from the setLanguage default. The eight methods that
     * build a StringActionCommand use selectors 0 to 7 once each.
     */
    @Override
    public void showNotice(String str) {
        StringActionCommand stringActionCommand = new StringActionCommand(str, 7);
        this.commandLog.begin(stringActionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showNotice(str);
            }
            this.commandLog.end(stringActionCommand);
        }
    }

    /**
     * ActionCommand selector 9; reached from the showChooseLayoutDialog default.
     */
    @Override
    public void refreshView() {
        ActionCommand actionCommand = new ActionCommand(9);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).refreshView();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * ActionCommand selector 5; reached from the notifyPreMatchAdapter default.
     */
    @Override
    public void showSuccess() {
        ActionCommand actionCommand = new ActionCommand(5);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showSuccess();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * ActionCommand selector 12; no ViewListener default calls it.
     */
    @Override
    public void showShutdown() {
        ActionCommand actionCommand = new ActionCommand(12);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showShutdown();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * ActionCommand selector 7; reached from the openLoggedMenuFragment default.
     */
    @Override
    public void resetForm() {
        ActionCommand actionCommand = new ActionCommand(7);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).resetForm();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * StringActionCommand selector 2; openLoginFragment passes its argument here.
     */
    @Override
    public void showLink(String str) {
        StringActionCommand stringActionCommand = new StringActionCommand(str, 2);
        this.commandLog.begin(stringActionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showLink(str);
            }
            this.commandLog.end(stringActionCommand);
        }
    }

    /**
     * StringActionCommand selector 1; reached from openFingerprintDialog.
     */
    @Override
    public void showProblem(String str) {
        StringActionCommand stringActionCommand = new StringActionCommand(str, 1);
        this.commandLog.begin(stringActionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showProblem(str);
            }
            this.commandLog.end(stringActionCommand);
        }
    }

    /**
     * ActionCommand selector 3; reached from the notifyLiveAdapter default.
     */
    @Override
    public void showEmpty() {
        ActionCommand actionCommand = new ActionCommand(3);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showEmpty();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * ActionCommand selector 15, the highest used here; reached from wipeOutFromCurrentSession.
     */
    @Override
    public void dismissDialog() {
        ActionCommand actionCommand = new ActionCommand(15);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).dismissDialog();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * This no-argument overload uses ActionCommand selector 2, while showLoading(boolean) uses
     * BooleanActionCommand selector 0, so the two are recorded as separate commands.
     * notifyJp2020Adapter reaches this one.
     */
    @Override
    public void showLoading() {
        ActionCommand actionCommand = new ActionCommand(2);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showLoading();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * StringActionCommand selector 6; setBtnChips lands here.
     */
    @Override
    public void showToast(String str) {
        StringActionCommand stringActionCommand = new StringActionCommand(str, 6);
        this.commandLog.begin(stringActionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showToast(str);
            }
            this.commandLog.end(stringActionCommand);
        }
    }

    /**
     * BooleanActionCommand selector 0. Listeners get the flagged overload, not the no-argument
     * one.
     */
    @Override
    public void showLoading(boolean z) {
        BooleanActionCommand booleanActionCommand = new BooleanActionCommand(z, 0);
        this.commandLog.begin(booleanActionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showLoading(z);
            }
            this.commandLog.end(booleanActionCommand);
        }
    }

    /**
     * ActionCommand selector 0; the jalveDorRestrictionsLoaded default lands here.
     */
    @Override
    public void hideKeyboard() {
        ActionCommand actionCommand = new ActionCommand(0);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).hideKeyboard();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * StringActionCommand selector 5; setBtnBalance lands here.
     */
    @Override
    public void showUrl(String str) {
        StringActionCommand stringActionCommand = new StringActionCommand(str, 5);
        this.commandLog.begin(stringActionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showUrl(str);
            }
            this.commandLog.end(stringActionCommand);
        }
    }

    /**
     * The command is app.login.ViewCommand, named in full. The Boolean is passed on without
     * unboxing, so a null reaches the command and listeners as it is.
     */
    @Override
    public void showConfirm(String str, String str2, Boolean bool) {
        app.login.ViewCommand viewCommand = new app.login.ViewCommand(str, str2, bool);
        this.commandLog.begin(viewCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showConfirm(str, str2, bool);
            }
            this.commandLog.end(viewCommand);
        }
    }

    /**
     * StringActionCommand selector 0; no ViewListener default calls it.
     */
    @Override
    public void logError(String str) {
        StringActionCommand stringActionCommand = new StringActionCommand(str, 0);
        this.commandLog.begin(stringActionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).logError(str);
            }
            this.commandLog.end(stringActionCommand);
        }
    }

    /**
     * StringActionCommand selector 3; openPatternDialog lands here.
     */
    @Override
    public void showErrorText(String str) {
        StringActionCommand stringActionCommand = new StringActionCommand(str, 3);
        this.commandLog.begin(stringActionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showErrorText(str);
            }
            this.commandLog.end(stringActionCommand);
        }
    }

    /**
     * ActionCommand selector 1; the notifyJengaBetsAdapter default lands here.
     */
    @Override
    public void showRetryPrompt() {
        ActionCommand actionCommand = new ActionCommand(1);
        this.commandLog.begin(actionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showRetryPrompt();
            }
            this.commandLog.end(actionCommand);
        }
    }

    /**
     * RequestErrorEvent kind 0 is tagged showRequestError with ProviderP, and its deliver calls
     * showMessageIndex(i).
     */
    @Override
    public void showMessageIndex(int i) {
        RequestErrorEvent requestErrorEvent = new RequestErrorEvent(i, 0);
        this.commandLog.begin(requestErrorEvent);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showMessageIndex(i);
            }
            this.commandLog.end(requestErrorEvent);
        }
    }

    /**
     * ErrorWithCodeEvent kind 1 tags the command showResetPassword with ActivityScreen; its
     * deliver calls showPasswordError.
     */
    @Override
    public void showPasswordError(String str, int i) {
        ErrorWithCodeEvent errorWithCodeEvent = new ErrorWithCodeEvent(str, i, 1);
        this.commandLog.begin(errorWithCodeEvent);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showPasswordError(str, i);
            }
            this.commandLog.end(errorWithCodeEvent);
        }
    }

    /**
     * ErrorWithCodeEvent kind 0 is tagged showRequestUnknownError with ErrorDialog, the same tag
     * RequestErrorEvent kind 1 uses for showGenericError.
     */
    @Override
    public void showErrorDialog(String str, int i) {
        ErrorWithCodeEvent errorWithCodeEvent = new ErrorWithCodeEvent(str, i, 0);
        this.commandLog.begin(errorWithCodeEvent);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showErrorDialog(str, i);
            }
            this.commandLog.end(errorWithCodeEvent);
        }
    }

    /**
     * SetJalveDorDataCommand receives all seven values in the interface's order; the
     * setJalveDorData default forwards here.
     */
    @Override
    public void showPurchaseOptions(int i, String str, boolean z, boolean z2, boolean z3, String str2, boolean z4) {
        SetJalveDorDataCommand setJalveDorDataCommand = new SetJalveDorDataCommand(i, str, z, z2, z3, str2, z4);
        this.commandLog.begin(setJalveDorDataCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showPurchaseOptions(i, str, z, z2, z3, str2, z4);
            }
            this.commandLog.end(setJalveDorDataCommand);
        }
    }

    /**
     * StringActionCommand selector 4; openShortcutPage lands here.
     */
    @Override
    public void showWarning(String str) {
        StringActionCommand stringActionCommand = new StringActionCommand(str, 4);
        this.commandLog.begin(stringActionCommand);
        if (!isHandled()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewListener) it.next()).showWarning(str);
            }
            this.commandLog.end(stringActionCommand);
        }
    }
}
