/*
 * Maps a binding type number to a presenter class and to the view that receives it, with the
 * number fixed by which constructor overload is called. Each constructor passes a field tag and
 * presenter class to PresenterField and stores the number. getPresenter then builds a new
 * presenter of that class, and bind casts the target object to the matching view and writes the
 * presenter into its field. The two switches must agree case by case, because bind casts both
 * arguments and a mismatch throws ClassCastException. Types 0 and 20 build a presenter that bind
 * never stores.
 */
package app.host;

import mvp.PresenterField;
import app.errors.ViewPresenter;

import app.libraries.ConfigRepository;
import app.libraries.DependencyProvider;
import app.libraries.ResourceRepository;

import account.profile.AvatarPresenter;
import account.profile.ProfileEditPresenter;
import account.profile.ProfilePresenter;
import account.profile.ProfilePresenter2;
import account.profile.ProfileSubmitPresenter;
import app.account.edit.EditAccountFragment;
import app.account.edit.EditAccountFragment2;
import app.account.edit.EditAccountFragment3;
import app.account.edit.EditAvatarFragment;
import app.account.edit.VerifyIdentityFragment;
import app.account2.UsernameSubmitPresenter;
import app.auth.BaseRegistrationPresenter;
import app.auth.RegistrationPresenter3;
import app.auth.RegistrationViewState;
import app.auth.commands.InjectedDependencies;
import app.auth.presenter.RegistrationHolder;
import app.auth.presenter.RegistrationState;
import app.auth.presenter.ViewDependencies;
import app.auth.registration.PersonalDetailsPresenter;
import app.broadcast.ResetPasswordPresenter;
import app.events.SupportContactLoader;
import app.events.TermsPresenter;
import app.funds.wallet.ChipsTransferPresenter;
import app.help.RegistrationTZView;
import app.login.LoginPresenter;
import app.registration.PresenterRegistry;
import app.registration.RequestCodeFragment;
import app.registration.iom.PersonalDetailsIomFragment;
import app.registration.iom.RegistrationIomFragment;
import app.settings.SettingsPresenter;
import app.transfer.TransferConfirmationFragment;
import app.verify.IdPhoneSubmitPresenter;
import app.view.AppConfigPresenter;
import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.IdentificationNumberFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RequestCodeZaDialog;
import com.evtario.sportpesa.ui.settings.SettingsFragment;
import funds.chips.TransferChipsTaxesConfirmDialog;
import listeners.ChangePasswordFragment;
import login.LoginFragment;
import registration.RegaIntroFragment;
import registration.RegaPhoneFragment;
import registration.RegistrationPasswordFragment;
import registration.view.CalrotroPromoPresenter;
import resetpassword.ResetStep1Fragment;

// The parameter types of each constructor only select the binding type; the arguments are unused.
public final class PresenterBinder extends PresenterField {
    /**
     * Ranges over 0 to 29, and each value is set by exactly one constructor. Both switches branch
     * on it, and a value with no case of its own falls to their default branches, which serve type
     * 29.
     */
    public final int bindingType;

    /**
     * The only overload without a registry parameter. It yields type 0, the contact loader that
     * bind leaves unassigned.
     */
    public PresenterBinder() {
        super("presenter", SupportContactLoader.class);
        this.bindingType = 0;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag) {
        // Type 1 is the only binding tagged "editAccountPresenter"; bind case 1 sets
        // CompleteProfileFragment.presenter.
        super("editAccountPresenter", ProfileEditPresenter.class);
        this.bindingType = 1;
    }

