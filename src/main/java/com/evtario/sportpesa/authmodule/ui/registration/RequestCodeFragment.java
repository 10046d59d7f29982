/*
 * A dialog that cannot be cancelled collects an ID or passport number and a phone number,
 * pre-filling them from its arguments. It asks RequestCodePresenter to request a code for them.
 * The action button is enabled only while both fields are non-empty; tapping it clears earlier
 * errors and calls requestCode. The presenter answers through the RequestCodeView methods. Field
 * errors and a general error are shown in place. Success or a customer-care error is passed to the
 * listener and closes the dialog.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

public class RequestCodeFragment extends CommonBaseDialogFragment
        implements RequestCodeView {

    /**
     * Receives the outcome; here onDismiss is only called with isSuccess true, carrying the field
     * text at the moment of success.
     */
    public interface RequestResponseListener {
        void showCustomerCareError();

        void onDismiss(boolean isSuccess, String idNumber, String phone);
    }

    /**
     * Set by RequestCodeFragment$$PresentersBinder.bind; onViewClicked relies on it being bound
     * before the action button can be tapped.
     */
    RequestCodePresenter presenter;

    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.et_id_or_passport)
    EditText etIdOrPassport;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_err_title)
    TextView tvErrTitle;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_id_passport_err)
    TextView tvIdPassportErr;
    @BindView(R.id.tv_identification_number)
    TextView tvIdentificationNumber;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_err)
    TextView tvPhoneErr;
    @BindView(R.id.v_error)
    ViewGroup vError;

    /**
     * Optional; while it is null, requestCodeCalledSuccessfully and showCustomerCareError do
     * nothing, so the dialog stays open.
     */
    private RequestResponseListener requestListener;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_request_code;
    }

    /**
     * Stores the values under "id" and "content"; onCreateView reads the same keys, so the two
     * must stay in step.
     */
    public static RequestCodeFragment newInstance(String idOrPassport, String phone) {
        RequestCodeFragment fragment = new RequestCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", idOrPassport);
        bundle.putString("content", phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setRequestListener(RequestResponseListener requestListener) {
        this.requestListener = requestListener;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Back presses and outside taps cannot close the dialog, leaving the close icon and the
        // presenter callbacks as the ways to dismiss it here.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both keys must exist: with only "id" present, neither field is pre-filled.
            if (!bundle.containsKey("id") || !bundle.containsKey("content"))
                return view;

            String idOrPassport = bundle.getString("id");
            String phone = bundle.getString("content");

            // Each value is applied only if isStringOk accepts it, so an accepted id with a
            // rejected phone fills just the ID field.
            if (PrimitiveTypeUtils.isStringOk(idOrPassport)) {
                etIdOrPassport.setText(idOrPassport);
            }
            if (PrimitiveTypeUtils.isStringOk(phone)) {
                etPhone.setText(phone);
            }
        }

        return view;
    }

    /**
     * Runs for edits in either field, so the button state follows both fields.
     */
    @OnTextChanged({R.id.et_id_or_passport, R.id.et_phone})
    void onTextChanged() {
        // Example: id "1234" and phone "" gives false, disabling the button; typing one phone
        // digit makes it true.
        btnAction.setEnabled(etIdOrPassport.getText().length()>0 && etPhone.getText().length() > 0);
    }

    @OnClick({R.id.img_close, R.id.btn_action})
    public void onViewClicked(View view) {
        // Runs for both buttons, before any dismiss or request.
        hideKeyboard();
        int viewId = view.getId();
        if (viewId == R.id.img_close) {
            // Dismiss is only attempted while the dialog is visible.
            if (isVisible()) {
                dismiss();
            }
        } else if (viewId == R.id.btn_action) {
            // Old error views are hidden before the request, so only messages from this attempt
            // appear.
            vError.setVisibility(View.GONE);
            tvIdPassportErr.setVisibility(View.GONE);
            tvPhoneErr.setVisibility(View.GONE);
            // Raw text is passed; any validation and the error callbacks below come from the
            // presenter.
            presenter.requestCode(etIdOrPassport.getText().toString(), etPhone.getText().toString());
        }
    }

    private void hideKeyboard() {
        // flParent is inherited; focus is cleared from all its views before the keyboard is
        // hidden.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops focus from both fields whenever the dialog pauses.
        etIdOrPassport.clearFocus();
        etPhone.clearFocus();
    }

    @Override
    public void showPhoneErr(int stringResId) {
        // Takes a string resource id and resolves it with getString; showIdNumberErr does the same
        // for the ID field.
        tvPhoneErr.setVisibility(View.VISIBLE);
        tvPhoneErr.setText(getString(stringResId));
    }

    @Override
    public void showIdNumberErr(int stringResId) {
        tvIdPassportErr.setVisibility(View.VISIBLE);
        tvIdPassportErr.setText(getString(stringResId));
    }

    @Override
    public void showError(String message) {
        // The title is always the fixed rega_err_title string; only the message text varies.
        vError.setVisibility(View.VISIBLE);
        tvErrTitle.setVisibility(View.VISIBLE);
        tvErrTitle.setText(getString(R.string.rega_err_title));
        tvError.setText(message);
    }

    @Override
    public void requestCodeCalledSuccessfully() {
        if (requestListener != null) {
            // Reads the fields at callback time, so edits made while the request was running are
            // what the listener receives.
            requestListener.onDismiss(true, etIdOrPassport.getText().toString(), etPhone.getText().toString());
            dismiss();
        }
    }

    @Override
    public void showCustomerCareError() {
        // Delegates to the listener's showCustomerCareError, then closes this dialog.
        if (requestListener != null) {
            requestListener.showCustomerCareError();
            dismiss();
        }
    }
}
