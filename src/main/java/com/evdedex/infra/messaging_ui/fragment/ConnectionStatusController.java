package com.evdedex.infra.messaging_ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.conversation3.ClickDispatcher;
import app.dimens.StringResources;
import app.infra.ReceiverRegistration;
import common.Announcer;

/**
 * The banner over the conversation that shows while the connection is down ("connecting"), or,
 * dimmed, while input is not possible yet. n is its receiver of the connection broadcasts, o the
 * conversation screen; p and q are the delayed show and hide, so that short drops do not flash
 * it. A tap hides it (ClickDispatcher kind 1).
 */
public class ConnectionStatusController extends AppCompatTextView {
    public ReceiverRegistration n;
    public Object o;
    public Announcer announcer;
    public final Runnable p = () -> show();
    public final Runnable q = () -> setVisibility(GONE);
    public boolean disabled;

    public ConnectionStatusController(Context context) {
        this(context, null);
    }

    public ConnectionStatusController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setText(StringResources.lp_connection_status_connecting);
        setOnClickListener(new ClickDispatcher(this, 1));
    }

    public void setAnnouncer(Announcer announcer) {
        this.announcer = announcer;
    }

    private void show() {
        setAlpha(disabled ? 0.5f : 1f);
        setVisibility(VISIBLE);
        if (announcer != null) {
            announcer.announce(getResources().getString(StringResources.lp_accessibility_connection_status_connecting));
        }
    }

    /** Connected: the banner goes. */
    public void h() {
        removeCallbacks(p);
        post(q);
    }

    /** Not connected: the banner shows, dimmed when input is disabled anyway, after a short wait. */
    public void i(boolean disabled) {
        this.disabled = disabled;
        removeCallbacks(q);
        removeCallbacks(p);
        postDelayed(p, 1000L);
    }

    /** A connection broadcast: ready means connected, the others mean (re)connecting. */
    public void onConnectionBroadcast(Intent intent) {
        String action = intent.getAction();
        if ("BROADCAST_KEY_SOCKET_READY_ACTION".equals(action) && intent.getBooleanExtra("BROADCAST_KEY_SOCKET_READY_EXTRA", false)
                || "BROADCAST_SOCKET_OPEN_ACTION".equals(action)) {
            h();
        } else {
            i(disabled);
        }
    }

    /** The banner was tapped: it hides until the next change. */
    public static void e(ConnectionStatusController controller) {
        controller.removeCallbacks(controller.p);
        controller.setVisibility(GONE);
    }
}
