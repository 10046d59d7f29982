/*
 * Click handler for the icons and links of the second reset step. Modes 0 and 1 both ask the
 * fragment for a new reset code. Modes 2 and 3 both toggle password visibility on the clicked
 * icon. Any other mode dismisses the fragment's tooltip.
 */
package resetpassword;

import android.view.View;
import android.widget.ImageView;

import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;

public final class ResetPasswordIconListener implements View.OnClickListener {
    public final ResetPasswordStep2Fragment fragment;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ResetPasswordStep2Fragment resetPasswordStep2Fragment = this.fragment;
                int i = ResetPasswordStep2Fragment.INITIAL_FLAG;
                resetPasswordStep2Fragment.requestResetCode();
                return;
            case 1:
                ResetPasswordStep2Fragment resetPasswordStep2Fragment2 = this.fragment;
                int i2 = ResetPasswordStep2Fragment.INITIAL_FLAG;
                resetPasswordStep2Fragment2.requestResetCode();
                return;
            case 2:
                ResetPasswordStep2Fragment resetPasswordStep2Fragment3 = this.fragment;
                int i3 = ResetPasswordStep2Fragment.INITIAL_FLAG;
                // The clicked view is cast to ImageView, so modes 2 and 3 must only be attached to
                // ImageViews, or a ClassCastException is thrown.
                resetPasswordStep2Fragment3.togglePasswordVisibility((ImageView) view);
                return;
            case 3:
                ResetPasswordStep2Fragment resetPasswordStep2Fragment4 = this.fragment;
                int i4 = ResetPasswordStep2Fragment.INITIAL_FLAG;
                resetPasswordStep2Fragment4.togglePasswordVisibility((ImageView) view);
                return;
            default:
                Tooltip tooltip = this.fragment.tooltip;
                // The tooltip may not have been created yet, so a null tooltip makes this click do
                // nothing.
                if (tooltip != null) {
                    tooltip.dismiss();
                    return;
                }
                return;
        }
    }

    public ResetPasswordIconListener(ResetPasswordStep2Fragment resetPasswordStep2Fragment, int i) {
        this.mode = i;
        this.fragment = resetPasswordStep2Fragment;
    }
}
