package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import app.core.DelegatingFragment;
import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.SnackbarUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.Validate;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.commonmodule.utils.views.fragment_nav.FragmentPushListener;

/**
 * Base for MVP fragments that live inside a host activity. onAttach picks up whichever of three
 * host interfaces the context implements. onCreateView inflates and binds the subclass layout and
 * loads the error-code array. onViewCreated finds the shared parent and progress views and pushes
 * the subclass's visibility flags to the host. The BaseMvpView callbacks then show snackbars on
 * flParent, toasts, the loading wheel, or hand token expiry to the host.
 */
public abstract class CommonBaseFragment extends DelegatingFragment implements BaseMvpView {

    public FrameLayout flParent;
    protected ProgressWheel pbIndicator;
    public FragmentPushListener fragmentPushListener;
    protected CommonMainPageCallback commonMainPageCallback;
    protected CommonInteractionCallback commonInteractionCallback;
    private String[] errorCodes;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Each of the three host callbacks is assigned independently and stays null when the host
        // does not implement that interface.
        if (context instanceof FragmentPushListener) {
            fragmentPushListener = (FragmentPushListener) context;
        }

        if (context instanceof CommonMainPageCallback) {
            commonMainPageCallback = (CommonMainPageCallback) context;
        }

        if (context instanceof CommonInteractionCallback) {
            commonInteractionCallback = (CommonInteractionCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        ButterKnife.bind(this, view);
        // Loaded during view creation here, so showRequestError can be used as soon as the view
        // exists.
        errorCodes = getResources().getStringArray(R.array.error_codes);
        return view;
    }

    protected abstract int getLayoutResourceId();

    /**
     * Subclasses that override this must call super; otherwise flParent and pbIndicator stay null
     * and the host never receives the visibility flags.
     */
    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flParent = view.findViewById(R.id.fl_parent);
        pbIndicator = view.findViewById(R.id.progressBar);
        // The flags from viewsVisibilities are sent only when the host implements
        // CommonMainPageCallback.
        if (commonMainPageCallback != null)
            commonMainPageCallback.viewsVisibilities(viewsVisibilities());
    }

    protected abstract boolean[] viewsVisibilities();

    /**
     * Empty hook for subclasses to override.
     */
    public void onBackPressed() {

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

        // Only indices from 1 to length minus 1 show a snackbar; 0 and out-of-range codes are
        // dropped.
        if (errorCode > 0 && errorCode < errorCodes.length) {
            SnackbarUtils.showSnackbar(flParent, errorCodes[errorCode]);
        }
    }

    @Override
    public void showRequestResponseMessage(int message) {
        ToastUtils.showToast(getContext(), getString(message));
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Called off the UI thread, the change is posted to the wheel's message queue, because
        // views may only be changed on the UI thread.
        if (!Validate.isUiThread()) {
            pbIndicator.post(() -> pbIndicator.setVisibility(show ? View.VISIBLE : View.GONE));
        } else {

            pbIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * No-op here; CommonBaseRViewFragment overrides it with a real placeholder.
     */
    @Override
    public void showNotFoundView(boolean show) {

    }

    @Override
    public void onTokenExpired(boolean logout, String message) {
        // Unlike the dialog base, this checks that a host callback exists before forwarding the
        // wipe-out.
        if (commonInteractionCallback != null)
            commonInteractionCallback.interactionWipeOut(logout, message);
    }

    @Override
    public void showResetPassword(String description, int userId) {

    }

    @Override
    public void showTemporalyShutdownActivity() {
        startActivity(TemporalyShutdownActivity.createIntent(getContext()));
    }
}
