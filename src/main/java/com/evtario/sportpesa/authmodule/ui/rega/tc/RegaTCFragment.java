/*
 * Shows the terms step of registration: a checkbox whose label is built from string resources with
 * colored clickable ranges, plus two buttons. P0 restores saved fields and, when OTP registration
 * is on, may request the two SMS permissions; it then assembles the label for the three-, four- or
 * five-step flavour. onClick copies the saved fields and the checkbox state into the view model's
 * RegistrationParams, then either sends a LIVE_CHAT redirect or starts registration.
 * dispatchRegistration passes finished params to the host through the ActivityCallback captured in
 * z0.
 */
package com.evtario.sportpesa.authmodule.ui.rega.tc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import h0.h_2;

import flavor.AppFlavor;

import viewmodel.FragmentViewModelFactory;

import callbacks.ActivityCallback;

import common.ColorIds2;

import app.res.LayoutIds;
import auth.StringIds;
import auth.ViewIds;

import regatc.TcEventObserver;
import regatc.TcRequestCallback;
import regatc.TcViewClickListener;
import regatc.TermsClickListener;

import checkboxes.TermsCheckedListener;

import registration.TcRegistrationCallback;

import events.ChatRedirectEvent;

@SuppressLint({"NonConstantResourceId"})
public class RegaTCFragment extends CommonBaseFragmentMVVM<RegaTCViewModel> {

    // Saved in M0 and restored in P0 under "kusername", "title", "id" and "aid". onClick sends
    // title as the password and, in five-step mode, also as the password confirmation.
    public String username, title, idNumber, affiliateId;
    // Set in z0 from the host context; dispatchRegistration does nothing while it is null.
    public ActivityCallback listener;

    public LoginViewModel loginViewModel;

