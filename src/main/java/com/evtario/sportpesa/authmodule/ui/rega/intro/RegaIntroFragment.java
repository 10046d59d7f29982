/*
 * Builds the registration intro screen. onCreateView inflates the layout, checks that each
 * expected child view exists, wraps them in a RequestCodeDialogBinding and wires the start button
 * and the skip label to onViewClicked. onAttach keeps the host as an ActivityCallback, and
 * onViewClicked uses it to move on; a click does nothing while that callback is null. A0 reads an
 * optional "content" string and subscribes to the view model's OTP flag. Which navigation call a
 * click makes depends on the AppFlavor market checks.
 */
package com.evtario.sportpesa.authmodule.ui.rega.intro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import flavor.AppFlavor;

import factory.FragmentViewModelFactory;

import callbacks.ActivityCallback;

import dialogbinding.RequestCodeDialogBinding;

import views.ViewBindings;

import authresources.LayoutIds;
import authresources.ViewIds;

import observers.FragmentObserver;

@SuppressLint("NonConstantResourceId")
public class RegaIntroFragment extends CommonBaseFragmentMVVM<RegaIntroViewModel> {

  /**
   * Assigned only once every required view is found in onCreateView; until then it is null, so
   * code that reads its views must run after that.
   */
  public RequestCodeDialogBinding binding;
  /**
   * Filled from the "content" entry in A0; left null when m is null or lacks that key.
   */
  public String contentText;
  /**
   * Set in onAttach from the host context; onViewClicked checks it for null before any navigation.
   */
  public ActivityCallback navigationListener;

