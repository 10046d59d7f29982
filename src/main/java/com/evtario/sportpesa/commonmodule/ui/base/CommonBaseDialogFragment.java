package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;
import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.SnackbarUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

/**
 * Base for MVP dialog fragments that fill the screen. The subclass supplies the layout; this class
 * binds it with ButterKnife and gives the window a transparent background with no title. It then
 * finds the shared parent container and progress wheel, and loads the error-code string array. The
 * BaseMvpView callbacks reuse those views: errors and empty results go to a snackbar on flParent,
 * messages to a toast, and token expiry to the host activity's interaction callback.
 * showRequestError depends on errorCodes, which is filled only in onViewCreated.
 */
public abstract class CommonBaseDialogFragment extends MvpAppCompatDialogFragment implements BaseMvpView {

    protected FrameLayout flParent;
    protected ProgressWheel pbIndicator;
    private String[] errorCodes;
    @ColorInt
    protected int bg;
    /**
     * Set only when the host context implements CommonInteractionCallback; otherwise it stays
     * null.
     */
    protected CommonInteractionCallback commonInteractionCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof CommonInteractionCallback) {
            commonInteractionCallback = (CommonInteractionCallback) context;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog adds the view to its own window.
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        ButterKnife.bind(this, view);
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                // The colour is stored in bg, where subclasses can read it later.
                bg = ContextCompat.getColor(getContext(), R.color.login_dialog_transparent_bg);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(bg));
                // Window features have to be requested before content is added to the window,
                // which is why this happens during view creation.
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        return view;
    }

    protected abstract int getLayoutResourceId();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findViewById returns null when the subclass layout has no view with this id.
        flParent = view.findViewById(R.id.fl_parent);
        pbIndicator = view.findViewById(R.id.progressBar);

        // errorCodes is filled here, so showRequestError works only after the view has been
        // created.
        errorCodes = getResources().getStringArray(R.array.error_codes);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Runs on every resume and stretches the dialog window to match the parent in both
            // directions. The cast back is needed because setAttributes expects
            // WindowManager.LayoutParams.
            ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        }
    }

    @Override
    public void showSelfExcludedErr() {

    }

    @Override
    public void showUserBlockedErr() {

    }

    @Override
    public void showRequestUnknownError(String message) {
        SnackbarUtils.showSnackbar(flParent, message);
    }

    @Override
    public void showRequestUnknownError(int message) {

        SnackbarUtils.showSnackbar(flParent, getString(message));
    }

    @Override
    public void showRequestError(int errorCode) {

        // Index 0 and out-of-range codes are ignored. For example, with 5 entries only codes 1 to
        // 4 show a snackbar, and 0 or 5 show nothing.
        if (errorCode > 0 && errorCode < errorCodes.length) {
            SnackbarUtils.showSnackbar(flParent, errorCodes[errorCode]);
        }
    }

    @Override
    public void showRequestResponseMessage(int message) {
        // The int argument is a string resource id that getString resolves.
        ToastUtils.showToast(getContext(), getString(message));
    }

    @Override
    public void showLoadingIndicator(boolean show) {

        // GONE rather than INVISIBLE, so the hidden wheel takes up no layout space.
        pbIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNotFoundView(boolean show) {
        if (show) {
            // Only the true case shows a message; false does nothing, since there is no view to
            // hide.
            SnackbarUtils.showSnackbar(flParent, getString(R.string.no_data));
        }
    }

    @Override
    public void onTokenExpired(boolean logout, String message) {
        commonInteractionCallback.interactionWipeOut(logout, message);
    }

    @Override
    public void showResetPassword(String description, int userId) {

    }

    @Override
    public void showTemporalyShutdownActivity() {
        // The shutdown screen is opened on top of the current activity; this dialog is not
        // dismissed here.
        startActivity(TemporalyShutdownActivity.createIntent(getContext()));
    }
}
