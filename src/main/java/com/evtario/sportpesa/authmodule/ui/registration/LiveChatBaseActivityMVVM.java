/*
 * Base MVVM activity that adds a live chat button and banner and posts a delayed refresh task on a
 * Handler, restarted by user input. When ImageLoader reports live chat enabled, onCreate builds
 * the handler and runnable and posts the first refresh. onPause removes any pending post and, with
 * live chat on, hides the button and banner. onUserInteraction cancels and reposts, so the task
 * runs only after a stretch without input. showBanner does nothing until bindViews has set the
 * views.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;

import kf.ChatViews;

import ue.ChatClickListener;
import ue.BannerAnimationListener;
import ue.RefreshRunnable;

import uf.ChatCallbacks;

import xm.ImageLoader;

@SuppressLint("NonConstantResourceId")
public abstract class LiveChatBaseActivityMVVM<VM extends BaseViewModel> extends CommonBaseActivityMVVM<VM> implements ChatCallbacks {

    /**
     * Stays null when live chat is disabled, which turns scheduleRefresh and cancelRefresh into
     * no-ops.
     */
    public Handler handler;
    public RefreshRunnable refreshRunnable;
    public TextView bannerText;
    public FloatingActionButton chatFab;

    public static final int DEFAULT_VALUE2 = 0;

    @Override
    public void showBanner(@StringRes int banner, boolean display) {
        // bannerText is used unchecked here because bindViews assigns it together with chatFab.
        if (chatFab != null && display) {
            chatFab.show();
            // Zero means no string resource, so the banner keeps its current text.
            if (banner != DEFAULT_VALUE2) {
                bannerText.setText(banner);
            }
            // Fades from transparent to opaque over one second; setFillAfter holds the final
            // opaque state.
            Animation showAnim = new AlphaAnimation(0.0F, 1.0F);
            showAnim.setFillAfter(true);
            showAnim.setDuration(1000L);
            showAnim.setAnimationListener(new BannerAnimationListener(this, 0));
            bannerText.startAnimation(showAnim);
        } else if (chatFab != null) {
            chatFab.hide();
            bannerText.setVisibility(View.GONE);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ImageLoader.isLiveChatEnabled()) {
            this.handler = new Handler();
            refreshRunnable = new RefreshRunnable(this, 0);
            scheduleRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelRefresh();
        if (ImageLoader.isLiveChatEnabled()) {
            // On this path the resource argument is ignored; only the hide branch runs.
            showBanner(DEFAULT_VALUE2, false);
        }
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Removing before posting keeps at most one pending refresh, so each interaction restarts
        // the full delay.
        cancelRefresh();
        scheduleRefresh();
    }

    public final void bindViews(ChatViews chatViews) {
        bannerText = (TextView) chatViews.bannerText;
        chatFab = (FloatingActionButton) chatViews.chatFab;
        bannerText.setOnClickListener(new ChatClickListener(this, 0));
        chatFab.setOnClickListener(new ChatClickListener(this, 1));
    }


    @Override
    public final void onChatOpened() {
        // do nothing
    }

    @Override
    public final void onChatClosed() {
        // do nothing
    }

    @Override
    public final void onChatReset() {
        // do nothing
    }


    public void scheduleRefresh() {
        // Unset delay falls back to 40 seconds; never shorter than 12 seconds
        if (inactivitySecond == 0)
            inactivitySecond = 40;
        else if (inactivitySecond < 12)
            inactivitySecond = 12;
        // For example, a value of 5 is raised to 12 and the post fires after 12000 ms; 0 becomes
        // 40000 ms.
        if (handler != null && refreshRunnable != null)
            handler.postDelayed(refreshRunnable, inactivitySecond * 1000L);
    }

    public void cancelRefresh() {
        if (handler != null && refreshRunnable != null)
            handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public final void onChatStatesChanged(boolean[] states) {
        // do nothing
    }
}
