/*
 * Shows a screen with three selectable name rows and a next button, connects it to
 * VerifyIDZAViewModel and a LoginViewModel, and keeps registration data across recreation. C0
 * inflates the layout and builds the binding. A0 attaches observers to three view-model events and
 * to the login navigation state. P0 restores saved data and attaches the radio listeners. M0
 * writes registrationParams and content as strings from gson under "rinstance" and "content", and
 * P0 reads them back under the same keys, so both methods must agree on those keys. onRefresh
 * syncs each row's hovered state with its radio button.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import app.res.LayoutIds;
import auth.ViewIds;

import binding.VerifyIdZaBinding;

import c8.n_2;

import callbacks.RegaPhoneView;

import app.text.StringUtils;

import viewmodel.FragmentViewModelFactory;

import java.lang.reflect.Type;
import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class VerifyIDZAFragment extends CommonBaseFragmentMVVM<VerifyIDZAViewModel> implements RegaPhoneView {
    public static final int STEP_INDEX = 0;
    // Obtained in A0 through FragmentViewModelFactory; its navigationState is observed with
    // observer index 3.
    public LoginViewModel loginViewModel;
    public VerifyIdZaBinding binding;
    // Saved in M0 and restored in P0 under "content", but only alongside registrationParams; it
    // stays null when nothing was saved.
    public List<String> content;
    // Set in this class only by P0 from a saved bundle; while it is null, M0 writes nothing at
    // all.
    public RegistrationParams registrationParams;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_rega_verify_id_za;
    }

    @Override
    public final void onRefresh() {
        // Re-applying the highlight on each refresh keeps every row in line with whichever radio
        // button is checked at that moment.
        updateRadioHoverStates();
    }

    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void A0(Bundle bundle) {
        // Observers are attached here, before C0 creates the view. Each is built with this
        // fragment and its own index: 0 for successEvent, 1 for errorEvent2, 2 for otpEvent and 3
        // for loginViewModel.navigationState.
        super.A0(bundle);
        loginViewModel = (LoginViewModel) new j_2(this,
                new FragmentViewModelFactory(this)).v(LoginViewModel.class);
        ((VerifyIDZAViewModel) viewModel).successEvent.l(this, new VerifyIdEventObserver(this, 0));
        ((VerifyIDZAViewModel) viewModel).errorEvent2.l(this, new VerifyIdEventObserver(this, 1));
        ((VerifyIDZAViewModel) viewModel).otpEvent.l(this, new VerifyIdEventObserver(this, 2));
        loginViewModel.navigationState.l(this, new VerifyIdEventObserver(this, 3));
    }

    // Reads binding, which C0 assigns, so calling this before C0 has returned throws a
    // NullPointerException.
    public final void updateRadioHoverStates() {
        // Marks each name row as hovered while its radio button is checked
        ((ConstraintLayout) binding.nameRow1).setHovered(((RadioButton) binding.nameRadio1).isChecked());
        ((ConstraintLayout) binding.nameRow2).setHovered(((RadioButton) binding.nameRadio2).isChecked());
        ((ConstraintLayout) binding.nameRow3).setHovered(((RadioButton) binding.nameRadio3).isChecked());
    }

    @Override
    public final View C0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int viewId;

        // Inflated with a null parent and false, so the view is not attached here; it uses the
        // same layout id that getLayoutResId reports.
        View view = e0().inflate(LayoutIds.fragment_rega_verify_id_za, null, false);

        // viewId always holds the id of the lookup being tried, so when a result is null the
        // nested checks fall through with viewId naming that first missing view.
        viewId = ViewIds.btn_next_step;
        Button nextButton = (Button) n3.e_2.m(view, viewId);

        if (nextButton != null) {

            viewId = ViewIds.cl_name1;
            ConstraintLayout name1 = (ConstraintLayout) n3.e_2.m(view, viewId);

            if (name1 != null) {

                viewId = ViewIds.cl_name2;
                ConstraintLayout name2 = (ConstraintLayout) n3.e_2.m(view, viewId);

                if (name2 != null) {

                    viewId = ViewIds.cl_name3;
                    ConstraintLayout name3 = (ConstraintLayout) n3.e_2.m(view, viewId);

                    if (name3 != null) {

                        // The inflated root is cast to FrameLayout and passed twice to the
                        // binding, in the first and sixth argument slots.
                        FrameLayout frameRoot = (FrameLayout) view;

                        viewId = ViewIds.rb1;
                        RadioButton rb1 = (RadioButton) n3.e_2.m(view, viewId);

                        if (rb1 != null) {

                            viewId = ViewIds.rb2;
                            RadioButton rb2 = (RadioButton) n3.e_2.m(view, viewId);

                            if (rb2 != null) {

                                viewId = ViewIds.rb3;
                                RadioButton rb3 = (RadioButton) n3.e_2.m(view, viewId);

                                if (rb3 != null) {

                                    viewId = ViewIds.tv_review_names;
                                    TextView review = (TextView) n3.e_2.m(view, viewId);

                                    if (review != null) {

                                        viewId = ViewIds.tv_u_need_confirm;
                                        TextView need = (TextView) n3.e_2.m(view, viewId);

                                        if (need != null) {

                                            viewId = ViewIds.tv_verify_account;
                                            TextView verify = (TextView) n3.e_2.m(view, viewId);

                                            if (verify != null) {

                                                // Built only when all ten lookups returned non-null;
                                                // the trailing 2 is passed as it stands.
                                                binding = new VerifyIdZaBinding(
                                                        frameRoot,
                                                        nextButton,
                                                        name1,
                                                        name2,
                                                        name3,
                                                        frameRoot,
                                                        rb1,
                                                        rb2,
                                                        rb3,
                                                        review,
                                                        need,
                                                        verify,
                                                        2
                                                );

                                                ((Button) binding.nextButton).setOnClickListener(new VerifyIdClickListener(this, 0));

                                                // The next button gets listener index 0 above; the
                                                // three radio buttons get indices 1 to 3 in P0.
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

        // Example: if the cl_name2 lookup returns null, viewId is still cl_name2 here and the
        // message ends with that id's resource name.
        String missing = view.getResources().getResourceName(viewId);

        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public final void M0(Bundle outState) {
        // With registrationParams null nothing is saved, so content is never stored without it.
        if (registrationParams != null) {
            n_2 gson = new n_2();
            String instanceJson = gson.i(registrationParams);
            outState.putString("rinstance", instanceJson);
            // content is written only when StringUtils.isNotEmpty accepts it, which is why P0
            // checks the "content" key separately.
            if (StringUtils.isNotEmpty(content)) {
                String grantsJson = gson.i(content);
                outState.putString("content", grantsJson);
            }
        }
    }

    @Override
    public final void P0(View view, Bundle bundle) {
        // super.P0 runs first. The radio listeners are attached after restoring, with indices 1, 2
        // and 3 for the three rows.
        super.P0(view, bundle);

        // Restoring needs a saved bundle that holds "rinstance"; a fresh start, or a bundle
        // without that key, leaves both fields as they are.
        if (bundle != null && bundle.containsKey("rinstance")) {
            n_2 gson2 = new n_2();
            registrationParams = (RegistrationParams) gson2.d(bundle.getString("rinstance"), RegistrationParams.class);
            if (bundle.containsKey("content")) {
                // The anonymous TypeToken subclass keeps the List<String> element type at runtime,
                // which List.class alone would lose.
                Type type = new TypeToken<List<String>>() {
                }.getType();
                content = (List<String>) gson2.e(bundle.getString("content"), type);
            }
        }


        ((RadioButton) binding.nameRadio1).setOnClickListener(new VerifyIdClickListener(this, 1));
        ((RadioButton) binding.nameRadio2).setOnClickListener(new VerifyIdClickListener(this, 2));
        ((RadioButton) binding.nameRadio3).setOnClickListener(new VerifyIdClickListener(this, 3));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Built through the same FragmentViewModelFactory as loginViewModel in A0, with this
        // fragment passed in.
        return (VerifyIDZAViewModel) new j_2(this,
                new FragmentViewModelFactory(this)).v(VerifyIDZAViewModel.class);
    }
}
