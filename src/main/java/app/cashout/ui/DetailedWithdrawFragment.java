/*
 * Shows the withdrawal form for one payment method and answers presenter callbacks through the
 * BalanceView and CommandView methods. onCreate reads the method passed in by newInstance and, for
 * two provider strings, starts loading a bank list. onCreateView builds the LayoutBinding that
 * every later method uses, and onViewCreated fills in the labels, fee text, FAQ link and
 * listeners. Presenter callbacks then fill the bank spinner and the pending-withdrawal list, show
 * error states, or replace the screen on the nav host with a success or unverified fragment. The
 * presenter field must be set before onCreate runs, because onCreate calls through it at once.
 */
package app.cashout.ui;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SpinnerSelectionListener;
import androidx.appcompat.widget.SharedSevenValueHolder;

import app.text.StringUtils;

import app.binding2.LayoutBinding;
import app.features.RegionFlags;
import app.funds.ActionCall;
import app.funds.BalanceView;
import app.funds.CashOutPresenter;
import app.funds.FundsSubscriber;
import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;
import app.help.UiUpdateTask;
import app.resources3.ResourceIds;
import app.resources3.ResourceIds2;
import app.resources3.DrawableRes;
import app.resources3.StringIds;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;
import app.withdraw.WithdrawSuccessFragment;
import app.withdraw2.CardMethodHolder;
import app.withdraw2.WithdrawListRenderer;
import app.withdrawal.WithdrawProvider;
import app.ui.unverified.WithdrawUnverifiedFragment;

import views.ViewFinder;

import balanceview.BalanceViewBinding;

import callbacks.PresenterCallback;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import listeners.DatePickerListener;

import forgotusername.ClickableLinkSpan;

import tasks.CountTask;

import app.velderio.fragments.BaseFragment;

import presentation.CancelWithdrawPresenter;
import presentation.CommandView;

import java.util.List;

import mainthread.MainScheduler;

import org.parceler.Parcels;

import rx.Observable;

import schedulers.IoScheduler;

import com.evtario.sportpesa.commonmodule.utils.ToastUtils;

import app.util3.Logger2;

/**
 * The fragment has two roles. As a BalanceView and a CommandView it receives results from the
 * presenters. Its fields hold the limits and fee of the selected method, which onCreate copies out
 * so the text watchers and labels can read them without unwrapping the arguments again.
 */
@SuppressLint("NonConstantResourceId")
public class DetailedWithdrawFragment extends BaseFragment implements BalanceView, CommandView {

