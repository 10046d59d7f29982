package app.host;

import mvp.PresenterField;
import app.errors.ViewPresenter;

import app.libraries.ConfigRepository;
import app.libraries.DependencyProvider;
import app.libraries.ResourceRepository;

import app.presenter.account.AccountContactPresenter;
import app.presenter.account.AccountDetailsPresenter;
import app.presenter.account.AccountLimitsPresenter;
import app.presenter.account.AccountPasswordPresenter;
import account.profile.ProfileEditPresenter;
import app.presenter.forgotuser.ForgotUserPresenter;
import app.login.LoginPresenter;
import app.presenter.password.ChangePasswordPresenter;
import account.profile.ProfilePresenter;
import app.presenter.rega.RegaConfirmPresenter;
import app.presenter.rega.RegaDetailsPresenter;
import app.presenter.rega.RegaPhonePresenter;
import app.presenter.rega.StartPlayingPresenter;
import app.presenter.registrationke.RegistrationKEPresenter;
import app.presenter.registrationtz.RegistrationTZPresenter;
import app.presenter.registrationtz.RegistrationTZStepPresenter;
import app.presenter.registrationza.IdentificationNumberPresenter;
import app.presenter.registrationza.RegistrationPresenter2;
import app.presenter.registrationza.RegistrationZAPresenter;
import app.presenter.registrationza.TypeOfIdPresenter;
import app.broadcast.ResetPasswordPresenter;
import app.settings.SettingsPresenter;
import app.events.SupportContactLoader;
import app.presenter.support.SupportPresenter;
import app.presenter.terms.PrivacyPresenter;
import app.events.TermsPresenter;

import app.ui.account.AccountContactFragment;
import app.ui.account.AccountDetailsFragment;
import app.ui.account.AccountLimitsFragment;
import app.ui.account.AccountPasswordFragment;
import app.ui.account.EditProfileFragment;
import login.LoginFragment;
import app.ui.password.ChangePasswordDialog;
import app.ui.profile.ProfileFragment;
import app.ui.profiledialog.ProfileDialog;
import app.ui.rega.RegaConfirmFragment;
import app.ui.rega.RegaDetailsFragment;
import registration.RegaPhoneFragment;
import app.ui.registrationtz.RegistrationTZFragment;
import app.ui.reset.ResetPasswordFragment;
import com.evtario.sportpesa.ui.settings.SettingsFragment;
import app.ui.terms.PrivacyFragment;
import app.host.TermsDialogFragment;
import app.ui.verify.IdPhoneSubmitFragment;
import app.registration.PresenterRegistry;

import app.verify.IdPhoneSubmitPresenter;

import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.IdentificationNumberFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RequestCodeZaDialog;

// The parameter types of each constructor only select the binding type; the arguments are unused.
public final class PresenterBinder extends PresenterField {
    /**
     * Selects the presenter class, its field name and the target view cast used by getPresenter
     * and bind. Each constructor fixes one value from 0 to 29, and both switches must agree on it.
     */
    public final int bindingType;

    public PresenterBinder() {
        // Type 0 registers SupportContactLoader, but bind assigns no field for it.
        super("presenter", SupportContactLoader.class);
        this.bindingType = 0;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag) {
        // Type 1 is the only binding whose field name is "editAccountPresenter". It must match the
        // field set in bind case 1.
        super("editAccountPresenter", ProfileEditPresenter.class);
        this.bindingType = 1;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, DependencyProvider tag2) {
        super("presenter", LoginPresenter.class);
        this.bindingType = 4;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, DependencyProvider tag2, DependencyProvider tag3) {
        super("presenter", RegaDetailsPresenter.class);
        this.bindingType = 13;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, DependencyProvider tag2, ConfigRepository mark) {
        super("presenter", RegaConfirmPresenter.class);
        this.bindingType = 14;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, DependencyProvider tag2, ResourceRepository token) {
        super("presenter", StartPlayingPresenter.class);
        this.bindingType = 15;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ConfigRepository mark) {
        super("presenter", ProfileEditPresenter.class);
        this.bindingType = 5;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ConfigRepository mark, DependencyProvider tag2) {
        super("presenter", RegistrationKEPresenter.class);
        this.bindingType = 16;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ConfigRepository mark, ConfigRepository mark2) {
        super("presenter", RegistrationTZStepPresenter.class);
        this.bindingType = 17;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ConfigRepository mark, ResourceRepository token) {
        super("presenter", RegistrationTZPresenter.class);
        this.bindingType = 18;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ResourceRepository token) {
        super("presenter", AccountDetailsPresenter.class);
        this.bindingType = 6;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ResourceRepository token, DependencyProvider tag2) {
        super("presenter", IdentificationNumberPresenter.class);
        this.bindingType = 19;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ResourceRepository token, ConfigRepository mark) {
        super("presenter", TypeOfIdPresenter.class);
        this.bindingType = 20;
    }

