/*
 * Base for MVP dialog fragments shown as bottom sheets. setupDialog inflates the subclass layout,
 * binds views, makes the sheet nearly full-screen, and fills the optional not-available panel from
 * the subclass's abstract title, description and image. Swiping the sheet to the hidden state
 * dismisses the fragment. The BaseMvpView callbacks route errors to snackbars or toasts on
 * flParent, toggle the progress and not-available views, and start screens on token expiry or
 * shutdown.
 */
package com.evtario.sportpesa.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.ui.base.ExpiredToken;
import com.evtario.sportpesa.commonmodule.ui.base.NotAvailableHolder;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.SnackbarUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.MainPageCallback;

public abstract class BaseBottomDialogFragment extends MvpAppCompatDialogFragment implements BaseMvpView {

    @BindView(R.id.fl_parent) protected FrameLayout flParent;
    /**
     * Bound as optional, so it is null when the subclass layout has no v_not_available view.
     */
    @BindView(R.id.v_not_available) ViewGroup vNotAvailable;
    @BindView(R.id.progressBar) protected ProgressWheel pbIndicator;

    /**
     * Indexed directly by the server error code in showRequestError.
     */
    @BindArray(R.array.error_codes) String[] errorCodes;
    @BindColor(R.color.bet_slip_text_not_found) int textNFColor;
    @BindColor(R.color.bet_slip_not_found_img) int imgNFColor;

    /**
     * Stays null unless the host activity implements MainPageCallback.
     */
    public MainPageCallback mainPageCallback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getActivity(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The order matters: the content must be set before setBottomSheetCallback, because the
        // sheet parent only exists after setContentView. Binding must happen before vNotAvailable
        // is checked.
        View contentView = View.inflate(getContext(), getLayoutResourceId(), null);
        dialog.setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setBottomSheetCallback(contentView);
        if (vNotAvailable != null) {
            new NotAvailableHolder(vNotAvailable).bindHolder(getNotAvailableTitle(),
                    getNotAvailableDesc(), getNotAvailableImgResource(), textNFColor, imgNFColor);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof MainPageCallback) {
            mainPageCallback = (MainPageCallback) context;
        }
    }

    @LayoutRes protected abstract int getLayoutResourceId();
    @StringRes protected abstract int getNotAvailableTitle();
    @StringRes protected abstract int getNotAvailableDesc();
    @DrawableRes protected abstract int getNotAvailableImgResource();

    protected void closeDialog() {
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    /**
     * Without this callback a sheet dragged fully down would be hidden but never dismissed,
     * leaving the fragment alive.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            };

    /**
     * The parent is the sheet container created by BottomSheetDialog. Its behavior gets the
     * dismiss callback and a peek height of screen height minus 20dp, which is also set as the
     * container height.
     */
    private void setBottomSheetCallback(View contentView) {
        View parent = (View) contentView.getParent();
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        if (behavior != null && getActivity() != null) {
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);

            CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            // Removes the container's own background, so only the content layout's background is
            // drawn.
            parent.setBackground(null);
            contentView.measure(0, 0);

            int mPeekHeight;
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Example: a screen 1920px tall at density 3 gives 20dp = 60px, so the peek height and
            // sheet height are both 1860px.
            mPeekHeight = metrics.heightPixels - ContextUtils.dp2pixels(getActivity(), 20.0F);
            behavior.setPeekHeight(mPeekHeight);
            layoutParams.height = mPeekHeight;

            parent.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void showRequestUnknownError(String msgError) {
        SnackbarUtils.showSnackbar(flParent, msgError);
    }

    @Override
    public void showRequestUnknownError(int msgErrorId) {
        SnackbarUtils.showSnackbar(flParent, getString(msgErrorId));
    }

    @Override
    public void showRequestError(int errorCode) {
        // Codes 0 and below, and codes at or beyond the array length, show nothing. With 10
        // entries, code 3 shows errorCodes[3], while codes 0 and 10 are ignored.
        if (errorCode > 0 && errorCode < errorCodes.length) {
            SnackbarUtils.showSnackbar(flParent, errorCodes[errorCode]);
        }
    }

    @Override
    public void showRequestResponseMessage(int stringId) {
        ToastUtils.showToast(getContext(), getString(stringId));
    }

    @Override
    public void showLoadingIndicator(boolean isLoading) {
        pbIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNotFoundView(boolean show) {
        vNotAvailable.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTokenExpired(boolean isSuspended, String suspendedTo) {
        // The lambda runs as ExpiredToken's continuation. A suspended account opens the
        // blocked-account screen with the suspension end, and otherwise the main activity restarts
        // on a cleared task.
        ExpiredToken.wipeOut(getContext(), isSuspended, suspendedTo, () ->
                getContext().startActivity(isSuspended ?
                        BlockedAccountActivity.getIntent(getContext(),
                                getString(R.string.id_verification_failed),
                                suspendedTo)
                        : MainActivity.getIntentClearTask(getContext())));
    }

    /**
     * Left empty; subclasses override to react.
     */
    @Override
    public void showResetPassword(String title, int resId) {
        // Interface must be implemented
    }

    @Override
    public void showUserBlockedErr() {
        // Interface must be implemented
    }

    @Override
    public void showSelfExcludedErr() {
        // Interface must be implemented
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // The shutdown screen is started with a cleared task.
        startActivity(TemporalyShutdownActivity.getIntentClearTask(getContext()));
    }
}
