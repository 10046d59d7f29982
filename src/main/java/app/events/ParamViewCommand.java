/*
 * Carries a pair of values for one of thirty view calls, numbered by kind 0 to 29, across many
 * unrelated screens. Each constructor is an overload picked by its parameter types, often only by
 * a leading view argument that is never stored; it sets the replay tag, the strategy class, the
 * kind and the two fields. apply() later switches on kind, casts the view and both fields, and
 * makes the target call either directly or through one of four helpers that split paired kinds.
 */
package app.events;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.data.models.bet_history.CashOutError;
import com.evtario.sportpesa.data.models.bet_history.CashOutOperation;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import account.profile.DialogListener;
import account.profile.InlineErrorView;
import account.profile.ProfileEditBroadcaster;
import account.profile.ProfileEditListener;
import account.profile.ProfileViewBroadcaster;

import app.auth.AuthBroadcaster;
import app.auth.RegistrationEventListener2;
import app.auth.presenter.AuthScreen;
import app.auth.presenter.AuthScreenNotifier;
import app.auth.presenter.RegistrationView;
import app.auth.presenter.RegistrationViewDispatcher;
import app.belvevel.ExclusionViewBroadcaster;
import app.belvevel.ExclusionViewListener;
import app.dravenor.HistoryView;
import app.casino2.CasinoView;
import app.casino2.CasinoViewProxy;
import app.config3.AccountUiBroadcaster;
import app.config3.AccountUiListener;
import app.events4.EventListener;
import app.fingerprint.EventBroadcaster;
import app.funds.PesalinkCashOutView;
import app.funds.wallet.WalletListener;
import app.login.ViewListener;
import app.pattern.PatternView;
import app.presenter.BalanceView;
import app.presenter.ViewBroadcaster;
import app.search2.Listener;
import app.verify.ForgotPasswordMulticast;
import app.verify.ForgotPasswordView;
import app.verify.RegistrationView2;
import app.verify.RegistrationViewBroadcaster;
import app.verify.RegistrationViewMulticast;
import app.view.RegistrationDispatcher;
import app.view.VerifyAccountView;

import view.commands.ForwardingView;
import view.commands.MessageView;

/**
 * One command type shared by many views; each constructor fixes the replay tag, strategy class and
 * kind, and apply() casts the attached view by kind, so a view of the wrong type fails with
 * ClassCastException on replay.
 */
public final class ParamViewCommand extends viewstate.ViewCommand {
    /**
     * Holds a String, RegistrationParams or null depending on kind; the cast in apply() must match the
     * constructor that set it.
     */
    public final Object firstArg;
    /**
     * Holds the String, payload object, List or Map given to the constructor; apply() casts it by
     * kind.
     */
    public final Object secondArg;
    // selects which view call this command replays
    public final int kind;