    public PresenterBinder(ProfileRuleList registry, DependencyProvider tag, ResourceRepository token, ResourceRepository token2) {
        super("presenter", RegistrationZAPresenter.class);
        this.bindingType = 21;
    }

    /**
     * Types 2 and 3 both create a SupportPresenter. They differ only in the view cast in bind:
     * SupportDialog versus HelpDialog.
     */
    public PresenterBinder(ProfileRuleList registry, ConfigRepository mark) {
        super("presenter", SupportPresenter.class);
        this.bindingType = 2;
    }

    public PresenterBinder(ProfileRuleList registry, ConfigRepository mark, DependencyProvider tag) {
        super("presenter", AccountContactPresenter.class);
        this.bindingType = 7;
    }

    public PresenterBinder(ProfileRuleList registry, ConfigRepository mark, DependencyProvider tag, DependencyProvider tag2) {
        super("presenter", RegistrationPresenter2.class);
        this.bindingType = 22;
    }

    public PresenterBinder(ProfileRuleList registry, ConfigRepository mark, ConfigRepository mark2) {
        super("presenter", AccountLimitsPresenter.class);
        this.bindingType = 8;
    }

    public PresenterBinder(ProfileRuleList registry, ConfigRepository mark, ResourceRepository token) {
        super("presenter", AccountPasswordPresenter.class);
        this.bindingType = 9;
    }

    public PresenterBinder(ProfileRuleList registry, ResourceRepository token) {
        super("presenter", SupportPresenter.class);
        this.bindingType = 3;
    }

    public PresenterBinder(ProfileRuleList registry, ResourceRepository token, DependencyProvider tag) {
        super("presenter", ForgotUserPresenter.class);
        this.bindingType = 10;
    }

    public PresenterBinder(ProfileRuleList registry, ResourceRepository token, ConfigRepository mark) {
        super("presenter", ChangePasswordPresenter.class);
        this.bindingType = 11;
    }

    public PresenterBinder(ProfileRuleList registry, ResourceRepository token, ResourceRepository token2) {
        super("presenter", RegaPhonePresenter.class);
        this.bindingType = 12;
    }

    /**
     * Constructors taking PresenterRegistry produce types 23 to 29. Constructors taking
     * ProfileRuleList produce types 1 to 22.
     */
    public PresenterBinder(PresenterRegistry registry) {
        super("presenter", IdPhoneSubmitPresenter.class);
        this.bindingType = 23;
    }

    public PresenterBinder(PresenterRegistry registry, DependencyProvider tag) {
        super("presenter", TermsPresenter.class);
        this.bindingType = 24;
    }

    public PresenterBinder(PresenterRegistry registry, DependencyProvider tag, DependencyProvider tag2) {
        super("presenter", SettingsPresenter.class);
        this.bindingType = 27;
    }

    public PresenterBinder(PresenterRegistry registry, DependencyProvider tag, ConfigRepository mark) {
        super("presenter", ProfilePresenter.class);
        this.bindingType = 28;
    }

    /**
     * Types 28 and 29 both create a ProfilePresenter. Type 28 binds to ProfileDialog, and type 29
     * falls to the default branch, which binds to ProfileFragment.
     */
    public PresenterBinder(PresenterRegistry registry, DependencyProvider tag, ResourceRepository token) {
        super("presenter", ProfilePresenter.class);
        this.bindingType = 29;
    }

    public PresenterBinder(PresenterRegistry registry, ConfigRepository mark) {
        super("presenter", PrivacyPresenter.class);
        this.bindingType = 25;
    }

    public PresenterBinder(PresenterRegistry registry, ResourceRepository token) {
        // The only binding named "presenterStep1". This matches the field assigned in bind case
        // 26.
        super("presenterStep1", ResetPasswordPresenter.class);
        this.bindingType = 26;
    }

