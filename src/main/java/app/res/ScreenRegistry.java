/*
 * Fills three public class-keyed HashMaps once, when the class is first initialized. screenTypes
 * receives presenter and related classes through RegistryUtils calls plus one direct entry.
 * handlerTypes maps each view class to a one-element list holding an object built from an integer
 * index. providers holds one shared instance per strategy class. The field initializers create the
 * maps before the static block runs, and nothing in this class removes entries afterwards.
 */
package app.res;

import app.account.edit.EditAccountFragment;
import app.account.edit.EditAccountFragment2;
import app.account.edit.EditAccountFragment3;
import app.account.edit.EditAvatarFragment;
import app.account.edit.VerifyIdentityFragment;
import app.view.AppConfigPresenter;
import app.auth.commands.InjectedDependencies;
import app.auth.presenter.RegistrationHolder;
import app.auth.presenter.RegistrationPresenter;
import app.auth.presenter.RegistrationPresenter2;
import app.auth.presenter.RegistrationState;
import app.auth.presenter.ViewDependencies;
import app.auth.registration.DefaultCommand;
import app.auth.registration.PersonalDetailsPresenter;
import app.broadcast.ResetPasswordPresenter;
import app.broadcast.ResetPasswordPresenter2;
import app.dialog.pattern.PatternDialogFragment;
import app.dialog2.FingerprintDialogFragment;
import app.errors.CommandReplaceStrategy;
import app.events.SupportContactLoader;
import app.events.TermsPresenter;
import app.fingerprint.FingerprintPresenter;
import app.help.RegistrationTZView;
import app.host.CompleteProfileFragment;
import app.host.ProfileRuleList;
import app.host.TermsDialogFragment;
import app.host.TermsDialogFragment2;
import app.login.LoginPresenter;
import login.LoginFragment;
import app.pattern.PatternLockPresenter;
import registration.view.CalrotroPromoPresenter;
import app.auth.BaseRegistrationPresenter;
import app.auth.RegistrationPresenter3;
import app.auth.RegistrationViewState;
import registration.RegaIntroFragment;
import registration.RegaPhoneFragment;
import registration.RegistrationPasswordFragment;
import registration.TermsFragment;
import app.registration.PresenterRegistry;
import app.registration.RegaCodeConfirmFragment;
import app.registration.RegaVerifyIdFragment;
import app.registration.RegistrationAccountFragment;
import app.registration.RequestCodeFragment;
import app.registration.iom.PersonalDetailsIomFragment;
import app.registration.iom.RegistrationIomFragment;
import app.login.ui.VerifyAccountFragment;
import resetpassword.ResetStep1Fragment;
import resetpassword.ResetPasswordStep2Fragment;
import app.settings.SettingsPresenter;
import com.evtario.sportpesa.ui.settings.SettingsFragment;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import strategy.ProviderP;
import util.RegistryUtils;
import app.verify.IdPhoneSubmitPresenter;
import app.verify.PasswordPresenter;
import app.verify.ViewCommandFactory;
import app.view.commands3.PreferencesPresenter;
import app.account2.UsernameSubmitPresenter;
import account.profile.AvatarPresenter;
import account.profile.ProfileEditPresenter;
import account.profile.ProfilePresenter2;
import account.profile.ProfileSubmitPresenter;
import app.view.commands3.ViewActions;
import language.ChangeLanguageFragment;
import listeners.ChangePasswordFragment;
import dortevan.ItemListSupplier;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.IdentificationNumberFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RequestCodeZaDialog;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.TypeOfIdFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyIDZAFragment;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Has only static members, so touching any of its fields runs the static block below. Because the
 * maps are raw HashMaps, every value read out of them has to be cast by whoever reads it.
 */
public abstract class ScreenRegistry {

    // keyed by presenter class
    public static HashMap screenTypes = new HashMap<>();
    // keyed by view class, each holding its binders
    public static HashMap handlerTypes = new HashMap<>();
    // shared instances keyed by their own class
    public static HashMap providers = new HashMap<>();

