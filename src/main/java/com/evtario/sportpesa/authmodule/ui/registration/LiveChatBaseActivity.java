/*
 * Base activity that shows a live-chat button and timer text after a stretch with no user
 * interaction. When live chat is enabled, onCreate creates a Handler and a delayed runnable and
 * schedules it. Each user interaction cancels and reschedules the runnable, and onPause cancels it
 * and hides the chat views. Subclasses must call bindChatViews before setChatVisible(..., true),
 * which uses both views without null checks.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.SharedHolder;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import base.LiveChatListener;

import app.registration.AnimationEndListener;
import app.registration.BroadcastClickListener;
import app.registration.DelayedAnimationRunnable;

import app.util3.Logger2;

@SuppressLint("NonConstantResourceId")
public abstract class LiveChatBaseActivity extends CommonBaseActivity implements LiveChatListener {
    public static final int DEFAULT_INDEX = 0;

    public Handler handler;
    public DelayedAnimationRunnable timeoutRunnable;
    public TextView timerText;
    public FloatingActionButton chatButton;

    /**
     * The timer text gets a BroadcastClickListener with index 0 and the chat button one with index
     * 1.
     */
    public final void bindChatViews(SharedHolder chatLayoutBinding) {
        timerText = (TextView) chatLayoutBinding.j;
        chatButton = (FloatingActionButton) chatLayoutBinding.i;
        timerText.setOnClickListener(new BroadcastClickListener(this, DEFAULT_INDEX));
        chatButton.setOnClickListener(new BroadcastClickListener(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the flag, handler and timeoutRunnable stay null, so resetTimer, onPause and
        // onUserInteraction never post or remove anything.
        if (Logger2.isLiveChatEnabled()) {
            handler = new Handler();
            timeoutRunnable = new DelayedAnimationRunnable(this, DEFAULT_INDEX);
            resetTimer();
        }
    }

    public final void resetTimer() {
        // Clamps the delay: 0 becomes 40 seconds, and any value under 12, negatives included,
        // becomes 12. For example, 5 gives a 12000 ms post. The clamped value is written back to
        // inactivitySecond, so it persists.
        if (inactivitySecond == 0) {
            inactivitySecond = 40;
        } else if (inactivitySecond < 12) {
            inactivitySecond = 12;
        }

        if (handler != null && timeoutRunnable != null) {
            handler.postDelayed(timeoutRunnable, inactivitySecond * 1000);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }

        // The hidden branch of setChatVisible does nothing if chatButton was never bound, so
        // pausing before bindChatViews is harmless.
        if (Logger2.isLiveChatEnabled()) {
            setChatVisible(0, false);
        }
    }

    @Override
    public final void setChatVisible(int textRes, boolean visible) {
        if (visible) {
            chatButton.show();
            // A zero resource ID keeps the current timer text.
            if (textRes != 0) {
                timerText.setText(textRes);
            }

            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            // fillAfter keeps the text at full opacity after the one-second fade ends.
            fadeIn.setFillAfter(true);
            fadeIn.setDuration(1000L);
            fadeIn.setAnimationListener(new AnimationEndListener(this, DEFAULT_INDEX));
            timerText.startAnimation(fadeIn);
        } else {
            if (chatButton != null) {
                chatButton.hide();
                timerText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Removing the pending runnable first keeps only one post in the queue, so the inactivity
        // window restarts from the latest interaction instead of an earlier post firing.
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }

        resetTimer();
    }

    @Override
    public final void onChatReady() {
    }

    @Override
    public void onChatOpened() {

    }

    @Override
    public void onChatClosed() {

    }

    @Override
    public void onFlagsUpdated(boolean[] changes) {

    }

}
