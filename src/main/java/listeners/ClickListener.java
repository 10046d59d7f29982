/*
 * Click handler for the change password screen, with one class serving several controls chosen by
 * the type given to the constructor. Type 0 navigates back, type 1 dismisses the tooltip, type 2
 * validates the entered passwords and sends the change request, and types 3, 4 and any other value
 * toggle password visibility for the tapped icon. It reads and writes the fragment's public
 * fields, so the fragment's view must exist before any click arrives.
 */
package listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.auth.commands.ActionRunnable;
import app.auth.commands.InjectedDependencies;
import app.auth.commands.LoginView;
import app.auth.commands.ResponseSubscriber;
import app.auth.repository.AuthRepository;
import app.res.StringIds2;
import app.events4.AppComponent;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import jalvedor.JalveDorErrorBinding;

import app.features.RegionFlags;

import app.subscriptions.SubscriptionHolder;

import mainthread.MainScheduler;

import schedulers.IoScheduler;

import app.util3.Logger2;

public final class ClickListener implements View.OnClickListener {
    // Selects which control of the change password screen this listener serves
    public final int type;
    /**
     * Fragment whose viewBinding, presenter, tooltip and views the cases read.
     */
    public final ChangePasswordFragment fragment;

/**
 * Each case returns or breaks without falling through, so exactly one action runs per click.
 */
@Override public final void onClick(View v) {
    switch (type) {
        // Toolbar navigation: goes back through parentActivity, which must be a BaseNavActivity.
        case 0: {
            ((BaseNavActivity) fragment.parentActivity).navigateBack();
            return;
        }
        case 1: {
            Tooltip tooltip = fragment.tooltip;
            if (tooltip != null) {
                tooltip.dismiss();
            }
            return;
        }
        case 2: {
            // Hides the keyboard and clears focus through Logger2, then dismisses any open tooltip
            // before validating.
            Logger2.hideKeyboard(fragment.rootView);
            Logger2.clearFocus(fragment.rootView);
            Tooltip tooltip = fragment.tooltip;
            if (tooltip != null) {
                tooltip.dismiss();
            }
            // Hides both error areas left by an earlier attempt, so only this attempt's errors
            // show.
            fragment.viewBinding.llErr.setVisibility(View.GONE);
            ((LinearLayout) ((JalveDorErrorBinding) fragment.viewBinding.vError).llError).setVisibility(View.GONE);
            InjectedDependencies presenter = fragment.presenter;
            String oldPassword = ((SettingsEditText) fragment.viewBinding.etOldPassword).getTxt();
            String newPassword = ((SettingsEditText) fragment.viewBinding.etNewPassword).getTxt();
            String repeatPassword = ((SettingsEditText) fragment.viewBinding.etRepeatNewPassword).getTxt();
            // A nonzero result is a string resource id for a problem with the new password; 0
            // means it passed, and only then does validation continue.
            int newPasswordError = AppComponent.passwordError(newPassword);
            if (newPasswordError != 0) {
                ((LoginView) presenter.view).showPwdError(newPasswordError);
            }
            if (newPasswordError == 0) {
                // The repeated password is not asked for on IoM
                if (!RegionFlags.isIom()) {
                    // A nonzero result is shown on the repeat field and ends the click without a
                    // request.
                    int repeatError = AppComponent.confirmPasswordError(newPassword, repeatPassword);
                    if (repeatError != 0) {
                        ((LoginView) presenter.view).showConfirmPwdError(repeatError);
                    }
                    if (repeatError != 0) {
                        return;
                    }
                }
                int passwordError;
                // Final local checks: an empty new password gives err_password_empty, and the same
                // text in the old and new fields gives err_old_and_new_pass_same; either error
                // stops the request.
                if (TextUtils.isEmpty(newPassword)) {
                    passwordError = StringIds2.err_password_empty;
                } else if (oldPassword.equals(newPassword)) {
                    passwordError = StringIds2.err_old_and_new_pass_same;
                } else {
                    passwordError = 0;
                }
                if (passwordError != 0) {
                    ((LoginView) presenter.view).showPwdError(passwordError);
                }
                if (passwordError == 0) {
                    // Sends the API version, the token and user id from preferences (not the
                    // fragment's userId) and both passwords; the call is subscribed on IoScheduler
                    // and observed on MainScheduler, ActionRunnable 0 runs on subscribe and 1 on
                    // terminate, ResponseSubscriber 0 takes the result, and the subscription is
                    // kept in presenter.subscriptions.
                    SubscriptionHolder subscriptions = presenter.subscriptions;
                    AuthRepository repository = presenter.session;
                    String apiVersion = ApiVersionDetector.getApiVersion();
                    String token = ((AppPreferences) presenter.preferences).getToken();
                    String userId = ((AppPreferences) presenter.preferences).getUserId();
                    subscriptions.add(repository.api.changePassword(apiVersion, userId, token, oldPassword, newPassword)
                            .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                            .doOnSubscribe(new ActionRunnable(presenter, 0)).doOnTerminate(new ActionRunnable(presenter, 1))
                            .subscribe(new ResponseSubscriber(presenter, 0)));
                }
            }
            return;
        }
        // Cases 3, 4 and any other type do the same thing; onShowPasswordClicked chooses the field
        // by the icon's id.
        case 3: fragment.onShowPasswordClicked((ImageView) v); return;
        case 4: fragment.onShowPasswordClicked((ImageView) v); return;
        default: fragment.onShowPasswordClicked((ImageView) v); break;
    }
}

    public ClickListener(ChangePasswordFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
