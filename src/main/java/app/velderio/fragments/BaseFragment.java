/*
 * Base for fragment screens built on DelegatingFragment that report errors through ErrorView. L7
 * stores the context under aliases for the navigation host, the activity, the chat host and the
 * dialog-result host. O7 inflates the layout from the getLayoutRes chain, and a8 finds the shared
 * views and error strings. W7 pushes the first non-null selection-flag array to the chat host, and
 * U7 asks that host to open live chat when Logger2 reports chat buttons. The remaining methods
 * turn errors, SSL problems and loading state into snackbars, toasts, dialogs and progress-wheel
 * changes.
 */
package app.velderio.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.chat.ui.UiUpdateTask;
import app.core.DelegatingFragment;
import app.text.StringUtils;
import app.dialog3.DialogFactory;
import app.dialog3.YesNoCallback;
import app.errors.ErrorView;
import app.events4.AppComponent;
import app.messaging.TaskRouter;
import app.navigation.NavHost;
import app.resources3.ErrorCodes;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.util3.Logger2;

import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

/**
 * Parent class for basic fragments.
 */
public abstract class BaseFragment extends DelegatingFragment implements ErrorView {

    /** Mode 0 of the shared callback classes; they read it through the screen's class. */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Filled in a8 from ErrorCodes.error_codes; showMessageIndex checks it for null, so a call
     * made before a8 shows nothing.
     */
    public String[] errorCodes;

    /**
     * Snackbar host for showErrorDialog, showGenericError and showMessageIndex; null if the layout
     * has no ViewIds.fl_parent.
     */
    public FrameLayout parentLayout;
    public ProgressWheel progressWheel;

    /**
     * Set together with navigator in L7 only when the context implements NavHost; otherwise both
     * stay null.
     */
    public NavHost navHost;
    /** The same host, under the name some screens read it by. */
    public NavHost navigator;
    /** The activity the fragment is attached to (set in L7 when it is a FragmentActivity). */
    public FragmentActivity hostActivity;
    /** The same activity, under the name some screens read it by. */
    public FragmentActivity activity;
    /**
     * A third alias of hostActivity, set together with it and activity in L7.
     */
    public FragmentActivity parentActivity;
    /** The fragment's root view, kept from a8 (onViewCreated) on. */
    public View rootView;
    /** The same root view, under the name some screens read it by. */
    public View contentView;
    /**
     * Set in L7 when the context implements ChatHostListener; W7, U7 and logError all skip their
     * work while it is null.
     */
    public ChatHostListener chatListener;
    /**
     * Set in L7 when the context implements DialogResultListener; read by showTokenExpired.
     */
    public DialogResultListener resultListener;

    /** The screen's layout; subclasses give it under this name, as getLayoutId() or as getLayoutResId(). */
    public int getLayoutRes() {
        return getLayoutId();
    }

    /**
     * Falls through to getLayoutResId, which returns 0 unless a subclass overrides it.
     */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    /** The selection flags pushed to the host; subclasses give them under this name or one of the names below. */
    public boolean[] getSelectionStates() {
        return getTabFlags();
    }

    /**
     * Returns the first non-null array in the order of this array, not the order the getters are
     * declared below. For example, getFlags beats getFeatureFlags, and getInitialToggles beats
     * getFilterVisibility. The array is built first, so every getter runs on each call even when
     * an early one already returns a value.
     */
    public boolean[] getTabFlags() {
        boolean[][] given = {getFlags(), getFeatureFlags(), getDefaultFlags(), getMenuFlags(),
                getVisibilityFlags(), getVisibleSections(), getSectionFlags(), getInitialFlags(),
                getRequiredFlags(), getValidityFlags(), getListOptions(), getInitialToggles(), getToggleStates(), getFilterVisibility(), getCheckedStates(), getFilterFlags(), getRequiredPermissions(), getPageFlags(),
                getTabEnabledFlags(), getDefaultSelections(), getSelectedFlags(), getEnabledFlags(), getEnabledFields(),
                getEnabledSteps(), getFieldVisibility(), getRequiredFieldFlags(), getRequiredFields(), getStepFlags(), getDisplayFlags(), getFieldStates(), getRefreshOptions()};
        for (boolean[] flags : given) {
            if (flags != null) {
                return flags;
            }
        }
        // null when no getter is overridden; W7 then sends nothing to the chat host.
        return null;
    }

