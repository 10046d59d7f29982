/*
 * Runs the ZA registration step that offers up to three name choices with radio buttons and a next
 * button, and turns presenter callbacks into screen changes. onCreateView builds the
 * DepositLimitBinding and wires the next button. onViewCreated runs after it, restores saved state
 * and wires the three radio buttons, so binding must already exist by then. Registration params
 * and the verified name list survive recreation as Gson JSON strings in the saved-state Bundle.
 * Outcome callbacks start BlockedAccountActivity or StartPlayingActivity, credentials go to the
 * login presenter, and most other view callbacks are left empty.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AuthView;
import app.auth.RegistrationPresenter2;

import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;

import app.velderio.fragments.BaseFragment;

import bindings.DepositLimitBinding;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

import app.login.LoginPresenter;
import app.login.ViewListener;

import registration.RetryCallback;

import app.ui.ValueUtils;

import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class VerifyIDZAFragment extends BaseFragment implements AuthView, ViewListener, RetryCallback {
    public static final int INITIAL_STATE = 0;
    public RegistrationPresenter2 presenter;
    public DepositLimitBinding binding;
    public LoginPresenter credentialsSubmitter;
    public RegistrationParams registrationParams;
    /**
     * Raw list of name strings; it is restored from JSON as List<String> and is saved only when it
     * is non-empty and registrationParams is set.
     */
    public List verifiedNames;

    @Override
    public final boolean[] getStepFlags() {
        // Builds a new fixed five-entry array on each call, so a caller that changes the returned
        // array does not affect later calls.
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void showInfoDialog(String title, String message) {

    }

    @Override
    public final void onRegisteredFailed() {
        // Opens the blocked-account screen with the blocked-account title and body strings taken
        // from resources.
        startActivity(BlockedAccountActivity.newIntent(getHostContext(),
                getStringRes(StringIds2.account_blocked),
                getStringRes(StringIds2.account_blocked_text)));
    }

    @Override
    public final void showOptionsDialog(String title, boolean show, String message, boolean showOnlyRegBtn) {
        // Requires registrationParams to be non-null because its getUsr() value is read. The third
        // argument is true only when no title was given: a null title passes true, and any text,
        // even an empty string, passes false.
        startActivity(StartPlayingActivity.newIntent(getHostContext(),
                registrationParams
                        .getUsr(), title == null));
    }

    @Override
    public final void setLoginButtonStates(boolean enableLoginBtn, boolean showDetails, boolean enableInputFields) {
    }

    @Override
    public final void showTermsAndConditionsDialog(String body, String link, String checkboxMsg) {

    }

    @Override
    public final void showDialogWithFields(String body1, String body2, String checkboxMsg, String title) {

    }

    @Override
    public final void showMessage(String message) {
        // Starts the same activity as showOptionsDialog, but passes the message where the username
        // would go and always passes true.
        startActivity(StartPlayingActivity.newIntent(getHostContext(),
                message, true));
    }

    @Override
    public final void handleCredentials(String username, String password) {
        // Username and password are set on the presenter before login is called, because login
        // itself is given only null, the "password" string and true. credentialsSubmitter must be
        // assigned before this callback arrives.
        credentialsSubmitter.setUsername(username);
        credentialsSubmitter.setPassword(password);
        credentialsSubmitter.login(null, "password", true);
    }

    @Override
    public final void applyStatusZero(int showAge) {

    }

    @Override
    public final void showPhoneError(int status) {

    }

    /**
     * Copies each radio's checked state onto the hovered state of its row layout. For example, if
     * only radioTwo is checked, only nameTwoLayout ends up hovered. It reads binding, so it can
     * only run after onCreateView has built it.
     */
    public final void updateRadioStates() {
        ((ConstraintLayout) binding.nameOneLayout).setHovered(((RadioButton) binding.radioOne).isChecked());
        ((ConstraintLayout) binding.nameTwoLayout).setHovered(((RadioButton) binding.radioTwo).isChecked());
        ((ConstraintLayout) binding.nameThreeLayout).setHovered(((RadioButton) binding.radioThree).isChecked());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The key check means a fresh start, or a Bundle saved while registrationParams was null,
        // leaves both fields as they are.
        if (savedInstanceState != null && savedInstanceState.containsKey("rinstance")) {
            Gson jsonParser = new Gson();
            registrationParams = (RegistrationParams)
                    jsonParser.fromJson(
                            savedInstanceState.getString("rinstance"),
                            RegistrationParams.class);
            // Names are read only inside the params branch, which matches the condition under
            // which onSaveInstanceState writes them.
            if (savedInstanceState.containsKey("content")) {
                // The anonymous TypeToken subclass captures the generic List<String> type for
                // Gson, which a plain class literal cannot express.
                Type type = new TypeToken<List<String>>() {
                }.getType();
                verifiedNames = (List)
                        jsonParser.fromJson(
                                savedInstanceState.getString("content"),
                                type);
            }
        }
        ((RadioButton) binding.radioOne).setOnClickListener(new OnClickRouter(this, 1));
        ((RadioButton) binding.radioTwo).setOnClickListener(new OnClickRouter(this, 2));
        ((RadioButton) binding.radioThree).setOnClickListener(new OnClickRouter(this, 3));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when registrationParams is null, so verifiedNames is dropped in that
        // case even if it holds names.
        if (registrationParams != null) {
            Gson par = new Gson();
            outState.putString("rinstance",
                    par.toJson(registrationParams));
            // A null or empty list writes no "content" key, so after recreation verifiedNames is
            // left unrestored.
            if (ValueUtils.isNotEmpty(verifiedNames))
                outState.putString("content", par.toJson(verifiedNames));
        }
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_rega_verify_id_za;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and attachToRoot false, so the returned hierarchy stands alone
        // until the fragment host attaches it.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_rega_verify_id_za, null, false);
        // Each view is looked up by hand; a missing one fails with its resource name.
        int id = ViewIds.btn_next_step;
        Button nextButton = (Button) ViewFinder.findChildView(view, id);
        if (nextButton != null) {
            id = ViewIds.cl_name1;
            ConstraintLayout nameOneLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
            if (nameOneLayout != null) {
                id = ViewIds.cl_name2;
                ConstraintLayout nameTwoLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
                if (nameTwoLayout != null) {
                    id = ViewIds.cl_name3;
                    ConstraintLayout nameThreeLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
                    if (nameThreeLayout != null) {
                        // The cast requires the layout's top view to be a FrameLayout; otherwise a
                        // ClassCastException is thrown before the radio and text lookups run.
                        FrameLayout root = (FrameLayout) view;
                        id = ViewIds.rb1;
                        RadioButton radioOne = (RadioButton) ViewFinder.findChildView(view, id);
                        if (radioOne != null) {
                            id = ViewIds.rb2;
                            RadioButton radioTwo = (RadioButton) ViewFinder.findChildView(view, id);
                            if (radioTwo != null) {
                                id = ViewIds.rb3;
                                RadioButton radioThree = (RadioButton) ViewFinder.findChildView(view, id);
                                if (radioThree != null) {
                                    id = ViewIds.tv_review_names;
                                    TextView reviewNamesText = (TextView) ViewFinder.findChildView(view, id);
                                    if (reviewNamesText != null) {
                                        id = ViewIds.tv_u_need_confirm;
                                        TextView needConfirmText = (TextView) ViewFinder.findChildView(view, id);
                                        if (needConfirmText != null) {
                                            id = ViewIds.tv_verify_account;
                                            TextView verifyAccountText = (TextView) ViewFinder.findChildView(view, id);
                                            if (verifyAccountText != null) {
                                                ((Button) (binding = new DepositLimitBinding(root, nextButton,
                                                        nameOneLayout, nameTwoLayout, nameThreeLayout, root,
                                                        radioOne, radioTwo, radioThree, reviewNamesText,
                                                        needConfirmText, verifyAccountText, 2)).nextButton)
                                                        .setOnClickListener(new OnClickRouter(this, 0));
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
        // Reached only when some lookup returned null; getResourceName gives the full resource
        // name of the last ID tried.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void showNewLabel() {
    }

    @Override
    public final void onRetry() {
        // A retry only refreshes the row highlights from the current radio states; nothing else is
        // repeated here.
        updateRadioStates();
    }
}
