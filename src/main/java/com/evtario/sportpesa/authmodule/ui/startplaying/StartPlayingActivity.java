/*
 * Shows the account-created screen and reports completion. onCreate inflates the layout, checks
 * for its four required child views, reads the username and save flag that newIntent placed,
 * starts the confetti after a short delay and attaches two click listeners. broadcastCompletion
 * logs the registration step for the current flavor, can store the username, and sends an
 * ACTION_START_PLAYING broadcast. The finished flag limits this to one run per instance.
 */
package com.evtario.sportpesa.authmodule.ui.startplaying;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.j_2;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;

import callbacks.UpcomingFilterCallback;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;

import broadcast.BroadcastActions;

import flavor.AppFlavor;

import viewmodelfactory.FragmentViewModelFactory;

import n3.e_2;

import nl.dionsegijn.konfetti.KonfettiView;

import authres.ArrayIds;
import authres.LayoutIds;
import app.res.ViewIds;

import runnables.KeyboardRunnable;

import startplayingui.StartPlayingClickListener;

/**
 * Activity for user account created successfully
 */
public class StartPlayingActivity extends CommonBaseActivityMVVM<StartPlayingViewModel> {

    public static final int DEFAULT_VALUE;

    public SharedSixValueHolder binding;
    /**
     * Both are read from the intent in onCreate; without those extras, username stays null and
     * saveUsername stays false.
     */
    public String username;
    /**
     * Set after the first broadcast, so later calls to broadcastCompletion do nothing.
     */
    public boolean finished;
    public boolean saveUsername;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_start_playing;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (StartPlayingViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(StartPlayingViewModel.class);
    }

    /**
     * Initialize intent for the class
     *
     * @param context  Activity's context
     * @param username User's username
     * @return Configured intent for activity
     */
    public static Intent newIntent(final Context context, final String username,
                                   boolean saveUsername) {
        Intent intent = new Intent(context, StartPlayingActivity.class);
        // These keys must match the ones onCreate reads: "kusername" for the username and
        // "any_bool" for the save flag.
        intent.putExtra("kusername", username);
        intent.putExtra("any_bool", saveUsername);
        return intent;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(LayoutIds.activity_start_playing, null, false);
        // id tracks the last view checked, so the exception names whichever of btn_start_playing,
        // tv_description, tv_thank_you_for_completing or v_confetti was missing.
        int id = ViewIds.btn_start_playing;
        Button btnStartPlaying = (Button) e_2.m(view, id);
        if (btnStartPlaying != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = ViewIds.tv_description;
            TextView tvDescription = (TextView) e_2.m(view, id);
            if (tvDescription != null) {
                id = ViewIds.tv_thank_you_for_completing;
                TextView tvThankYou = (TextView) e_2.m(view, id);
                if (tvThankYou != null) {
                    id = ViewIds.v_confetti;
                    KonfettiView vConfetti = (KonfettiView) e_2.m(view, id);
                    if (vConfetti != null) {
                        // The root layout is passed twice, in the first and third positions.
                        binding = new SharedSixValueHolder(rootLayout, btnStartPlaying, rootLayout, tvDescription, tvThankYou, vConfetti, 5);
                        setContentView(binding.g());

                        // Parse intent
                        Intent intent = getIntent();
                        // Each extra is read only if present.
                        if (intent != null && intent.hasExtra("kusername"))
                            username = intent.getStringExtra("kusername");
                        if (intent != null && intent.hasExtra("any_bool"))
                            saveUsername = intent.getBooleanExtra("any_bool", false);

                        n.a(this, new f0_2(this, true, 4));

                        // Start confetti
                        final int[] drawables = getResources().getIntArray(ArrayIds.rega_success_confetti_colors);
                        ((KonfettiView) binding.m).setOnParticleSystemUpdateListener(new UpcomingFilterCallback(this, 5));
                        // The int array from rega_success_confetti_colors goes to
                        // KeyboardRunnable, which is posted 50 ms later on a Handler bound to the
                        // calling thread's Looper.
                        new Handler().postDelayed(new KeyboardRunnable(this, drawables, 5), 50);

                        ((Button) binding.i).setOnClickListener(new StartPlayingClickListener(this, 0));
                        ((ConstraintLayout) binding.j).setOnClickListener(new StartPlayingClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four views was null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Method to send completion broadcast
     */
    public final void broadcastCompletion() {
        if (!finished) {
            String step = "";

            // The short registration flavors are checked first, so if a short check and the
            // extended check both pass, step5_startplaying wins. If no check passes, step keeps
            // its initial value.
            if (AppFlavor.hasShortRegistration() || AppFlavor.hasShortRegistrationVariant()) step = "step5_startplaying";
            else if (AppFlavor.hasExtendedRegistration()) step = "step8_startplaying";

            ((StartPlayingViewModel) viewModel).analytics.logEvent(step);
            Intent intent = new Intent();
            intent.setAction(BroadcastActions.ACTION_START_PLAYING);

            // Save username and clear the other stored login values
            if (saveUsername) {
                // Only in this branch does the broadcast carry the username, under the same
                // "kusername" key that newIntent uses; without saveUsername it carries only its
                // action.
                StartPlayingViewModel startPlayingViewModel = (StartPlayingViewModel) viewModel;
                ((AppPreferencesWrapper) startPlayingViewModel.preferences).setLastUsername(username);
                ((AppPreferencesWrapper) startPlayingViewModel.preferences).setLastPassword("");
                startPlayingViewModel.userSession.setLastPin("");
                intent.putExtra("kusername", username);
            }

            sendBroadcast(intent);
            // Set after sendBroadcast, so a send that throws leaves finished false and a later
            // call tries again.
            this.finished = true;
        }
    }
}
