/*
 * Shows a completion screen with confetti and a start button, and sends a single
 * openMainActivityEvent broadcast. newIntent packs a username and a flag into extras that onCreate
 * reads back. onCreate looks up four required views, registers a back-press callback, starts the
 * confetti through a delayed post and wires the click listeners. sendPlayingBroadcast logs a step
 * event chosen by region flags, can save the username, and broadcasts the event; resultSent makes
 * every call after the first do nothing.
 */
package com.evtario.sportpesa.authmodule.ui.rega;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.RegistrationBackHandler;

import app.callbacks.TaskCallbacks;
import app.events5.AppEvents;
import app.auth.presenter.AuthView;
import app.auth.presenter.ViewDependencies;
import app.features.RegionFlags;
import app.motion.DelayedPost;
import app.res.ListItemIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import nl.dionsegijn.konfetti.KonfettiView;

import registration.StartPlayingClickListener;

import views.ViewFinder;

public class StartPlayingActivity extends CommonBaseActivity implements AuthView {

    public static final int DEFAULT_VALUE = 0;

    public SharedSixValueHolder binding;

    public ViewDependencies presenter;

    /**
     * Taken from the "kusername" extra; it stays null when the extra is absent, and
     * sendPlayingBroadcast passes it on as is.
     */
    public String username;

    /**
     * Set from "any_bool"; decides whether sendPlayingBroadcast saves the username and adds it to
     * the broadcast.
     */
    public boolean returnUsername;
    /**
     * Guard so the event is logged and the broadcast sent at most once per activity instance.
     */
    public boolean resultSent;

    /**
     * The extra keys here must match the ones onCreate reads; any is stored under "any_bool" and
     * becomes returnUsername.
     */
    public static Intent newIntent(Context context, String username, boolean any) {
        Intent intent = new Intent(context, StartPlayingActivity.class);
        intent.putExtra("kusername", username);
        intent.putExtra("any_bool", any);
        return intent;
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_start_playing;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_start_playing, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below
        int id = ViewIds.btn_start_playing;
        Button btnStartPlaying = (Button) ViewFinder.findChildViewById(rootView, id);
        if (btnStartPlaying != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = ViewIds.tv_description;
            TextView tvDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDescription != null) {
                id = ViewIds.tv_thank_you_for_completing;
                TextView tvThankYouForCompleting = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (tvThankYouForCompleting != null) {
                    id = ViewIds.v_confetti;
                    KonfettiView vConfetti = (KonfettiView) ViewFinder.findChildViewById(rootView, id);
                    if (vConfetti != null) {
                        binding = new SharedSixValueHolder(root, btnStartPlaying, root, tvDescription, tvThankYouForCompleting, vConfetti, 5);
                        setContentView(binding.f());

                        Intent intent = getIntent();
                        // The hasExtra checks keep the field defaults, null and false, when an
                        // extra is missing.
                        if (intent != null && intent.hasExtra("kusername")) {
                            username = intent.getStringExtra("kusername");
                        }

                        if (intent != null && intent.hasExtra("any_bool")) {
                            returnUsername = intent.getBooleanExtra("any_bool", false);
                        }

                        RegistrationBackHandler callback = new RegistrationBackHandler(this, true, 1);
                        // Registered with this activity as lifecycle owner, so the dispatcher
                        // drops the callback when the activity is destroyed.
                        getOnBackPressedDispatcher().addCallback(this, callback);

                        final int[] confettiColors = getResources().getIntArray(ListItemIds.rega_success_confetti_colors);
                        ((KonfettiView) binding.m).setOnParticleSystemUpdateListener(new TaskCallbacks(this, 4));
                        // The colors go to a post that runs 50 ms later; new Handler() binds to
                        // the looper of the thread running onCreate, which is the main thread.
                        new Handler().postDelayed(new DelayedPost(this, confettiColors, 29), 50L);

                        ((Button) binding.i).setOnClickListener(new StartPlayingClickListener(this, 0));
                        ((ConstraintLayout) binding.j).setOnClickListener(new StartPlayingClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void sendPlayingBroadcast() {
        if (!resultSent) {
            String loginEventName = "";
            // The five-step checks come first, so if a five-step flag and the eight-step flag were
            // both set, the step5 name would win.
            if (RegionFlags.isFiveStepFlow() || RegionFlags.isAlternateFiveStepFlow()) {
                loginEventName = "step5_startplaying";
            } else if (RegionFlags.isEightStepFlow()) {
                loginEventName = "step8_startplaying";
            }
            presenter.userService.logEvent(loginEventName);

            Intent openMainActivityEvent = new Intent();
            // setPackage limits delivery to receivers inside this app's own package.
            openMainActivityEvent.setAction(AppEvents.openMainActivityEvent);
            openMainActivityEvent.setPackage(getPackageName());

            // With returnUsername true, for example after newIntent(context, "name", true), the
            // username is saved, the remembered password and token are overwritten, and the
            // broadcast carries "kusername".
            if (returnUsername) {
                ((AppPreferences) presenter.preferences).setUsername(username);
                presenter.cachePreferences.setRememberedPassword("");
                ((AppPreferences) presenter.preferences).setToken("");
                openMainActivityEvent.putExtra("kusername", username);
            }

            sendBroadcast(openMainActivityEvent);
            // Set only after sendBroadcast, so any later call skips both the logging and the
            // broadcast.
            resultSent = true;
        }
    }
}
