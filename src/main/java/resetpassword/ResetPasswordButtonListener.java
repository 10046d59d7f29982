/*
 * Click handler for the reset-password screen. The mode given to the constructor picks its role: 0
 * acts as back and any other value acts as submit. Both roles read the activity's pager page,
 * where 0 is the first step and 1 is the second. Back on page 1 returns to page 0, and on any
 * other page it closes the activity. Submit on page 0 sends the first step's input to its
 * presenter, and on any other page it hands off to the second fragment.
 */
package resetpassword;

import android.view.View;
import android.widget.LinearLayout;

import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import app.features.RegionFlags;

import app.util3.Logger2;

public final class ResetPasswordButtonListener implements View.OnClickListener {
    public final ResetPasswordActivity activity;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ResetPasswordActivity resetPasswordActivity = this.activity;
                // Only page 1 steps back inside the pager, so pressing back on the first step, or
                // on any other page, closes the activity instead.
                if (((ViewPagerNonSwipeable) resetPasswordActivity.binding.n).getCurrentItem() == 1) {
                    ((ViewPagerNonSwipeable) resetPasswordActivity.binding.n).setCurrentItem(0);
                    return;
                } else {
                    resetPasswordActivity.finish();
                    return;
                }
            default:
                ResetPasswordActivity resetPasswordActivity2 = this.activity;
                // On page 0 the first step's error section is hidden before the new request, so an
                // error from an earlier attempt does not stay on screen.
                if (((ViewPagerNonSwipeable) resetPasswordActivity2.binding.n).getCurrentItem() == 0) {
                    ResetStep1Fragment resetStep1Fragment = resetPasswordActivity2.firstFragment;
                    Logger2.debug(resetStep1Fragment.tag);
                    Logger2.trace(resetStep1Fragment.tag);
                    ((LinearLayout) resetStep1Fragment.binding.sectionLayout).setVisibility(View.GONE);
                    // The third field's text is sent only in the ZA region; every other region
                    // passes an empty string. The last argument is always false from this
                    // listener.
                    resetStep1Fragment.presenter.resetPassword(((SettingsEditText) resetStep1Fragment.binding.searchLayout).getTxt(), ((SettingsEditText) resetStep1Fragment.binding.inputFieldOne).getTxt(), RegionFlags.isZa() ? ((SettingsEditText) resetStep1Fragment.binding.inputFieldTwo).getTxt() : "", false);
                    return;
                } else {
                    resetPasswordActivity2.secondFragment.submitResetPassword();
                    return;
                }
        }
    }

    public ResetPasswordButtonListener(ResetPasswordActivity resetPasswordActivity, int i) {
        this.mode = i;
        this.activity = resetPasswordActivity;
    }
}
