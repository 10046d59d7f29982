/*
 * Base for full-screen dialog screens built on DelegatingActivity that report errors through
 * ErrorView. L7 keeps the context under each host-listener type it implements, and O7 inflates the
 * layout named by the getLayoutRes chain. a8 then finds the parent layout and progress wheel and
 * loads the error-code strings, and W7 stretches m0's window to fill the screen. After that the
 * error methods show snackbars on parentLayout or toasts, or hand results to the host's
 * DialogResultListener. Several of the overridden error methods do nothing here.
 */
package app.velderio.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.core.DelegatingActivity;
import app.errors.ErrorView;
import app.events4.AppComponent;
import app.resources3.ErrorCodes;
import app.resources3.ResourceIds2;
import app.resources3.ViewIds;
import app.ui.ThemeUtils;
import app.util3.Logger2;

import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

/**
 * Base parent class for dialog fragments.
 */
public abstract class BaseDialogFragment extends DelegatingActivity implements ErrorView {

    /**
     * Strings from the ErrorCodes.error_codes array, loaded in a8; showMessageIndex indexes into
     * it without a null check, so a8 must have run first.
     */
    public String[] errorCodes;
    /**
     * Found in a8 by ViewIds.progressBar; showLoading sets its visibility without a null check, so
     * the layout needs that view.
     */
    public ProgressWheel progressWheel;
    /**
     * Host for the snackbars of showErrorDialog, showGenericError and showMessageIndex; looked up
     * in a8 by ViewIds.fl_parent.
     */
    public FrameLayout parentLayout;

    /**
     * Set in L7 only when the context implements DialogResultListener; while it is null,
     * showTokenExpired does nothing.
     */
    public DialogResultListener resultListener;
    /**
     * Set in L7 only when the context implements ChatHostListener.
     */
    public ChatHostListener chatListener;

    /** The dialog's layout; subclasses give it under this name, as getLayoutId(), getLayoutResId() or getContentLayoutId(). */
    @LayoutRes public int getLayoutRes() {
        return getLayoutId();
    }

