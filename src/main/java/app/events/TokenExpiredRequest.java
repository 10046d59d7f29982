/*
 * Carries one token-expiry notice, an expired flag with a user id and a session id, to a screen:
 * each constructor stores the three values and a callKind fixed by its broadcaster parameter type,
 * and apply() casts the view to the interface for that kind and calls showTokenExpired with them.
 * The kinds equal RequestFactory's requestType for the same broadcaster, so requestType 11 builds
 * the fingerprint EventBroadcaster and the fingerprint constructor sets kind 11. The values pass
 * through unchecked, so null ids reach the view as null.
 */
package app.events;

import viewstate.ViewCommand;

import strategy.ErrorScreen;
import strategy.ProviderP;

/**
 * Every constructor names the command onTokenExpired; only the fingerprint and pattern
 * constructors pass ProviderP as the screen class, all others ErrorScreen.
 */
public final class TokenExpiredRequest extends ViewCommand {
    
    // Selects which view apply() notifies.
    public final int callKind;
    
	/**
	 * Set once from the constructor's boolean and sent as the first showTokenExpired argument.
	 */
	public final boolean expired;
    
    public final String userId;
    
    public final String sessionId;
    
    @Override
    public final void apply(mvp.BaseView baseView) {
        // Kind 29, set only by the RegistrationViewMulticast constructor, has no case and takes
        // default, casting to RegistrationView2; any unlisted value lands there too, so a view not
        // of that type throws ClassCastException.
        switch (callKind) {
            default: {
                ((app.verify.RegistrationView2) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            // 28 and default both target app.verify screens but different interfaces:
            // RegistrationView for 28, RegistrationView2 for 29.
            case 28: {
                ((app.verify.RegistrationView) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            // 27 casts to app.auth.AuthView, not this package's AuthView used by kind 0.
            case 27: {
                ((app.auth.AuthView) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 26: {
                ((app.auth.RegistrationEventListener2) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 25: {
                ((app.auth.ErrorView) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 24: {
                ((app.auth.AuthListener) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 23: {
                ((app.auth.AuthEventListener) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 22: {
                ((app.auth.RegistrationEventListener) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 21: {
                ((registration.view.CalrotroView) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 20: {
                ((registration.view.RegistrationView) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            // 19 comes from app.view.RegistrationDispatcher and casts to VerifyAccountView.
            case 19: {
                ((app.view.VerifyAccountView) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 18: {
                ((app.view.ViewContract) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 17: {
                ((app.auth.presenter.AuthView) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 16: {
                ((app.auth.presenter.RegistrationView) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 15: {
                ((app.auth.presenter.UiListener) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 14: {
                ((app.auth.presenter.AuthScreen) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 13: {
                ((app.auth.presenter.AuthListener) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            // 11 and 12, fingerprint and pattern, are the kinds built with ProviderP.
            case 12: {
                ((app.pattern.PatternView) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 11: {
                ((app.fingerprint.EventListener) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 10: {
                ((app.login.ViewListener) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 9: {
                ((app.view.commands3.ViewActions) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 8: {
                ((app.account2.AccountView) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 7: {
                ((account.profile.ProfileFormListener) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 6: {
                ((account.profile.ProfileListener) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 5: {
                ((account.profile.InlineErrorView) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 4: {
                ((account.profile.ProfileEditListener) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 3: {
                ((account.profile.DialogListener) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            // 2, from LoginViewDispatcher, has no counterpart in RegistrationCallRequest, where
            // kind 2 is the profile dialog.
            case 2: {
                ((app.auth.commands.LoginView) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            case 1: {
                ((EventObserver) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
            // 0 comes from the constructor without a broadcaster; AuthView and EventObserver are
            // unqualified and so come from this package.
            case 0: {
                ((AuthView) baseView).showTokenExpired(expired, userId, sessionId);
                break;
            }
        }
    }
    
    /**
     * The notifier argument only selects this overload, giving kind 17 to match RequestFactory's
     * AuthViewNotifier entry; it is not stored. Every constructor below follows the same pattern
     * with its own kind.
     */
    public TokenExpiredRequest(app.auth.presenter.AuthViewNotifier authViewNotifier, boolean isExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 17;
        expired = isExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 18 makes apply() notify app.view.ViewContract.
     */
    public TokenExpiredRequest(app.view.ViewDispatcher viewDispatcher, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 18;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 23 makes apply() notify app.auth.AuthEventListener.
     */
    public TokenExpiredRequest(app.auth.AuthEventBroadcaster authEventBroadcaster, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 23;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 24 makes apply() notify app.auth.AuthListener.
     */
    public TokenExpiredRequest(app.auth.ListenerBroadcaster listenerBroadcaster, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 24;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 13 makes apply() notify app.auth.presenter.AuthListener.
     */
    public TokenExpiredRequest(app.auth.presenter.AuthNotifier presenterAuthNotifier, boolean isExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 13;
        expired = isExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 21, the same number RequestFactory uses; RegistrationCallRequest gives this broadcaster
     * 19.
     */
    public TokenExpiredRequest(registration.view.CalrotroViewBroadcaster calrotroViewBroadcaster, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 21;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 0, the only constructor without a broadcaster, pairing with RequestFactory's
     * requestType 0.
     */
    public TokenExpiredRequest(boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 0;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 1 makes apply() notify EventObserver.
     */
    public TokenExpiredRequest(EventBroadcaster eventBroadcaster, boolean isExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 1;
        expired = isExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 7 makes apply() notify ProfileFormListener.
     */
    public TokenExpiredRequest(account.profile.ProfileFormBroadcaster profileFormBroadcaster, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 7;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 14 makes apply() notify app.auth.presenter.AuthScreen.
     */
    public TokenExpiredRequest(app.auth.presenter.AuthScreenNotifier authScreenNotifier, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 14;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 22 makes apply() notify app.auth.RegistrationEventListener.
     */
    public TokenExpiredRequest(app.auth.AuthEventDispatcher authEventDispatcher, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 22;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 15 makes apply() notify app.auth.presenter.UiListener.
     */
    public TokenExpiredRequest(app.auth.presenter.ListenerBroadcaster listenerBroadcaster, boolean isExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 15;
        expired = isExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 27 makes apply() notify app.auth.AuthView.
     */
    public TokenExpiredRequest(app.auth.AuthBroadcaster authBroadcaster, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 27;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 20 makes apply() notify registration.view.RegistrationView.
     */
    public TokenExpiredRequest(registration.view.RegistrationViewBroadcaster registrationViewBroadcaster, boolean isExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 20;
        expired = isExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 19 makes apply() notify app.view.VerifyAccountView.
     */
    public TokenExpiredRequest(app.view.RegistrationDispatcher registrationDispatcher, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 19;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 8 makes apply() notify app.account2.AccountView.
     */
    public TokenExpiredRequest(app.account2.AccountViewDispatcher accountViewDispatcher, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 8;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 25 makes apply() notify app.auth.ErrorView.
     */
    public TokenExpiredRequest(app.auth.ViewBroadcaster viewBroadcaster, boolean isExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 25;
        expired = isExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 11 with ProviderP instead of ErrorScreen; apply() notifies the fingerprint
     * EventListener.
     */
    public TokenExpiredRequest(app.fingerprint.EventBroadcaster eventBroadcaster, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ProviderP.class);
        callKind = 11;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 12 with ProviderP as well; apply() notifies PatternView.
     */
    public TokenExpiredRequest(app.pattern.ViewBroadcaster viewBroadcaster, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ProviderP.class);
        callKind = 12;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 16 makes apply() notify app.auth.presenter.RegistrationView.
     */
    public TokenExpiredRequest(app.auth.presenter.RegistrationViewDispatcher registrationView, boolean isExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 16;
        expired = isExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 2 makes apply() notify app.auth.commands.LoginView.
     */
    public TokenExpiredRequest(app.auth.commands.LoginViewDispatcher loginViewDispatcher, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 2;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 6 makes apply() notify ProfileListener.
     */
    public TokenExpiredRequest(account.profile.ProfileBroadcaster profileBroadcaster, boolean isExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 6;
        expired = isExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 9 makes apply() notify commands3.ViewActions.
     */
    public TokenExpiredRequest(app.view.commands3.ViewDispatcher viewDispatcher, boolean isExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 9;
        expired = isExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 28 makes apply() notify app.verify.RegistrationView.
     */
    public TokenExpiredRequest(app.verify.RegistrationViewBroadcaster registrationViewBroadcaster, boolean isExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 28;
        expired = isExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 29 has no case in apply(); default sends it to RegistrationView2.
     */
    public TokenExpiredRequest(app.verify.RegistrationViewMulticast registrationViewMulticast, boolean isExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 29;
        expired = isExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 10 makes apply() notify app.login.ViewListener.
     */
    public TokenExpiredRequest(app.login.ViewBroadcaster viewBroadcaster, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 10;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 26 makes apply() notify RegistrationEventListener2.
     */
    public TokenExpiredRequest(app.auth.RegistrationEventBroadcaster registrationEventBroadcaster, boolean isExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 26;
        expired = isExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 3 makes apply() notify DialogListener.
     */
    public TokenExpiredRequest(account.profile.DialogBroadcaster dialogBroadcaster, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 3;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 5 makes apply() notify InlineErrorView.
     */
    public TokenExpiredRequest(account.profile.ProfileViewBroadcaster profileViewBroadcaster, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 5;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
    /**
     * Kind 4 makes apply() notify ProfileEditListener.
     */
    public TokenExpiredRequest(account.profile.ProfileEditBroadcaster profileEditBroadcaster, boolean isTokenExpired, String userId, String sessionId) {
        super("onTokenExpired", ErrorScreen.class);
        callKind = 4;
        expired = isTokenExpired;
        this.userId = userId;
        this.sessionId = sessionId;
    }
    
}
