/*
 * Builds the view-state dispatcher chosen by the int given at construction: createViewState()
 * returns a new instance on each call, from 29 listed kinds plus a default. The numbers equal
 * TokenExpiredRequest's callKind for the same broadcaster, e.g. requestType 21 builds the
 * CalrotroViewBroadcaster whose TokenExpiredRequest constructor sets kind 21;
 * RegistrationCallRequest numbers them differently.
 */
package app.events;

import viewstate.BaseDispatcher;

public final class RequestFactory extends app.mvp.ViewStateProvider {

    /**
     * Fixed at construction, so one factory keeps yielding the same dispatcher class.
     */
    public final int requestType;

    @Override
    public final BaseDispatcher createViewState() {
        // Any value outside 0 to 28, 29 included, falls to default and yields a
        // RegistrationViewMulticast, the broadcaster TokenExpiredRequest pairs with kind 29.
        switch (requestType) {
            default: {
                return new app.verify.RegistrationViewMulticast();
            }
            case 28: {
                return new app.verify.RegistrationViewBroadcaster();
            }
            case 27: {
                return new app.auth.AuthBroadcaster();
            }
            case 26: {
                return new app.auth.RegistrationEventBroadcaster();
            }
            case 25: {
                return new app.auth.ViewBroadcaster();
            }
            case 24: {
                return new app.auth.ListenerBroadcaster();
            }
            case 23: {
                return new app.auth.AuthEventBroadcaster();
            }
            case 22: {
                return new app.auth.AuthEventDispatcher();
            }
            case 21: {
                return new registration.view.CalrotroViewBroadcaster();
            }
            case 20: {
                return new registration.view.RegistrationViewBroadcaster();
            }
            case 19: {
                return new app.view.RegistrationDispatcher();
            }
            case 18: {
                return new app.view.ViewDispatcher();
            }
            case 17: {
                return new app.auth.presenter.AuthViewNotifier();
            }
            case 16: {
                return new app.auth.presenter.RegistrationViewDispatcher();
            }
            case 15: {
                return new app.auth.presenter.ListenerBroadcaster();
            }
            case 14: {
                return new app.auth.presenter.AuthScreenNotifier();
            }
            case 13: {
                return new app.auth.presenter.AuthNotifier();
            }
            case 12: {
                return new app.pattern.ViewBroadcaster();
            }
            case 11: {
                return new app.fingerprint.EventBroadcaster();
            }
            case 10: {
                return new app.login.ViewBroadcaster();
            }
            case 9: {
                return new app.view.commands3.ViewDispatcher();
            }
            case 8: {
                return new app.account2.AccountViewDispatcher();
            }
            case 7: {
                return new account.profile.ProfileFormBroadcaster();
            }
            case 6: {
                return new account.profile.ProfileBroadcaster();
            }
            case 5: {
                return new account.profile.ProfileViewBroadcaster();
            }
            case 4: {
                return new account.profile.ProfileEditBroadcaster();
            }
            case 3: {
                return new account.profile.DialogBroadcaster();
            }
            case 2: {
                return new app.auth.commands.LoginViewDispatcher();
            }
            case 1: {
                return new EventBroadcaster();
            }
            case 0: {
                // 0 builds this package's ViewBroadcaster, matching the TokenExpiredRequest
                // constructor that takes no broadcaster.
                return new ViewBroadcaster();
            }
        }
    }

    /**
     * No range check: a negative or large requestType is accepted and only resolved by default
     * when createViewState() runs.
     */
    public RequestFactory(int requestType) {
        super();
        this.requestType = requestType;
    }
}
