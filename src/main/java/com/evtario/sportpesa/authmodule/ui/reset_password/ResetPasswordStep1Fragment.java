/*
 * First step of a password reset. It collects a phone number or username, a PIN, and on South
 * Africa an ID number, then passes them to the presenter. The presenter answers through the view
 * methods to configure the layout, show errors, open the success screen or report success. An
 * error title and description given as arguments at creation are shown when configureView runs.
 * Success goes to the host activity through ResetPasswordCallback.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.R2;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1View;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.SnackbarUtils;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class ResetPasswordStep1Fragment extends CommonBaseFragment implements ResetPasswordStep1View {

    /**
     * These are the argument keys; onCreate reads their values back as the preset error title and
     * description.
     */
    private static final String ID = "id";
    private static final String CONTENT = "content";

    @BindView(R2.id.ll_err)
    LinearLayout llErr;
    @BindView(R2.id.tv_title_err)
    TextView tvTitleErr;
    @BindView(R2.id.tv_desc_err)
    TextView tvDescErr;
    @BindView(R2.id.et_phone)
    SettingsEditText etPhone;
    @BindView(R2.id.et_pin)
    SettingsEditText etPin;
    @BindView(R2.id.et_za_id)
    SettingsEditText etIdNumber;
    @BindView(R2.id.tv_sms_will_send)
    TextView tvSmsWillSend;
    @BindView(R2.id.tv_introduce_text)
    TextView tvIntroduceText;
    @BindView(R2.id.tv_already_reset_pass)
    TextView tvAlreadyResetPass;
    @BindView(R2.id.v_separator)
    View vSeparator;
    @BindView(R2.id.ll_pin)
    LinearLayout llPin;
    @BindView(R2.id.ll_za_id)
    LinearLayout llZaId;
    @BindView(R2.id.v_separator_za_id)
    View vSeparatorZaID;
    @BindString(R2.string.reset_pwd_title)
    String resetTitle;

    ResetPasswordStep1Presenter presenterStep1;

    private ResetPasswordCallback callback;

    /**
     * This is the preset error text from the arguments, and the title decides whether the error
     * box shows at startup.
     */
    private String titleErr, descErr;


    public static ResetPasswordStep1Fragment newInstance(String id, String content) {
        ResetPasswordStep1Fragment fragment = new ResetPasswordStep1Fragment();
        Bundle args = new Bundle();
        args.putString(ID, id);
        args.putString(CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_reset_pwd_step1;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[] { true, false, true, true, true};
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ResetPasswordCallback; otherwise callback stays null
        // when onResetPwdStep1Success uses it.
        if (context instanceof ResetPasswordCallback) {
            callback = (ResetPasswordCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments both strings stay null, and configureView then shows no preset error.
        if(bundle != null){
            titleErr = bundle.getString(ID);
            descErr = bundle.getString(CONTENT);
        }
    }

    @OnEditorAction(R2.id.et_pin)
    boolean onInputAction(int id) {
        // Only the Done action hides the keyboard and consumes the event; any other action returns
        // false so default handling runs.
        if (id == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    @OnClick(R2.id.tv_already_reset_pass)
    public void onAlreadyResetPassClick(){
        // Skips the form and reports success with null params, so the host receives no form data;
        // the link is visible only on Isle of Man.
        onResetPwdStep1Success(null);
    }

    private void hideKeyboard() {
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    public void onNextClicked() {
        hideKeyboard();
        // Hides any earlier error box so only errors from this attempt are shown.
        llErr.setVisibility(View.GONE);

        boolean skipValidation = false;
        String phone = etPhone.getTxt();
        String pin = etPin.getTxt();
        // Outside South Africa the ID row is hidden, so an empty string is sent instead of the
        // field's text.
        String idNumber = CommonConfig.isSouthAfrica() ? etIdNumber.getTxt() : "";
        presenterStep1.registerStep1(phone, pin, idNumber, skipValidation);
    }


    @Override
    public void configureView(boolean isPinFlow) {

        // Only a title that passes isStringOk shows the preset error, and descErr is set as is.
        if(PrimitiveTypeUtils.isStringOk(titleErr)) {
            tvTitleErr.setText(titleErr);
            tvDescErr.setText(descErr);
            llErr.setVisibility(View.VISIBLE);
        }

        vSeparator.setVisibility(isPinFlow ? View.VISIBLE : View.GONE);

        String dText;

        // The Isle of Man text takes priority over the PIN choice; elsewhere the PIN flow picks
        // the older description.
        if(CommonConfig.isIsleOfMan())
            dText = getString(R.string.descript_reset_pass_iom);
        else dText = isPinFlow ?
                getString(R.string.descript_reset_pass_old) :
                getString(R.string.descript_reset_pass);

        tvIntroduceText.setText(dText);
        tvAlreadyResetPass.setVisibility(CommonConfig.isIsleOfMan() ? View.VISIBLE : View.GONE);

        // The PIN row and the SMS notice are opposites: the PIN flow shows the row and hides the
        // notice.
        llPin.setVisibility(isPinFlow ? View.VISIBLE : View.GONE);
        tvSmsWillSend.setVisibility(isPinFlow ? View.GONE : View.VISIBLE);

        llZaId.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        vSeparatorZaID.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);

        // On Isle of Man the phone field becomes a plain-text username field.
        if (CommonConfig.isIsleOfMan()) {
            etPhone.setHint(R.string.label_username);
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    @Override
    public void showCustomerCareError() {
        // empty
    }

    @Override
    public void showErr(int title, int desc) {
        // title and desc are string resource ids, which are resolved here.
        tvTitleErr.setText(getString(title));
        tvDescErr.setText(getString(desc));
        llErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPhoneErr(int msgId) {
        etPhone.setError(getString(msgId));
    }

    @Override
    public void showIdNumberErr(int msgId) {
        etIdNumber.setError(getString(msgId));
    }

    @Override
    public void openSuccessfulActivity() {
        // Passes the bound reset title string into the success activity's intent.
        startActivity(SuccessfullyResetActivity.getIntent(getContext(), resetTitle));
    }

    @Override
    public void showDoesntExistUserError() {
        SnackbarUtils.showSnackbar(flParent, getString(R.string.username_not_valid));
    }

    @Override
    public void resendCalledSuccessfully() {
        // empty
    }

    @Override
    public void onResetPwdStep1Success(ResetPasswordParams params) {
        // params is null when the already-reset link was used.
        callback.onResetPwdStep1Success(params);
    }
}
