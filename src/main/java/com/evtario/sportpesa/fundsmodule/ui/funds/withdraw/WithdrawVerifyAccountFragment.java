/*
 * Review step before a withdrawal. It shows the name, bank, account number and amount from a
 * PesalinkData object, and on confirm sends the amount to WithdrawVerifyAccountPresenter. When the
 * presenter reports success, it pushes WithdrawOTPCodeFragment with the same title and amount and
 * with the provider name as keyword. Errors appear under the amount. newInstance packs the
 * arguments and onCreate unpacks them, before onCreateView reads them.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.R2;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountView;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import org.parceler.f_2;

public class WithdrawVerifyAccountFragment extends CommonBaseFragment implements WithdrawVerifyAccountView {

    private String withdrawMethodName;
    private String amount;
    private PesalinkData data;

    public WithdrawVerifyAccountPresenter presenter;

    @BindView(R2.id.tb_withdraw_verify)
    Toolbar toolbar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_bank)
    TextView tvBankName;
    @BindView(R2.id.tv_account_number)
    TextView tvAccountNumber;
    @BindView(R2.id.tv_amount)
    TextView tvAmount;
    @BindView(R2.id.tv_amount_err)
    TextView tvAmountErr;
    @BindView(R2.id.btn_confirm)
    Button btnConfirm;

    public static WithdrawVerifyAccountFragment newInstance(String title, String amount, PesalinkData data) {
        Bundle args = new Bundle();
        WithdrawVerifyAccountFragment fragment = new WithdrawVerifyAccountFragment();
        args.putString("title", title);
        args.putString("amount", amount);
        // The data object is passed through f_2.a before being stored as a Parcelable. onCreate
        // casts the result of f_2.a on the stored value back to PesalinkData, so the two sides
        // must stay matched.
        args.putParcelable("object", f_2.a(data));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_withdraw_verify_acc;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{
                false, true, false, false, false
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears focus and hides the keyboard when the view is torn down, so an open keyboard does
        // not stay up after this screen.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // All three fields are set only when both "amount" and "title" exist; otherwise data
            // stays null.
            if (getArguments().containsKey("amount") && getArguments().containsKey("title")) {
                Bundle args = getArguments();
                amount = args.getString("amount");
                withdrawMethodName = args.getString("title");
                data = (PesalinkData) f_2.a(getArguments().getParcelable("object"));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        toolbar.setTitle(withdrawMethodName);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        // Back navigation pops through fragmentPushListener, the same way Cancel does.
        toolbar.setNavigationOnClickListener(view -> fragmentPushListener.popFragment());

        // These lines dereference data directly, so onCreate must have set it.
        tvName.setText(data.getName());
        tvBankName.setText(data.getBankName());
        tvAccountNumber.setText(data.getAccountNumber());
        tvAmount.setText(amount);

        return v;
    }

    @OnClick(R2.id.btn_confirm)
    void confirmWithdraw() {
        ContextUtils.hideSoftKeyboard(flParent);
        // Only the amount goes to the presenter; the account details are only displayed.
        presenter.confirmWithdraw(amount);
    }

    @OnClick(R2.id.btn_cancel)
    void onClickCancel() {
        fragmentPushListener.popFragment();
    }

    @Override
    public void onRequestedSuccessfully(String success_message) {
        // The keyword passed on is the provider name from FundsProvider.PESALINK, and the OTP
        // screen sends it along with the code.
        fragmentPushListener.pushFragment(WithdrawOTPCodeFragment.newInstance(withdrawMethodName,
                FundsProvider.PESALINK.getProviderName(), amount));
    }

    @Override
    public void showErrorMsg(String err_message) {
        // Runs on the UI thread so the presenter may call it from another thread. The text is set
        // before the view is made visible.
        getActivity().runOnUiThread(() -> {
            tvAmountErr.setText(err_message);
            tvAmountErr.setVisibility(View.VISIBLE);
        });
    }
}
