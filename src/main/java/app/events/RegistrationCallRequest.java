/*
 * Packs one deferred call to a registration, auth or profile screen: each constructor fixes
 * callKind and stores one payload, an error string, a params object or a list, and apply() later
 * casts the given view to the interface that callKind selects and calls its method with that
 * payload. Four kind pairs share a helper, 14/15, 23/24, 26/27 and 28 with the default, where the
 * lower kind logs the string as an error and the other shows the params. Every branch casts
 * without a check, so a view or payload of another type throws ClassCastException.
 */
package app.events;

import viewstate.ViewCommand;

import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.List;

import strategy.ActivityScreen;
import strategy.ErrorScreen;

/**
 * Each constructor hands ViewCommand a name and a screen class: error constructors pass
 * handleErrForLiveChatButton with ActivityScreen, the params constructors pass their own step name
 * with ErrorScreen, and the list constructor passes setObject.
 */
public final class RegistrationCallRequest extends ViewCommand {
    
    // Selects which view and which call apply() uses.
    public final int callKind;
    
	/**
	 * Holds a String for error kinds, RegistrationParams for 15 and 24, RegistrationIoMParams for
	 * 27, PersonalDetailsRegIoM for 29 and a List for 8; it is declared Object, so only the casts
	 * in apply() and the helpers fix its type.
	 */
	public final Object payload;
    
    @Override
    public final void apply(mvp.BaseView baseView) {
        // Kind 29, set only by the PersonalDetailsRegIoM constructor, has no case and takes
        // default, which routes exactly like 28; any other unlisted value, such as 30 or -1, also
        // lands there and casts the view to the registration EventListener.
        switch (callKind) {
            default: {
                invokePersonalStep((app.auth.registration.EventListener) baseView);
                break;
            }
            case 28: {
                // 28 and 29 both call invokePersonalStep, which checks callKind again to pick
                // error or success.
                invokePersonalStep((app.auth.registration.EventListener) baseView);
                break;
            }
            case 27: {
                // 26 and 27 share invokeDetailsStep; the helper, not this switch, picks between
                // error and IoM params.
                invokeDetailsStep((app.auth.registration.RegistrationView) baseView);
                break;
            }
            case 26: {
                invokeDetailsStep((app.auth.registration.RegistrationView) baseView);
                break;
            }
            case 25: {
                ((app.verify.ForgotPasswordView) baseView).logError((String) payload);
                break;
            }
            case 24: {
                // 23 and 24 share invokeFirstStep on the app.verify registration view.
                invokeFirstStep((app.verify.RegistrationView) baseView);
                break;
            }
            case 23: {
                invokeFirstStep((app.verify.RegistrationView) baseView);
                break;
            }
            case 22: {
                ((app.auth.AuthListener) baseView).logError((String) payload);
                break;
            }
            case 21: {
                ((app.auth.AuthEventListener) baseView).logError((String) payload);
                break;
            }
            case 20: {
                ((app.auth.RegistrationEventListener) baseView).logError((String) payload);
                break;
            }
            case 19: {
                ((registration.view.CalrotroView) baseView).logError((String) payload);
                break;
            }
            case 18: {
                ((registration.view.RegistrationView) baseView).logError((String) payload);
                break;
            }
            case 17: {
                ((app.view.ViewContract) baseView).logError((String) payload);
                break;
            }
            case 16: {
                ((app.auth.presenter.AuthView) baseView).logError((String) payload);
                break;
            }
            case 15: {
                // 14 and 15 share invokeRegistration; 15 comes from the single-argument
                // RegistrationParams constructor and shows the summary.
                invokeRegistration((app.auth.presenter.RegistrationView) baseView);
                break;
            }
            case 14: {
                invokeRegistration((app.auth.presenter.RegistrationView) baseView);
                break;
            }
            case 13: {
                ((app.auth.presenter.AuthScreen) baseView).logError((String) payload);
                break;
            }
            case 12: {
                ((app.auth.presenter.AuthListener) baseView).logError((String) payload);
                break;
            }
            case 11: {
                ((app.pattern.PatternView) baseView).logError((String) payload);
                break;
            }
            case 10: {
                ((app.fingerprint.EventListener) baseView).logError((String) payload);
                break;
            }
            case 9: {
                ((app.login.ViewListener) baseView).logError((String) payload);
                break;
            }
            case 8: {
                ((app.view.commands3.ViewActions) baseView).hideCommands((List) payload);
                break;
            }
            case 7: {
                ((app.account2.AccountView) baseView).logError((String) payload);
                break;
            }
            case 6: {
                ((account.profile.ProfileFormListener) baseView).logError((String) payload);
                break;
            }
            case 5: {
                ((account.profile.ProfileListener) baseView).logError((String) payload);
                break;
            }
            case 4: {
                ((account.profile.InlineErrorView) baseView).logError((String) payload);
                break;
            }
            case 3: {
                ((account.profile.ProfileEditListener) baseView).logError((String) payload);
                break;
            }
            case 2: {
                ((account.profile.DialogListener) baseView).logError((String) payload);
                break;
            }
            case 1: {
                ((EventObserver) baseView).logError((String) payload);
                break;
            }
            case 0: {
                ((AuthView) baseView).logError((String) payload);
                break;
            }
        }
    }
    
