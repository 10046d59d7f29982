/*
 * Packages a token-expiry notice, made of a flag, a title and a message, as an onTokenExpired
 * view-state command for many unrelated view types. Each constructor overload fixes an integer
 * kind purely from the static type of its first argument, which is never stored. apply later
 * switches on that kind to cast the receiving view to the matching interface and call its
 * showTokenExpired. So the overload used when building the command must match the view that will
 * receive it, or the cast fails at apply time.
 */
package app.verify;

import app.auth.registration.CompositeDialogHandler;
import app.auth.registration.CompositeEventListener;
import app.auth.registration.DialogListener;
import app.auth.registration.EventListener;
import app.auth.registration.RegistrationView;
import app.auth.registration.RegistrationViewBroadcast;
import app.broadcast.AuthView;
import app.broadcast.AuthViewDispatcher;
import app.broadcast.BroadcastListener;
import app.broadcast.EventBroadcaster;
import app.casino2.CasinoView;
import app.casino2.CasinoViewProxy;
import app.casino2.EventDispatcher;
import app.casino2.Listener;
import app.casino2.UiEventDispatcher;
import app.casino2.UiListener;
import app.commands.ViewCommandDispatcher;
import app.config3.AccountUiBroadcaster;
import app.config3.AccountUiListener;
import app.config3.ExtendedMulticastView;
import app.config3.MulticastView;
import app.deposit.NavigationBroadcaster;
import app.deposit.NavigationListener;
import app.deposit.events.AmountListener;
import app.errors.BroadcastErrorView;
import app.errors.ErrorView;
import app.funds.BalanceListenerBroadcaster;
import app.funds.BalanceView;
import app.funds.BroadcastPaymentListener;
import app.funds.FundsListenerBroadcaster;
import app.funds.MessageView;
import app.funds.PaymentListener;
import app.funds.PesalinkCashOutView;
import app.funds.ViewBroadcaster;
import app.funds.wallet.DialogBroadcaster;
import app.funds.wallet.WalletBroadcaster;
import app.funds.wallet.WalletListener;
import app.history.HistoryView;
import app.history.HistoryViewBroadcaster;
import app.settings.SettingsView;
import app.settings.SettingsViewBroadcaster;
import app.view.commands.ListenerBroadcaster;
import app.view.commands.UiEventListener;
import app.view.commands.UiViewTarget;
import app.view.commands.ViewCommandBroadcaster;
import app.view.commands2.LiveView;
import app.view.commands2.LiveViewDispatcher;
import app.chat.ScreenView;
import presentation.CommandView;
import presentation.ForwardingCommandView;

/**
 * Every overload passes the same name, onTokenExpired, to ViewCommand; only the strategy class and
 * the kind differ among them.
 */
public final class TokenExpiredCommand extends viewstate.ViewCommand {

    /**
     * Ranges over 0 to 29 and is set only by the constructors; it is the sole link between the
     * overload chosen and the cast in apply.
     */
    public final int kind;
    /**
     * Together with title and message, handed unchanged to showTokenExpired, with no null checks
     * on the strings.
     */
    public final boolean flag;
    public final String title;
    public final String message;