    static {

        // The first argument runs from 0 to 29 in call order with no gaps, and the map passed is
        // screenTypes in every call. The third argument is the class being registered; what gets
        // stored under it is decided inside RegistryUtils.
        RegistryUtils.registerProvider(0, screenTypes, SupportContactLoader.class);
        RegistryUtils.registerProvider(1, screenTypes, TermsPresenter.class);
        RegistryUtils.registerProvider(2, screenTypes, InjectedDependencies.class);
        RegistryUtils.registerProvider(3, screenTypes, ViewActions.class);
        RegistryUtils.registerProvider(4, screenTypes, ProfilePresenter2.class);
        RegistryUtils.registerProvider(5, screenTypes, ProfileEditPresenter.class);
        RegistryUtils.registerProvider(6, screenTypes, AvatarPresenter.class);
        RegistryUtils.registerProvider(7, screenTypes, ProfileSubmitPresenter.class);
        RegistryUtils.registerProvider(8, screenTypes, UsernameSubmitPresenter.class);
        RegistryUtils.registerProvider(9, screenTypes, PreferencesPresenter.class);
        RegistryUtils.registerProvider(10, screenTypes, LoginPresenter.class);
        RegistryUtils.registerProvider(11, screenTypes, FingerprintPresenter.class);
        RegistryUtils.registerProvider(12, screenTypes, PatternLockPresenter.class);
        RegistryUtils.registerProvider(13, screenTypes, RegistrationPresenter.class);
        RegistryUtils.registerProvider(14, screenTypes, RegistrationState.class);
        RegistryUtils.registerProvider(15, screenTypes, RegistrationHolder.class);
        RegistryUtils.registerProvider(16, screenTypes, RegistrationPresenter2.class);
        RegistryUtils.registerProvider(17, screenTypes, ViewDependencies.class);
        RegistryUtils.registerProvider(18, screenTypes, AppConfigPresenter.class);
        // Several registered classes share the simple name RegistrationPresenter. The import binds
        // that name to app.auth.presenter.RegistrationPresenter (index 13), so the others, from
        // app.view, registration.view, app.auth, app.verify and app.auth.registration, must be
        // written fully qualified. Each of them is a separate key.
        RegistryUtils.registerProvider(19, screenTypes, app.view.RegistrationPresenter.class);
        RegistryUtils.registerProvider(20, screenTypes, registration.view.RegistrationPresenter.class);
        RegistryUtils.registerProvider(21, screenTypes, CalrotroPromoPresenter.class);
        RegistryUtils.registerProvider(22, screenTypes, RegistrationViewState.class);
        RegistryUtils.registerProvider(23, screenTypes, BaseRegistrationPresenter.class);
        // app.view.AppConfigPresenter owns the imported simple name (index 18), so this class has
        // to be written out in full. The two are different classes and get separate entries.
        RegistryUtils.registerProvider(24, screenTypes, app.auth.AppConfigPresenter.class);
        RegistryUtils.registerProvider(25, screenTypes, RegistrationPresenter3.class);
        RegistryUtils.registerProvider(26, screenTypes, app.auth.RegistrationPresenter.class);
        RegistryUtils.registerProvider(27, screenTypes, app.auth.RegistrationPresenter2.class);
        RegistryUtils.registerProvider(28, screenTypes, app.verify.RegistrationPresenter.class);
        RegistryUtils.registerProvider(29, screenTypes, app.verify.RegistrationPresenter2.class);
        // Factory registrations restart their own index at 0 and run to 6. As a result, the number
        // 3, for instance, is passed with ViewActions as a provider and with
        // PersonalDetailsPresenter as a factory.
        RegistryUtils.registerFactory(0, screenTypes, IdPhoneSubmitPresenter.class);
        RegistryUtils.registerFactory(1, screenTypes, PasswordPresenter.class);
        RegistryUtils.registerFactory(2, screenTypes, app.auth.registration.RegistrationPresenter.class);
        RegistryUtils.registerFactory(3, screenTypes, PersonalDetailsPresenter.class);
        RegistryUtils.registerFactory(4, screenTypes, DefaultCommand.class);
        RegistryUtils.registerFactory(5, screenTypes, ResetPasswordPresenter.class);
        RegistryUtils.registerFactory(6, screenTypes, ResetPasswordPresenter2.class);
        // Unlike the entries above, this one is written straight into the map, so the stored value
        // is the ViewCommandFactory object itself. Its argument 7 is the next number after the 0
        // to 6 passed to registerFactory. As a plain HashMap.put, it would replace any value
        // stored earlier under SettingsPresenter.class.
        screenTypes.put(SettingsPresenter.class, new ViewCommandFactory(7));

        // Every value in handlerTypes is a one-element list from Arrays.asList. The list is
        // fixed-size: set works, but add or remove throws UnsupportedOperationException. Keys are
        // Class objects, which compare by identity, so a lookup must use the exact class
        // registered here, and a subclass of a registered view finds nothing. Each view class is
        // put only once; a second put with the same key would silently replace the first list.
        handlerTypes.put(BlockedAccountActivity.class, Arrays.asList(
                new ProfileRuleList(0)
        ));
        handlerTypes.put(CompleteProfileFragment.class, Arrays.asList(
                new ProfileRuleList(1)
        ));
        handlerTypes.put(TermsDialogFragment.class, Arrays.asList(
                new ProfileRuleList(2)
        ));
        handlerTypes.put(TermsDialogFragment2.class, Arrays.asList(
                new ProfileRuleList(3)
        ));
        handlerTypes.put(ChangePasswordFragment.class, Arrays.asList(
                new ProfileRuleList(4)
        ));
        handlerTypes.put(EditAccountFragment.class, Arrays.asList(
                new ProfileRuleList(5)
        ));
        handlerTypes.put(EditAccountFragment2.class, Arrays.asList(
                new ProfileRuleList(6)
        ));
        handlerTypes.put(EditAccountFragment3.class, Arrays.asList(
                new ProfileRuleList(7)
        ));
        handlerTypes.put(EditAvatarFragment.class, Arrays.asList(
                new ProfileRuleList(8)
        ));
        handlerTypes.put(VerifyIdentityFragment.class, Arrays.asList(
                new ProfileRuleList(9)
        ));
        handlerTypes.put(ForgotUserActivity.class, Arrays.asList(
                new ProfileRuleList(10)
        ));
        handlerTypes.put(ChangeLanguageFragment.class, Arrays.asList(
                new ProfileRuleList(11)
        ));
        handlerTypes.put(LoginFragment.class, Arrays.asList(
                new ProfileRuleList(12)
        ));

        // The ProfileRuleList index keeps counting in put order, from 0 at BlockedAccountActivity
        // to 28 at RegistrationZAFragment, with these two dialog fragments taking 13 and 14.
        handlerTypes.put(FingerprintDialogFragment.class, Arrays.asList(
                new ProfileRuleList(13)
        ));
        handlerTypes.put(PatternDialogFragment.class, Arrays.asList(
                new ProfileRuleList(14)
        ));

        handlerTypes.put(RegaIntroFragment.class, Arrays.asList(
                new ProfileRuleList(15)
        ));
        handlerTypes.put(RegistrationPasswordFragment.class, Arrays.asList(
                new ProfileRuleList(16)
        ));
        handlerTypes.put(RegaPhoneFragment.class, Arrays.asList(
                new ProfileRuleList(17)
        ));
        handlerTypes.put(TermsFragment.class, Arrays.asList(
                new ProfileRuleList(18)
        ));
        handlerTypes.put(StartPlayingActivity.class, Arrays.asList(
                new ProfileRuleList(19)
        ));
        handlerTypes.put(RegistrationKEActivity.class, Arrays.asList(
                new ProfileRuleList(20)
        ));
        handlerTypes.put(VerifyAccountFragment.class, Arrays.asList(
                new ProfileRuleList(21)
        ));
        handlerTypes.put(RegistrationTZView.class, Arrays.asList(
                new ProfileRuleList(22)
        ));
        handlerTypes.put(RegistrationTZActivity.class, Arrays.asList(
                new ProfileRuleList(23)
        ));
        handlerTypes.put(IdentificationNumberFragment.class, Arrays.asList(
                new ProfileRuleList(24)
        ));
        handlerTypes.put(TypeOfIdFragment.class, Arrays.asList(
                new ProfileRuleList(25)
        ));
        handlerTypes.put(RegistrationZAActivity.class, Arrays.asList(
                new ProfileRuleList(26)
        ));
        handlerTypes.put(RequestCodeZaDialog.class, Arrays.asList(
                new ProfileRuleList(27)
        ));
        handlerTypes.put(RegistrationZAFragment.class, Arrays.asList(
                new ProfileRuleList(28)
        ));
        // This is the only entry built from ItemListSupplier, and its argument is 1. It sits
        // between the end of the ProfileRuleList run and the start of the PresenterRegistry run.
        handlerTypes.put(VerifyIDZAFragment.class, Arrays.asList(
                new ItemListSupplier(1)
        ));
        // PresenterRegistry entries take indexes 0 to 9, one per view class, in put order ending
        // with SettingsFragment.
        handlerTypes.put(RegistrationAccountFragment.class, Arrays.asList(
                new PresenterRegistry(0)
        ));
        handlerTypes.put(RegaCodeConfirmFragment.class, Arrays.asList(
                new PresenterRegistry(1)
        ));
        handlerTypes.put(RequestCodeFragment.class, Arrays.asList(
                new PresenterRegistry(2)
        ));
        handlerTypes.put(RegaVerifyIdFragment.class, Arrays.asList(
                new PresenterRegistry(3)
        ));
        handlerTypes.put(RegistrationIomFragment.class, Arrays.asList(
                new PresenterRegistry(4)
        ));
        handlerTypes.put(PersonalDetailsIomFragment.class, Arrays.asList(
                new PresenterRegistry(5)
        ));
        handlerTypes.put(RegistrationIoMActivity.class, Arrays.asList(
                new PresenterRegistry(6)
        ));
        handlerTypes.put(ResetStep1Fragment.class, Arrays.asList(
                new PresenterRegistry(7)
        ));
        handlerTypes.put(ResetPasswordStep2Fragment.class, Arrays.asList(
                new PresenterRegistry(8)
        ));
        handlerTypes.put(SettingsFragment.class, Arrays.asList(
                new PresenterRegistry(9)
        ));

        // Each provider is constructed once here, during class initialization, and stored under
        // its own class. A get for ErrorDialog.class, for example, returns that same ErrorDialog
        // object every time rather than a fresh one, so any state these objects keep is shared by
        // everything that reads the map.
        providers.put(ProviderP.class, new ProviderP());
        providers.put(ErrorScreen.class, new ErrorScreen());
        providers.put(ErrorDialog.class, new ErrorDialog());
        providers.put(ActivityScreen.class, new ActivityScreen());
        providers.put(CommandReplaceStrategy.class, new CommandReplaceStrategy());

    }
}
