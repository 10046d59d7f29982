/*
 * Builds three fixed lookup tables, keyed by class, that an MVP layer can query to find, for a
 * presenter class, the object that supplies its view state; for a screen class, the objects that
 * bind presenters to it; and for a strategy class, a ready instance of that strategy. All three
 * maps are filled once, in static initializers, when the class is first initialised, so the first
 * call to any getter triggers the filling. The JVM's class-initialisation rules make that filling
 * happen once, before any getter can return. After that the getters only hand back the same map
 * objects. Values are typed as Object, so each caller must cast what it looks up to the type it
 * expects.
 */
package com.evtario.sportpesa.authmodule;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoxyReflector {

    /**
     * Maps each presenter class to one provider instance, 21 entries in all. The instance is
     * created once and shared by every lookup of that presenter class.
     */
    private static Map<Class<?>, Object> sViewStateProviders;

    /**
     * Maps each fragment, activity or dialog class to a list of binder objects. Each list here
     * holds exactly one binder, but the List type lets a class carry several.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders;

    /**
     * Maps a strategy class to a single shared instance of that same class, so a lookup by type
     * yields an object ready to use without reflection.
     */
    private static Map<Class<?>, Object> sStrategies;


    static {
        // Each map is created inside its own initializer block, and these blocks run in textual
        // order, so nothing can read a field before its block has assigned it.
        sViewStateProviders = new HashMap<>();
        // Every entry pairs a presenter class with an instance of the class named after it. put
        // replaces any earlier value for the same key, so listing a key twice would keep only the
        // later instance.
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.TCDialogPresenter.class, new com.evtario.sportpesa.authmodule.mvp.TCDialogPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter.class, new com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomPresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKePresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarPresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityPresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserPresenter.class, new com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter.class, new com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter.class, new com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter.class, new com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.AccountPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.AccountPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.RegistrationPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.RegistrationPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration_iom.RegistrationIoMPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration_iom.RegistrationIoMPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter.class, new com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter.class, new com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter$$ViewStateProvider());
    }

    static {
        // Keys here are screen classes, not presenter classes. A lookup must therefore use the
        // runtime class of the screen itself; get returns null for a class that has no entry,
        // including a subclass of a listed class.
        sPresenterBinders = new HashMap<>();
        // Arrays.asList over a one-element array gives a fixed-size list: set works, but add or
        // remove throws UnsupportedOperationException. Adding a binder for a class means extending
        // the array literal.
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.TCDialogFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.TCDialogFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.edit_account.EditAvatarFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.edit_account.EditAvatarFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.edit_account.VerifyIdentityFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.edit_account.VerifyIdentityFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.login.LoginFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.login.LoginFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.registration.AccountFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.registration.AccountFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.registration.CodeConfirmFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.registration.CodeConfirmFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.registration.RequestCodeFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.registration.RequestCodeFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.registration.VerifyIDFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.registration.VerifyIDFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.registration_iom.AccountSetupFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.registration_iom.AccountSetupFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep1Fragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep1Fragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep2Fragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep2Fragment$$PresentersBinder()}));
    }

    static {
        // Four strategy types are registered, three from the MVP library package and one from the
        // common module.
        sStrategies = new HashMap<>();
        // Key and value name the same class, so the instance stored under a key is always an
        // instance of that key. Callers can safely cast the result of get(key) to key's type.
        sStrategies.put(com.arellomobile.mvp.b.a.a_2.class, new com.arellomobile.mvp.b.a.a_2());
        sStrategies.put(com.arellomobile.mvp.b.a.b_2.class, new com.arellomobile.mvp.b.a.b_2());
        sStrategies.put(com.arellomobile.mvp.b.a.c_2.class, new com.arellomobile.mvp.b.a.c_2());
        // The only strategy registered from the common module. Any view command that names a
        // strategy type with no entry in this map would get null on lookup.
        sStrategies.put(com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy.class, new com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy());
    }

    /**
     * Returns the shared map itself, not a copy, so a change made through the result is seen by
     * every later caller. Keys are presenter classes and values must be cast to the provider type.
     */
    public static Map<Class<?>, Object> getViewStateProviders() {
        return sViewStateProviders;
    }

    /**
     * Returns the shared map of screen class to binder list. A missing key yields null from get,
     * not an empty list, so callers must handle null.
     */
    public static Map<Class<?>, List<Object>> getPresenterBinders() {
        return sPresenterBinders;
    }

    /**
     * Returns the shared strategy map. Looking up by a strategy's class gives the one instance
     * stored for it, so every caller receives that same instance for that class.
     */
    public static Map<Class<?>, Object> getStrategies() {
        return sStrategies;
    }
}
