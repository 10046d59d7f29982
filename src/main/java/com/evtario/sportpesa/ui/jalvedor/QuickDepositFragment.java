/*
 * Runs a non-cancelable quick-deposit dialog that shows the balance and the amount needed, lets
 * the user pick a deposit method and submits a deposit. onCreate asks FundsPresenter for deposit
 * methods, which come back through setDepositProviders. That method flattens them into
 * depositMethods and fills a spinner whose selection sets selectedPos and switches between an
 * amount form and instruction text. The action button validates the input and sends it through
 * WithdrawDepositAmountPresenter. Its success callbacks read depositMethods at selectedPos, then
 * either open QuickDepositSuccessFragment and close this dialog or start a web payment activity,
 * so they depend on setDepositProviders having run first.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountView;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuickDepositFragment extends CommonBaseDialogFragment
        implements FundsView, WithdrawDepositAmountView {

    @BindView(R.id.btn_action)
    public Button btnAction;
    @BindView(R.id.tv_amount_err)
    TextView tvAmountErr;
    @BindView(R.id.et_amount)
    public EditText etAmount;
    @BindView(R.id.tv_amount_needed)
    public TextView tvAmountNeeded;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.sv_deposit_info)
    ScrollView svDepositInfo;
    @BindView(R.id.ll_common)
    LinearLayout llCommon;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.tv_common_desc)
    TextView tvCommonDesc;
    @BindView(R.id.ll_error)
    LinearLayout llErr;
    @BindView(R.id.tv_error)
    TextView tvErr;
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    @BindView(R.id.img_deposit_method)
    ImageView imgDepositMethod;
    @BindView(R.id.ll_ussd)
    LinearLayout lvUssd;

    /**
     * Assigned only by the generated presenters binder, never in this class, so it is null until
     * that binding has run.
     */
    public FundsPresenter presenter;
    public WithdrawDepositAmountPresenter presenterAmount;

    /**
     * Holds FundMethod or DepositLimitIoM entries in the same order as the spinner items, so a
     * spinner position indexes it directly.
     */
    private List<?> depositMethods;
    private int selectedPos;
    private String balance, amountNeeded, currency;
    private String safariComNumber1;
    private String safariComNumber2;
    private Spinner dropdown;

    public static QuickDepositFragment newInstance(
            String balance,
            String amountNeeded,
            String currency) {
        // The keys written here must match the ones onCreate reads, and the needed amount travels
        // under "amount", not "amountNeeded".
        QuickDepositFragment fragment = new QuickDepositFragment();
        Bundle args = new Bundle();
        args.putString("balance", balance);
        args.putString("amount", amountNeeded);
        args.putString("currency", currency);
        fragment.setArguments(args);
        return fragment;
    }
    public QuickDepositFragment() { }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_quick_deposit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three strings stay null, and onCreateView would then show text
        // such as "null null".
        if (getArguments() != null) {
            balance = getArguments().getString("balance");
            amountNeeded = getArguments().getString("amount");
            currency = getArguments().getString("currency");
        }
        // Both calls go through the bound presenter, so they must come after super.onCreate; the
        // list of methods arrives later in setDepositProviders.
        presenter.trackQuickDepositEvent();
        presenter.getDepositPaymentMethods();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // With back-press and outside-touch cancelling off, the dialog closes only through
        // onViewClicked or the delayed dismiss in showConfirmMsg.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Fades from transparent to opaque over 1000 ms after a 1000 ms offset, so rlAnimation is
        // fully shown about two seconds after the view is created; the listener then marks it
        // VISIBLE.
        AlphaAnimation animationVisible = new AlphaAnimation(0.0f, 1.0f);
        animationVisible.setDuration(1000);
        animationVisible.setStartOffset(1000);
        animationVisible.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rlAnimation.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rlAnimation.startAnimation(animationVisible);
        // The currency comes first, so a currency "USD" and a balance "10.00" read "USD 10.00".
        tvBalance.setText(currency + " " + balance);
        tvAmountNeeded.setText(currency + " " +amountNeeded);
        etAmount.setHint(getString(R.string.deposit_amount_hint, currency));
        return view;
    }


    @OnFocusChange(R.id.et_amount)
    @OnTextChanged(R.id.et_amount)
    void onChangePwdInputText() {
        // Runs on every text change and on focus changes. The button is enabled only while the
        // field has text, and both error areas and the red background set by showEnterAmountErr
        // are cleared.
        btnAction.setEnabled(etAmount.getText().length() > 0);
        tvAmountErr.setVisibility(View.GONE);
        llErr.setVisibility(View.GONE);
        etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded);
    }

    @OnClick({R.id.img_close, R.id.btn_action, R.id.ll_bg, R.id.img_deposit_method})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.ll_bg:
                // The isVisible check keeps dismiss from running when the dialog is not on screen.
                if (isVisible()) {
                    dismiss();
                }
                break;
            case R.id.btn_action:
                hideKeyboard();
                // Until setDepositProviders has filled depositMethods, the tap does nothing.
                if (!PrimitiveTypeUtils.isListOk(depositMethods)) {
                    return;
                }
                // selectedPos is 0 until the spinner listener changes it, so the first method is
                // used when nothing else was picked.
                Fund fund = (Fund) depositMethods.get(selectedPos);
                String providerName;
                // Any entry that is not a FundMethod is cast to DepositLimitIoM, so depositMethods
                // must hold only these two types.
                if (fund instanceof FundMethod) {
                    providerName = ((FundMethod) fund).getKeyword();
                } else {
                    providerName = ((DepositLimitIoM) fund).getProviderNam();
                }

                // An empty field ends the tap silently; the button is normally disabled then
                // anyway.
                if (!PrimitiveTypeUtils.isStringOk(etAmount.getText().toString())) {
                    return;
                }

                //check PIN length for voucher providers
                if ((providerName.equals(FundsProvider.EASYLOAD.getProviderName()) && etAmount.getText().length() != 14)
                        || (providerName.equals(FundsProvider.VOUCHER1.getProviderName()) && etAmount.getText().length() != 16)) {
                    // The spinner listener caps these providers at 14 and 16 characters, so this
                    // catches only shorter entries; for example a 13-digit EASYLOAD PIN shows
                    // easyload_min_digits and nothing is sent.
                    showErrorMsg(getString(providerName.equals(FundsProvider.EASYLOAD.getProviderName())
                            ? R.string.easyload_min_digits : R.string.voucher1_min_digits));
                    return;
                }

                // For these mobile-money providers the external provider id goes in the fourth
                // argument and null in the fifth. The other branch passes the provider name and
                // then the external id.
                if (providerName.equals(FundsProvider.VODACOM.getProviderName())
                        || providerName.equals(FundsProvider.AIRTEL_MONEY.getProviderName())
                        || providerName.equals(FundsProvider.TIGOPESA.getProviderName())
                        || providerName.equals(FundsProvider.HALOPESA.getProviderName())
                        || providerName.equals(FundsProvider.ZANTEL.getProviderName())) {
                    presenterAmount.requestDeposit(etAmount.getText().toString(),
                            fund.getMinimumAmount(), fund.getMaximumAmount(), FundsProvider.getExternalProviderIdByProviderName(providerName), null, currency);
                } else {
                    String external_provider_id;
                    // In the Isle of Man configuration the id comes from getMethodId, which casts
                    // the entry to DepositLimitIoM.
                    if (CommonConfig.isIsleOfMan()) {
                        external_provider_id = ((DepositLimitIoM) fund).getMethodId();
                    } else {
                        external_provider_id = FundsProvider.getExternalProviderIdByProviderName(providerName);
                    }
                    presenterAmount.requestDeposit(etAmount.getText().toString(),
                            fund.getMinimumAmount(), fund.getMaximumAmount(), providerName, external_provider_id, currency);
                }
                break;
        }
    }

    @OnClick(R.id.img_arrow_deposit)
    public void depositMethodClick() {
        // dropdown is assigned only in setDepositProviders, so this click needs the provider list
        // to have arrived first.
        dropdown.performClick();
    }

    private void hideKeyboard() {
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the field had focus, clearing it fires onChangePwdInputText through its focus
        // binding, which hides any shown errors.
        etAmount.clearFocus();
    }


    @SuppressLint("InflateParams")
    @Override
    public void setDepositProviders(
            List<?> fundMethods,
            boolean isHakikishaEnabled,
            boolean hideSecretKey) {

        // Works on a copy so entries can be removed while the original list is iterated. Each
        // FundMethod with submethods is removed and its submethods are appended at the end, so [A,
        // B(b1, b2), C] becomes [A, C, b1, b2]. The type of the first element alone decides
        // whether this happens.
        List methods = new ArrayList<>(fundMethods);
        if (PrimitiveTypeUtils.isListOk(fundMethods)
                && fundMethods.get(0) instanceof FundMethod) {
            for (Object depositMethod : fundMethods) {
                FundMethod method = (FundMethod) depositMethod;

                if (PrimitiveTypeUtils.isListOk(method.getSubmethods())) {
                    methods.remove(depositMethod);
                    methods.addAll(method.getSubmethods());
                }
            }
        }

        // Spinner items are built from this same list in order, which keeps spinner positions and
        // depositMethods indices aligned.
        depositMethods = new ArrayList<>(methods);
        dropdown = getView().findViewById(R.id.s_deposit_methods);
        List<String> itemsList = new ArrayList<>();
        for (Fund fund : (List<Fund>) methods) {
            itemsList.add(fund.getProviderNam());
        }
        String[] items = new String[itemsList.size()];
        items = itemsList.toArray(items);

        // Every item stays selectable, and dropdown rows are drawn in black.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext()
                , android.R.layout.simple_spinner_dropdown_item, items) {
            @Override
            public boolean isEnabled(int position) {
                return true;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                mTextView.setTextColor(Color.BLACK);
                return mView;
            }
        };


        AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.reset_filters_light));
                ((TextView) adapterView.getChildAt(0)).setTypeface(null, Typeface.BOLD);
                selectedPos = i;
                Fund fund = (Fund) depositMethods.get(selectedPos);

                String providerName = fund.getProviderNam();
                String keyWord;
                boolean isDepositEnabled;
                // A DepositLimitIoM entry uses its provider name as the keyword and counts as not
                // deposit-enabled, so it shows the amount form only in South Africa or when the
                // keyword has no instruction text.
                if (fund instanceof DepositLimitIoM) {
                    keyWord = ((DepositLimitIoM) fund).getProviderNam();
                    isDepositEnabled = false;
                } else {
                    keyWord = ((FundMethod) fund).getKeyword();
                    isDepositEnabled = ((FundMethod) fund).isDepositEnabled();
                }
                List<Integer> instructionInfo = FundsProvider.getInfoText(keyWord);

                // Shows the amount form when deposits are enabled, in the South Africa
                // configuration, or when there is no instruction text. Otherwise the instruction
                // layout replaces the form and the action button.
                if (isDepositEnabled
                        || CommonConfig.isSouthAfrica()
                        || instructionInfo.isEmpty()) {
                    etAmount.setVisibility(View.VISIBLE);
                    btnAction.setVisibility(View.VISIBLE);
                    llCommon.setVisibility(View.GONE);
                    svDepositInfo.setVisibility(View.GONE);
                    // Only a name equal to VOUCHER, ignoring case, gets the pin_number hint; every
                    // other method gets the currency amount hint.
                    etAmount.setHint(getString(
                            fund.getProviderNam().equalsIgnoreCase(FundsProvider.VOUCHER.getProviderName())
                                    ? R.string.pin_number
                                    : R.string.deposit_amount_hint, currency));
                } else {
                    //add info layout
                    if (keyWord.equals(FundsProvider.SAFARICOM.getProviderName())) {
                        // The Safaricom texts are formatted with the numbers from
                        // setSafaricomPhones: the title with both numbers, the description with
                        // the first.
                        tvCommonTitle.setText(String.format(
                                getString(instructionInfo.get(0)),
                                safariComNumber1,
                                safariComNumber2));
                        tvCommonDesc.setText(String.format(
                                getString(instructionInfo.get(1)),
                                safariComNumber1));
                    } else {
                        // An id of 0 in the first slot means no title, and the visibility line
                        // below hides the title view in that case. The second slot must always
                        // hold a description.
                        if (instructionInfo.get(0) != 0) {
                            tvCommonTitle.setText(instructionInfo.get(0));
                        }
                        tvCommonDesc.setText(instructionInfo.get(1));
                    }
                    tvCommonTitle.setVisibility(instructionInfo.get(0) != 0 ? View.VISIBLE : View.GONE);
                    svDepositInfo.setVisibility(View.VISIBLE);
                    llCommon.setVisibility(View.VISIBLE);
                    etAmount.setVisibility(View.GONE);
                    btnAction.setVisibility(View.GONE);
                }

                // USSD takes numbers with a decimal point, limited by DecimalDigitsInputFilter(9,
                // 2). EASYLOAD and VOUCHER1 take digits only, capped at the PIN lengths that
                // onViewClicked later checks.
                if (keyWord.equals(FundsProvider.USSD.getProviderName())) {
                    etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    etAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
                } else if (keyWord.equals(FundsProvider.EASYLOAD.getProviderName())) {
                    etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    etAmount.setHint(getString(R.string.pin_number_hint, providerName));
                    etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (keyWord.equals(FundsProvider.VOUCHER1.getProviderName())) {
                    etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    etAmount.setHint(getString(R.string.pin_number_hint, providerName));
                    etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
                }

                // Clearing the text fires onChangePwdInputText, which disables the action button
                // until something new is typed.
                etAmount.setText("");

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        };

        // The listener is attached before the adapter, so the spinner's first selection of item 0
        // also goes through it.
        dropdown.setOnItemSelectedListener(itemSelectedListener);

        dropdown.setAdapter(adapter);
    }

    @Override
    public void onRequestedSuccessfully(String providerReferenceId) {
    }

    @Override
    public void onUssdSentSuccess() {
        // The confirmation title is the provider name of the entry at selectedPos.
        showConfirmMsg(((Fund) depositMethods.get(selectedPos)).getProviderNam());
    }

    @Override
    public void onCreditDebitCardsSentSuccess(CreditDebitCardsResponse response, String providerName) {
        // The card flow casts the selected entry to FundMethod to pass its name and keyword to the
        // payment web activity.
        FundMethod fundMethod = (FundMethod) depositMethods.get(selectedPos);
        startActivity(DepositPaygateWebActivity.getIntent(getContext(),
                fundMethod.getProviderNam(),
                fundMethod.getKeyword(),
                response,
                providerName));
    }

    @Override
    public void onVoucherSentSuccess() {
        showConfirmMsg(((Fund) depositMethods.get(selectedPos)).getProviderNam());
    }

    @Override
    public void onWithdrawSuccess() {
    }

    @Override
    public void onWithdrawErr() {
    }

    @Override
    public void setIsHakikishaEnabled(boolean hakikishaFlag) {
    }

    @Override
    public void showEnterAmountErr(boolean isDeposit) {
        // Marks the field red and shows the selected method's limits. With currency "USD", min 10
        // and max 500, the text gets "USD 10.0" and "USD 500.0", because doubles are joined as
        // they stand.
        etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);

        double min = ((Fund) depositMethods.get(selectedPos)).getMinimumAmount();
        double max = ((Fund) depositMethods.get(selectedPos)).getMaximumAmount();

        String minStr = currency + " " + min;
        String maxStr = currency + " " + max;

        tvAmountErr.setText(getString(R.string.min_max_amount, minStr, maxStr));
        tvAmountErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMsg(int msg) {
        // The three showErrorMsg variants with arguments all write to tvAmountErr under the field.
        // The variant without arguments uses the separate llErr block.
        tvAmountErr.setText(getString(msg));
        tvAmountErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMsg(int msg, String err) {
        tvAmountErr.setText(getString(msg, err));
        tvAmountErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMsg(String err) {
        tvAmountErr.setText(err);
        tvAmountErr.setVisibility(View.VISIBLE);
    }


    @Override
    public void showConfirmMsg(String title) {
        // isUssd uses contains on the keyword while the voucher check needs an exact match.
        // isMultiCurrency applies only to DepositLimitIoM entries whose getProviderName contains
        // "DPO".
        Object selectedMethod = depositMethods.get(selectedPos);
        boolean isUssd = selectedMethod instanceof FundMethod
                && ((FundMethod) selectedMethod).getKeyword().contains(FundsProvider.USSD.getProviderName());

        boolean isVoucher =
                selectedMethod instanceof FundMethod &&
                        (((FundMethod) selectedMethod).getKeyword().equals(FundsProvider.EASYLOAD.getProviderName())
                        || ((FundMethod) selectedMethod).getKeyword().equals(FundsProvider.VOUCHER1.getProviderName()));

        boolean isMultiCurrency = selectedMethod instanceof DepositLimitIoM && ((DepositLimitIoM) selectedMethod).getProviderName().contains("DPO");



        // The entered text is parsed to a decimal and reformatted, so the success screen shows the
        // amount in the app's money format.
        String amountStr = MoneyUtils.getMoneyFormatAmountJalvedorEt(MoneyUtils
                .parseStringToBigDecimalAmountJalvedorEt(etAmount.getText().toString()).doubleValue());

        //show success message
        QuickDepositSuccessFragment successFragment =
                QuickDepositSuccessFragment.newInstance(
                        amountStr,
                        currency,
                        isUssd,
                        !isVoucher,
                        isMultiCurrency);
        if (successFragment.isAdded()) {
            return;
        }
        successFragment.setCancelable(false);
        // Shown on the activity's fragment manager so it stays up after this dialog is dismissed
        // 100 ms later.
        successFragment.show(getActivity().getSupportFragmentManager(), "");

        new Handler().postDelayed(() -> getDialog().dismiss(), 100);
    }


    @Override
    public void setSafaricomPhones(
            String safaricomPhone1,
            String saricomPhoneTwo) {
        // These numbers are read only by the Safaricom instruction text in the spinner listener.
        this.safariComNumber1 = safaricomPhone1;
        this.safariComNumber2 = saricomPhoneTwo;
    }

    @Override
    public void showMobileMoneyInstructions() {
        showConfirmMsg(((Fund) depositMethods.get(selectedPos)).getProviderNam());
    }

    @Override
    public void setWithdrawProviders(
            List<?> withdrawMethods,
            boolean isRequestWithdrawEnabled,
            String balance,
            boolean hideSecretKey) {
    }

    @Override
    public void onPegbWebViewStatus(boolean isPesapalSuccess) {
        // A success reuses the confirmation flow; a failure shows the generic deposit error block.
        if (isPesapalSuccess) {
            showConfirmMsg(((Fund) depositMethods.get(selectedPos)).getProviderNam());
        } else {
            showErrorMsg();
        }
    }

    @Override
    public void fnbEWalletSentSuccess(String redirectUrl) {}

    @Override
    public void openVerifyView(PesalinkData pesalinkData) {
    }

    @Override
    public void showErrorMsg() {
        // Hidden again by onChangePwdInputText on the next edit or focus change.
        llErr.setVisibility(View.VISIBLE);
        tvErr.setText(getString(R.string.deposit_error));
    }

    @Override
    public void setPendingWithdraws(List<PendingWithdraw> pendingWithdraws) {

    }

    @Override
    public void openWithdrawErr() {

    }

    @Override
    public void showNoPendingWithdraw() {

    }


    @Override
    public void showVerifyErrorMsg(int err) {

    }

    // Rejects input unless the current text fits the allowed integer and decimal digit counts
    public class DecimalDigitsInputFilter implements InputFilter {

        /**
         * Built once per filter from the digit limits passed to the constructor.
         */
        Pattern mPattern;

        private DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // With (9, 2), as the USD flow uses, the pattern allows up to 8 digits, optionally
            // followed by a dot and at most one digit.
            mPattern = Pattern.compile(
                    "[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0,"
                            + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {
            // Matches the existing text, dest, not the incoming characters in source. Returning ""
            // drops the insertion; null lets it through unchanged.
            Matcher matcher = mPattern.matcher(dest);
            if (!matcher.matches())
                return "";
            return null;
        }
    }
}
