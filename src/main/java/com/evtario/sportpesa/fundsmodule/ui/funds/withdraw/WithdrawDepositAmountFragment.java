/*
 * Shows one amount or voucher-PIN entry screen for a single funds method, set up for a deposit or
 * a withdrawal by its arguments, and sends the request through WithdrawDepositAmountPresenter.
 * newInstance packs the arguments, onCreate unpacks them into fields, and onViewCreated picks one
 * UI setup by comparing keyword (and in one branch provider) against FundsProvider names.
 * requestWithdraw checks the limits or the PIN length, then calls the presenter. Results come back
 * through the WithdrawDepositAmountView and UserBalanceView callbacks, which either push the next
 * fragment through fragmentPushListener or show the red error state. manageErr, showAmountErr and
 * the showErrorMsg overloads all write to clErrContainer, tvMinMaxLimit and the etAmount styling,
 * so each one resets or overwrites what the others set.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.DecimalDigitsInputFilter;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.R2;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountView;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalanceView;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import java.util.List;

/**
 * Implements both view interfaces so the two injected presenters can drive the same screen. The
 * Moxy binder assigns presenter and userBalancePresenter directly, so those fields must stay
 * non-private.
 */
public class WithdrawDepositAmountFragment
        extends CommonBaseFragment
        implements WithdrawDepositAmountView, UserBalanceView {

    /**
     * ButterKnife fills these from the layout given by getLayoutResourceId, using R2 ids because
     * the class lives in a library module.
     */
    @BindView(R2.id.toolbar) Toolbar toolbar;
    @BindView(R2.id.tv_deposit_title) TextView tvDepositTitle;
    @BindView(R2.id.tv_deposit_desc) TextView tvDepositDesc;
    @BindView(R2.id.tv_link_info) TextView tvLinkInfo;
    @BindView(R2.id.cl_err_container) ConstraintLayout clErrContainer;
    @BindView(R2.id.img_check) ImageView imgCheck;
    @BindView(R2.id.btn_withdraw) Button btnWithdraw;
    @BindView(R2.id.et_amount) public EditText etAmount;
    @BindView(R2.id.sv_content) ScrollView svContent;
    @BindView(R2.id.ll_deposit_info) LinearLayout llDepositInfo;
    @BindView(R2.id.ll_pending_withdraw) LinearLayout llPendingWithdraw;
    @BindView(R2.id.tv_balance) TextView tvBalance;
    @BindView(R2.id.tv_err_container) public TextView tvErrContainer;
    @BindView(R2.id.tv_err_desc) TextView tvErrDesc;
    @BindView(R2.id.tv_fee) TextView tvFee;
    @BindView(R2.id.tv_min_max_limit) TextView tvMinMaxLimit;
    @BindView(R2.id.tv_amount_label) public TextView tvAmountLabel;
    @BindView(R2.id.tv_flash_title) TextView tvFlashTitle;
    @BindView(R2.id.tv_charges_txt) TextView tvChargesTxt;
    @BindView(R2.id.rl_balance) RelativeLayout rlBalance;
    @BindView(R2.id.rl_content) RelativeLayout rlContent;
    @BindView(R2.id.rl_amount) RelativeLayout rlAmount;
    @BindView(R2.id.v_separator) View vSeparator;

    /**
     * Colour applied to the clickable part of the charges text in the USSD setup.
     */
    @BindColor(R2.color.agent_bubble_pci_form_invitation_button_text_color)
    int clrAllSet;

    /**
     * Amount bounds from min_limit and max_limit. requestWithdraw compares against them, and the
     * limit label formats them with MoneyUtils.
     */
    public double minLimit, maxLimit;
    /**
     * provider holds the "title" argument and keyword the "id" argument. Many branches call equals
     * on keyword and provider, and several hints call currency.toUpperCase, so all three must be
     * non-null before onViewCreated. setBalance later replaces balance and currency.
     */
    private String currency, provider, keyword, balance, externalId;
    /**
     * Only the ten-argument newInstance stores a fee. It is shown in tvFee, and only for
     * withdrawals in the MOBILE_MONEY setup.
     */
    private String fee;
    /**
     * directShowing ("show") selects the embedded layout without a toolbar and enables
     * pending-withdraw loading in onResume. depositEnabled is read only from "any_bool" and
     * otherwise stays false.
     */
    private boolean directShowing, depositEnabled;
    /**
     * Created in onViewCreated. The pending-withdraw methods inflate rows with it, so they rely on
     * the view having been created first.
     */
    private LayoutInflater inflater;
    /**
     * Stay null until setSafaricomPhones stores them, and refreshDepositInfo formats them into the
     * deposit text.
     */
    private String safariComNumber1, safariComNumber2;
    /**
     * Read from "type". The deposit-only newInstance always writes false.
     */
    private boolean isWithdraw;
    /**
     * Set through setIsHakikishaEnabled. When true, it sends in-range PESALINK amounts on Kenya
     * builds to account verification instead of a withdraw request.
     */
    public boolean isHakikishaEnabled;

    @InjectPresenter
    public WithdrawDepositAmountPresenter presenter;

    @InjectPresenter
    UserBalancePresenter userBalancePresenter;

    /**
     * Factory for either direction. Its keys must match the reads in onCreate. It never writes
     * "any_bool", so depositEnabled stays false for fragments built here.
     */
    public static WithdrawDepositAmountFragment newInstance(
            String title, String keyword, String currency,
            double minLimit, double maxLimit,
            boolean directShowing, String externalId, boolean isWithdraw, String balance, String fee) {

        Bundle args = new Bundle();
        WithdrawDepositAmountFragment fragment = new WithdrawDepositAmountFragment();
        args.putString("title", title);
        args.putString("id", keyword);
        args.putString("currency", currency);
        args.putDouble("min_limit", minLimit);
        args.putDouble("max_limit", maxLimit);
        args.putBoolean("show", directShowing);
        args.putBoolean("type", isWithdraw);
        args.putString("external_id", externalId);
        args.putString("balance", balance);
        args.putString("fee", fee);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Deposit-only factory. It writes no "fee" or "external_id", so both fields stay null, and
     * "type" is fixed to false.
     */
    public static WithdrawDepositAmountFragment newInstance(
            String title, String keyword, String currency,
            boolean depositEnabled, double minLimit, double maxLimit,
            boolean directShowing, String balance) {

        Bundle args = new Bundle();
        WithdrawDepositAmountFragment fragment = new WithdrawDepositAmountFragment();
        args.putString("title", title);
        args.putString("id", keyword);
        args.putString("currency", currency);
        args.putDouble("min_limit", minLimit);
        args.putDouble("max_limit", maxLimit);
        args.putBoolean("any_bool", depositEnabled);
        args.putBoolean("show", directShowing);
        args.putBoolean("type", false);
        args.putString("balance", balance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public int getLayoutResourceId() {
        return R.layout.fragment_withdraw_amount;
    }

    /**
     * Five flags consumed by CommonBaseFragment; only the second one is true.
     */
    @Override public boolean[] viewsVisibilities() {
        return new boolean[]{false, true, false, false, false};
    }

    /**
     * Clears focus and hides the soft keyboard through the base class's flParent, so the keyboard
     * does not stay open once this screen's view is gone.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default, and onViewCreated would then call
        // equals on a null keyword.
        if (getArguments() != null) {
            provider = getArguments().getString("title");
            keyword = getArguments().getString("id");
            currency = getArguments().getString("currency");
            minLimit = getArguments().getDouble("min_limit");
            maxLimit = getArguments().getDouble("max_limit");
            directShowing = getArguments().getBoolean("show");
            isWithdraw = getArguments().getBoolean("type");
            balance = getArguments().getString("balance");
            fee = getArguments().getString("fee");
            // externalId is kept only on Isle of Man builds. Elsewhere it stays null even when
            // passed, so the default deposit path in requestWithdraw sends null.
            if (CommonConfig.isIsleOfMan()) {
                externalId = getArguments().getString("external_id");
            }
            // Only the deposit-only newInstance writes "any_bool".
            if (getArguments().containsKey("any_bool")) {
                depositEnabled = getArguments().getBoolean("any_bool");
            }
        }
        // Asks for READ_SMS as soon as the fragment is created, with request code 0, whenever it
        // has not been granted yet.
        checkPermissions();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflater = LayoutInflater.from(this.getContext());
        // Embedded mode. The casts assume svContent sits in a FrameLayout and rlBalance in a
        // RelativeLayout; any other parent type would throw ClassCastException here.
        if (directShowing) {
            toolbar.setVisibility(View.GONE);
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) svContent.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            svContent.setLayoutParams(params);

            rlBalance.setBackground(null);

            RelativeLayout.LayoutParams rlParams =
                    (RelativeLayout.LayoutParams) rlBalance.getLayoutParams();
            // A 24dp top margin on the balance block stands in for the space the hidden toolbar
            // used to take.
            rlParams.setMargins(0, ContextUtils.dp2pixels(getContext(), 24), 0, 0);
            rlBalance.setLayoutParams(rlParams);
        } else {
            toolbar.setVisibility(View.VISIBLE);

            // On South Africa builds the "learn more" link appears only for non-embedded screens
            // whose keyword is not BANK_TRANSFER.
            if (CommonConfig.isSouthAfrica() &&
                    !keyword.equals(FundsProvider.BANK_TRANSFER.getProviderName())) {
                tvLinkInfo.setVisibility(View.VISIBLE);
            }
        }
        // Shows the balance passed in the arguments until setBalance replaces it with the
        // presenter's value.
        tvBalance.setText(currency + " " + balance);

        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> fragmentPushListener.popFragment());

        // South Africa builds show only the minimum. Other builds show "min – max", with the
        // currency before each bound.
        if (CommonConfig.isSouthAfrica()) {
            tvMinMaxLimit.setText(getString(R.string.min_amount, currency,
                    MoneyUtils.getMoneyFormat(minLimit)));
        } else {
            tvMinMaxLimit.setText(getString(R.string.min_max_amount,
                currency + " " + MoneyUtils.getMoneyFormat(minLimit),
                currency + " " + MoneyUtils.getMoneyFormat(maxLimit)));
        }

        // First watcher: strips a leading "." everywhere, and a leading "0" everywhere except on
        // South Africa builds.
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable edit) {
                String amount = etAmount.getText().toString();
                if ((!CommonConfig.isSouthAfrica() && amount.startsWith("0"))
                        || amount.startsWith(".")) {
                    // setText fires this watcher again, so stripping repeats until the first
                    // character is allowed. Outside South Africa "0.5" becomes ".5" and then "5".
                    // On South Africa builds "0.5" stays, while ".5" becomes "5".
                    etAmount.setText(amount.substring(1));
                }
            }
        });

        // Gaining focus removes any red error state left by an earlier attempt.
        etAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                manageErr(false);
            }
        });

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button and the field are enabled and fully opaque only while isStringOk
                // accepts the text; otherwise both drop to 40% opacity.
                btnWithdraw.setEnabled(PrimitiveTypeUtils.isStringOk(etAmount.getText().toString()));
                btnWithdraw.setAlpha(
                        PrimitiveTypeUtils.isStringOk(etAmount.getText().toString()) ? 1.00f
                                : 0.40f);
                etAmount.setAlpha(PrimitiveTypeUtils.isStringOk(etAmount.getText().toString()) ? 1.00f
                        : 0.40f);
                // Every keystroke clears the error state, so an error stays visible only until the
                // user edits the amount.
                manageErr(false);

                // Restores the label text that showAmountErr may have replaced. The two voucher
                // methods get their fixed hint and others get the minimum, matching what
                // onViewCreated set.
                if (CommonConfig.isSouthAfrica()) {
                    if (keyword.equalsIgnoreCase(FundsProvider.EASYLOAD.getProviderName())) {
                        tvMinMaxLimit.setText(R.string.easyvoucher_only);
                    } else if (keyword.equalsIgnoreCase(FundsProvider.VOUCHER1.getProviderName())) {
                        tvMinMaxLimit.setText(R.string.flash_1voucher_only);
                    } else {
                        tvMinMaxLimit.setText(getString(R.string.min_amount, currency,
                                MoneyUtils.getMoneyFormat(minLimit)));
                    }
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });

        // The first matching branch sets up the screen. USSD, CAPITEC, CREDIT_DEBIT_CARDS and
        // ELECTRONIC_FUNDS_TRANSFER compare case-sensitively; VOUCHER1 and EASYLOAD ignore case;
        // MOBILE_MONEY is matched against provider instead of keyword.
        if (keyword.equals(FundsProvider.USSD.getProviderName())) {
            tvFlashTitle.setVisibility(View.VISIBLE);
            tvFlashTitle.setText(getString(R.string.za_ussd_all_banks_except));

            etAmount.setHint(getString(R.string.deposit_amount_hint, currency.toUpperCase()));
            btnWithdraw.setText(getString(R.string.deposit_label_btn));
            tvAmountLabel.setText(R.string.amount_to_deposit);
            String first = getString(R.string.za_ussd_secure_payment) + " ";
            String second = getString(R.string.za_ussd_secure_payment2);
            SpannableStringBuilder ssb = new SpannableStringBuilder(first);
            ssb.append(second).append(".");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override public void onClick(View widget) {
                    tvChargesTxt.setEnabled(false);
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://wallet.masterpass" +
                                ".com/Wallet/masterpass/en-ae/terms.html")));
                    tvChargesTxt.setEnabled(true);
                }
            };
            // The bold, coloured clickable range covers only the second string. For example, with
            // first "abc " (length 4) and second "xyz" (length 3), the spans cover [4, 7) and the
            // appended "." at index 7 stays plain.
            int spanLength = first.length();
            int endIndex = first.length() + second.length();
            ssb.setSpan(clickableSpan, first.length(),
                    first.length() + second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), spanLength, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(clrAllSet), spanLength, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvChargesTxt.setText(ssb);
            // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
            tvChargesTxt.setMovementMethod(LinkMovementMethod.getInstance());
            llDepositInfo.setVisibility(View.GONE);
            toolbar.setTitle(provider + " " + getString(R.string.deposit));
            // setFilters replaces every earlier filter on the field. The same decimal filter and
            // numeric-decimal keyboard are repeated in the CAPITEC, card and EFT branches and in
            // the South Africa default.
            etAmount.setFilters(
                    new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
            etAmount.setInputType(
                    InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            tvLinkInfo.setText(getString(R.string.learn_more_about_method,
                    provider, getString(R.string.deposit)));

        } else if (keyword.equals(FundsProvider.CAPITEC.getProviderName())) {
            tvFlashTitle.setVisibility(View.GONE);
            etAmount.setHint(getString(R.string.deposit_amount_hint, currency.toUpperCase()));
            btnWithdraw.setText(getString(R.string.deposit_label_btn));
            tvAmountLabel.setText(R.string.amount_to_deposit);
            tvChargesTxt.setText(getString(R.string.za_cdc_secure_payment));
            llDepositInfo.setVisibility(View.GONE);
            toolbar.setTitle(provider);
            tvLinkInfo.setText(getString(R.string.learn_more_about_method_capitec, provider));
            etAmount.setFilters(
                    new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
            etAmount.setInputType(
                    InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (keyword.equals(FundsProvider.CREDIT_DEBIT_CARDS.getProviderName())) {
            tvFlashTitle.setVisibility(View.GONE);
            etAmount.setHint(getString(R.string.deposit_amount_hint, currency.toUpperCase()));
            btnWithdraw.setText(getString(R.string.deposit_label_btn));
            tvAmountLabel.setText(R.string.amount_to_deposit);
            tvChargesTxt.setText(getString(R.string.za_cdc_secure_payment));
            llDepositInfo.setVisibility(View.GONE);

            // Drops a bracketed suffix from the title. "Cards (Debit)" splits into "Cards" and
            // "Debit)", so the title is "Cards". For "Cards (" the split yields one element and
            // the full provider text is kept.
            String title = provider;
            if (provider.contains(" (")) {
                String[] titleSplit = provider.split(" \\(");
                title = titleSplit.length > 1 ? titleSplit[0] : title;
            }
            toolbar.setTitle(title + " " + getString(R.string.deposit));
            tvLinkInfo.setText(getString(R.string.learn_more_about_method, title,
                    getString(R.string.deposit)));
            etAmount.setFilters(
                    new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
            etAmount.setInputType(
                    InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (keyword.equals(FundsProvider.ELECTRONIC_FUNDS_TRANSFER.getProviderName())) {
            tvFlashTitle.setVisibility(View.VISIBLE);
            tvFlashTitle.setText(getString(R.string.za_eft_all_banks_except));
            etAmount.setHint(getString(R.string.deposit_amount_hint, currency.toUpperCase()));
            btnWithdraw.setText(getString(R.string.deposit_label_btn));
            tvAmountLabel.setText(R.string.amount_to_deposit);
            tvChargesTxt.setText(getString(R.string.za_cdc_secure_payment));
            llDepositInfo.setVisibility(View.GONE);
            toolbar.setTitle(provider + " " + getString(R.string.deposit));
            tvLinkInfo.setText(getString(R.string.learn_more_about_method,
                    provider, getString(R.string.deposit)));
            etAmount.setFilters(
                    new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
            etAmount.setInputType(
                    InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (keyword.equalsIgnoreCase(FundsProvider.VOUCHER1.getProviderName())) {
            etAmount.setHint(getString(R.string.pin_number_hint, provider));
            btnWithdraw.setText(getString(R.string.deposit_label_btn));
            tvAmountLabel.setText(R.string.pin_number);
            tvChargesTxt.setVisibility(View.GONE);
            llDepositInfo.setVisibility(View.GONE);
            toolbar.setTitle(provider + " " + getString(R.string.deposit));
            // PINs are digits only, so there is no decimal flag.
            // changeBetweenEasyVoucherAndVoucher then sets the 14- or 16-character cap that
            // requestWithdraw checks again.
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            changeBetweenEasyVoucherAndVoucher(false);
        } else if (keyword.equalsIgnoreCase(FundsProvider.EASYLOAD.getProviderName())) {
            etAmount.setHint(getString(R.string.pin_number_hint, provider));
            btnWithdraw.setText(getString(R.string.deposit_label_btn));
            tvAmountLabel.setText(R.string.pin_number);
            tvChargesTxt.setVisibility(View.GONE);
            llDepositInfo.setVisibility(View.GONE);
            toolbar.setTitle(provider + " " + getString(R.string.deposit));
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            changeBetweenEasyVoucherAndVoucher(true);
        } else if (keyword.equals(FundsProvider.SAFARICOM.getProviderName())
                || keyword.equals(FundsProvider.VODACOM.getProviderName())
                || keyword.equals(FundsProvider.AIRTEL_MONEY.getProviderName())
                || keyword.equals(FundsProvider.TIGOPESA.getProviderName())
                || keyword.equals(FundsProvider.HALOPESA.getProviderName())
                || keyword.equals(FundsProvider.ZANTEL.getProviderName())) {
            // Shared setup for the six keywords matched above. The amount row and separator appear
            // only when depositEnabled is true, and the deposit info block is shown instead of the
            // charges text.
            btnWithdraw.setText(getString(R.string.deposit_label));
            etAmount.setHint(getString(R.string.deposit_amount_hint, currency.toUpperCase()));
            tvChargesTxt.setVisibility(View.GONE);
            rlAmount.setVisibility(depositEnabled ? View.VISIBLE : View.GONE);
            vSeparator.setVisibility(depositEnabled ? View.VISIBLE : View.GONE);
            llDepositInfo.setVisibility(View.VISIBLE);
            toolbar.setTitle(provider + " " + getString(R.string.tab_deposit));
            tvLinkInfo.setText(getString(
                    R.string.learn_more_about_method, provider, getString(R.string.deposit))
            );

            // For SAFARICOM the phone numbers are still null at this point; setSafaricomPhones
            // runs this again once they arrive.
            refreshDepositInfo();
        } else if (provider.equals(FundsProvider.MOBILE_MONEY.getProviderName())) {
            // Only a 16-character cap, with no decimal filter, so the input type stays whatever
            // the layout declares.
            etAmount.setFilters(
                    new InputFilter[]{new InputFilter.LengthFilter(16)});
            etAmount.setHint(getString(R.string.deposit_amount_hint, currency.toUpperCase()));
            btnWithdraw.setText(getString(
                    isWithdraw ? R.string.withdrawal_method_label_btn :
                            R.string.deposit_method_label_btn,
                    FundsProvider.MOBILE_MONEY.getProviderName().toUpperCase()));
            tvFlashTitle.setVisibility(View.GONE);
            tvChargesTxt.setText(getString(R.string.za_cdc_secure_payment));
            llDepositInfo.setVisibility(View.GONE);
            // The fee line is filled for both directions but shown only for withdrawals.
            tvFee.setText(getString(R.string.fee_label, currency, fee));
            tvFee.setVisibility(isWithdraw ? View.VISIBLE : View.GONE);

            toolbar.setTitle(provider + " " +
                    getString(isWithdraw ? R.string.tab_withdraw : R.string.tab_deposit));
            tvLinkInfo.setText(getString(R.string.learn_more_about_method, provider,
                    getString(R.string.deposit)));
        } else {
            // Default setup: 16-character cap and a deposit-style hint, refined below by build and
            // direction.
            etAmount.setFilters(
                    new InputFilter[]{new InputFilter.LengthFilter(16)});
            etAmount.setHint(getString(R.string.deposit_amount_hint, currency.toUpperCase()));
            // Isle of Man withdrawals get their own hint, title, link and label; the button text
            // is not changed in this case.
            if (CommonConfig.isIsleOfMan() && isWithdraw) {
                etAmount.setHint(getString(R.string.withdraw_amount_hint, currency.toUpperCase()));
                toolbar.setTitle(this.provider + " " + getString(R.string.withdraw));
                tvLinkInfo.setText(getString(R.string.learn_more_about_method, provider,
                        getString(R.string.withdrawal)));
                tvAmountLabel.setText(R.string.amount_to_withdraw);
            } else {
                btnWithdraw.setText(getString(
                        isWithdraw ? R.string.tab_withdraw : R.string.tab_deposit
                ));
                tvAmountLabel.setText(isWithdraw ? R.string.amount_to_withdraw :
                        R.string.amount_to_deposit);
                etAmount.setHint(getString(R.string.deposit_amount_hint, currency.toUpperCase()));
                toolbar.setTitle(provider + " " + getString(
                        isWithdraw ? R.string.withdraw : R.string.deposit));
                tvLinkInfo.setText(getString(
                        R.string.learn_more_about_method, provider,
                        getString(isWithdraw ? R.string.withdrawal : R.string.deposit))
                );
                // Only South Africa builds swap the length cap for the two-decimal amount filter
                // and decimal keyboard.
                if (CommonConfig.isSouthAfrica()) {
                    etAmount.setFilters(
                            new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
                    etAmount.setInputType(
                            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
            }
            tvFlashTitle.setVisibility(View.GONE);
            tvChargesTxt.setText(getString(R.string.withdraw_charges_apply_advice));
            llDepositInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the deposit info block from the string resource ids FundsProvider.getInfoText returns.
     * Entry 0 is the title and entry 1 the description, so the list needs at least two entries.
     */
    private void refreshDepositInfo() {
        List<Integer> info = FundsProvider.getInfoText(keyword);
        if (keyword.equals(FundsProvider.SAFARICOM.getProviderName())) {
            // For SAFARICOM the title takes both phone numbers and the description takes the
            // first, through String.format placeholders.
            tvDepositTitle.setText(String.format(getString(info.get(0)),
                    safariComNumber1,
                    safariComNumber2));
            tvDepositDesc.setText(String.format(getString(info.get(1)), safariComNumber1));
        } else {
            tvDepositTitle.setText(info.get(0));
            tvDepositDesc.setText(info.get(1));
        }
    }

    /**
     * The balance is refreshed on every resume, so it updates after returning from a pushed
     * screen.
     */
    @Override public void onResume() {
        super.onResume();
        userBalancePresenter.getBalance();

        // Pending withdrawals are loaded only in embedded withdraw mode. setPendingWithdraws or
        // showNoPendingWithdraw then fills llPendingWithdraw.
        if (directShowing && isWithdraw) {
            presenter.getPendingWithdraw(false);
        }
    }

    @OnClick(R2.id.btn_withdraw) void requestWithdraw() {
        ContextUtils.hideSoftKeyboard(flParent);
        // When isStringOk rejects the text, the click does nothing beyond hiding the keyboard.
        if (PrimitiveTypeUtils.isStringOk(getAmountText())) {
            // Voucher PINs are parsed too. They are digits only, so parsing succeeds, but the
            // resulting number matters only for the Kenya check below.
            double amount = Double.parseDouble(getAmountText());
            // Kenya builds with isHakikishaEnabled route in-range PESALINK amounts to
            // verifyAccount. For example, with limits 100–70000, an amount of 500 goes to
            // verification, while 50 falls through to the normal path and, for a withdrawal, shows
            // the range error.
            if (CommonConfig.isKenya() && isHakikishaEnabled &&
                    keyword.equalsIgnoreCase(FundsProvider.PESALINK.getProviderName()) &&
                    amount >= minLimit && amount  <= maxLimit) {
                presenter.verifyAccount();
            } else {
                if (isWithdraw) {
                    // Withdrawals out of range stop here. With limits 100–70000, 50 calls
                    // showAmountErr(false) and 80000 calls showAmountErr(true).
                    if (amount < minLimit || amount > maxLimit) {
                        showAmountErr(amount > maxLimit);
                        return;
                    }
                    // Isle of Man withdrawals also send provider and externalId; other builds send
                    // only keyword and amount.
                    if (CommonConfig.isIsleOfMan()) presenter.requestWithdrawIoM(getAmountText(), keyword, provider, externalId);
                    else presenter.requestWithdraw(keyword, getAmountText());
                } else {
                    if (keyword.equals(FundsProvider.VOUCHER.getProviderName())
                            || keyword.equals(FundsProvider.VOUCHER1.getProviderName())
                            || keyword.equals(FundsProvider.EASYLOAD.getProviderName())) {

                        // validation for digits vouchers
                        if ((provider.equalsIgnoreCase(FundsProvider.EASYLOAD.getProviderName())
                                && etAmount.getText().length() != 14)
                                || (provider.equalsIgnoreCase(FundsProvider.VOUCHER1.getProviderName())
                                && etAmount.getText().length() != 16)) {
                            // The length check matches on provider, not keyword. For example,
                            // EASYLOAD with 13 digits gets easyload_min_digits and VOUCHER1 with
                            // 15 gets voucher1_min_digits, while a VOUCHER keyword whose provider
                            // matches neither name skips the check.
                            int hash = provider.equalsIgnoreCase(
                                    FundsProvider.EASYLOAD.getProviderName()) ? R.string.easyload_min_digits :
                                    R.string.voucher1_min_digits;
                            // getString returns a String, so this call runs the
                            // showErrorMsg(String) overload, which hides tvErrContainer.
                            showErrorMsg(getString(hash));
                            return;
                        }

                        // Voucher deposits pass keyword as both the provider id and the second
                        // identifier.
                        presenter.requestDeposit(getAmountText(), minLimit, maxLimit, keyword, keyword, currency);
                    } else if (keyword.equals(FundsProvider.SAFARICOM.getProviderName())
                            || keyword.equals(FundsProvider.MOBILE_MONEY.getProviderName())) {
                        // These two keywords send the mapped external provider id and keyword as
                        // the second identifier.
                        presenter.requestDeposit(getAmountText(), minLimit, maxLimit,
                                FundsProvider.getExternalProviderIdByProviderName(keyword),
                                keyword, currency);
                    } else if (keyword.equals(FundsProvider.VODACOM.getProviderName())
                            || keyword.equals(FundsProvider.AIRTEL_MONEY.getProviderName())
                            || keyword.equals(FundsProvider.TIGOPESA.getProviderName())
                            || keyword.equals(FundsProvider.HALOPESA.getProviderName())
                            || keyword.equals(FundsProvider.ZANTEL.getProviderName())) {
                        // The remaining mobile keywords send the mapped id with null as the second
                        // identifier.
                        presenter.requestDeposit(getAmountText(), minLimit, maxLimit,
                                FundsProvider.getExternalProviderIdByProviderName(keyword),
                                null, currency);
                    } else {
                        // Every other method sends keyword and externalId, which is null outside
                        // Isle of Man builds.
                        presenter.requestDeposit(getAmountText(), minLimit, maxLimit, keyword, externalId, currency);
                    }
                }
            }
        }
    }

    /**
     * Reads the field at call time, so the callbacks below pass whatever the field holds when they
     * run.
     */
    private String getAmountText() {
        return etAmount.getText().toString();
    }

    @OnClick({
            R2.id.tv_link_info
    }) void onClick(View v) {
        if (v.getId() == R.id.tv_link_info) {
            // Opens the info screen for this method in the current direction; the first false flag
            // differs from showMobileMoneyInstructions, which passes true.
            fragmentPushListener.pushFragment(DepositInfoFragment.newInstance(
                    provider, keyword, false, isWithdraw, false)
            );
        }
    }

    /**
     * The 14 or 16 cap must match the lengths requestWithdraw checks. setFilters also drops any
     * filter set earlier.
     */
    private void changeBetweenEasyVoucherAndVoucher(boolean isEasyVoucher) {
        etAmount.setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(isEasyVoucher ? 14 : 16)});
        tvMinMaxLimit.setText(isEasyVoucher ? R.string.easyvoucher_only :
                R.string.flash_1voucher_only);
        tvLinkInfo.setText(getString(R.string.learn_more_about_method,
                provider, getString(R.string.deposit)));
    }

    /**
     * Both getContext and getActivity need the fragment to be attached, which holds in onCreate.
     */
    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_SMS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_SMS}, 0);
        }
    }

    /**
     * true shows the error container and applies the red amount style. false restores the neutral
     * state: container hidden, limit label greyed to 40%, error icon removed and the themed border
     * back.
     */
    public void manageErr(boolean show) {
        if (show) {
            clErrContainer.setVisibility(View.VISIBLE);
            showAmountErr(false);
        } else {
            clErrContainer.setVisibility(View.GONE);
            tvMinMaxLimit.setTextColor(ThemeUtils.getColorAttr(getContext(),
                    R.attr.not_available_title));
            tvMinMaxLimit.setAlpha(.4f);
            etAmount.setCompoundDrawablesRelative(null, null, null, null);
            etAmount.setBackgroundResource(ThemeUtils.getResourceIdAttr(getContext(),
                    R.attr.border_edit_text));
        }
    }

    /**
     * Red border, error icon and a fully opaque red limit label. The label is also made visible,
     * in case an earlier setup hid it.
     */
    public void showAmountErr(boolean biggerThanMax) {
        etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.drawable.ic_odds_error), null);
        tvMinMaxLimit.setVisibility(View.VISIBLE);
        tvMinMaxLimit.setTextColor(getResources().getColor(R.color.border_edit_text_err));
        tvMinMaxLimit.setAlpha(1.0f);

        // true always shows the full min–max range. false follows the same per-build choice as
        // onViewCreated, so South Africa builds show only the minimum.
        if (biggerThanMax) {
            tvMinMaxLimit.setText(getString(R.string.min_max_amount,
                    currency + " " + MoneyUtils.getMoneyFormat(minLimit),
                    currency + " " + MoneyUtils.getMoneyFormat(maxLimit)));
        } else {
            if (CommonConfig.isSouthAfrica()) {
                tvMinMaxLimit.setText(getString(R.string.min_amount, currency,
                        MoneyUtils.getMoneyFormat(minLimit)));
            } else {
                tvMinMaxLimit.setText(getString(R.string.min_max_amount,
                    currency + " " + MoneyUtils.getMoneyFormat(minLimit),
                    currency + " " + MoneyUtils.getMoneyFormat(maxLimit)));
            }
        }
    }

    /**
     * Both OTP callbacks open the same code-entry screen with provider, keyword and the amount
     * still in the field.
     */
    @Override public void onRequestedSuccessfully(String otpMsg) {
        fragmentPushListener.pushFragment(WithdrawOTPCodeFragment
                .newInstance(provider, keyword, getAmountText()));
    }

    @Override
    public void fnbEWalletSentSuccess(String otpMsg) {
        fragmentPushListener.pushFragment(WithdrawOTPCodeFragment
                .newInstance(provider, keyword, getAmountText()));
    }

    @Override public void onWithdrawSuccess() {
        // Clearing the field fires both watchers, which disables the button and clears the error
        // state before the success screen is pushed.
        etAmount.setText("");
        fragmentPushListener.pushFragment(WithdrawSuccessFragment
                .newInstance(3));
    }

    /**
     * Sets both error texts and the red field style but leaves the limit label as it was.
     */
    @Override public void onWithdrawErr() {
        tvErrContainer.setText(R.string.withdraw_not_completed);
        tvErrDesc.setText(R.string.withdraw_not_completed_desc);
        clErrContainer.setVisibility(View.VISIBLE);
        etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.drawable.ic_odds_error), null);
    }

    /**
     * The success screen gets directShowing, so it can follow the embedded or full layout; the
     * numeric argument is 2 here and 3 for vouchers.
     */
    @Override public void onUssdSentSuccess() {
        etAmount.setText("");
        fragmentPushListener.pushFragment(WithdrawSuccessFragment
                .newInstance(getString(R.string.deposit_successfull),
                        getString(R.string.deposit_success_description),
                        directShowing, 2, false));
    }

    /**
     * Card deposits continue in a separate web activity. This fragment stays on the back stack
     * with the amount still filled in.
     */
    @Override
    public void onCreditDebitCardsSentSuccess(CreditDebitCardsResponse cardsResponse, String reference) {
        startActivity(DepositPaygateWebActivity.getIntent(
                getContext(),
                provider,
                keyword,
                cardsResponse,
                reference));
    }

    @Override public void onVoucherSentSuccess() {
        etAmount.setText("");
        fragmentPushListener.pushFragment(WithdrawSuccessFragment
                .newInstance(getString(R.string.deposit_successfull),
                        getString(R.string.deposit_success_description),
                        directShowing, 3, false));
    }

    /**
     * Posts to the UI thread, so presenter callbacks from other threads are handled; getActivity
     * must be non-null when this is called. This overload keeps tvErrContainer and sets a fixed
     * title.
     */
    @Override public void showErrorMsg(int err) {
        getActivity().runOnUiThread(() -> {
            tvErrDesc.setText(getString(err));
            tvErrContainer.setText(getString(R.string.withdraw_could_not_be_completed));
            etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
            etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.ic_odds_error), null);
            clErrContainer.setVisibility(View.VISIBLE);
        });
    }

    /**
     * The string resource is formatted with retryTimes, and the title line is hidden.
     */
    @Override
    public void showErrorMsg(int err, String retryTimes) {
        getActivity().runOnUiThread(() -> {
            tvErrDesc.setText(getString(err, retryTimes));
            tvErrContainer.setVisibility(View.GONE);
            clErrContainer.setVisibility(View.VISIBLE);
            etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
            etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.ic_odds_error), null);
        });
    }

    /**
     * Shows the server text as given and hides the title line, like the retry overload.
     */
    @Override
    public void showErrorMsg(String detail) {
        getActivity().runOnUiThread(() -> {
            tvErrDesc.setText(detail);
            tvErrContainer.setVisibility(View.GONE);
            clErrContainer.setVisibility(View.VISIBLE);
            etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
            etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.ic_odds_error), null);
        });
    }

    @Override
    public void openWithdrawErr() {
        fragmentPushListener.pushFragment(WithdrawErrorFragment.newInstance(false));
    }

    /**
     * Read later by requestWithdraw to choose the verification path.
     */
    @Override public void setIsHakikishaEnabled(boolean isEnabled) {
        isHakikishaEnabled = isEnabled;
    }

    /**
     * The verify screen gets the amount as it stands in the field now.
     */
    @Override public void openVerifyView(PesalinkData pesalinkData) {
        fragmentPushListener.pushFragment(WithdrawVerifyAccountFragment
                .newInstance(provider, getAmountText(), pesalinkData));
    }

    /**
     * After setting the description, manageErr(true) also applies the red amount style and the
     * limit label.
     */
    @Override public void showVerifyErrorMsg(int tittle) {
        tvErrDesc.setText(getText(tittle));
        tvErrContainer.setVisibility(View.GONE);
        clErrContainer.setVisibility(View.VISIBLE);
        manageErr(true);
    }

    /**
     * The flag goes to showAmountErr, where true always shows the min–max range text.
     */
    @Override
    public void showEnterAmountErr(boolean isMin) {
        showAmountErr(isMin);
    }

    /**
     * Pushes the same success screen as onUssdSentSuccess but leaves the amount in the field;
     * detail is not shown.
     */
    @Override
    public void showConfirmMsg(String detail) {
        fragmentPushListener.pushFragment(WithdrawSuccessFragment
                .newInstance(getString(R.string.deposit_successfull),
                        getString(R.string.deposit_success_description),
                        directShowing, 2, false));
    }

    @Override public void showErrorMsg() {
        manageErr(true);
    }

    @Override
    public void showMobileMoneyInstructions() {
        // The true flag selects the instruction view of DepositInfoFragment.
        fragmentPushListener.pushFragment(DepositInfoFragment.newInstance(provider, keyword, true, false, false));
    }

    @Override public void setSafaricomPhones(String phone1, String phone2) {
        // Numbers are stored only for SAFARICOM, since only that branch formats them into the
        // deposit info.
        if (keyword.equals(FundsProvider.SAFARICOM.getProviderName())) {
            this.safariComNumber1 = phone1;
            this.safariComNumber2 = phone2;
            refreshDepositInfo();
        }
    }

    @Override
    public void onPegbWebViewStatus(boolean success) {
        // Success pushes the full-layout success screen, because directShowing is passed as false.
        // Failure sets the deposit error texts and shows the amount error state.
        if (success) {
            fragmentPushListener.pushFragment(WithdrawSuccessFragment
                    .newInstance(getString(R.string.deposit_successfull),
                            getString(R.string.deposit_success_description),
                            false, 2, false));
        } else {
            tvErrContainer.setText(getString(R.string.deposit_error));
            tvErrDesc.setText(getString(R.string.deposit_error_paygate));
            manageErr(true);
        }
    }

    @Override public void setPendingWithdraws(List<PendingWithdraw> withdraws) {
        // Clearing first keeps repeated loads from onResume from stacking duplicate rows. An empty
        // list leaves only the divider.
        llPendingWithdraw.removeAllViews();
        // Inflating with a null parent means root layout params from the XML are ignored, so
        // addView uses LinearLayout defaults.
        View divider = inflater.inflate(R.layout.adapter_divider, null, false);
        ((TextView) divider.findViewById(R.id.tv_title))
                .setText(getString(R.string.withdraw_divider_text));
        llPendingWithdraw.addView(divider);
        for (int i = 0; i < withdraws.size(); i++) {
            View v = inflater.inflate(R.layout.adapter_withdraw_pending_card, null, false);
            PendingWithdraw pw = withdraws.get(i);
            ((TextView) v.findViewById(R.id.tv_amount)).setText(pw.getAmount());
            ((TextView) v.findViewById(R.id.tv_amount_currency)).setText(currency);
            ((TextView) v.findViewById(R.id.tv_description)).setText(pw.getWithdrawTo());
            ((TextView) v.findViewById(R.id.tv_date)).setText(DateUtils
                    .parseTimeStampToDate(pw.getDateRequest(), DateUtils.INPUT_SECOND_FORMAT));
            ((TextView) v.findViewById(R.id.tv_request_id)).setText(pw.getRequestId());

            llPendingWithdraw.addView(v);
        }

    }

    @Override public void showNoPendingWithdraw() {
        llPendingWithdraw.removeAllViews();
        View notAvailable = inflater.inflate(R.layout.inc_not_available, null, false);
        TextView tvErrTitle = notAvailable.findViewById(R.id.tv_err_title);
        // This local tvErrDesc shadows the fragment field, so the fragment's own error description
        // is untouched.
        TextView tvErrDesc = notAvailable.findViewById(R.id.tv_err_desc);
        ImageView imgIcon = notAvailable.findViewById(R.id.img_icon);
        LinearLayout llNotAvailable = notAvailable.findViewById(R.id.ll_not_available);

        tvErrTitle.setAlpha(.4f);
        tvErrTitle.setText(getString(R.string.no_withdraw_pending));
        tvErrDesc.setVisibility(View.GONE);
        imgIcon.setImageResource(R.drawable.ic_pending_withdraw);
        imgIcon.setColorFilter(ThemeUtils.getColorAttr(getContext(),
                R.attr.not_available_title), PorterDuff.Mode.SRC_IN);
        imgIcon.setAlpha(.4f);
        llNotAvailable.setGravity(Gravity.CENTER_HORIZONTAL);
        // These params replace the icon's XML params, giving it full width and a 60dp top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(0, ContextUtils.dp2pixels(getContext(), 60), 0, 0);
        imgIcon.setLayoutParams(params);
        llNotAvailable.setVisibility(View.VISIBLE);
        llPendingWithdraw.addView(notAvailable);
    }

    /**
     * Also replaces the stored currency, so later limit and error texts use the currency the
     * presenter returns.
     */
    @Override
    public void setBalance(String balance, String currency) {
        this.balance = balance;
        this.currency = currency;
        tvBalance.setText(this.currency + " " + this.balance);
    }
}
