/*
 * Runnable that restores the second reset step's code-request views. Mode 0 depends on the region,
 * while any other mode always applies the KE layout.
 */
package resetpassword;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.features.RegionFlags;

public final class ResetPasswordErrorRunnable implements Runnable {
    public final ResetPasswordStep2Fragment fragment;
    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ResetPasswordStep2Fragment resetPasswordStep2Fragment = this.fragment;
                int i = ResetPasswordStep2Fragment.INITIAL_FLAG;
                // In KE the request-code text comes back and the container is hidden. In other
                // regions the forgot-code and resend-code texts are shown and the code-sent layout
                // is hidden.
                if (RegionFlags.isKe()) {
                    resetPasswordStep2Fragment.views.requestCodeText.setVisibility(View.VISIBLE);
                    ((RelativeLayout) resetPasswordStep2Fragment.views.container).setVisibility(View.GONE);
                    return;
                }
                resetPasswordStep2Fragment.views.forgotCodeText.setVisibility(View.VISIBLE);
                resetPasswordStep2Fragment.views.resendCodeText.setVisibility(View.VISIBLE);
                resetPasswordStep2Fragment.views.codeSentLayout.setVisibility(View.GONE);
                return;
            default:
                // Unlike mode 0, this branch ignores the region and always shows the request-code
                // text and hides the container.
                ResetPasswordStep2Fragment resetPasswordStep2Fragment2 = this.fragment;
                resetPasswordStep2Fragment2.views.requestCodeText.setVisibility(View.VISIBLE);
                ((RelativeLayout) resetPasswordStep2Fragment2.views.container).setVisibility(View.GONE);
                return;
        }
    }

    public ResetPasswordErrorRunnable(ResetPasswordStep2Fragment resetPasswordStep2Fragment, int i) {
        this.mode = i;
        this.fragment = resetPasswordStep2Fragment;
    }
}