    // The other names subclasses give their selection flags under.
    public boolean[] getFlags() { return null; }
    public boolean[] getFeatureFlags() { return null; }
    public boolean[] getDefaultFlags() { return null; }
    public boolean[] getMenuFlags() { return null; }
    public boolean[] getVisibilityFlags() { return null; }
    public boolean[] getVisibleSections() { return null; }
    public boolean[] getSectionFlags() { return null; }
    public boolean[] getInitialFlags() { return null; }
    public boolean[] getRequiredFlags() { return null; }
    public boolean[] getValidityFlags() { return null; }
    public boolean[] getListOptions() { return null; }
    public boolean[] getFilterVisibility() { return null; }
    public boolean[] getFilterFlags() { return null; }
    public boolean[] getInitialToggles() { return null; }
    public boolean[] getToggleStates() { return null; }
    public boolean[] getCheckedStates() { return null; }
    public boolean[] getRequiredPermissions() { return null; }
    public boolean[] getPageFlags() { return null; }
    public boolean[] getTabEnabledFlags() { return null; }
    public boolean[] getDefaultSelections() { return null; }
    public boolean[] getSelectedFlags() { return null; }
    public boolean[] getEnabledFlags() { return null; }
    public boolean[] getEnabledFields() { return null; }
    public boolean[] getEnabledSteps() { return null; }
    public boolean[] getFieldVisibility() { return null; }
    public boolean[] getRequiredFieldFlags() { return null; }
    public boolean[] getRequiredFields() { return null; }
    public boolean[] getStepFlags() { return null; }
    public boolean[] getDisplayFlags() { return null; }
    public boolean[] getFieldStates() { return null; }
    public boolean[] getRefreshOptions() { return null; }

    /**
     * Calls super first. One context can pass several checks; for example, an activity
     * implementing both NavHost and ChatHostListener fills both sets of fields.
     */
    @Override public void L7(Context context) {
        super.L7(context);
        if (context instanceof NavHost) {
            navHost = (NavHost) context;
            navigator = navHost;
        }
        if (context instanceof FragmentActivity) {
            hostActivity = (FragmentActivity) context;
            activity = hostActivity;
            parentActivity = hostActivity;
        }
        if (context instanceof ChatHostListener) {
            chatListener = (ChatHostListener) context;
        }
        if (context instanceof DialogResultListener) {
            resultListener = (DialogResultListener) context;
        }
    }

    @Override public View O7(final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState) {
        // Inflates without attaching to container; the layout comes from the getLayoutRes chain.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override public void W7() {
        super.W7();

        if (chatListener != null) {
            // Only a non-null, non-empty array is sent. getSelectionStates() is called again for
            // the send, so the whole getter chain runs twice.
            boolean[] states = getSelectionStates();
            if (states != null && states.length > 0) {
                chatListener.applySelection(getSelectionStates());
            }
        }
    }

    @Override public void U7() {
        super.U7();
        // Opens live chat with type 0 and allow false, and only when Logger2 has chat buttons and
        // a chat host is attached.
        if (chatListener != null && Logger2.hasLiveChatButtons()) {
            chatListener.openLiveChat(0, false);
        }
    }

    /**
     * Does not call super.a8. It stores the root under rootView and contentView, then finds the
     * parent layout and progress wheel by id; either stays null if the layout lacks it.
     */
    @Override public void a8(View v, @Nullable Bundle savedInstanceState) {
        rootView = v;
        contentView = v;
        parentLayout = v.findViewById(ViewIds.fl_parent);
        progressWheel = v.findViewById(ViewIds.progressBar);
        errorCodes = y7().getStringArray(ErrorCodes.error_codes);
    }

    // The context, activity, inflater and strings under the names some screens call them by.
    public final Context getHostContext() { return o7(); }
    public final Context getViewContext() { return o7(); }
    public final FragmentActivity getHostActivity() { return u6(); }
    public final LayoutInflater getInflaterContext() { return r7(); }
    public final String getStringById(int resId) { return B7(resId); }
    public final String getStringRes(int resId) { return B7(resId); }

    /**
     * B7 resolves the resource, and AppComponent shows the text as a toast with o7() as the
     * context.
     */
    @Override public final void showStringRes(int res) {
        AppComponent.showToast(o7(), B7(res));
    }

    /**
     * Not final here, so subclasses may override it. It forwards title and authAction to
     * onDialogResult, or does nothing when there is no DialogResultListener.
     */
    @Override public void showTokenExpired(boolean dismiss, String title, String authAction) {
        if (resultListener != null) {
            resultListener.onDialogResult(dismiss, title, authAction);
        }
    }