    /**
     * Kind 0 is the only overload without a view argument; apply casts to ResetPasswordView.
     */
    public TokenExpiredCommand(boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 0;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 1; the ForgotPasswordMulticast argument only selects this overload and is dropped, and
     * apply casts to ForgotPasswordView.
     */
    public TokenExpiredCommand(ForgotPasswordMulticast view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 1;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 2, chosen by a RegistrationViewBroadcast argument and delivered to a RegistrationView.
     */
    public TokenExpiredCommand(RegistrationViewBroadcast view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 2;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 3, chosen by CompositeEventListener and delivered to the registration package's
     * EventListener.
     */
    public TokenExpiredCommand(CompositeEventListener view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 3;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 4, chosen by CompositeDialogHandler; apply casts to
     * app.auth.registration.DialogListener, which is a different type from the wallet
     * DialogListener of kind 10.
     */
    public TokenExpiredCommand(CompositeDialogHandler view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 4;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 5, chosen by AuthViewDispatcher and delivered to AuthView.
     */
    public TokenExpiredCommand(AuthViewDispatcher view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 5;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 6, chosen by EventBroadcaster and delivered to BroadcastListener.
     */
    public TokenExpiredCommand(EventBroadcaster view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 6;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kinds 7, 18, 20 and 21 register with AddToEndStrategy instead of AddToEndSingleTagStrategy; keep the strategy paired with
     * its kind if you add or move an overload.
     */
    public TokenExpiredCommand(SettingsViewBroadcaster view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);
        // Kind 7 is applied to a SettingsView.
        kind = 7;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 8, chosen by BroadcastErrorView; apply casts to app.errors.ErrorView, while kind 13
     * uses app.commands.ErrorView.
     */
    public TokenExpiredCommand(BroadcastErrorView view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 8;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 9 takes the fully qualified app.deposit.events.EventDispatcher, which keeps it apart
     * from the imported app.casino2.EventDispatcher of kind 25; apply casts to AmountListener.
     */
    public TokenExpiredCommand(app.deposit.events.EventDispatcher view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 9;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 10, chosen by DialogBroadcaster and delivered to app.funds.wallet.DialogListener.
     */
    public TokenExpiredCommand(DialogBroadcaster view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 10;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 11, chosen by WalletBroadcaster and delivered to WalletListener.
     */
    public TokenExpiredCommand(WalletBroadcaster view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 11;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 12, chosen by NavigationBroadcaster and delivered to NavigationListener.
     */
    public TokenExpiredCommand(NavigationBroadcaster view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 12;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 13, chosen by ViewCommandDispatcher and delivered to app.commands.ErrorView.
     */
    public TokenExpiredCommand(ViewCommandDispatcher view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 13;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 14, chosen by ListenerBroadcaster and delivered to UiEventListener.
     */
    public TokenExpiredCommand(ListenerBroadcaster view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 14;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 15 takes the imported app.view.commands ViewCommandBroadcaster and is delivered to
     * UiViewTarget; the app.chat class of the same simple name gives kind 16.
     */
    public TokenExpiredCommand(ViewCommandBroadcaster view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 15;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 16, chosen by app.chat.ViewCommandBroadcaster and delivered to ScreenView.
     */
    public TokenExpiredCommand(app.chat.ViewCommandBroadcaster view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 16;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 17, chosen by LiveViewDispatcher and delivered to LiveView.
     */
    public TokenExpiredCommand(LiveViewDispatcher view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 17;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 18, chosen by BalanceListenerBroadcaster and delivered to app.funds.BalanceView,
     * registered with AddToEndStrategy.
     */
    public TokenExpiredCommand(BalanceListenerBroadcaster view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);
        kind = 18;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 19, chosen by BroadcastPaymentListener and delivered to PaymentListener; it keeps
     * AddToEndSingleTagStrategy, unlike funds kinds 18, 20 and 21.
     */
    public TokenExpiredCommand(BroadcastPaymentListener view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 19;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 20, chosen by FundsListenerBroadcaster and delivered to PesalinkCashOutView.
     */
    public TokenExpiredCommand(FundsListenerBroadcaster view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);
        kind = 20;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 21 takes the imported app.funds ViewBroadcaster and is delivered to MessageView; the
     * app.presenter class of the same simple name gives kind 23.
     */
    public TokenExpiredCommand(ViewBroadcaster view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);
        kind = 21;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 22, chosen by ForwardingCommandView and delivered to CommandView.
     */
    public TokenExpiredCommand(ForwardingCommandView view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 22;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 23, chosen by app.presenter.ViewBroadcaster and delivered to app.presenter.BalanceView,
     * not the app.funds BalanceView of kind 18.
     */
    public TokenExpiredCommand(app.presenter.ViewBroadcaster view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 23;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 24, chosen by CasinoViewProxy and delivered to CasinoView.
     */
    public TokenExpiredCommand(CasinoViewProxy view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 24;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 25, chosen by the imported app.casino2 EventDispatcher and delivered to Listener.
     */
    public TokenExpiredCommand(EventDispatcher view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 25;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 26, chosen by UiEventDispatcher and delivered to UiListener.
     */
    public TokenExpiredCommand(UiEventDispatcher view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 26;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 27, chosen by HistoryViewBroadcaster and delivered to HistoryView.
     */
    public TokenExpiredCommand(HistoryViewBroadcaster view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 27;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 28, chosen by MulticastView and delivered to ExtendedMulticastView.
     */
    public TokenExpiredCommand(MulticastView view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 28;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }
    /**
     * Kind 29, chosen by AccountUiBroadcaster; it has no case of its own in apply and is handled
     * by the default branch.
     */
    public TokenExpiredCommand(AccountUiBroadcaster view, boolean flag, String title, String message) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 29;
        this.flag = flag;
        this.title = title;
        this.message = message;
    }

    // The kind set by the constructor decides which view type receives the call
    @Override
    public final void apply(mvp.BaseView view) {
        // For example, a command built with the WalletBroadcaster overload (kind 11) and then
        // applied to a view that does not implement WalletListener throws ClassCastException here.
        switch (kind) {
            case 0: ((ResetPasswordView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 1: ((ForgotPasswordView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 2: ((RegistrationView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 3: ((EventListener) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 4: ((DialogListener) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 5: ((AuthView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 6: ((BroadcastListener) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 7: ((SettingsView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 8: ((ErrorView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 9: ((AmountListener) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 10: ((app.funds.wallet.DialogListener) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 11: ((WalletListener) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 12: ((NavigationListener) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 13: ((app.commands.ErrorView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 14: ((UiEventListener) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 15: ((UiViewTarget) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 16: ((ScreenView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 17: ((LiveView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 18: ((BalanceView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 19: ((PaymentListener) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 20: ((PesalinkCashOutView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 21: ((MessageView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 22: ((CommandView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 23: ((app.presenter.BalanceView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 24: ((CasinoView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 25: ((Listener) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 26: ((UiListener) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 27: ((HistoryView) view).showTokenExpired(this.flag, this.title, this.message); break;
            case 28: ((ExtendedMulticastView) view).showTokenExpired(this.flag, this.title, this.message); break;
            // Kind 29 is the only value the constructors send here; it is cast to
            // AccountUiListener.
            default: ((AccountUiListener) view).showTokenExpired(this.flag, this.title, this.message); break;
        }
    }
}
