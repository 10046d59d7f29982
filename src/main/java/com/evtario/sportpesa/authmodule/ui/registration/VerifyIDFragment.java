/*
 * Registration screen where the user picks one of three identity strings, shown as name rows whose
 * radio buttons are kept mutually exclusive by hand. The host calls setRegistrationParams to fill
 * the rows and hand the params to VerifyIDPresenter. onNextClicked then sends the chosen row's
 * text to registerStep3. The presenter reports back through VerifyIDView and can ask for a login,
 * which runs on LoginPresenter and opens the success screen when it succeeds. Of the LoginView
 * callbacks, only onAuthorizedSuccess does anything here.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.LoginView;
import com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDView;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;

import java.util.List;

public class VerifyIDFragment extends CommonBaseFragment
        implements VerifyIDView, LoginView {

    private RegistrationCallback callback;

    VerifyIDPresenter presenter;

    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.tv_name1)
    TextView tv1;
    @BindView(R.id.tv_name2)
    TextView tv2;
    @BindView(R.id.tv_name3)
    TextView tv3;

    @BindString(R.string.title_register)
    String registerTitle;

    public static VerifyIDFragment newInstance() {
        return new VerifyIDFragment();
    }

    LoginPresenter loginPresenter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_rega_verify_id;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // Five flags read by CommonBaseFragment; their order and meaning are defined there.
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each click checks its own button and clears the other two; tapping rb2 after rb1 leaves
        // only rb2 checked.
        rb1.setOnClickListener(v -> {
            rb1.setChecked(true);
            rb2.setChecked(false);
            rb3.setChecked(false);
        });
        rb2.setOnClickListener(v -> {
            rb1.setChecked(false);
            rb2.setChecked(true);
            rb3.setChecked(false);
        });
        rb3.setOnClickListener(v -> {
            rb1.setChecked(false);
            rb2.setChecked(false);
            rb3.setChecked(true);
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement RegistrationCallback; any other context makes this cast throw
        // ClassCastException.
        callback = (RegistrationCallback) context;
    }

    /**
     * Must run after the views and presenter are bound; idData needs at least three entries, since
     * get(2) throws otherwise. A null idData skips both the rows and the params.
     */
    public void setRegistrationParams(RegistrationParams params, List<String> idData) {
        if (idData != null) {
            tv1.setText(idData.get(0));
            tv2.setText(idData.get(1));
            tv3.setText(idData.get(2));
            presenter.setRegistrationParams(params);
        }
    }

    private void hideKeyboard() {
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    /**
     * Sends the checked row's text; with no button checked, nothing is sent.
     */
    public void onNextClicked() {
        hideKeyboard();

        if (rb1.isChecked()) {
            presenter.registerStep3((String) tv1.getText());
        } else if (rb2.isChecked()) {
            presenter.registerStep3((String) tv2.getText());
        } else if (rb3.isChecked()) {
            presenter.registerStep3((String) tv3.getText());
        }
    }

    @Override
    public void onRegisteredSuccess() {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onRegisteredFailed() {
        // Registration failure opens the blocked-account screen with a fixed title and text; this
        // fragment stays in place.
        startActivity(BlockedAccountActivity.getIntent(getContext(),
                getString(R.string.account_blocked),
                getString(R.string.account_blocked_text)));
    }

    @Override
    public void login(String username, String password) {
        // Credentials are stored on loginPresenter before login runs.
        loginPresenter.setUsr(username);
        loginPresenter.setPwd(password);
        loginPresenter.login(null, "password");
    }

    @Override
    public void onAuthorizedSuccess(String username, boolean isLegitPartner, String fullname, boolean isVerified) {
        // Only the register title is passed on; the account details in the parameters are not used
        // here.
        startActivity(SuccessfullySetActivity.getIntent(getContext(), registerTitle));
    }

    /**
     * The remaining LoginView methods are empty, so login errors and prompts are not shown on this
     * screen.
     */
    @Override
    public void showUsrError(int stringResId) { }

    @Override
    public void showPwdError(int stringResId) { }

    @Override
    public void clearPassword() { }

    @Override
    public void setRememberedUsername(String usr) { }

    @Override
    public void showTermsAndConditionsDialog(String title, String content, String agreeBtnText) { }

    @Override
    public void setLoginButtonStates(boolean isLoginBtn, boolean isSignUpBtn, boolean isForgotPwd) { }
}