    /**
     * Kind 0 is the only kind this package's ViewBroadcaster creates, from setParams; apply()
     * calls AuthView.setParams with firstArg, then secondArg. The tag setParams is shared with
     * kind 10.
     */
    public ParamViewCommand(final String firstArg, final String secondArg) {
        super("setParams", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The view argument only steers overload resolution; kind 20 replays as
     * BalanceView.showBalance with both strings in constructor order.
     */
    public ParamViewCommand(final ViewBroadcaster view, final String firstArg, final String secondArg) {
        super("setBalance", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 20;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 22 is tagged setWebURL but replays as AccountUiListener.onLoginCredentials.
     */
    public ParamViewCommand(final AccountUiBroadcaster view, final String firstArg, final String secondArg) {
        super("setWebURL", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 22;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 26 replays as MessageView.showMessage(firstArg, secondArg).
     */
    public ParamViewCommand(final ForwardingView view, final String firstArg, final String secondArg) {
        super("setShareBetCodeAndUrl", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 26;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 7 replays on an AuthScreen as showTitledMessage.
     */
    public ParamViewCommand(final AuthScreenNotifier view, final String firstArg, final String secondArg) {
        super("onRegaPasswordStepSuccess", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 7;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kinds 8, 9, 12, 13 and 15 all use the tag login with AddToEndSingleTagStrategy, so a newer
     * login command replaces an older one held in the same view state, even though each kind
     * targets a different view type.
     */
    public ParamViewCommand(final ForgotPasswordMulticast view, final String firstArg, final String secondArg) {
        super("login", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 15;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Uses strategy AddToEndStrategy rather than AddToEndSingleTagStrategy, so replay of this command may differ from the other
     * String pairs.
     */
    public ParamViewCommand(final ExclusionViewBroadcaster view, final String firstArg, final String secondArg) {
        super("configureView", moxy.viewstate.strategy.AddToEndStrategy.class);
        kind = 23;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 12 replays as app.auth.AuthView.handleCredentials, not through the AuthView of this
     * package.
     */
    public ParamViewCommand(final AuthBroadcaster view, final String firstArg, final String secondArg) {
        super("login", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 12;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Written fully qualified because the imported RegistrationViewBroadcaster is the app.verify
     * type used by kind 13; kind 10 replays as registration.view.RegistrationView.setConsumer.
     */
    public ParamViewCommand(final registration.view.RegistrationViewBroadcaster view, final String firstArg, final String secondArg) {
        super("setParams", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 10;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 8 replays as RegistrationView.showMessageDialog.
     */
    public ParamViewCommand(final RegistrationViewDispatcher view, final String firstArg, final String secondArg) {
        super("login", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 8;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 9 replays as VerifyAccountView.showTitledMessage.
     */
    public ParamViewCommand(final RegistrationDispatcher view, final String firstArg, final String secondArg) {
        super("login", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 9;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The BigDecimal comes first in the parameter list but is stored in secondArg; kind 16 replays
     * through dispatchWallet as showAmountDialog(amount, firstArg).
     */
    public ParamViewCommand(final BigDecimal secondArg, final String firstArg) {
        super("configureView", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 16;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kinds 5 and 6 share the tag signIn with AddToEndStrategy, which keeps every instance in
     * order rather than only the newest.
     */
    public ParamViewCommand(final EventBroadcaster view, final String firstArg, final String secondArg) {
        super("signIn", moxy.viewstate.strategy.AddToEndStrategy.class);
        kind = 5;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The view parameter is app.pattern.ViewBroadcaster, not this package's ViewBroadcaster; kind
     * 6 replays as PatternView.onPatternCredentials.
     */
    public ParamViewCommand(final app.pattern.ViewBroadcaster view, final String firstArg, final String secondArg) {
        super("signIn", moxy.viewstate.strategy.AddToEndStrategy.class);
        kind = 6;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Strategy OneExecutionStateStrategy here, unlike the String-pair constructors that use AddToEndSingleTagStrategy.
     */
    public ParamViewCommand(final CasinoViewProxy view, final String firstArg, final String secondArg) {
        super("openGameWidget", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        kind = 21;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 4 is tagged setRememberedUsernameAndPassword but replays as
     * ViewListener.showInfoDialog.
     */
    public ParamViewCommand(final app.login.ViewBroadcaster view, final String firstArg, final String secondArg) {
        super("setRememberedUsernameAndPassword", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 17 reaches dispatchWallet's default branch, which casts secondArg to
     * WalletDebitInfoResponse.
     */
    public ParamViewCommand(final WalletDebitInfoResponse secondArg, final String firstArg) {
        super("showTaxesConfirmPage", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 17;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 29 has no case of its own in apply(); it is served by the default branch,
     * EventListener.onGamesLoaded.
     */
    public ParamViewCommand(final GarroBexGamesResponse secondArg, final String firstArg) {
        super("showPrizes", moxy.viewstate.strategy.AddToEndStrategy.class);
        kind = 29;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 14 stores RegistrationParams in firstArg and the List in secondArg, in parameter order,
     * and replays as RegistrationView2.showRegistrationResult.
     */
    public ParamViewCommand(final RegistrationViewMulticast view, final RegistrationParams firstArg, final List secondArg) {
        super("onRegaSecondStepSuccess", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 14;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 28 reaches dispatchSports' default branch, onListUpdated; with
     * OneExecutionStateStrategy it is run once rather than on every reattach.
     */
    public ParamViewCommand(final List secondArg, final String firstArg) {
        super("setSuggestions", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        kind = 28;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 27 goes to dispatchSports as onDataMapChanged, the only case there that casts to Map.
     */
    public ParamViewCommand(final Map secondArg, final String firstArg) {
        super("setSports", moxy.viewstate.strategy.AddToEndStrategy.class);
        kind = 27;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Here RegistrationViewBroadcaster is the imported app.verify type; kind 13 replays as
     * app.verify.RegistrationView.showCredentials.
     */
    public ParamViewCommand(final RegistrationViewBroadcaster view, final String firstArg, final String secondArg) {
        super("login", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 13;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 11 takes no view argument, so only its parameter types set it apart from kind 14; it
     * replays as RegistrationEventListener2.showRegistrationSummary.
     */
    public ParamViewCommand(final RegistrationParams firstArg, final List secondArg) {
        super("openVerifyID", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 11;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 1 replays as DialogListener.showProfileLoaded(profile, firstArg).
     */
    public ParamViewCommand(final UserProfile secondArg, final String firstArg) {
        super("setProfile", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kinds 24 and 25 go through dispatchCashOut; kind 24 calls onCashOutRequested under the tag
     * onCashOutCompleted.
     */
    public ParamViewCommand(final CashOutOperation secondArg, final String firstArg) {
        super("onCashOutCompleted", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 24;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * In dispatchCashOut, any kind other than 24 is taken as this error case and cast to
     * CashOutError.
     */
    public ParamViewCommand(final CashOutError secondArg, final String firstArg) {
        super("onCashOutError", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 25;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kinds 1, 2 and 3 share the tag "setProfile" and differ only in the target view type used in
     * apply().
     */
    public ParamViewCommand(final ProfileViewBroadcaster view, final UserProfile secondArg, final String firstArg) {
        super("setProfile", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 2 replays on a ProfileEditListener.
     */
    public ParamViewCommand(final ProfileEditBroadcaster view, final UserProfile secondArg, final String firstArg) {
        super("setProfile", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kinds 18 and 19 both use OneExecutionStateStrategy and go through dispatchPayment; kind 18
     * calls showCardResponse.
     */
    public ParamViewCommand(final CreditDebitCardsResponse secondArg, final String firstArg) {
        super("onCreditDebitCardsSentSuccess", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        kind = 18;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The only overload that takes a String first and a payload second; kind 19 replays through
     * dispatchPayment's default branch with firstArg, then the body.
     */
    public ParamViewCommand(final String firstArg, final AdyenPostBody secondArg) {
        super("openAdyenView", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        kind = 19;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Worked case: a command built with a WalletDebitInfoResponse has kind 17, so this switch
        // casts the view to WalletListener; dispatchWallet sees a kind other than 16, casts
        // secondArg to WalletDebitInfoResponse and calls showWalletDebitInfo.
        switch (kind) {
            // Each direct case casts firstArg and secondArg to the types its constructor accepted;
            // kind is final and set only in the constructors, so the field types always match the
            // kind.
            case 0: ((AuthView) view).setParams((String) firstArg, (String) secondArg); break;
            // Kinds 1 to 3 pass the profile in secondArg first and the string in firstArg second.
            case 1: ((DialogListener) view).showProfileLoaded((UserProfile) secondArg, (String) firstArg); break;
            case 2: ((ProfileEditListener) view).showProfileLoaded((UserProfile) secondArg, (String) firstArg); break;
            case 3: ((InlineErrorView) view).showProfileLoaded((UserProfile) secondArg, (String) firstArg); break;
            case 4: ((ViewListener) view).showInfoDialog((String) firstArg, (String) secondArg); break;
            case 5: ((app.fingerprint.EventListener) view).onNotify((String) firstArg, (String) secondArg); break;
            case 6: ((PatternView) view).onPatternCredentials((String) firstArg, (String) secondArg); break;
            case 7: ((AuthScreen) view).showTitledMessage((String) firstArg, (String) secondArg); break;
            case 8: ((RegistrationView) view).showMessageDialog((String) firstArg, (String) secondArg); break;
            case 9: ((VerifyAccountView) view).showTitledMessage((String) firstArg, (String) secondArg); break;
            case 10: ((registration.view.RegistrationView) view).setConsumer((String) firstArg, (String) secondArg); break;
            // Kinds 11 and 14 cast firstArg to RegistrationParams and secondArg to a raw List.
            case 11: ((RegistrationEventListener2) view).showRegistrationSummary((RegistrationParams) firstArg, (List)secondArg); break;
            case 12: ((app.auth.AuthView) view).handleCredentials((String) firstArg, (String) secondArg); break;
            case 13: ((app.verify.RegistrationView) view).showCredentials((String) firstArg, (String) secondArg); break;
            case 14: ((RegistrationView2) view).showRegistrationResult((RegistrationParams) firstArg, (List)secondArg); break;
            case 15: ((ForgotPasswordView) view).showForgotPasswordError((String) firstArg, (String) secondArg); break;
            // Paired kinds share one helper, and the helper checks kind again to pick the call.
            case 16: dispatchWallet((WalletListener) view); break;
            case 17: dispatchWallet((WalletListener) view); break;
            case 18: dispatchPayment((PesalinkCashOutView) view); break;
            case 19: dispatchPayment((PesalinkCashOutView) view); break;
            case 20: ((BalanceView) view).showBalance((String) firstArg, (String) secondArg); break;
            case 21: ((CasinoView) view).showLaunchGame((String) firstArg, (String) secondArg); break;
            case 22: ((AccountUiListener) view).onLoginCredentials((String) firstArg, (String) secondArg); break;
            case 23: ((ExclusionViewListener) view).displayError((String) firstArg, (String) secondArg); break;
            case 24: dispatchCashOut((HistoryView) view); break;
            case 25: dispatchCashOut((HistoryView) view); break;
            case 26: ((MessageView) view).showMessage((String) firstArg, (String) secondArg); break;
            case 27: dispatchSports((Listener) view); break;
            case 28: dispatchSports((Listener) view); break;
            // Only kind 29 is built for this branch, but any kind not listed above would also land
            // here.
            default: ((EventListener) view).onGamesLoaded((GarroBexGamesResponse) secondArg, (String) firstArg); break;
        }
    }

    /**
     * Reached only for kinds 18 and 19; any kind other than 18 is handled as kind 19.
     */
    public final void dispatchPayment(PesalinkCashOutView view) {
        switch (kind) {
            case 18: view.showCardResponse((CreditDebitCardsResponse) secondArg, (String) firstArg); break;
            default: view.showAdyenPayment((String) firstArg, (AdyenPostBody) secondArg); break;
        }
    }

    /**
     * Reached for kinds 24 and 25; both calls get the cash-out payload from secondArg and the
     * accompanying string from firstArg.
     */
    public final void dispatchCashOut(HistoryView view) {
        switch (kind) {
            case 24: view.onCashOutRequested((CashOutOperation) secondArg, (String) firstArg); break;
            default: view.onCashOutError((CashOutError) secondArg, (String) firstArg); break;
        }
    }

    /**
     * Reached for kinds 16 and 17; 16 is the only case that casts secondArg to BigDecimal.
     */
    public final void dispatchWallet(WalletListener view) {
        switch (kind) {
            case 16: view.showAmountDialog((BigDecimal) secondArg, (String) firstArg); break;
            default: view.showWalletDebitInfo((WalletDebitInfoResponse) secondArg, (String) firstArg); break;
        }
    }

    /**
     * Reached for kinds 27 and 28; secondArg is a Map for 27 and a List for any other kind.
     */
    public final void dispatchSports(Listener view) {
        switch (kind) {
            case 27: view.onDataMapChanged((Map) secondArg, (String) firstArg); break;
            default: view.onListUpdated((List) secondArg, (String) firstArg); break;
        }
    }

}