    /**
     * Only kind 23 logs; every other kind, including a caller that invokes this public method
     * outside apply(), reads payload as RegistrationParams, which the kind-24 constructor
     * supplies.
     */
    public final void invokeFirstStep(app.verify.RegistrationView registrationView) {
        switch (callKind) {
        	case 23:
        		registrationView.logError((String) payload);
        		break;
        	default:
        		registrationView.showRegistrationParams((RegistrationParams) payload);
        }
    }
    
    /**
     * Kind 26 logs the string; every other kind reads payload as RegistrationIoMParams, which only
     * the kind-27 constructor stores.
     */
    public final void invokeDetailsStep(app.auth.registration.RegistrationView registrationView) {
        switch (callKind) {
            case 26:
            	registrationView.logError((String) payload);
            	break;
            default:
            	registrationView.showRegistrationParams((RegistrationIoMParams) payload);
        }
    }
    
    /**
     * Kind 28 logs the string; otherwise payload must be the PersonalDetailsRegIoM stored by the
     * kind-29 constructor, which onPersonalDetailsRegistered receives.
     */
    public final void invokePersonalStep(app.auth.registration.EventListener eventListener) {
        switch (callKind) {
        	case 28:
        		eventListener.logError((String) payload);
        		break;
        	default:
        		eventListener.onPersonalDetailsRegistered((PersonalDetailsRegIoM) payload);
        }
    }
    
    /**
     * Kind 14 logs; otherwise payload is read as RegistrationParams for showRegistrationSummary.
     * The kind-15 and kind-24 constructors both store that type, but apply() sends 24 to
     * invokeFirstStep, so only 15 arrives here through apply().
     */
    public final void invokeRegistration(app.auth.presenter.RegistrationView registrationView) {
        switch (callKind) {
        	case 14:
        		registrationView.logError((String) payload);
        		break;
        	default:
        		registrationView.showRegistrationSummary((RegistrationParams) payload);
        }
    }
    
    /**
     * Kind 15, passed up as openVerifyAccount; apply() reaches showRegistrationSummary through
     * invokeRegistration.
     */
    public RegistrationCallRequest(RegistrationParams registrationParams) {
        super("openVerifyAccount", ErrorScreen.class);
        callKind = 15;
        payload = registrationParams;
    }
    
    /**
     * Kind 27: invokeDetailsStep shows these IoM params.
     */
    public RegistrationCallRequest(RegistrationIoMParams registrationIoMParams) {
        super("onRegaFirstStepSuccess", ErrorScreen.class);
        callKind = 27;
        payload = registrationIoMParams;
    }
    
    /**
     * The broadcaster argument only selects this overload and therefore kind 16; it is not stored.
     * The same holds for every constructor below that takes a broadcaster and a String, each
     * mapping to one view's logError.
     */
    public RegistrationCallRequest(app.auth.presenter.AuthViewNotifier authViewNotifier, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 16;
        payload = keyValue;
    }
    
    /**
     * Kind 17 makes apply() log on app.view.ViewContract.
     */
    public RegistrationCallRequest(app.view.ViewDispatcher viewDispatcher, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 17;
        payload = keyValue;
    }
    
    public RegistrationCallRequest(app.auth.AuthEventBroadcaster authEventBroadcaster, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 21;
        payload = keyValue;
    }
    
    public RegistrationCallRequest(app.auth.ListenerBroadcaster listenerBroadcaster, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 22;
        payload = keyValue;
    }
    
    /**
     * Kind 29 has no case of its own in apply(); default sends it to onPersonalDetailsRegistered.
     */
    public RegistrationCallRequest(PersonalDetailsRegIoM personalDetailsRegIoM) {
        super("onRegaSecondStepSuccess", ErrorScreen.class);
        callKind = 29;
        payload = personalDetailsRegIoM;
    }
    
