/*
 * Maps an integer code, fixed at construction, to a new dispatcher instance each time create() is
 * called. The switch covers every code from 0 to 28, and most codes build their own broadcaster
 * class, though several share one. Any value outside that range falls through to the
 * EventDispatcher from app.casino2.
 */
package app.verify;

import viewstate.BaseDispatcher;
import app.auth.registration.CompositeDialogHandler;
import app.auth.registration.CompositeEventListener;
import app.auth.registration.RegistrationViewBroadcast;
import app.broadcast.AuthViewDispatcher;
import app.broadcast.EventBroadcaster;
import app.casino2.CasinoViewProxy;
import app.casino2.EventDispatcher;
import app.funds.BalanceListenerBroadcaster;
import app.funds.BroadcastPaymentListener;
import app.funds.FundsListenerBroadcaster;
import app.funds.ViewBroadcaster;
import app.funds.wallet.DialogBroadcaster;
import app.funds.wallet.WalletBroadcaster;
import app.settings.SettingsViewBroadcaster;
import app.view.commands.ListenerBroadcaster;
import app.view.commands.ViewCommandBroadcaster;
import app.view.commands2.LiveViewDispatcher;
import presentation.ForwardingCommandView;
import app.mvp.ViewStateProvider;

public final class ViewCommandFactory extends ViewStateProvider {

    /**
     * Read on each create() call, so the same factory always yields the same dispatcher class.
     */
    public final int type;

    public ViewCommandFactory(final int code) {
        this.type = code;
    }

    /**
     * Every case builds a new object, so two calls never return the same dispatcher.
     */
    @Override
    public BaseDispatcher create() {
        switch (type) {
            case 0: {
                return new ResetPasswordViewBroadcaster();
            }

            case 5: {
                return new AuthViewDispatcher();
            }

            case 17: {
                // Codes 13, 17, 18, 20 and 21 all yield app.errors.BroadcastErrorView.
                return new app.errors.BroadcastErrorView();
            }

            case 3: {
                return new CompositeEventListener();
            }

            case 4: {
                return new CompositeDialogHandler();
            }

            case 28: {
                return new CasinoViewProxy();
            }

            case 16: {
                // Written in full because code 15 returns a different ViewCommandBroadcaster, from
                // app.view.commands.
                return new app.chat.ViewCommandBroadcaster();
            }

            case 13: {
                return new app.errors.BroadcastErrorView();
            }

            case 22: {
                return new BalanceListenerBroadcaster();
            }

            case 23: {
                return new BroadcastPaymentListener();
            }

            case 6: {
                return new EventBroadcaster();
            }

            case 25: {
                return new ViewBroadcaster();
            }

            case 8: {
                // app.deposit.events.EventDispatcher, which is a different class from the
                // app.casino2 EventDispatcher used by default.
                return new app.deposit.events.EventDispatcher();
            }

            case 11: {
                return new app.deposit.NavigationBroadcaster();
            }

            // Code 1 yields ForgotPasswordMulticast, the dispatcher for ForgotPasswordView calls.
            case 1: {
                return new ForgotPasswordMulticast();
            }

            case 18: {
                return new app.errors.BroadcastErrorView();
            }

            case 12: {
                return new app.commands.ViewCommandDispatcher();
            }

            case 7: {
                return new SettingsViewBroadcaster();
            }

            case 21: {
                return new app.errors.BroadcastErrorView();
            }

            case 19: {
                return new LiveViewDispatcher();
            }

            case 20: {
                return new app.errors.BroadcastErrorView();
            }

            case 27: {
                // app.presenter.ViewBroadcaster here, while code 25 returns the ViewBroadcaster
                // from app.funds.
                return new app.presenter.ViewBroadcaster();
            }

            case 10: {
                return new DialogBroadcaster();
            }

            case 9: {
                return new WalletBroadcaster();
            }

            case 24: {
                return new FundsListenerBroadcaster();
            }

            case 26: {
                return new ForwardingCommandView();
            }

            case 15: {
                return new ViewCommandBroadcaster();
            }

            case 14: {
                return new ListenerBroadcaster();
            }

            case 2: {
                return new RegistrationViewBroadcast();
            }

            default: {
                // Reached only for codes below 0 or above 28.
                return new EventDispatcher();
            }
        }
    }
}
