/*
 * Shows the registration intro screen and routes its two actions to the registration listener. O7
 * inflates the layout, checks that each required child view exists, stores them in binding and
 * attaches click listeners that call back into onButtonClick. L7 stores the context as the
 * listener and M7 reads the language from the arguments. setLoading uses both binding and language
 * to show or hide the skip texts per region, so O7 and M7 must have run before setLoading.
 */
package registration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.auth.presenter.AuthListener;
import app.auth.presenter.RegistrationPresenter;
import app.connection.state.ConnectionComponents;
import app.features.RegionFlags;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;

import views.ViewFinder;

import app.velderio.fragments.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class RegaIntroFragment extends BaseFragment implements AuthListener {
    /**
     * Set in L7; until then onButtonClick does nothing.
     */
    public RegistrationListener listener;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Used only to track the step when a button other than the start button is clicked.
     */
    public RegistrationPresenter analytics;
    /**
     * Filled by O7 with every looked-up child; setLoading reads its skip and completed-step texts.
     */
    public ConnectionComponents binding;
    /**
     * Taken from the content argument in M7; in Ke, setLoading compares it with en.
     */
    public String language;

   

    @Override
    public View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the caller receives the container held by
        // binding.
        View root = r7().inflate(LayoutIds.fragment_rega_intro, null, false);
        // Each required child is looked up in turn; the first missing one is reported below
        int missingId = ViewIds.btn_lets_get_started;
        // Cast to Button but held as View; only setOnClickListener is used on it.
        View btnLetsGetStarted = (Button) ViewFinder.findChildViewById(root, missingId);
        if (btnLetsGetStarted != null) {
            // The layout's root must be a FrameLayout, or this cast throws; it is passed to
            // ConnectionComponents twice.
            FrameLayout layout = (FrameLayout) root;
            missingId = ViewIds.img_application;
            ImageView imgApplication = (ImageView) ViewFinder.findChildViewById(root, missingId);
            if (imgApplication != null) {
                missingId = ViewIds.img_rega_best_odds;
                ImageView imgRegaBestOdds = (ImageView) ViewFinder.findChildViewById(root, missingId);
                if (imgRegaBestOdds != null) {
                    missingId = ViewIds.img_rega_casino_offer;
                    ImageView imgRegaCasinoOffer = (ImageView) ViewFinder.findChildViewById(root, missingId);
                    if (imgRegaCasinoOffer != null) {
                        missingId = ViewIds.img_rega_create_own;
                        ImageView imgRegaCreateOwn = (ImageView) ViewFinder.findChildViewById(root, missingId);
                        if (imgRegaCreateOwn != null) {
                            missingId = ViewIds.img_rega_live_statistics;
                            ImageView imgRegaLiveStatistics = (ImageView) ViewFinder.findChildViewById(root, missingId);
                            if (imgRegaLiveStatistics != null) {
                                missingId = ViewIds.img_rega_timer;
                                ImageView imgRegaTimer = (ImageView) ViewFinder.findChildViewById(root, missingId);
                                if (imgRegaTimer != null) {
                                    missingId = ViewIds.tv_action_skip;
                                    TextView tvActionSkip = (TextView) ViewFinder.findChildViewById(root, missingId);
                                    if (tvActionSkip != null) {
                                        missingId = ViewIds.tv_already_completed_this_step;
                                        TextView tvAlreadyCompletedThisStep = (TextView) ViewFinder.findChildViewById(root, missingId);
                                        if (tvAlreadyCompletedThisStep != null) {
                                            missingId = ViewIds.tv_join_community;
                                            TextView tvJoinCommunity = (TextView) ViewFinder.findChildViewById(root, missingId);
                                            if (tvJoinCommunity != null) {
                                                missingId = ViewIds.tv_rega_best_odds;
                                                TextView tvRegaBestOdds = (TextView) ViewFinder.findChildViewById(root, missingId);
                                                if (tvRegaBestOdds != null) {
                                                    missingId = ViewIds.tv_rega_casino_offer;
                                                    TextView tvRegaCasinoOffer = (TextView) ViewFinder.findChildViewById(root, missingId);
                                                    if (tvRegaCasinoOffer != null) {
                                                        missingId = ViewIds.tv_rega_create_own;
                                                        TextView tvRegaCreateOwn = (TextView) ViewFinder.findChildViewById(root, missingId);
                                                        if (tvRegaCreateOwn != null) {
                                                            missingId = ViewIds.tv_rega_live_statistics;
                                                            TextView tvRegaLiveStatistics = (TextView) ViewFinder.findChildViewById(root, missingId);
                                                            if (tvRegaLiveStatistics != null) {
                                                                missingId = ViewIds.tv_rega_timer;
                                                                TextView tvRegaTimer = (TextView) ViewFinder.findChildViewById(root, missingId);
                                                                if (tvRegaTimer != null) {
                                                                    missingId = ViewIds.tv_welcome_spe;
                                                                    TextView tvWelcomeSpe = (TextView) ViewFinder.findChildViewById(root, missingId);
                                                                    if (tvWelcomeSpe != null) {
                                                                        binding = new ConnectionComponents(layout, btnLetsGetStarted, layout,
                                                                                imgApplication, imgRegaBestOdds, imgRegaCasinoOffer,
                                                                                imgRegaCreateOwn, imgRegaLiveStatistics, imgRegaTimer,
                                                                                tvActionSkip, tvAlreadyCompletedThisStep, tvJoinCommunity,
                                                                                tvRegaBestOdds, tvRegaCasinoOffer, tvRegaCreateOwn,
                                                                                tvRegaLiveStatistics, tvRegaTimer, tvWelcomeSpe, 3);

                                                                        // The start button and the skip text use kinds 0 and
                                                                        // 1, but both end in onButtonClick, which branches
                                                                        // on view id.
                                                                        btnLetsGetStarted.setOnClickListener(new ButtonClickListener(this, 0));
                                                                        ((TextView) binding.tvActionSkip).setOnClickListener(new ButtonClickListener(this, 1));

                                                                        // Returned only when all sixteen child views are
                                                                        // found.
                                                                        return binding.getContainer();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; missingId then holds the first absent id, e.g. a missing
        // img_rega_timer puts that resource's name in the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        BaseBundle args = this.m;
        // language changes only when the bundle is non-null and contains content; otherwise it
        // keeps its previous value.
        if(args!=null && args.containsKey("content")){
            language = args.getString("content");
        }

    }

    public void onButtonClick(View view) {
        if (this.listener != null) {
            // Start button: Za goes to onAccountExists, every other region to onOtpRequested.
            if (view.getId() == ViewIds.btn_lets_get_started) {
                if (RegionFlags.isZa()) {
                  
                    listener.onAccountExists();
                } else {
                    listener.onOtpRequested();
                }
            }else {
                // Any other view, here the skip text, first tracks initial_step_code; then Ke
                // submits and Za accepts, both with null, while other regions only track.
                analytics.registrationInteractor.trackStep("initial_step_code");
                 if (RegionFlags.isKe()) {
                 
                     listener.onRegistrationSubmitted(null);
                 }else if(RegionFlags.isZa()){
                     listener.onRegistrationAccepted(null);

                }

                   
            }
        }
    }

    /**
     * Only Ke and Za change anything; Za shows both texts and underlines the skip link whatever
     * isLoading is, and other regions leave the views as they are.
     */
    @Override
    public void setLoading(boolean isLoading) {
        // In Ke, loading shows the underlined skip text, and not loading hides both the skip and
        // completed-step texts.
        if (RegionFlags.isKe()){
            // OR-ing UNDERLINE_TEXT_FLAG into the current flags keeps any paint flags already set.
            if (isLoading){
                // With language en, the temporary-code text goes into the completed-step view;
                // otherwise that view is hidden and the text replaces the skip label.
                if (language.equals("en")) {
                    ((TextView) binding.tvAlreadyCompletedThisStep).setText(StringIds2.already_got_a_temp_rega_code);
                    ((TextView) binding.tvAlreadyCompletedThisStep).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) binding.tvAlreadyCompletedThisStep).setVisibility(View.GONE);
                    ((TextView) binding.tvActionSkip).setText(StringIds2.already_got_a_temp_rega_code);
                }
                ((TextView) binding.tvActionSkip).setVisibility(View.VISIBLE);
                ((TextView) binding.tvActionSkip).setPaintFlags(((TextView) binding.tvActionSkip).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }else {
                ((TextView) binding.tvActionSkip).setVisibility(View.GONE);
                ((TextView) binding.tvAlreadyCompletedThisStep).setVisibility(View.GONE);
            }
        }else if (RegionFlags.isZa()){
            ((TextView) binding.tvAlreadyCompletedThisStep).setVisibility(View.VISIBLE);
            ((TextView) binding.tvActionSkip).setVisibility(View.VISIBLE);
            ((TextView) binding.tvActionSkip).setPaintFlags(((TextView) binding.tvActionSkip).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        }

    }

    @Override
    public int getLayoutId() {
        // The same layout that O7 inflates.
        return LayoutIds.fragment_rega_intro;
    }

    @Override
    public boolean[] getFlags() {
        // Five flags returned as given to the base fragment.
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void a8(View view, Bundle savedInstanceState) {

        // Adds nothing beyond the base behaviour.
        super.a8(view, savedInstanceState);

    }

    @Override
    public void L7(Context context) {
        super.L7(context);
        // The hosting context must implement RegistrationListener, or this cast throws
        // ClassCastException.
        listener = (RegistrationListener) context;
}
}