    public RegistrationCallRequest(app.auth.presenter.AuthNotifier presenterAuthNotifier, String messageError) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 12;
        payload = messageError;
    }
    
    /**
     * Kind 19 here, while RequestFactory and TokenExpiredRequest number CalrotroViewBroadcaster
     * 21, so kinds in this class do not follow the factory's requestType.
     */
    public RegistrationCallRequest(registration.view.CalrotroViewBroadcaster calrotroViewBroadcaster, String messageError) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 19;
        payload = messageError;
    }
    
    /**
     * Kind 0, the only error constructor without a broadcaster; apply() logs textUrl on this
     * package's AuthView.
     */
    public RegistrationCallRequest(String textUrl) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 0;
        payload = textUrl;
    }
    
    /**
     * Kind 24. The kind-23 constructor takes the same broadcaster type with a String, so the
     * second argument's type picks between them; a bare null there matches both and does not
     * compile.
     */
    public RegistrationCallRequest(app.verify.RegistrationViewBroadcaster registrationViewBroadcast, RegistrationParams registrationParams) {
        super("onRegaFirstStepSuccess", ErrorScreen.class);
        callKind = 24;
        payload = registrationParams;
    }
    
    /**
     * Kind 8, the only one named setObject; apply() passes the list to hideCommands.
     */
    public RegistrationCallRequest(List screenList) {
        super("setObject", ErrorScreen.class);
        callKind = 8;
        payload = screenList;
    }
    
    public RegistrationCallRequest(EventBroadcaster eventBroadcaster, String errorMessage) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 1;
        payload = errorMessage;
    }
    
    public RegistrationCallRequest(account.profile.ProfileFormBroadcaster profileFormBroadcaster, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 6;
        payload = keyValue;
    }
    
    public RegistrationCallRequest(app.auth.presenter.AuthScreenNotifier authScreenNotifier, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 13;
        payload = keyValue;
    }
    
    public RegistrationCallRequest(app.auth.AuthEventDispatcher authScreenNotifier, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 20;
        payload = keyValue;
    }
    
    /**
     * Kind 25 logs on app.verify.ForgotPasswordView.
     */
    public RegistrationCallRequest(app.verify.ForgotPasswordMulticast forgotPasswordView, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 25;
        payload = keyValue;
    }
    
    public RegistrationCallRequest(registration.view.RegistrationViewBroadcaster registrationViewBroadcaster, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 18;
        payload = keyValue;
    }
    
    public RegistrationCallRequest(app.account2.AccountViewDispatcher accountViewDispatcher, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 7;
        payload = keyValue;
    }
    
    public RegistrationCallRequest(app.fingerprint.EventBroadcaster eventBroadcaster, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 10;
        payload = keyValue;
    }
    
    public RegistrationCallRequest(app.pattern.ViewBroadcaster viewBroadcaster, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 11;
        payload = keyValue;
    }
    
    /**
     * Kind 14: invokeRegistration logs this instead of showing the summary.
     */
    public RegistrationCallRequest(app.auth.presenter.RegistrationViewDispatcher presenterRegistrationView, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 14;
        payload = keyValue;
    }
    
    public RegistrationCallRequest(account.profile.ProfileBroadcaster profileBroadcaster, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 5;
        payload = keyValue;
    }
    
    /**
     * Kind 26: invokeDetailsStep logs this instead of showing IoM params.
     */
    public RegistrationCallRequest(app.auth.registration.RegistrationViewBroadcast presenterRegistrationView, String errorMessage) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 26;
        payload = errorMessage;
    }
    
    /**
     * Kind 23: invokeFirstStep logs this message.
     */
    public RegistrationCallRequest(app.verify.RegistrationViewBroadcaster registrationViewBroadcast, String errorMessage) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 23;
        payload = errorMessage;
    }
    
    /**
     * Kind 28: invokePersonalStep logs this string.
     */
    public RegistrationCallRequest(app.auth.registration.CompositeEventListener eventListener, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 28;
        payload = keyValue;
    }
    
    public RegistrationCallRequest(app.login.ViewBroadcaster viewBroadcaster, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 9;
        payload = keyValue;
    }
    
    public RegistrationCallRequest(account.profile.DialogBroadcaster dialogBroadcaster, String errorMessage) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 2;
        payload = errorMessage;
    }
    
    /**
     * Kind 4 logs on account.profile.InlineErrorView.
     */
    public RegistrationCallRequest(account.profile.ProfileViewBroadcaster profileViewBroadcaster, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 4;
        payload = keyValue;
    }
    
    public RegistrationCallRequest(account.profile.ProfileEditBroadcaster profileBroadcaster, String keyValue) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        callKind = 3;
        payload = keyValue;
    }
}