    /**
     * Builds a yes/no dialog whose text is the SSL title, a space and the text for the primary
     * error. It then stores a TaskRouter holding this fragment, the caller's callback and mode 6
     * as the factory's yesNoCallback.
     */
    public final void showSslErrorDialog(SslError error, YesNoCallback callback) {
        String m = y7().getString(StringIds.ssl_title);

        // Left as it is when the primary error matches none of the four cases below. All the
        // strings are read from y7() up front, whichever case applies.
        String message = "";
        String untrusted = y7().getString(StringIds.ssl_untrusted);
        String expired = y7().getString(StringIds.ssl_expired);
        String idMismatch = y7().getString(StringIds.ssl_idmismatch);
        String notValid = y7().getString(StringIds.ssl_not_valid);
        String continueText = y7().getString(StringIds.do_u_wanna_continue);
        String yesText = y7().getString(StringIds.label_continue);
        String noText = y7().getString(StringIds.label_cancel);

        DialogFactory dialogFactory = new DialogFactory(o7());

        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                message = untrusted;
                break;
            case SslError.SSL_EXPIRED:
                message = expired;
                break;
            case SslError.SSL_IDMISMATCH:
                message = idMismatch;
                break;
            case SslError.SSL_NOTYETVALID:
                message = notValid;
                break;
        }

        // StringUtils.concat joins the title, a single space and the chosen error text, in that
        // order.
        message = StringUtils.concat(m, " ", message);

        dialogFactory
            .showYesNo(
                message, continueText, yesText, noText,
                true, false);

        dialogFactory.yesNoCallback = new TaskRouter(
                this,
                callback,
                6,
                null);
    }

    @Override public void showMessageIndex(int num) {
        // Checks errorCodes for null first, then shows an entry only for 1 to length-1. Index 0
        // and out-of-range values show nothing; for a 4-entry array only 1, 2 and 3 produce a
        // snackbar.
        if (errorCodes != null && (num > 0 && num < errorCodes.length)) {
            Logger2.showDismissSnackbar(parentLayout, errorCodes[num]);
        }
    }

    /**
     * The message goes straight to Logger2.showDismissSnackbar on parentLayout.
     */
    @Override public final void showErrorDialog(String message, int loginError) {
        Logger2.showDismissSnackbar(parentLayout, message);
    }

    /**
     * The int is resolved as a string resource through B7 before it is shown in the snackbar.
     */
    @Override public final void showGenericError(int passwordError) {
        Logger2.showDismissSnackbar(parentLayout, B7(passwordError));
    }

    @Override public void showPasswordError(String message, int passwordError) {
        //not used
    }

    @Override public final void showUserBlocked() {
        //not used
    }

    @Override public final void showSelfExcluded() {
        //not used
    }

    @Override public final void showDormant(boolean isDormantUser) {
        //not used
    }

    /**
     * Looks the message up in each chat button's classNames. It opens live chat with the matching
     * button's buttonMessage, or with 0 and allow false when nothing matches.
     */
    @Override public final void logError(String message) {
        LiveChatButton[] buttons = Logger2.liveChatButtons;
        // Needs both a non-empty button array and an attached chat host; otherwise nothing
        // happens.
        boolean hasChatButtons = buttons != null && buttons.length > 0;
        if (hasChatButtons && chatListener != null) {
            int messageResult = 0;
            // break leaves only the inner loop, so the scan continues through later buttons and
            // the last match wins. Example: if button A (message 3) and button B (message 7) both
            // list the class, the result is 7.
            for (LiveChatButton b : buttons) {
                String[] classes = b.classNames;
                for (String className : classes) {
                    if (className.equals(message)) {
                        messageResult = b.buttonMessage;
                        break;
                    }
                }
            }
            // allow is true exactly when a non-zero buttonMessage was found, so a match whose
            // buttonMessage is 0 behaves like no match.
            chatListener.openLiveChat(messageResult, messageResult != 0);
        }
    }

    @Override public void setEnabled2(boolean enabled) {
        //not used
    }

    /**
     * When Validate.isUiThread() is false the visibility change is posted to progressWheel's queue instead of
     * being applied directly.
     */
    @Override public void showLoading(boolean show) {
        if (!com.evtario.sportpesa.commonmodule.utils.Validate.isUiThread()) {
            progressWheel.post(new UiUpdateTask(this, show, 2));
        } else {
            // GONE rather than INVISIBLE, so the hidden wheel frees its layout space.
            progressWheel.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Passes the intent from TemporalyShutdownActivity.createIntent(o7()) to y8.
     */
    @Override public final void showShutdown() {
        y8(TemporalyShutdownActivity.createIntent(o7()));
    }

    @Override public void showSkeleton(boolean show) {
        //not used
    }

    /** Unregisters an SMS receiver, if there is one and an activity to unregister it from. */
    public final void unregisterSmsReceiver(BroadcastReceiver smsReceiver) {
        // Needs both a receiver and a non-null u6(); the unregister call itself goes to l8().
        if (smsReceiver != null && u6() != null) {
            try {
                l8().unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException ignored) {
                // The receiver was never registered.
            }
        }
    }
}