    /**
     * Each getter in this chain falls through to the next, so a subclass overrides whichever one
     * it uses; with none overridden the chain ends at 0.
     */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return getContentLayoutId();
    }

    public int getContentLayoutId() {
        return 0;
    }

    /**
     * Removes this fragment in a transaction begun on y and commits it with
     * commitAllowingStateLoss, so the commit does not throw after state has been saved; does
     * nothing while y is null.
     */
    public final void reloadFragment() {
        if (y != null) {
            androidx.fragment.app.FragmentTransaction ft = y.beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Calls super first, then stores the context in each listener field whose type it implements;
     * a context that matches none leaves those fields as they were.
     */
    @Override public void L7(Context context) {
        super.L7(context);
        if (context instanceof androidx.fragment.app.FragmentActivity) {
            hostActivity = (androidx.fragment.app.FragmentActivity) context;
        }
        if (context instanceof DialogResultListener) {
            resultListener = (DialogResultListener) context;
        }
        if (context instanceof ChatHostListener) {
            chatListener = (ChatHostListener) context;
        }
    }

    @Override public View O7(final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState) {

        // Inflates with attachToRoot false, so the view is not added to container here.
        View v = inflater.inflate(getLayoutRes(), container, false);
        // The transparent background and FEATURE_NO_TITLE are applied before the view is returned,
        // because Android throws if requestFeature is called after the window's content has been
        // set.
        if (m0 != null && m0.getWindow() != null) {
            m0.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //Remove actionbar on dialogfragment
            m0.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return v;
    }

    @Override public void W7() {
        super.W7();

        //make dialog full screen
        if (m0!= null && m0.getWindow() != null) {
            // Overwrites width and height in the window's current attributes with MATCH_PARENT;
            // the change takes effect only once setAttributes writes them back.
            WindowManager.LayoutParams params = m0.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            m0.getWindow().setAttributes(params);
        }
    }

    /** The dialog's root view, kept from a8 (onViewCreated) on. */
    public View contentView;
    /** The activity the dialog is attached to (set in L7). */
    public androidx.fragment.app.FragmentActivity hostActivity;

    /** Mode 0 of the shared callback classes; they read it through the screen's class. */
    public static final int DEFAULT_FLAG = 0;

    /** showLoading under the name the web clients call it by. */
    public final void showProgress(boolean show) {
        showLoading(show);
    }

    /**
     * Returns false while m0 is null rather than throwing.
     */
    public final boolean isShowing() {
        return m0 != null && m0.isShowing();
    }

    /**
     * Forwards both flags to A8 unchanged.
     */
    public final void dismissSafely(boolean allowStateLoss, boolean fromOnDismiss) {
        A8(allowStateLoss, fromOnDismiss);
    }

    /**
     * Calls z8 only while isShowing() is true, so a call when nothing is showing does nothing.
     */
    public final void dismissIfShowing() {
        if (isShowing()) {
            z8();
        }
    }

    /**
     * Does not call super.a8. It stores the root view, finds the shared views by id and loads the
     * error-code array, then sets the transparent window background again.
     */
    @Override public void a8(View v, @Nullable Bundle savedInstanceState) {
        contentView = v;
        parentLayout = v.findViewById(ViewIds.fl_parent);
        progressWheel = v.findViewById(ViewIds.progressBar);
        errorCodes = y7().getStringArray(ErrorCodes.error_codes);

        ThemeUtils.resolveAttrData(o7(), ResourceIds2.login_dialog_transparent_bg);

        //remove dialogfragment background
        if (m0 != null && m0.getWindow() != null) {
            m0.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * B7 resolves the resource to text, and AppComponent shows that text as a toast with o7() as
     * the context.
     */
    @Override public final void showStringRes(int res) {
        AppComponent.showToast(o7(), B7(res));
    }

    @Override public void setEnabled2(boolean enabled) {
    }

    /**
     * The message goes straight to Logger2.showDismissSnackbar on parentLayout.
     */
    @Override public final void showErrorDialog(String message, int loginError) {
        Logger2.showDismissSnackbar(parentLayout, message);
    }

    @Override public void showPasswordError(String message, int passwordError) {
        //not used
    }

    @Override public void showUserBlocked() {
        //not used
    }

    @Override public void showSelfExcluded() {
        //not used
    }

    /**
     * The int is treated as a string resource: B7 resolves it, and the text goes to the snackbar
     * on parentLayout.
     */
    @Override public final void showGenericError(int passwordError) {
        Logger2.showDismissSnackbar(parentLayout, B7(passwordError));
    }

    @Override public void logError(String message) {
    }

    @Override public void showDormant(boolean isDormantUser) {
        //not used
    }

    /**
     * Shows errorCodes[num] only when 0 < num < length. For a 5-entry array, num 1 to 4 show text,
     * while 0, 5 and negative values show nothing.
     */
    @Override public final void showMessageIndex(int num) {
        if (num > 0 && num < errorCodes.length) {
            Logger2.showDismissSnackbar(parentLayout, errorCodes[num]);
        }
    }

    /**
     * true sets VISIBLE; false sets GONE, so the hidden wheel takes no layout space.
     */
    @Override public final void showLoading(boolean show) {
        progressWheel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes dismiss, title and authAction straight to the host's onDialogResult; nothing happens
     * when L7 found no DialogResultListener.
     */
    @Override public final void showTokenExpired(boolean dismiss, String title, String authAction) {
        if (resultListener != null) {
            resultListener.onDialogResult(dismiss, title, authAction);
        }
    }

    /**
     * Passes the intent built by TemporalyShutdownActivity.createIntent(o7()) to y8.
     */
    @Override public final void showShutdown() {
        y8(TemporalyShutdownActivity.createIntent(o7()));
    }

    @Override public final void showSkeleton(boolean show) {
    }
}
