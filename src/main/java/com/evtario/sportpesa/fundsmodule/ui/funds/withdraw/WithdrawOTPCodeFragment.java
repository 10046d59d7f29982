/*
 * This screen is the last step of a withdrawal, where the user enters a one-time code. An incoming
 * SMS can fill the code field, and the confirm button sends the code, keyword and amount to
 * WithdrawConfirmPresenter. onCreate reads the newInstance arguments and registers an SMS
 * receiver, and onDestroy unregisters it, so the two must stay paired. The presenter answers
 * through showErrorMsg, showSuccess or onTotalAttemptsWasted. Success pushes
 * WithdrawSuccessFragment with depth 3, and running out of attempts pops this screen.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.R2;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.SmsResultReader;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmView;

public class WithdrawOTPCodeFragment extends CommonBaseFragment implements SmsResultReader, WithdrawConfirmView {
    @BindView(R2.id.et_otp)
    EditText etOtp;
    @BindView(R2.id.tv_error)
    TextView tvError;
    @BindView(R2.id.cl_err_container)
    ConstraintLayout clErr;
    @BindView(R2.id.tb_withdraw_confirm)
    Toolbar toolbar;

    /**
     * These three fields are filled in onCreate only when both "title" and "amount" are present;
     * otherwise they stay null.
     */
    private String withdrawMethodName;
    private String amount;
    private String keyword;
    private SMSReceiver receiver;

    private String msg;

    WithdrawConfirmPresenter presenter;

    /**
     * The method name goes under "title", the keyword under "id" and the amount under "amount".
     * onCreate reads them back by the same keys, so the keys must change together.
     */
    public static WithdrawOTPCodeFragment newInstance(String withdrawMethodName, String keyword, String amount) {
        Bundle args = new Bundle();

        WithdrawOTPCodeFragment fragment = new WithdrawOTPCodeFragment();
        args.putString("title", withdrawMethodName);
        args.putString("id", keyword);
        args.putString("amount", amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_withdraw_confirm;
    }

    /**
     * The base fragment reads these five flags; only the second one is true, and the other
     * withdraw screens return the same pattern.
     */
    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{
                false, true, false, false, false
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey("title") && args.containsKey("amount")) {
                withdrawMethodName = getArguments().getString("title");
                keyword = getArguments().getString("id");
                amount = getArguments().getString("amount");
            }
        }
        // Listens for the platform's SMS-received broadcast. The receiver is given this fragment,
        // which implements SmsResultReader through saveSmsResult.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        receiver = new SMSReceiver(this);
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onCreate registered. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(receiver);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call must run first, because toolbar and etOtp are used right after it returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        toolbar.setTitle(withdrawMethodName + " " + getString(R.string.withdraw));
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());

        // Focusing the field hides the whole error container. Typing, handled below, hides only
        // the error text.
        etOtp.setOnFocusChangeListener((view, b) -> {
            if (b) clErr.setVisibility(View.GONE);
        });
        etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return v;
    }

    @OnClick(R2.id.btn_confirm_withdraw)
    public void requestWithdraw() {
        clErr.setVisibility(View.GONE);
        ContextUtils.hideSoftKeyboard(flParent);
        // Sends the raw text of the field exactly as typed; this method does no length or
        // emptiness check.
        presenter.confirmWithdraw(etOtp.getText().toString(), keyword, amount);
    }

    @Override
    public void showErrorMsg(int error) {
        // Posted to the UI thread so the presenter may call this from another thread. The error
        // argument is a string resource id, resolved with getString.
        getActivity().runOnUiThread(() -> {
            clErr.setVisibility(View.VISIBLE);
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(getString(error));
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        // Same as the resource-id variant, except the given text is shown as is.
        getActivity().runOnUiThread(() -> {
            clErr.setVisibility(View.VISIBLE);
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(msg);
        });
    }

    @Override
    public void showSuccess(String msg) {
        // Depth 3 with directShowing false means the success screen's funds button pops 3
        // fragments and its sports button pops 4.
        fragmentPushListener.pushFragment(WithdrawSuccessFragment.newInstance(3));
    }

    @Override
    public void onTotalAttemptsWasted(String errMsg) {
        // Shows the message with the duration value 4000 passed to ToastUtils, then pops this
        // screen.
        ToastUtils.showToast(getContext(), errMsg, 4000);
        fragmentPushListener.popFragment();
    }

    @Override
    public void saveSmsResult(String msg) {
        // etOtp is null before the views are bound and after unbind clears it, so an SMS that
        // arrives at those times is dropped.
        if (etOtp != null) {
            etOtp.setText(msg);
        }
    }
}