    public static final int RESULT_CODE = 0;
    // Within this class it is only saved and restored, under "any_bool".
    public boolean anyFlag;
    // Built in C0. binding.i and binding.j are cast to Button and binding.k to CheckBox wherever
    // they are used.
    public SharedSixValueHolder binding;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_rega_tc;
    }

    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[] {true, false, true, true, true};
    }



    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        loginViewModel = (LoginViewModel) new j_2(this, new FragmentViewModelFactory(
                this)).v(LoginViewModel.class);
        // Observer indices: 0 acceptedEvent, 1 chatEvent, 2 otpEvent, 3 redirectEvent, 4
        // errorEvent3, 5 successEvent, and 6 for loginViewModel.navigationState below.
        viewModel.acceptedEvent.l(this, new TcEventObserver(this, 0));
        viewModel.chatEvent.l(this, new TcEventObserver(this, 1));
        viewModel.otpEvent.l(this, new TcEventObserver(this, 2));
        viewModel.redirectEvent.l(this, new TcEventObserver(this, 3));
        viewModel.errorEvent3.l(this, new TcEventObserver(this, 4));
        viewModel.successEvent.l(this, new TcEventObserver(this, 5));
        loginViewModel.navigationState.l(this, new TcEventObserver(this, 6));

    }

    @Override
    public final View C0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent. viewId tracks the id being looked up, so the exception below
        // names the first lookup that came back null.
        View view = e0().inflate(LayoutIds.fragment_rega_tc, null, false);

        int viewId = ViewIds.btn_accept_tc;
        Button acceptButton = (Button) n3.e_2.m(view, viewId);
        if (acceptButton != null) {

            viewId = ViewIds.btn_complete;

            Button completeButton = (Button) n3.e_2.m(view, viewId);

            if (completeButton != null) {
                viewId = ViewIds.cb_tc;

                CheckBox checkBox = (CheckBox) n3.e_2.m(view, viewId);

                if (checkBox != null) {

                    // The root is cast to FrameLayout and passed twice, in the first and fifth
                    // argument slots.
                    FrameLayout frameRoot = (FrameLayout) view;

                    viewId = ViewIds.tv_tc;

                    TextView tcText = (TextView) n3.e_2.m(view, viewId);

                    if (tcText != null) {
                        // Created only when all four lookups succeed; the two buttons then get
                        // listener indices 0 and 1.
                        binding = new SharedSixValueHolder(frameRoot, acceptButton, completeButton,
                                checkBox, frameRoot, tcText, 8);

                        ((Button) binding.i).setOnClickListener(new TcViewClickListener(this, 0));

                        ((Button) binding.j).setOnClickListener(new TcViewClickListener(this, 1));

                        return binding.f();
                    }
                }
            }
        }

        // Example: if the cb_tc lookup returns null, viewId is cb_tc and its resource name ends
        // the message.
        String missing = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public final BaseViewModel createViewModel() {

        return (RegaTCViewModel) new j_2(this, new FragmentViewModelFactory(
                this)).v(RegaTCViewModel.class);

    }

    @Override
    public final void z0(Context context) {
        super.z0(context);

        // The cast throws ClassCastException unless the host context implements ActivityCallback,
        // so every host of this fragment must implement it.
        listener = (ActivityCallback) context;

    }

    @Override
    public final void M0(Bundle outState) {

        // Null fields are stored as null, and P0 restores them as null because the keys are still
        // present.
        outState.putString("kusername", username);
        outState.putString("title", title);
        outState.putString("id", idNumber);
        outState.putBoolean("any_bool", anyFlag);
        outState.putString("aid", affiliateId);

    }

    @Override
    public final void P0(View view, Bundle savedInstanceState) {
        super.P0(view, savedInstanceState);

        // Each key is checked on its own, so a field absent from the bundle keeps its current
        // value.
        if (savedInstanceState != null) {

            if (savedInstanceState.containsKey("kusername")) {
                username = savedInstanceState.getString("kusername");
            }
            if (savedInstanceState.containsKey("title")) {
                title = savedInstanceState.getString("title");
            }
            if (savedInstanceState.containsKey("id")) {
                idNumber = savedInstanceState.getString("id");
            }
            if (savedInstanceState.containsKey("any_bool")) {
                anyFlag = savedInstanceState.getBoolean("any_bool");
            }
            if (savedInstanceState.containsKey("aid")) {
                affiliateId = savedInstanceState.getString("aid");
            }

        }

        // The SMS permissions are considered only when OTP registration is enabled. If h_2.a gives
        // a nonzero result for either one, both are passed to f0.f_2.g with RESULT_CODE 0.
        if(viewModel.appConfig.isOtpRegistrationEnabled()) {
            if (h_2.a(b0(), "android.permission.READ_SMS")
                    != 0 || h_2.a(b0(), "android.permission.RECEIVE_SMS") != 0) {


                String[] permissions = {"android.permission.READ_SMS", "android.permission.RECEIVE_SMS"};

                f0.f_2.g(X(), permissions, RESULT_CODE);

            }
        }
        TermsClickListener privacyTermsListener;
        // All label parts are read up front; each flavour branch appends only the parts it shows.
        String privacyPolicy = o0(StringIds.privacy_policy_age1);
        String ageNotice = o0(StringIds.privacy_policy_age2);
        String ageEndNote    = o0(StringIds.privacy_policy_age5);
        String age11 = o0(StringIds.privacy_policy_age3);
        String age12 = o0(StringIds.privacy_policy_age4);

        String policyBodyZa = o0(StringIds.pp_cookie);
        String commaLead    = o0(StringIds.pp_space_and_space);
        String privacyCo    = o0(StringIds.label_only_privacy);
        String dotEnd       = o0(StringIds.label_only_policy);
        String andTermsZa   = o0(StringIds.privacy_policies_of_sportpesa_and);

        int linkColorZa = l0().getColor(ColorIds2.pb_horizontal_active);

        // The label always starts with privacyPolicy then ageNotice, and startNotice and endNotice
        // mark the ageNotice range. For example, lengths of 10 and 20 give the range 10 to 30.
        SpannableStringBuilder tcText = new SpannableStringBuilder(privacyPolicy);

        tcText.append(ageNotice);
        int startNotice = privacyPolicy.length();
        int endNotice = startNotice + ageNotice.length();

        if(AppFlavor.isThreeStepRegistration()) {
            tcText.append(age11);
            tcText.append(age12);
            tcText.append(ageEndNote);

            // The span runs from the end of age11 to the end of age12, so it covers the age12
            // text. With endNotice 30, age11 at 5 characters and age12 at 8, it runs from 35 to
            // 43.
            int colorAge11 = endNotice + age11.length();
            int colorAge12 = colorAge11 + age12.length();
            applyClickableSpan(tcText, colorAge11, colorAge12, linkColorZa, new TermsClickListener(this, 1));

            ((Button)binding.i).setText(StringIds.action_accept_all);
            // With OTP registration on, the completion button shows the registration-code label;
            // otherwise it shows label_complete.
            int completeLabel = viewModel.appConfig.isOtpRegistrationEnabled()
                    ? StringIds.action_get_registration_code
                    : StringIds.label_complete;
            ((Button)binding.j).setText(completeLabel);
        } else if (AppFlavor.isFourStepRegistration()) {
            // The four-step flavour appends only the closing note and adds no extra link.
            tcText.append(ageEndNote);
            ((Button)binding.i).setText(StringIds.accept_terms_and_conditions);
            ((Button)binding.j).setText(StringIds.label_complete);
        } else if (AppFlavor.isFiveStepRegistration()) {
            privacyTermsListener = new TermsClickListener(this, 2);
            // The literal ", " is two characters long, which is why the first link begins at
            // endNotice + 2.
            tcText.append(", ");
            tcText.append(policyBodyZa);
            tcText.append(commaLead);
            tcText.append(privacyCo);
            tcText.append(andTermsZa);
            tcText.append(privacyCo);
            tcText.append(dotEnd).append(".");
            {
                // Offsets follow the appended parts; the first part starts after ", "
                int colorPolicyZa = endNotice + 2;
                // Take endNotice 30, policyBodyZa 6, commaLead 3, privacyCo 7 and andTermsZa 5.
                // The links then fall at 32 to 38, 41 to 48 and 53 to 60, and the last one covers
                // the second copy of privacyCo.
                int endPolicyZa = colorPolicyZa + policyBodyZa.length();
                applyClickableSpan(tcText, colorPolicyZa, endPolicyZa, linkColorZa, privacyTermsListener);
                int colorCommaZa = colorPolicyZa + policyBodyZa.length();
                int colorPrivacyZa = colorCommaZa + commaLead.length();
                int endPrivacyZa = colorPrivacyZa + privacyCo.length();
                applyClickableSpan(tcText, colorPrivacyZa, endPrivacyZa, linkColorZa, new TermsClickListener(this, 3));
                int colorTermsZa = endPrivacyZa + andTermsZa.length();
                // This third link has listener index 4 and spans the second copy of privacyCo.
                applyClickableSpan(tcText, colorTermsZa, colorTermsZa + privacyCo.length(),
                        linkColorZa, new TermsClickListener(this, 4));
                ((Button)binding.i).setText(StringIds.action_accept_all);
                ((Button)binding.j).setText(StringIds.action_get_registration_code);
            }
        }

        // Applied after the flavour text is appended. Appends only add to the end, so the range
        // computed earlier still marks ageNotice. LinkMovementMethod, set below, is what lets the
        // ClickableSpan ranges in the checkbox label receive taps.
        applyClickableSpan(tcText, startNotice, endNotice, linkColorZa, new TermsClickListener(this, 0));

        ((CheckBox)binding.k).setText(tcText);
        ((CheckBox)binding.k).setMovementMethod(LinkMovementMethod.getInstance());


        // The key given to TermsCheckedListener names the step; it stays empty when no flavour
        // check matches.
        String key = "";
        if (AppFlavor.isFourStepRegistration()) {
            key = "step4_acceptterms";
        } else if (AppFlavor.isFiveStepRegistration()) {
            key = "step5_acceptterms";
        } else if (AppFlavor.isThreeStepRegistration()) {
            key = "step3_acceptterms";
        }
        ((CheckBox)binding.k).setOnCheckedChangeListener(new TermsCheckedListener(this, key, 2));
    }

    // Both spans share one range and use SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
    // is not taken into them. start and end must lie within the builder, or setSpan throws.
    public final void applyClickableSpan(SpannableStringBuilder builder, int start, int end,
                                    int color, ClickableSpan listener) {
        builder.setSpan(
                listener,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    public final void onClick(View view) {
        // A view with id btn_accept_tc only ticks the checkbox; any other view id falls through to
        // the registration branch.
        if (view.getId() == ViewIds.btn_accept_tc)
            ((CheckBox)binding.k).setChecked(true);
        else {
            RegaTCViewModel model = viewModel;
            // The one checkbox value sets both over18 and terms.
            boolean accepted = ((CheckBox)binding.k).isChecked();
            // The view model keeps one RegistrationParams for its whole life, so a value set on an
            // earlier click, such as referral, remains on later ones.
            model.registrationParams.setUsr(username);
            model.registrationParams.setPwd(title);
            model.registrationParams.setOver18(accepted);
            model.registrationParams.setTerms(accepted);
            if (AppFlavor.isFourStepRegistration()) {
                model.registrationParams.setReferral(affiliateId);
            }
            if (AppFlavor.isFiveStepRegistration()) {
                model.registrationParams.setIdNumber(idNumber);
                model.registrationParams.setPwdConfirm(title);
            }
            // Unticked: acceptedEvent gets TRUE and chatEvent gets a LIVE_CHAT redirect, with no
            // request. Ticked: register is called with ApiVersionDetector.getApiV4V2() and the
            // filled params, and the chain is passed to disposables.a.
            if (!accepted) {
                model.acceptedEvent.q(Boolean.TRUE);
                model.chatEvent.q(new ChatRedirectEvent("LIVE_CHAT", model.getClass().getSimpleName()));
            } else {
                model.disposables.a(model.authRepository.register(ApiVersionDetector.getApiV4V2(), model.registrationParams)
                        .a(new TcRequestCallback(model, 0))
                        .b(new TcRequestCallback(model, 1))
                        .f(new TcRegistrationCallback(model, username, 3)));
            }
        }
    }

    // Only the three-step and five-step flavours forward the params; the four-step flavour, or a
    // null listener, makes no call.
    public final void dispatchRegistration(RegistrationParams registrationParams) {
        if (listener != null) {
            if (AppFlavor.isThreeStepRegistration()) {
                listener.continueThreeStepRegistration(registrationParams);
            } else if (AppFlavor.isFiveStepRegistration()) {
                listener.continueFiveStepRegistration(registrationParams);
            }
        }
    }

}