    /**
     * Among ProfileRuleList overloads, the sequence of parameter types after the registry picks
     * the number. For example, (registry, tag, tag2) gives 4, and adding a third
     * DependencyProvider gives 13.
     */
    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, DependencyProvider tag2) {
        super("presenter", InjectedDependencies.class);
        this.bindingType = 4;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, DependencyProvider tag2, DependencyProvider tag3) {
        super("presenter", RegistrationState.class);
        this.bindingType = 13;
    }

    /**
     * This overload has the same arity as the type-13 one. Overload resolution tells them apart by
     * the static type of the fourth argument, so a ConfigRepository selects 14 and a
     * ResourceRepository selects 15.
     */
    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, DependencyProvider tag2, ConfigRepository mark) {
        super("presenter", RegistrationHolder.class);
        this.bindingType = 14;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, DependencyProvider tag2, ResourceRepository token) {
        super("presenter", ViewDependencies.class);
        this.bindingType = 15;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ConfigRepository mark) {
        // Reuses ProfileEditPresenter like type 1, but under the "presenter" tag, and bind stores
        // it in EditAccountFragment instead of CompleteProfileFragment.
        super("presenter", ProfileEditPresenter.class);
        this.bindingType = 5;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ConfigRepository mark, DependencyProvider tag2) {
        super("presenter", AppConfigPresenter.class);
        this.bindingType = 16;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ConfigRepository mark, ConfigRepository mark2) {
        // Three unrelated classes here are named RegistrationPresenter, from the
        // registration.view, app.auth.presenter and app.auth.registration packages, so each is
        // written fully qualified. The package chosen in a super call must match the one in that
        // type's getPresenter and bind cases.
        super("presenter", registration.view.RegistrationPresenter.class);
        this.bindingType = 17;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ConfigRepository mark, ResourceRepository token) {
        super("presenter", CalrotroPromoPresenter.class);
        this.bindingType = 18;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ResourceRepository token) {
        super("presenter", ProfilePresenter.class);
        this.bindingType = 6;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ResourceRepository token, DependencyProvider tag2) {
        super("presenter", RegistrationViewState.class);
        this.bindingType = 19;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ResourceRepository token, ConfigRepository mark) {
        // BaseRegistrationPresenter is registered and created for type 20, but bind stores no
        // reference to it.
        super("presenter", BaseRegistrationPresenter.class);
        this.bindingType = 20;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ResourceRepository token, ResourceRepository token2) {
        // Types 12 and 21 both create app.auth.presenter.RegistrationPresenter. Type 12 stores it
        // in RegaIntroFragment.analytics and type 21 in RegistrationZAActivity.authPresenter.
        super("presenter", app.auth.presenter.RegistrationPresenter.class);
        this.bindingType = 21;
    }

    /**
     * Types 2 and 3 both create a TermsPresenter. They differ only in the view cast in bind:
     * TermsDialogFragment versus TermsDialogFragment2.
     */
    public PresenterBinder(ProfileRuleList registry, ConfigRepository mark) {
        super("presenter", TermsPresenter.class);
        this.bindingType = 2;
    }

    public PresenterBinder(ProfileRuleList registry, ConfigRepository mark, DependencyProvider tag) {
        super("presenter", ProfilePresenter2.class);
        this.bindingType = 7;
    }

    public PresenterBinder(ProfileRuleList registry, ConfigRepository mark, DependencyProvider tag, DependencyProvider tag2) {
        super("presenter", RegistrationPresenter3.class);
        this.bindingType = 22;
    }

    public PresenterBinder(ProfileRuleList registry, ConfigRepository mark, ConfigRepository mark2) {
        // Two ConfigRepository parameters select type 8, while one ConfigRepository followed by a
        // ResourceRepository selects type 9.
        super("presenter", AvatarPresenter.class);
        this.bindingType = 8;
    }

    public PresenterBinder(ProfileRuleList registry, ConfigRepository mark, ResourceRepository token) {
        super("presenter", ProfileSubmitPresenter.class);
        this.bindingType = 9;
    }

    public PresenterBinder(ProfileRuleList registry, ResourceRepository token) {
        super("presenter", TermsPresenter.class);
        this.bindingType = 3;
    }

    public PresenterBinder(ProfileRuleList registry, ResourceRepository token, DependencyProvider tag) {
        super("presenter", UsernameSubmitPresenter.class);
        this.bindingType = 10;
    }

    public PresenterBinder(ProfileRuleList registry, ResourceRepository token, ConfigRepository mark) {
        super("presenter", LoginPresenter.class);
        this.bindingType = 11;
    }

    public PresenterBinder(ProfileRuleList registry, ResourceRepository token, ResourceRepository token2) {
        // Two ResourceRepository parameters give type 12. The four-parameter overload ending in
        // two ResourceRepository parameters gives 21 with the same presenter class.
        super("presenter", app.auth.presenter.RegistrationPresenter.class);
        this.bindingType = 12;
    }

    /**
     * Constructors taking PresenterRegistry produce types 23 to 29. Constructors taking
     * ProfileRuleList produce types 1 to 22.
     */
    public PresenterBinder(PresenterRegistry registry) {
        // This overload and those below it number their types out of declaration order: 27, 28 and
        // 29 appear before 25 and 26. Look up a type by its number, not its position in the file.
        super("presenter", IdPhoneSubmitPresenter.class);
        this.bindingType = 23;
    }

    public PresenterBinder(PresenterRegistry registry, DependencyProvider tag) {
        super("presenter", app.auth.registration.RegistrationPresenter.class);
        this.bindingType = 24;
    }

    public PresenterBinder(PresenterRegistry registry, DependencyProvider tag, DependencyProvider tag2) {
        super("presenter", SettingsPresenter.class);
        this.bindingType = 27;
    }

    public PresenterBinder(PresenterRegistry registry, DependencyProvider tag, ConfigRepository mark) {
        super("presenter", ChipsTransferPresenter.class);
        this.bindingType = 28;
    }

    /**
     * Types 28 and 29 both create a ChipsTransferPresenter. Type 28 binds to
     * TransferChipsTaxesConfirmDialog, and type 29 falls to the default branch, which binds to
     * TransferConfirmationFragment.
     */
    public PresenterBinder(PresenterRegistry registry, DependencyProvider tag, ResourceRepository token) {
        super("presenter", ChipsTransferPresenter.class);
        this.bindingType = 29;
    }

    public PresenterBinder(PresenterRegistry registry, ConfigRepository mark) {
        super("presenter", PersonalDetailsPresenter.class);
        this.bindingType = 25;
    }

    public PresenterBinder(PresenterRegistry registry, ResourceRepository token) {
        // The only binding tagged "presenterStep1"; bind case 26 sets ResetStep1Fragment.presenter.
        super("presenterStep1", ResetPasswordPresenter.class);
        this.bindingType = 26;
    }

    /**
     * Builds a fresh instance on every call and never caches one. The obj argument is ignored, so
     * the result depends only on bindingType, and each case builds the class that type's
     * constructor passed to super.
     */
    @Override
    public final ViewPresenter getPresenter(Object obj) {
        switch (this.bindingType) {
            case 0:
                return new SupportContactLoader();
            case 1:
                return new ProfileEditPresenter();
            case 2:
                return new TermsPresenter();
            case 3:
                return new TermsPresenter();
            case 4:
                return new InjectedDependencies();
            case 5:
                return new ProfileEditPresenter();
            case 6:
                return new ProfilePresenter();
            case 7:
                return new ProfilePresenter2();
            case 8:
                return new AvatarPresenter();
            case 9:
                return new ProfileSubmitPresenter();
            case 10:
                return new UsernameSubmitPresenter();
            case 11:
                return new LoginPresenter();
            case 12:
                return new app.auth.presenter.RegistrationPresenter();
            case 13:
                return new RegistrationState();
            case 14:
                return new RegistrationHolder();
            case 15:
                return new ViewDependencies();
            case 16:
                return new AppConfigPresenter();
            case 17:
                return new registration.view.RegistrationPresenter();
            case 18:
                return new CalrotroPromoPresenter();
            case 19:
                return new RegistrationViewState();
            case 20:
                return new BaseRegistrationPresenter();
            case 21:
                return new app.auth.presenter.RegistrationPresenter();
            case 22:
                return new RegistrationPresenter3();
            case 23:
                return new IdPhoneSubmitPresenter();
            case 24:
                return new app.auth.registration.RegistrationPresenter();
            case 25:
                return new PersonalDetailsPresenter();
            case 26:
                return new ResetPasswordPresenter();
            case 27:
                return new SettingsPresenter();
            case 28:
                return new ChipsTransferPresenter();
            // Only type 29 reaches this branch, since 0 to 28 each have a case.
            default:
                return new ChipsTransferPresenter();
        }
    }

    @Override
    public final void bind(Object obj, ViewPresenter presenter) {
        // Most views receive the presenter in a field named presenter. Types 12, 16, 18, 21 and 22
        // write analytics, appConfigPresenter, calrotroPromoPresenter, authPresenter and
        // requestCodePresenter instead. If obj is not the expected view, or presenter is not the
        // expected class, the cast throws before any field is written.
        switch (this.bindingType) {
            case 0:
                // No presenter field is assigned for this view
                return;
            case 1:
                ((CompleteProfileFragment) obj).presenter = (ProfileEditPresenter) presenter;
                return;
            case 2:
                ((TermsDialogFragment) obj).presenter = (TermsPresenter) presenter;
                return;
            case 3:
                ((TermsDialogFragment2) obj).presenter = (TermsPresenter) presenter;
                return;
            case 4:
                ((ChangePasswordFragment) obj).presenter = (InjectedDependencies) presenter;
                return;
            case 5:
                ((EditAccountFragment) obj).presenter = (ProfileEditPresenter) presenter;
                return;
            case 6:
                ((EditAccountFragment2) obj).presenter = (ProfilePresenter) presenter;
                return;
            case 7:
                ((EditAccountFragment3) obj).presenter = (ProfilePresenter2) presenter;
                return;
            case 8:
                ((EditAvatarFragment) obj).presenter = (AvatarPresenter) presenter;
                return;
            case 9:
                ((VerifyIdentityFragment) obj).presenter = (ProfileSubmitPresenter) presenter;
                return;
            case 10:
                ((ForgotUserActivity) obj).presenter = (UsernameSubmitPresenter) presenter;
                return;
            case 11:
                ((LoginFragment) obj).presenter = (LoginPresenter) presenter;
                return;
            case 12:
                ((RegaIntroFragment) obj).analytics = (app.auth.presenter.RegistrationPresenter) presenter;
                return;
            case 13:
                ((RegistrationPasswordFragment) obj).presenter = (RegistrationState) presenter;
                return;
            case 14:
                ((RegaPhoneFragment) obj).presenter = (RegistrationHolder) presenter;
                return;
            case 15:
                ((StartPlayingActivity) obj).presenter = (ViewDependencies) presenter;
                return;
            case 16:
                ((RegistrationKEActivity) obj).appConfigPresenter = (AppConfigPresenter) presenter;
                return;
            case 17:
                ((RegistrationTZView) obj).presenter = (registration.view.RegistrationPresenter) presenter;
                return;
            case 18:
                ((RegistrationTZActivity) obj).calrotroPromoPresenter = (CalrotroPromoPresenter) presenter;
                return;
            case 19:
                ((IdentificationNumberFragment) obj).presenter = (RegistrationViewState) presenter;
                return;
            // Type 20 creates a BaseRegistrationPresenter in getPresenter, yet TypeOfIdFragment
            // declares no field to receive it.
            case 20:
                // No presenter field is assigned for this view
                return;
            case 21:
                ((RegistrationZAActivity) obj).authPresenter = (app.auth.presenter.RegistrationPresenter) presenter;
                return;
            case 22:
                ((RequestCodeZaDialog) obj).requestCodePresenter = (RegistrationPresenter3) presenter;
                return;
            case 23:
                ((RequestCodeFragment) obj).presenter = (IdPhoneSubmitPresenter) presenter;
                return;
            case 24:
                ((RegistrationIomFragment) obj).presenter = (app.auth.registration.RegistrationPresenter) presenter;
                return;
            case 25:
                ((PersonalDetailsIomFragment) obj).presenter = (PersonalDetailsPresenter) presenter;
                return;
            case 26:
                ((ResetStep1Fragment) obj).presenter = (ResetPasswordPresenter) presenter;
                return;
            case 27:
                ((SettingsFragment) obj).presenter = (SettingsPresenter) presenter;
                return;
            case 28:
                ((TransferChipsTaxesConfirmDialog) obj).presenter = (ChipsTransferPresenter) presenter;
                return;
            default:
                ((TransferConfirmationFragment) obj).presenter = (ChipsTransferPresenter) presenter;
                return;
        }
    }
}