    /**
     * Set to 0 in the static initializer below, not in this declaration.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Last value handed to showInfo.
     */
    public String selectedBank;
    /**
     * Built only once per fragment instance in onViewCreated, so a bank list already loaded into
     * it is kept when the view is recreated.
     */
    public BankSpinnerAdapter bankAdapter;
    /**
     * Read from the "any_bool" argument. When true, the toolbar is hidden, pending withdrawals are
     * loaded in onStart and again after a successful cancel, and the flag is passed on to the
     * success and unverified fragments.
     */
    public boolean anyBool;
    /**
     * Either a WithdrawMethod or a FundMethod after onCreate. Only a WithdrawMethod supplies fee,
     * external id, bank description and balance.
     */
    public Object methodObject;
    public String bankDescription;
    /**
     * 1 means feeAmount is a flat sum in the currency. Any other value treats feeAmount as a
     * percentage of the entered amount.
     */
    public int feeType;
    public WithdrawListRenderer dialogHelper;
    public CashOutPresenter presenter;
    public CancelWithdrawPresenter cancelPresenter;
    public LayoutBinding binding;
    public String faqOne;
    public String faqTwo;
    public String faqThree;
    public String regulatorText;
    public int highlightColor;
    public String currency;
    public String methodName;
    public String provider;
    public String externalId;
    public String detailedPaymentMethodId;
    /**
     * Inclusive bounds. They appear in the min/max label, and the fee total is shown only for
     * amounts inside them.
     */
    public double minimumAmount;
    public double maximumAmount;
    /**
     * Stays 0 for a FundMethod, so updateFeeLabel hides both fee views in that case.
     */
    public double feeAmount;
    public double balanceAmount;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the method under "object", the flag under "any_bool" and the currency under
     * "currency"; onCreate reads these same keys back. The method is wrapped with Parcels, so it
     * must be a type Parceler can wrap.
     */
    public static DetailedWithdrawFragment newInstance(Object data, boolean anyBool, String currency) {
        Bundle bundle = new Bundle();
        DetailedWithdrawFragment fragment = new DetailedWithdrawFragment();
        bundle.putParcelable("object", Parcels.wrap(data));
        bundle.putBoolean("any_bool", anyBool);
        bundle.putString("currency", currency);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Recomputes the fee line and the applied-total line from the amount field's current text. The
     * two are shown only when feeAmount is positive.
     */
    public final void updateFeeLabel() {
        String amountStr = binding.etAmount.getText().toString();
        String feeLabel = getString(StringResources.fee_with_deducted_label);
        String currencyAmountStr = StringUtils.join(StringUtils.wrap(" "), currency, " ");
        // Stays 0 when the field text is not numeric. The total is then not appended, because the
        // append below repeats the numeric check.
        double amount = 0;
        if (feeAmount > 0) {
            if (feeType == 1) {
                binding.tvFee.setText(getString(StringResources.fee_label, currency, Logger2.formatAmount(feeAmount)));
                if (ValueUtils.isNumeric(amountStr)) {
                    // Flat fee: with feeAmount 2 and an entered "100", the total is 102.
                    amount = feeAmount + Double.parseDouble(amountStr);
                }
            } else {
                binding.tvFee.setText(getString(StringResources.fee_label_percentage, feeAmount + "%"));
                if (ValueUtils.isNumeric(amountStr)) {
                    // Percentage fee: with feeAmount 2.5 and an entered "200", the total is 2.5 *
                    // 200 / 100 + 200 = 205.
                    amount = (feeAmount * Double.parseDouble(amountStr)) / 100 + Double.parseDouble(amountStr);
                }
            }
            if (ValueUtils.isNumeric(amountStr)) {
                // The total is appended only inside the inclusive limits. With limits 50 to 1000,
                // an entry of "200" shows 205, while "20" leaves the label without a number.
                if (Double.parseDouble(amountStr) >= minimumAmount && Double.parseDouble(amountStr) <= maximumAmount) {
                    // Any en dash is stripped from the label text before the formatted total is
                    // appended.
                    currencyAmountStr = currencyAmountStr.replace("–", "") + Logger2.formatAmount(amount);
                }
            }
            String s = StringUtils.concat(feeLabel, currencyAmountStr);
            SpannableString span = new SpannableString(s);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            // Bolds only the text after feeLabel. For example, a 20-character feeLabel followed by
            // a 10-character amount part gives a bold range of 20 to 30.
            span.setSpan(bold, feeLabel.length(), feeLabel.length() + currencyAmountStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvFeeApplied.setText(span);
            binding.tvFee.setVisibility(View.VISIBLE);
            binding.tvFeeApplied.setVisibility(View.VISIBLE);
        } else {
            binding.tvFee.setVisibility(View.GONE);
            binding.tvFeeApplied.setVisibility(View.GONE);
        }
    }

    /**
     * A null response leaves the shown balance unchanged.
     */
    @Override public final void showBalance(BalanceResponse balanceResponse) {
        if (balanceResponse != null) {
            String sportBalance = currency + " " + Logger2.formatBalance(balanceResponse.getBalance());
            binding.fundsBalanceView.balanceText.setText(sportBalance);
        }
    }

    /**
     * Fills the method fields from the arguments, logs the access event, then picks where the bank
     * list comes from based on provider. The provider test is case-insensitive: "flutterwave"
     * calls the banks API, "bank_tr" uses the cash-out repository, and any other provider loads no
     * bank list.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle values = getArguments();
        // If there are no arguments, methodName and provider stay null, and the event logging and
        // provider checks below still run.
        if (values != null) {
            methodObject = Parcels.unwrap(values.getParcelable("object"));
            anyBool = values.getBoolean("any_bool");
            currency = values.getString("currency");
            if (methodObject instanceof WithdrawMethod) {
                WithdrawMethod method = (WithdrawMethod) methodObject;
                methodName = method.getMethodNameIOM();
                provider = method.getProvider();
                minimumAmount = method.getMinimum();
                maximumAmount = method.getMaximum();
                externalId = method.getExternalId();
                detailedPaymentMethodId = method.getDetailedPaymentMethodId();
                feeAmount = method.getFee();
                feeType = method.getFeeType();
                bankDescription = method.getBankDescription();
                balanceAmount = method.getBalanceAmount();
            } else if (methodObject instanceof FundMethod) {
                FundMethod method = (FundMethod) methodObject;
                methodName = method.getProvider();
                provider = method.getKeyword();
                minimumAmount = method.getMinimumAmount();
                maximumAmount = method.getMaximumAmount();
            }
        }
        Bundle params = new Bundle();
        // The event is logged before any bank request starts, and it carries the method name under
        // "Withdraw_Method".
        params.putSerializable("Withdraw_Method", methodName);
        presenter.navigator.logEvent("Access_to_funds_withdraw", params);
        String selectBank = getString(StringResources.select_bank);
        WithdrawProvider flutterwave = WithdrawProvider.FLUTTERWAVE;
        Observable banksCall;
        if (provider.equalsIgnoreCase("flutterwave")) {
            String countryName = ((AppPreferences) presenter.preferences).getUser().getCountryName();
            String token = ((AppPreferences) presenter.preferences).getToken();
            String userId = ((AppPreferences) presenter.preferences).getUserId();
            // The request uses the user's country name, token and user id. It runs on the io
            // scheduler and delivers on the main thread, so the callback can touch views.
            banksCall = presenter.depositApi.api.getWithdrawBanksIoM(countryName, "flutterwave", token, userId)
                    .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread());
        } else {
            WithdrawProvider bankTransfer = WithdrawProvider.BANK_TRANSFER;
            if (provider.equalsIgnoreCase("bank_tr")) {
                banksCall = presenter.cashOutRepository.getBanksList();
            } else {
                banksCall = null;
            }
        }
        // Both sources share the same presenter hooks at subscribe and at terminate. The result
        // goes to a PresenterCallback that receives the "select bank" prompt text as well.
        if (banksCall != null) {
            banksCall.doOnSubscribe(new ActionCall(presenter, 4)).doOnTerminate(new ActionCall(presenter, 5))
                    .subscribe(new PresenterCallback(presenter, selectBank, 8));
        }
    }

    /**
     * Inflates the layout without attaching it to a parent, then looks up each required child in
     * turn. The first one missing leaves the labeled block early.
     */
    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(LayoutIds.fragment_detailed_withdraw, null, false);
        // id always holds the id of the last lookup attempted, so after a break it names the view
        // that was missing.
        int id = ViewIds.btn_withdraw;
        missingView:
        {
            Button btnWithdraw = (Button) ViewFinder.findChildViewById(view, id);
            if (btnWithdraw == null) break missingView;
            id = ViewIds.et_account_number;
            EditText etAccountNumber = (EditText) ViewFinder.findChildViewById(view, id);
            if (etAccountNumber == null) break missingView;
            id = ViewIds.et_amount;
            EditText etAmount = (EditText) ViewFinder.findChildViewById(view, id);
            if (etAmount == null) break missingView;
            // The layout's top view must be a FrameLayout. It is passed to the binding both as the
            // root and as the frame that is returned.
            FrameLayout root = (FrameLayout) view;
            id = ViewIds.funds_balance_view;
            View fundsBalanceView = ViewFinder.findChildViewById(view, id);
            if (fundsBalanceView == null) break missingView;
            BalanceViewBinding fundsBalanceBinding = BalanceViewBinding.bind(fundsBalanceView);
            id = ViewIds.img_arrow_country;
            ImageView imgArrowCountry = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgArrowCountry == null) break missingView;
            id = ViewIds.img_info;
            ImageView imgInfo = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgInfo == null) break missingView;
            id = ViewIds.inc_carditem;
            View incCardItem = ViewFinder.findChildViewById(view, id);
            if (incCardItem == null) break missingView;
            // The included card item is bound through its own holder rather than kept as a plain
            // view.
            SharedSevenValueHolder cardItemBinding = SharedSevenValueHolder.b(incCardItem);
            id = ViewIds.ll_banks;
            LinearLayout llBanks = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llBanks == null) break missingView;
            id = ViewIds.ll_pending_withdraw;
            LinearLayout llPendingWithdraw = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llPendingWithdraw == null) break missingView;
            id = ViewIds.sp_banks;
            Spinner spBanks = (Spinner) ViewFinder.findChildViewById(view, id);
            if (spBanks == null) break missingView;
            id = ViewIds.sv_content;
            ScrollView svContent = (ScrollView) ViewFinder.findChildViewById(view, id);
            if (svContent == null) break missingView;
            id = ViewIds.tb_withdraw_amount;
            Toolbar tbWithdrawAmount = (Toolbar) ViewFinder.findChildViewById(view, id);
            if (tbWithdrawAmount == null) break missingView;
            id = ViewIds.tv_account_number;
            TextView tvAccountNumber = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvAccountNumber == null) break missingView;
            id = ViewIds.tv_account_number_err;
            TextView tvAccountNumberErr = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvAccountNumberErr == null) break missingView;
            id = ViewIds.tv_amount;
            TextView tvAmount = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvAmount == null) break missingView;
            id = ViewIds.tv_amount_err;
            TextView tvAmountErr = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvAmountErr == null) break missingView;
            id = ViewIds.tv_associated_depo;
            TextView tvAssociatedDepo = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvAssociatedDepo == null) break missingView;
            id = ViewIds.tv_bank_err;
            TextView tvBankErr = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvBankErr == null) break missingView;
            id = ViewIds.tv_bank_title;
            TextView tvBankTitle = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvBankTitle == null) break missingView;
            id = ViewIds.tv_charges_text;
            TextView tvChargesText = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvChargesText == null) break missingView;
            id = ViewIds.tv_faq;
            TextView tvFaq = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvFaq == null) break missingView;
            id = ViewIds.tv_fee;
            TextView tvFee = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvFee == null) break missingView;
            id = ViewIds.tv_fee_applied;
            TextView tvFeeApplied = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvFeeApplied == null) break missingView;
            id = ViewIds.tv_min_max;
            TextView tvMinMax = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvMinMax == null) break missingView;
            id = ViewIds.tv_plc;
            TextView tvPlc = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvPlc == null) break missingView;
            return (binding = new LayoutBinding(root, btnWithdraw, etAccountNumber, etAmount, root,
                    fundsBalanceBinding, imgArrowCountry, imgInfo, cardItemBinding, llBanks, llPendingWithdraw,
                    spBanks, svContent, tbWithdrawAmount, tvAccountNumber, tvAccountNumberErr, tvAmount,
                    tvAmountErr, tvAssociatedDepo, tvBankErr, tvBankTitle, tvChargesText, tvFaq, tvFee,
                    tvFeeApplied, tvMinMax, tvPlc)).getFrame();
        }
        // Reached only through a break. It turns the failing id into its resource name so the
        // exception names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * True opens the flutterwave success screen with an info icon. False opens the bank transfer
     * confirmation. Both forward anyBool and replace this screen on the nav host.
     */
    @Override public final void setRefreshing(boolean enable) {
        if (enable) {
            ((BaseNavActivity) navHost).showFragment(WithdrawSuccessFragment.newInstanceWithIcon(getString(StringResources.flutterwave_success_title),
                    getString(StringResources.flutterwave_success_desc), anyBool, true, DrawableRes.ic_info));
        } else {
            ((BaseNavActivity) navHost).showFragment(WithdrawSuccessFragment.newInstance(getString(StringResources.withdraw_request_confirmed),
                    getString(StringResources.bank_transfer_success_description), anyBool, 2, true));
        }
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        Logger2.unregister(hostActivity);
        Logger2.release(hostActivity);
    }

    /**
     * Always puts the amount field into its error look: error background, error icon at the end
     * and a fully opaque error-colored min/max label. The label text then depends on showRange and
     * on the region.
     */
    @Override public final void setButtonEnabled(boolean showRange) {
        binding.etAmount.setBackgroundResource(DrawableRes.bg_edit_text_rounded_err);
        binding.etAmount
                .setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableRes.ic_odds_error), null);
        binding.tvMinMax.setTextColor(getResources().getColor(ResourceIds2.border_edit_text_err));
        binding.tvMinMax.setAlpha(1.0F);
        if (showRange) {
            binding.tvMinMax.setText(getString(StringResources.min_max_amount, currency + " " + Logger2.formatLimit(minimumAmount), currency + " " + Logger2.formatLimit(maximumAmount)));
        } else if (RegionFlags.isZa()) {
            binding.tvMinMax.setText(getString(StringResources.min_amount, currency, Logger2.formatLimit(minimumAmount)));
        } else {
            binding.tvMinMax.setText(getString(StringResources.min_max_amount, currency + " " + Logger2.formatLimit(minimumAmount), currency + " " + Logger2.formatLimit(maximumAmount)));
        }
    }

    /**
     * Runs on every start, so the pending list is requested again each time the fragment comes
     * back to the foreground while anyBool is set.
     */
    @Override public final void onStart() {
        super.onStart();
        if (anyBool) {
            presenter.depositApi.getPendingWithdraws(ApiVersionDetector.getApiVersion(),
                    ((AppPreferences) presenter.preferences).getToken(),
                    ((AppPreferences) presenter.preferences).getUserId()).doOnSubscribe(new ActionCall(presenter, 2))
                    .doOnTerminate(new ActionCall(presenter, 3)).subscribe(new FundsSubscriber(presenter, 3));
        }
    }

    /**
     * Strings and the highlight color are cached in fields first, because the FAQ span offsets
     * below are computed from the string lengths.
     */
    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogHelper = new WithdrawListRenderer(getContext());
        faqOne = getString(StringResources.detailed_withdraw_faq_1);
        faqTwo = getString(StringResources.detailed_withdraw_faq_2);
        faqThree = getString(StringResources.detailed_withdraw_faq_3);
        regulatorText = getString(StringResources.sportpesa_regulator);
        highlightColor = ThemeUtils.resolveAttrData(getContext(), ResourceIds.all_set);
        // With the toolbar hidden, the scroll view's margins are set to zero so the content takes
        // the freed space.
        if (anyBool) {
            binding.tbWithdrawAmount.setVisibility(View.GONE);
            ScrollView scrollView = binding.svContent;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) scrollView.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            scrollView.setLayoutParams(params);
        } else {
            binding.tbWithdrawAmount.setVisibility(View.VISIBLE);
            binding.tbWithdrawAmount.setTitle(methodName + " " + getString(StringResources.withdraw));
            binding.tbWithdrawAmount.setNavigationIcon(DrawableRes.ic_back_white);
            // Toolbar back button; its click is handled by listener case 0.
            binding.tbWithdrawAmount.setNavigationOnClickListener(new ActionClickListener(this, 0));
        }
        // In the ZA region only the minimum is shown, and the fee label is not computed here.
        if (RegionFlags.isZa()) {
            binding.tvMinMax.setText(getString(StringResources.min_amount, currency, Logger2.formatLimit(minimumAmount)));
        } else {
            binding.tvMinMax.setText(getString(StringResources.min_max_amount, currency + " " + Logger2.formatLimit(minimumAmount), currency + " " + Logger2.formatLimit(maximumAmount)));
            binding.tvFee.setVisibility(View.VISIBLE);
            // Fills the fee views once from the current amount field text. After that, the amount
            // text watcher can keep them current.
            updateFeeLabel();
            binding.tvChargesText.setVisibility(View.GONE);
            // The card holder is bound only when methodObject is a WithdrawMethod, since a
            // FundMethod cannot be passed to it.
            if (provider.equalsIgnoreCase("flutterwave")) {
                if (methodObject instanceof WithdrawMethod) {
                    new CardMethodHolder(getContext(), (FrameLayout) binding.getRoot()).bind((WithdrawMethod) methodObject, methodName, detailedPaymentMethodId, balanceAmount, currency);
                }
                // The four strings are joined in order, and only the faqTwo part becomes a link.
                // For example, with faqOne of 40 characters and faqTwo of 12, characters 40 to 52
                // are clickable, bold and highlighted.
                SpannableStringBuilder span = new SpannableStringBuilder(faqOne);
                span.append(faqTwo); span.append(faqThree); span.append(regulatorText);
                ClickableLinkSpan itemClick = new ClickableLinkSpan(this, 4);
                int linkStart = faqOne.length();
                int linkEnd = faqOne.length() + faqTwo.length();
                span.setSpan(itemClick, faqOne.length(), faqOne.length() + faqTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new StyleSpan(Typeface.BOLD), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(highlightColor), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvFaq.setText(span);
                binding.tvFaq.setVisibility(View.VISIBLE);
                // Without a link movement method, the text view would not pass taps on to the
                // clickable span.
                binding.tvFaq.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvAssociatedDepo.setVisibility(View.VISIBLE);
                // Shows the method's bank description, which stays null for a FundMethod.
                binding.tvPlc.setText(bankDescription);
                binding.tvPlc.setVisibility(View.VISIBLE);
            }
        }
        // The hint shows the currency in upper case, so currency must be non-null at this point.
        binding.etAmount.setHint(getString(StringIds.withdraw_amount_hint, currency.toUpperCase()));
        // Focus and text listeners share one class each, told apart by case 0 for the amount field
        // and case 1 for the account number field.
        binding.etAmount.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        binding.etAccountNumber.setOnFocusChangeListener(new FocusChangeListener(this, 1));

        binding.etAmount.addTextChangedListener(new AmountTextWatcher(this, 0));
        binding.etAccountNumber.addTextChangedListener(new AmountTextWatcher(this, 1));
        binding.spBanks.setOnItemSelectedListener(new SpinnerSelectionListener(this, 4));
        // The adapter is reused when the view is recreated, so the spinner keeps a bank list that
        // is already loaded.
        if (bankAdapter == null) {
            bankAdapter = new BankSpinnerAdapter(getContext());
        }
        binding.spBanks.setAdapter(bankAdapter);
        // The withdraw button and the info icon use the same click listener class as the toolbar,
        // with cases 1 and 2.
        binding.btnWithdraw.setOnClickListener(new ActionClickListener(this, 1));
        binding.imgInfo.setOnClickListener(new ActionClickListener(this, 2));
    }

    /**
     * The toast text depends on success. A successful cancel with anyBool first clears the pending
     * list and then requests it again.
     */
    @Override public final void showCancelWithdrawMessage(boolean success) {
        ToastUtils.showToast(getContext(), getString((success) ? StringResources.cancel_withdraw_success : StringResources.cancel_withdraw_err));
        if (success && anyBool) {
            showLoading();
            // This is the same request, with the same hooks, that onStart makes.
            presenter.depositApi.getPendingWithdraws(ApiVersionDetector.getApiVersion(),
                    ((AppPreferences) presenter.preferences).getToken(),
                    ((AppPreferences) presenter.preferences).getUserId()).doOnSubscribe(new ActionCall(presenter, 2))
                    .doOnTerminate(new ActionCall(presenter, 3)).subscribe(new FundsSubscriber(presenter, 3));
        }
    }

    /**
     * Puts the amount field into the same error look that setButtonEnabled uses, with the text for
     * empty input.
     */
    @Override public final void showEmptyMessage() {
        binding.tvAmountErr.setText(getString(StringIds.err_input_empty));
        binding.etAmount.setBackgroundResource(DrawableRes.bg_edit_text_rounded_err);
        binding.etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableRes.ic_odds_error), null);
    }

    /**
     * Replaces the spinner's bank list completely and does not merge with earlier entries, so a
     * repeated load leaves no duplicates.
     */
    @Override public final void showHistory(List banks) {
        BankSpinnerAdapter adapter = bankAdapter;
        adapter.banks.clear();
        adapter.banks.addAll(banks);
        adapter.notifyDataSetChanged();
    }

    @Override public final int getLayoutId() {
        return LayoutIds.fragment_detailed_withdraw;
    }

    @Override public final void showBalanceEmpty() {
        binding.tvAccountNumberErr.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a new array of five flags on each call, with only the second one set.
     */
    @Override public final boolean[] getFeatureFlags() {
        return new boolean[]{false, true, false, false, false};
    }

    /**
     * Shows the "not available" state in the pending-withdraw container.
     */
    @Override public final void showLoading() {
        dialogHelper.showNotAvailable(binding.llPendingWithdraw);
    }

    /**
     * Renders the pending withdrawals in the same container and uses the fragment's currency for
     * amounts.
     */
    @Override public final void showItems(List items) {
        dialogHelper.showPendingWithdraws(binding.llPendingWithdraw, items, currency, new DatePickerListener(this, 12));
    }

    @Override public final void showInfo(String info) {
        selectedBank = info;
    }

    /**
     * The message is applied through runOnUiThread, which runs the task at once on the main thread
     * and otherwise posts it there.
     */
    @Override public final void showError(String errMessage) {
        getActivity().runOnUiThread(new UiUpdateTask(this, errMessage, 12));
    }

    /**
     * Replaces this screen with the unverified-withdraw fragment, passing false.
     */
    @Override public final void hideError() {
        ((BaseNavActivity) navHost).showFragment(WithdrawUnverifiedFragment.newInstance(false));
    }

    /**
     * Uses the same main-thread hand-off as showError, here for a count.
     */
    @Override public final void showCount(int count) {
        getActivity().runOnUiThread(new CountTask(this, count, 6));
    }

    /**
     * Reveals the bank error text under the spinner. Nothing here hides it again.
     */
    @Override public final void showRetry() {
        binding.tvBankErr.setVisibility(View.VISIBLE);
    }
}
