/*
 * Shows a dialog that confirms a quick deposit, built from the arguments given to newInstance. The
 * amount row and its two separators are shown or hidden together. The title and description switch
 * to the USSD or mobile money texts when those flags are set. A tap on the action button or on the
 * background closes the dialog.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;

public class QuickDepositSuccessFragment extends CommonBaseDialogFragment {

  @BindView(R.id.tv_amount)
  public TextView tvAmount;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.v_separator1)
  View vSeparator1;
  @BindView(R.id.v_separator2)
  View vSeparator2;
  @BindView(R.id.ll_amount)
  LinearLayout llAmount;
  @BindView(R.id.tv_desc)
  public TextView tvDesc;
  private String amount, currency;
  private boolean isUssd, showAmount, isMpesa;

  public static QuickDepositSuccessFragment newInstance(String amount, String currency, boolean isUssd, boolean showAmount, boolean isMpesa) {
    QuickDepositSuccessFragment fragment = new QuickDepositSuccessFragment();
    Bundle bundle = new Bundle();
    bundle.putString("amount", amount);
    bundle.putString("currency", currency);
    // The USSD flag is stored under "any_bool", and onCreate reads the same key.
    bundle.putBoolean("any_bool", isUssd);
    bundle.putBoolean("show", showAmount);
    bundle.putBoolean("mpesa", isMpesa);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle bundle = getArguments();
    // Without arguments, amount and currency stay null and all three flags stay false.
    if (bundle != null) {
      amount = bundle.getString("amount");
      currency = bundle.getString("currency");
      isUssd = bundle.getBoolean("any_bool");
      showAmount = bundle.getBoolean("show");
      isMpesa = bundle.getBoolean("mpesa");
    }
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.fragment_quick_deposit_success;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The base call must have inflated the layout and bound the fields, because the lines below
    // use them.
    View v = super.onCreateView(inflater, container, savedInstanceState);
    llAmount.setVisibility(showAmount ? View.VISIBLE : View.GONE);
    vSeparator1.setVisibility(showAmount ? View.VISIBLE : View.GONE);
    vSeparator2.setVisibility(showAmount ? View.VISIBLE : View.GONE);
    // For example, currency USD and amount 50 give " USD 50". A null value shows up as the word
    // null.
    tvAmount.setText(" " + currency + " " + amount);
    if (isUssd) {
      tvTitle.setText(getString(R.string.ussd_sent_to_mobile));
      tvDesc.setText(getString(R.string.ussd_operation_completed));
    }
    // This check comes after the USSD case, so when both flags are true the mobile money texts
    // win.
    if (isMpesa) {
      tvTitle.setText(getString(R.string.iom_mobile_money_title));
      tvDesc.setText(getString(R.string.iom_mobile_money_desc));
    }
    return v;
  }

  @OnClick({R.id.btn_action, R.id.ll_bg})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_action:
      case R.id.ll_bg:
        // Returns early when the fragment is not visible, so a click that arrives then does not
        // reach dismiss.
        if (!isVisible()) return;
        getDialog().dismiss();
        break;
    }
  }
}
