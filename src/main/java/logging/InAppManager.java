/*
 * Shows in-app messages as WebView popups, one at a time, and keeps them tied to the activity on
 * screen. Messages wait in a FIFO queue, and showNext takes the next one only while the showing
 * flag is false. A close event clears that flag and calls showNext again. showPopup builds the
 * popup and writes its state into static fields of InAppPopup, so only one popup's state is held
 * at a time. onActivityVisible records the current activity, shows a pending message when the
 * activity class matches activityName, and otherwise dismisses the popup and resets the flags.
 */
package logging;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.events.CloseInAppEvent;
import ie.nordavex.extremepush.ui.InAppDismissListener;
import ie.nordavex.extremepush.ui.InAppPopup;
import ie.nordavex.extremepush.ui.InAppPopupWindow;
import ie.nordavex.extremepush.ui.InAppWebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import app.push3.JalveDorView2;
import app.push3.InboxResponseHandler;

public final class InAppManager {
    /**
     * Static and shared by all instances; onActivityVisible reads it and then clears it.
     */
    public static boolean pendingShow;
    /**
     * Pairs an activity with its popup for findPopup; showPopup replaces the list first, so after
     * that call it holds only the newest pair.
     */
    public ArrayList<Pair<WeakReference<Activity>, InAppPopup>> popups = new ArrayList<>();
    public LinkedList<QueuedPopup> queue = new LinkedList<>();

    /**
     * Guards against showing two popups at once; showPopup does not set it, so each caller sets
     * it.
     */
    public boolean showing;
    public InAppPopup popup;
    public Message pendingMessage;
    /**
     * The last activity reported by onActivityVisible; showNext reads it through the queued item's
     * owner.
     */
    public WeakReference<Activity> activityRef;
    public String activityName;

    public final void showNext() {
        if (!this.showing) {
            // If the owner's activity has been garbage collected, the polled message is dropped
            // and showing stays false.
            QueuedPopup queuedPopup = this.queue.poll();
            if (queuedPopup != null) {
                Activity activity = queuedPopup.owner.activityRef.get();
                if (activity != null) {
                    queuedPopup.owner.showPopup(activity, queuedPopup.message, false);
                    this.showing = true;
                }
            }
        }
    }

    @Nullable
    public final InAppPopup findPopup(Activity activity) {
        Pair<WeakReference<Activity>, InAppPopup> popupPair = null;
        Iterator<Pair<WeakReference<Activity>, InAppPopup>> pairIterator = this.popups.iterator();

        while (pairIterator.hasNext()) {
            Pair<WeakReference<Activity>, InAppPopup> currentPair = pairIterator.next();
            // A cleared weak reference returns null and so never matches; the activity argument
            // must be non-null.
            if (activity.equals(currentPair.first.get())) {
                popupPair = currentPair;
                break;
            }
        }

        return popupPair == null ? null : popupPair.second;
    }

    public final void enqueue(Message message) {
        // Shows the message at once only when nothing is showing; otherwise it waits in the queue.
        this.queue.offer(new QueuedPopup(this, message));
        this.showNext();
    }

    public final void showPopup(Activity activity, Message message, boolean isPending) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        this.popups = new ArrayList<>();
        activity = activityWeakReference.get();
        Message previousMessage = InAppPopup.message;
        Logger2.debug("j", "PopupDialog ShowInApp");
        InAppPopup.isShowing = true;
        InAppPopup.pending = isPending;
        // These statics describe the single current popup and overwrite whatever the previous call
        // stored.
        InAppPopup.activityRef = new WeakReference<>(activity);
        InAppPopup.message = message;
        InAppPopup.contentViewRef = new WeakReference<>(activity.findViewById(android.R.id.content));
        View popupLayoutView = activity.getLayoutInflater().inflate(JalveDorView2.xpush_big_banner, null);
        InAppPopup.webView = (WebView) popupLayoutView.findViewById(InboxResponseHandler.banner_webview);
        int flags = 0;
        InAppPopup.webView.getSettings().setJavaScriptEnabled(true);
        // Loads message.inapp as a URL, with JavaScript enabled just above.
        InAppPopup.webView.loadUrl(message.inapp);
        InAppPopup.webView.setBackgroundColor(Color.TRANSPARENT);
        InAppPopup.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        InAppPopupWindow popupWindow = new InAppPopupWindow(popupLayoutView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new InAppDismissListener());
        // When the content view exists, the client gets flags for hidden navigation, fullscreen
        // and sticky immersive mode, and the current visibility is saved; otherwise the flags and
        // the saved value are both 0.
        if (InAppPopup.contentViewRef.get() != null) {
            flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            InAppPopup.savedUiVisibility = InAppPopup.contentViewRef.get().getSystemUiVisibility();
        } else {
            InAppPopup.savedUiVisibility = 0;
        }
        InAppWebViewClient webViewClient = new InAppWebViewClient(activity, popupWindow, flags, message);
        InAppPopup.webView.setWebViewClient(webViewClient);
        InAppPopup popup = new InAppPopup(popupWindow);
        // Registers the popup so findPopup can match it to this activity later.
        this.popups.add(new Pair<>(new WeakReference<>(activity), popup));
    }

    public final void onActivityVisible(Activity activity) {
        this.activityRef = new WeakReference<>(activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            activity.isInMultiWindowMode();
        }

        // The pending show applies only when the visible activity is the same class as
        // activityName; any other activity dismisses the popup and clears both flags.
        if (TextUtils.equals(this.activityName, activity.getClass().getName())) {
            if (pendingShow) {
                pendingShow = false;
                // If no popup is tracked for this activity, the pending message is shown with
                // isPending true; if one is already tracked, it is only marked as showing.
                if (findPopup(activity) == null) {
                    if (this.pendingMessage != null && !this.showing) {
                        this.showing = true;
                        showPopup(activity, this.pendingMessage, true);
                    }
                } else {
                    this.showing = true;
                }
            }
        } else {
            Activity prevActivity = this.activityRef.get();
            InAppPopup.dismiss();
            pendingShow = false;
            this.showing = false;
        }

        // Cleared on every path, so a pending message gets a single chance, on this visit.
        this.pendingMessage = null;
        this.showNext();
    }

    @ql.j_2
    public void handleCloseInApp(CloseInAppEvent event) {
        // A closed popup frees the slot, and the next queued message is shown.
        this.showing = false;
        this.showNext();
    }
}