  public RegaIntroFragment() {
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated with a null parent and attachToRoot false, so it is not added to any
    // container here; its root must be a FrameLayout for the cast further down.
    View view = e0().inflate(LayoutIds.fragment_rega_intro, null, false);
    // Required views are looked up in turn; the first missing one is reported after the checks.
    int id = ViewIds.btn_lets_get_started;
    Button btnLetsGetStarted = (Button) ViewBindings.findChildViewById(view, id);
    if (btnLetsGetStarted != null) {
      // The root is cast here and later passed to the binding twice, once as root and once in a
      // child slot.
      FrameLayout rootLayout = (FrameLayout) view;
      id = ViewIds.img_application;
      ImageView imgApplication = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imgApplication != null) {
        id = ViewIds.img_rega_best_odds;
        ImageView imgRegaBestOdds = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imgRegaBestOdds != null) {
          id = ViewIds.img_rega_casino_offer;
          ImageView imgRegaCasinoOffer = (ImageView) ViewBindings.findChildViewById(view, id);
          if (imgRegaCasinoOffer != null) {
            id = ViewIds.img_rega_create_own;
            ImageView imgRegaCreateOwn = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgRegaCreateOwn != null) {
              id = ViewIds.img_rega_live_statistics;
              ImageView imgRegaLiveStatistics = (ImageView) ViewBindings.findChildViewById(view, id);
              if (imgRegaLiveStatistics != null) {
                id = ViewIds.img_rega_timer;
                ImageView imgRegaTimer = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imgRegaTimer != null) {
                  id = ViewIds.tv_action_skip;
                  TextView tvActionSkip = (TextView) ViewBindings.findChildViewById(view, id);
                  if (tvActionSkip != null) {
                    id = ViewIds.tv_already_completed_this_step;
                    TextView tvAlreadyCompletedThisStep = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvAlreadyCompletedThisStep != null) {
                      id = ViewIds.tv_join_community;
                      TextView tvJoinCommunity = (TextView) ViewBindings.findChildViewById(view, id);
                      if (tvJoinCommunity != null) {
                        id = ViewIds.tv_rega_best_odds;
                        TextView tvRegaBestOdds = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvRegaBestOdds != null) {
                          id = ViewIds.tv_rega_casino_offer;
                          TextView tvRegaCasinoOffer = (TextView) ViewBindings.findChildViewById(view, id);
                          if (tvRegaCasinoOffer != null) {
                            id = ViewIds.tv_rega_create_own;
                            TextView tvRegaCreateOwn = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvRegaCreateOwn != null) {
                              id = ViewIds.tv_rega_live_statistics;
                              TextView tvRegaLiveStatistics = (TextView) ViewBindings.findChildViewById(view, id);
                              if (tvRegaLiveStatistics != null) {
                                id = ViewIds.tv_rega_timer;
                                TextView tvRegaTimer = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvRegaTimer != null) {
                                  id = ViewIds.tv_welcome_spe;
                                  TextView tvWelcomeSpe = (TextView) ViewBindings.findChildViewById(view, id);
                                  if (tvWelcomeSpe != null) {
                                    // Reached only when all sixteen lookups returned non-null
                                    // views.
                                    binding = new RequestCodeDialogBinding(rootLayout, btnLetsGetStarted, rootLayout,
                                        imgApplication, imgRegaBestOdds, imgRegaCasinoOffer, imgRegaCreateOwn,
                                        imgRegaLiveStatistics, imgRegaTimer, tvActionSkip, tvAlreadyCompletedThisStep,
                                        tvJoinCommunity, tvRegaBestOdds, tvRegaCasinoOffer, tvRegaCreateOwn,
                                        tvRegaLiveStatistics, tvRegaTimer, tvWelcomeSpe, 2);
                                    // The start button and the skip label share onViewClicked,
                                    // which tells them apart by view ID.
                                    btnLetsGetStarted.setOnClickListener(this::onViewClicked);
                                    ((TextView) binding.tvActionSkip).setOnClickListener(this::onViewClicked);
                                    return binding.getRoot();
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
    // Reached only after a lookup returned null; id still holds that view's ID, so if
    // img_rega_timer were absent the message would end with its resource name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public final boolean[] getChatButtonStates() {
    return new boolean[]{true, false, true, true, true};
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement ActivityCallback; any other host makes this cast throw
    // ClassCastException during attach.
    navigationListener = (ActivityCallback) context;
  }

  @Override
  public final void A0(Bundle savedInstanceState) {
    super.A0(savedInstanceState);
    // The null check on m guards containsKey; with no "content" entry contentText keeps its
    // previous value.
    if (m != null && m.containsKey("content")) {
      contentText = m.getString("content");
    }

    ((RegaIntroViewModel) viewModel).otpEnabledLiveData.l(this, new FragmentObserver(this, 1));
  }

  @Override
  public final BaseViewModel createViewModel() {
    // A FragmentViewModelFactory built around this fragment is passed to j_2, and the result for
    // RegaIntroViewModel.class is cast back to that type.
    return (RegaIntroViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(RegaIntroViewModel.class);
  }

  @Override
  public final int getLayoutResId() {
    // Must name the same layout that onCreateView inflates.
    return LayoutIds.fragment_rega_intro;
  }

  /**
   * Only two views are wired to this handler, so any ID other than the start button is the skip
   * label. On start, symbol markets go straight to startRegistration and every other market gets
   * showRegistrationSteps. On skip, the event is tracked first; then Kenya calls skipIntro and
   * symbol markets call skipToStep, both with null, and a market matching neither only records the
   * event.
   */
  public final void onViewClicked(View view) {
    if (navigationListener != null) {
      if (view.getId() == ViewIds.btn_lets_get_started) {
        if (AppFlavor.isSymbolMarket())
          navigationListener.startRegistration();
        else
          navigationListener.showRegistrationSteps();
      } else {
        ((RegaIntroViewModel) viewModel).repository.track("initial_step_code");
        if (AppFlavor.isKenya())
          navigationListener.skipIntro(null);
        else if (AppFlavor.isSymbolMarket())
          navigationListener.skipToStep(null);
      }
    }
  }
}
