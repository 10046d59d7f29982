/*
 * Shows the eSports screen, with a web-widget container, a jackpot banner, a not-available panel
 * and a header. onCreate reads two flags, stores the result of o0 for the widget_supports_odin
 * string, and uses stored jackpot data and app config to decide whether to give the view model's
 * jackpotLiveData a JackpotBannerData. onCreateView builds the bindings and throws if a required
 * child view is missing. onViewCreated fills the header, chooses the visible panel by Android
 * version, clears the red-dot preference and attaches observers to the three live data fields.
 * Most state lives in ESportsViewModel and this fragment renders it.
 */
package com.evtario.sportpesa.ui.esports;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.t_2;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.PreferencesStoreImpl;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.home.matches.JackpotBannerData;
import com.evtario.sportpesa.ui.main.MainActivity;

import time.StartTimeUtils;

import viewmodel.FragmentViewModelFactory;

import bridge.LoginListener;

import viewbinding.ViewBindings;

import banner.JackpotBannerBinding;

import tasks.RefreshRunnable;

import esports.ESportsWidgetObserver;

import utils.JackpotBannerUtils;

import app.text.StringUtils;

import helpers.ImageLoader;

@SuppressLint("NonConstantResourceId")
public class ESportsWidgetFragment extends BaseFragmentMVVM<ESportsViewModel>
        implements LoginListener {
    public static final int initialValue = 0;
    /**
     * Both default to false when their keys are absent. anyBool and the inverse of anyNewBool are
     * two of the chat-button flags.
     */
    public boolean anyBool, anyNewBool;
    public String supportText;

    public t_2 mainBinding;
    /**
     * Built in onCreateView from e0() separately from mainBinding, and onViewCreated writes the
     * support text and icon into it.
     */
    public t_2 headerBinding;

    /**
     * Created with no arguments, so it binds to the looper of the thread that constructs the
     * fragment. E0 removes pendingRunnable from it.
     */
    public Handler handler = new Handler();
    public RefreshRunnable pendingRunnable = RefreshRunnable.INSTANCE;


    /**
     * Both flags go into the bundle passed to i1, and onCreate reads each back only if its key is
     * present.
     */
    public static ESportsWidgetFragment newInstance(boolean anyBool, boolean anyNewBool) {
        ESportsWidgetFragment fragment = new ESportsWidgetFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", anyBool);
        args.putBoolean("any_new_bool", anyNewBool);
        fragment.i1(args);
        return fragment;
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserBalanceViewModel model = (UserBalanceViewModel) new j_2(this,
                new FragmentViewModelFactory(this))
                .v(UserBalanceViewModel.class);
        if (m != null) {
            if (m.containsKey("any_bool")) anyBool = m.getBoolean("any_bool");
            if (m.containsKey("any_new_bool")) anyNewBool = m.getBoolean("any_new_bool");
        }

        supportText = o0(R.string.widget_supports_odin);
        ESportsViewModel esportsModel = viewModel;
        PreferencesStoreImpl store = (PreferencesStoreImpl) esportsModel.preferences;
        int lastIndex;
        // lastIndex stays -1 when there are no jackpot events. The third argument below is then
        // null rather than get(-1), because it also requires a non-empty start-times list and a
        // non-negative index.
        if (store.getJackpotEvents() != null) {
            lastIndex = StartTimeUtils.lastIndex(store.getJackpotEvents().eventsStartTimes);
        } else {
            lastIndex = -1;
        }
        // For example, with start times [t0, t1, t2] and StartTimeUtils.lastIndex returning 2, t2
        // is passed. The jackpot's first-game start is null when no jackpot is stored.
        boolean showBanner = JackpotBannerUtils.shouldShowBanner(store.getAppConfig().getShowJpBannerSince(),
                store.getJackpot() != null ? store.getJackpot().getFirstGameStartUtc() : null,
                store.getJackpotEvents() != null && StringUtils.hasItems(store.getJackpotEvents().eventsStartTimes)
                        && lastIndex >= 0
                        ? store.getJackpotEvents().eventsStartTimes.get(lastIndex) : null);
        // A stored app config is required here, since it is read without a null check both on this
        // line and above. The banner data is only given when the config switch and the time check
        // both pass.
        if (store.getAppConfig().isJPBannersEnabled() && showBanner) {
            esportsModel.jackpotLiveData.q(new JackpotBannerData(store.getJackpot(), store.getJackpotEvents(),
                    store.getAppConfig().isMegaJackpotEnabled()));
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_esports;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (ESportsViewModel) new j_2(this,
                new FragmentViewModelFactory(this)).v(ESportsViewModel.class);
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // Five flags in a fixed order: the first is false, the third and fourth are true, the
        // second is anyBool and the fifth is the inverse of anyNewBool. For example, anyBool true
        // and anyNewBool true give [false, true, true, true, false].
        return new boolean[]{false, anyBool, true, true, !anyNewBool};
    }

    @Nullable
    @Override
    public final View onCreateView(@Nullable final LayoutInflater inflater,
                                   @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        // Each required child is looked up in turn and id is updated before each lookup. The
        // exception at the end therefore names the first view that was missing.
        View view = e0().inflate(R.layout.fragment_esports, null, false);
        FrameLayout root = (FrameLayout) view;
        int id = R.id.fl_web_view;
        FrameLayout flWebView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_web_view);
        if (flWebView != null) {
            id = R.id.v_jp_banner;
            View vJpBanner = ViewBindings.findChildViewById(view, R.id.v_jp_banner);
            if (vJpBanner != null) {
                JackpotBannerBinding jpBannerBinding = JackpotBannerBinding.bind(vJpBanner);
                id = R.id.v_not_available;
                View vNotAvailable = ViewBindings.findChildViewById(view, R.id.v_not_available);
                if (vNotAvailable != null) {
                    t_2 notAvailableBinding = t_2.d(vNotAvailable);
                    // The listener is cast to MainActivity, so hosting this fragment in any other
                    // activity throws ClassCastException.
                    mainBinding = new t_2(root, root, flWebView, jpBannerBinding, notAvailableBinding, 19);
                    headerBinding = t_2.h(e0());
                    ((MainActivity) listener).collapseAppBar();
                    return mainBinding.f();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ESportsWebViewFragment webViewFragment;

    @Override
    public final void E0() {
        // Removing pendingRunnable stops a queued refresh from running against a view model whose
        // work disposeAll has already ended.
        J = true;
        viewModel.disposeAll();
        handler.removeCallbacks(pendingRunnable);
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
                                    @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) headerBinding.l).setText(supportText);
        ((TextView) headerBinding.k).setVisibility(View.GONE);
        ((ImageView) headerBinding.i).setImageResource(R.drawable.ic_esports);

        // Android O (API 26) and later show the web container and hide the not-available panel;
        // older versions do the reverse.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 1 : 0) != 0) {
            ((FrameLayout) mainBinding.j).setVisibility(View.VISIBLE);
            ((t_2) mainBinding.l).g().setVisibility(View.GONE);
        } else {
            ((FrameLayout) mainBinding.j).setVisibility(View.GONE);
            ((t_2) mainBinding.l).g().setVisibility(View.VISIBLE);
        }

        // Clear the eSports red dot flag
        AppPreferencesWrapper preferences = (PreferencesStoreImpl) viewModel.preferences;
        // apply writes to disk asynchronously, but the flag reads as false from these preferences
        // straight away.
        synchronized (preferences.sharedPreferences) {
            preferences.sharedPreferences.edit().putBoolean("show_esports_red_dot", false).apply();
        }

        // Observers are attached only after the views exist, each given an index that matches the
        // live data it watches.
        viewModel.widgetLiveData.l(a1(), new ESportsWidgetObserver(this, 0));
        viewModel.locationBlockedLiveData.l(a1(), new ESportsWidgetObserver(this, 1));
        viewModel.jackpotLiveData.l(a1(), new ESportsWidgetObserver(this, 2));
    }

    @Override
    public final void onError(
            String address, String json) {
        // Only logs the raw json behind a fixed marker; no view changes.
        ImageLoader.logError("Error=Error parsing||raw=" + json);
    }

    @Override
    public final void onLoginSuccess() {
        // Passes o1 a LoginActivity intent built with an empty string.
        o1(LoginActivity.createIntent(b0(), ""));
    }

    /**
     * Does nothing when the widget reports it closed, as onWidgetLoaded below does nothing when it
     * loads.
     */
    @Override
    public final void onWidgetClosed() {

    }

    @Override
    public final void onWidgetLoaded() {

    }
}