    @Override
    public final ViewPresenter getPresenter(Object obj) {
        switch (this.bindingType) {
            case 0:
                return new SupportContactLoader();
            case 1:
                return new ProfileEditPresenter();
            case 2:
                return new SupportPresenter();
            case 3:
                return new SupportPresenter();
            case 4:
                return new LoginPresenter();
            case 5:
                return new ProfileEditPresenter();
            case 6:
                return new AccountDetailsPresenter();
            case 7:
                return new AccountContactPresenter();
            case 8:
                return new AccountLimitsPresenter();
            case 9:
                return new AccountPasswordPresenter();
            case 10:
                return new ForgotUserPresenter();
            case 11:
                return new ChangePasswordPresenter();
            case 12:
                return new RegaPhonePresenter();
            case 13:
                return new RegaDetailsPresenter();
            case 14:
                return new RegaConfirmPresenter();
            case 15:
                return new StartPlayingPresenter();
            case 16:
                return new RegistrationKEPresenter();
            case 17:
                return new RegistrationTZStepPresenter();
            case 18:
                return new RegistrationTZPresenter();
            case 19:
                return new IdentificationNumberPresenter();
            case 20:
                return new TypeOfIdPresenter();
            case 21:
                return new RegistrationZAPresenter();
            case 22:
                return new RegistrationPresenter2();
            case 23:
                return new IdPhoneSubmitPresenter();
            case 24:
                return new TermsPresenter();
            case 25:
                return new PrivacyPresenter();
            case 26:
                return new ResetPasswordPresenter();
            case 27:
                return new SettingsPresenter();
            case 28:
                return new ProfilePresenter();
            default:
                // Also reached for any bindingType outside 0 to 28. This is consistent only while
                // no constructor sets another value.
                return new ProfilePresenter();
        }
    }

    @Override
    public final void bind(Object obj, ViewPresenter presenter) {
        switch (this.bindingType) {
            case 0:
                // No presenter field is assigned for this view
                return;
            case 1:
                ((EditAccountDialog) obj).editAccountPresenter = (ProfileEditPresenter) presenter;
                return;
            case 2:
                ((SupportDialog) obj).presenter = (SupportPresenter) presenter;
                return;
            case 3:
                ((HelpDialog) obj).presenter = (SupportPresenter) presenter;
                return;
            case 4:
                ((LoginFragment) obj).presenter = (LoginPresenter) presenter;
                return;
            case 5:
                ((EditProfileFragment) obj).presenter = (ProfileEditPresenter) presenter;
                return;
            case 6:
                ((AccountDetailsFragment) obj).presenter = (AccountDetailsPresenter) presenter;
                return;
            case 7:
                ((AccountContactFragment) obj).presenter = (AccountContactPresenter) presenter;
                return;
            case 8:
                ((AccountLimitsFragment) obj).presenter = (AccountLimitsPresenter) presenter;
                return;
            case 9:
                ((AccountPasswordFragment) obj).presenter = (AccountPasswordPresenter) presenter;
                return;
            case 10:
                ((ForgotUserActivity) obj).presenter = (ForgotUserPresenter) presenter;
                return;
            case 11:
                ((ChangePasswordDialog) obj).presenter = (ChangePasswordPresenter) presenter;
                return;
            case 12:
                ((RegaPhoneFragment) obj).presenter = (RegaPhonePresenter) presenter;
                return;
            case 13:
                ((RegaDetailsFragment) obj).presenter = (RegaDetailsPresenter) presenter;
                return;
            case 14:
                ((RegaConfirmFragment) obj).presenter = (RegaConfirmPresenter) presenter;
                return;
            case 15:
                ((StartPlayingActivity) obj).presenter = (StartPlayingPresenter) presenter;
                return;
            case 16:
                ((RegistrationKEActivity) obj).presenter = (RegistrationKEPresenter) presenter;
                return;
            case 17:
                ((RegistrationTZFragment) obj).presenter = (RegistrationTZStepPresenter) presenter;
                return;
            case 18:
                ((RegistrationTZActivity) obj).presenter = (RegistrationTZPresenter) presenter;
                return;
            case 19:
                ((IdentificationNumberFragment) obj).presenter = (IdentificationNumberPresenter) presenter;
                return;
            // Type 20 creates a TypeOfIdPresenter in getPresenter, yet no view field receives it
            // here.
            case 20:
                // No presenter field is assigned for this view
                return;
            case 21:
                ((RegistrationZAActivity) obj).presenter = (RegistrationZAPresenter) presenter;
                return;
            case 22:
                ((RequestCodeZaDialog) obj).presenter = (RegistrationPresenter2) presenter;
                return;
            case 23:
                ((IdPhoneSubmitFragment) obj).presenter = (IdPhoneSubmitPresenter) presenter;
                return;
            case 24:
                ((TermsDialogFragment) obj).presenter = (TermsPresenter) presenter;
                return;
            case 25:
                ((PrivacyFragment) obj).presenter = (PrivacyPresenter) presenter;
                return;
            case 26:
                ((ResetPasswordFragment) obj).presenterStep1 = (ResetPasswordPresenter) presenter;
                return;
            case 27:
                ((SettingsFragment) obj).presenter = (SettingsPresenter) presenter;
                return;
            case 28:
                ((ProfileDialog) obj).presenter = (ProfilePresenter) presenter;
                return;
            default:
                ((ProfileFragment) obj).presenter = (ProfilePresenter) presenter;
                return;
        }
    }
}
