/*
 * Drives a live-stream panel bound from a ConstraintLayout. On construction it adds a stream tab
 * and a live tab and sends clicks from three views to handleClick, which acts by view id. Tapping
 * the stream image sets state 3, asks the presenter's subscription manager for a stream token, and
 * swaps the image for the web view. The action button opens the funds screen or re-clicks the
 * image, depending on state. The pin view flips its tag, icon and label. LiveStreamTabListener
 * reads state to restore the views, and host must be set before the first stream tap.
 */
package app.live.markets;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;
import com.evtario.sportpesa.data.params.watch_and_bet.QuareVikTokenParams;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.binding2.LiveStreamBinding;
import app.funds2.FundsFragment;
import app.live.LiveDataSubscriber;
import app.live.LiveEventPresenter;
import app.live.LiveLoadingCallback;
import app.registration.ActionRunnable;
import app.registration.ResultCallbacks;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import listeners.DatePickerListener;
import mainthread.MainScheduler;
import quarevik.QuareVikAuthManagerHolder;
import schedulers.IoScheduler;

public final class LiveStreamController {
    public LiveStreamBinding binding;
    public ControllerHolder host;
    public QuareVikToken token;
    public final Context context;
    public final ConstraintLayout root;

    /**
     * View state that LiveStreamTabListener reads to pick the visible stream views; handleClick
     * sets 3 when the stream starts and responds to 4 and 6 on the action button.
     */
    public int state;

    public final ActionRunnable pinHandler = new ActionRunnable(this, 18);

    public LiveStreamController(ConstraintLayout root) {
        binding = LiveStreamBinding.bind(root);
        this.root = root;
        context = root.getContext();

        ((TabLayout) binding.pauseLayout).setVisibility(View.VISIBLE);
        // Tab order matters: position 0 is the stream tab and position 1 the live tab, which is
        // how LiveStreamTabListener tells them apart.
        TabLayout.Tab streamTab = ((TabLayout) binding.pauseLayout).newTab();
        streamTab.setText(context.getString(R.string.tab_match_live_stream));
        ((TabLayout) binding.pauseLayout).addTab(streamTab);
        TabLayout.Tab liveTab = ((TabLayout) binding.pauseLayout).newTab();
        liveTab.setText(context.getString(R.string.tab_match_live));
        ((TabLayout) binding.pauseLayout).addTab(liveTab);

        ((ImageView) binding.pauseIcon).setOnClickListener(new ViewClickListener(this, 0));
        ((Button) binding.centerDivider).setOnClickListener(new ViewClickListener(this, 1));
        ((ImageView) binding.tabs).setOnClickListener(new ViewClickListener(this, 2));
    }

    public void handleClick(View v) {
        if (v.getId() == R.id.img_live_stream_bg) {
            // State 3 is set before the request, so switching tabs while the token loads still
            // restores the web view.
            state = 3;
            LiveMarketsFragment controller = host.controller;
            LiveEventPresenter presenter = controller.presenter;
            long eventId = controller.eventId;
            QuareVikAuthManagerHolder quareVik = presenter.subscriptionManager;
            String authToken = ((AppPreferences) presenter.preferences).getAuthToken();
            String userId = ((AppPreferences) presenter.preferences).getUserId();
            // The request runs on the IO scheduler and results arrive on the main thread; the
            // loading callbacks fire on subscribe and on terminate, and the event id is sent as
            // its decimal string, e.g. 1234 becomes "1234".
            quareVik.api.performToken(authToken, userId, new QuareVikTokenParams("" + eventId))
                    .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                    .doOnSubscribe(new LiveLoadingCallback(presenter, 4))
                    .doOnTerminate(new LiveLoadingCallback(presenter, 5))
                    .flatMap(new DatePickerListener(presenter, 18), ResultCallbacks.CALLBACK_20)
                    .subscribe(new LiveDataSubscriber(presenter, 1));
            ((ImageView) binding.pauseIcon).setVisibility(View.GONE);
            ((WebView) binding.webView).setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.btn_action) {
            // State 6 opens the funds screen; state 4 clicks pauseIcon, which re-enters
            // handleClick through its listener; any other state does nothing.
            if (state == 6) {
                ((BaseNavActivity) host.controller.navHost).showFragment(FundsFragment.newInstance(0));

            } else if (state == 4) {
                ((ImageView) binding.pauseIcon).performClick();
            }

        } else if (v.getId() == R.id.img_pin_unpin) {
            // Requires a non-null tag; any tag other than "t_pinned" counts as unpinned.
            if (v.getTag().toString().equals("t_pinned")) {
                // Tapping while pinned switches to unpinned and shows the unpin icon and label;
                // the else branch does the reverse.
                v.setTag("t_unpinned");
                ((ImageView) binding.tabs).setImageResource(R.drawable.ic_stream_unpin);
                ((TextView) binding.pinText).setText(context.getString(R.string.label_live_stream_unpin));
            } else {
                v.setTag("t_pinned");
                ((ImageView) binding.tabs).setImageResource(R.drawable.ic_stream_pin);
                ((TextView) binding.pinText).setText(context.getString(R.string.label_live_stream_pin));

            }

        }
    }

    public long lastClickTime;
}
