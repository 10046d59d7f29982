/*
 * Shows the withdrawal form for a single payout method. onCreate unpacks the parceled method into
 * the fields, logs an analytics event and starts a bank-list request chosen by the provider
 * keyword. onCreateView binds every required child view. onViewCreated fills the labels, fee and
 * FAQ text and wires listeners and LiveData observers. The fields set in onCreate are shared state
 * that onViewCreated and updateFeeDisplay read later, so onCreate has to run first. User actions
 * and server results flow through DetailedWithdrawViewModel, and each of its twelve LiveData
 * fields gets an observer here.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import androidx.appcompat.widget.v1_2;
import androidx.appcompat.widget.SharedSevenViewBinding;

import amounts.AmountFormatUtils;

import bindings.ResponsibleGamingBinding;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw.CancelWithdrawViewModel;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;

import app.resources3.ResourceIds2;
import commonres.DrawableRes;
import commonres.InputErrorIds;

import detailedwithdraw.BanksAdapter;
import detailedwithdraw.DetailedWithdrawClickListener;
import detailedwithdraw.DetailedWithdrawConsumer;
import detailedwithdraw.DetailedWithdrawFocusListener;
import detailedwithdraw.DetailedWithdrawObserver;
import detailedwithdraw.DetailedWithdrawSubscriber;
import detailedwithdraw.DetailedWithdrawTextWatcher;

import factory.FragmentViewModelFactory;

import flavor.AppFlavor;

import fundsres.IdRes;
import fundsres.LayoutRes;
import fundsres.StringRes;

import injector.AppInjector;

import layouts.FilterDialogBinding;

import links.HelpLinkListener;

import mainthread.UiSchedulers;

import org.parceler.Parcels;

import provider.WithdrawProvider;

import registration.TcRegistrationCallback;

import requests.RequestTask;

import scheduling.WorkerSchedulers;

import session.SessionInfo;

import textutil.StringFormat;

import utilities.ColorUtils;
import utilities.StringUtils;

import viewlookup.ViewLookup;

import withdrawcards.WithdrawHelper;
import withdrawcards.WithdrawMethodCard;

@SuppressLint("NonConstantResourceId")
public class DetailedWithdrawFragment extends CommonBaseFragmentMVVM<DetailedWithdrawViewModel> {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Unwrapped "object" argument. A WithdrawMethod fills every method field and a FundMethod
     * fills only name, provider and limits. Any other type leaves all of them at their defaults.
     */
    public Object withdrawObject;
    /**
     * When true, onViewCreated hides the toolbar and zeroes the content margins, and L0 requests
     * the withdraw config.
     */
    public boolean anyBool;
    public String currency;
    public String methodName;
    /**
     * Matched case-insensitively against "flutterwave" and "bank_tr". It chooses which bank list
     * is requested and whether the method card and FAQ text are shown.
     */
    public String provider;
    public String externalId;
    public String detailedPaymentMethodId;
    /**
     * Inclusive bounds. They appear in the limits label, and the amount must fall inside them
     * before updateFeeDisplay shows a fee-inclusive total.
     */
    public double minimum;
    public double maximum;

    /**
     * Only a WithdrawMethod sets this, so a FundMethod leaves it at 0 and updateFeeDisplay then
     * hides both fee views.
     */
    public double fee;
    /**
     * A value of 1 means the fee is a flat amount in the currency. Any other value treats the fee
     * as a percentage of the entered amount.
     */
    public int feeType;
    public WithdrawHelper helper;
    /**
     * The three FAQ parts and the regulator text are appended in this order, and only the second
     * part becomes a bold, coloured link.
     */
    public String faqOne;
    public String faqTwo;
    public String faqThree;
    public String regulatorText;
    public int highlightColor;
    public BanksAdapter bankAdapter;
    public String methodId;
    public double balanceAmount;
    public String bankDescription;
    public FilterDialogBinding binding;

    public CancelWithdrawViewModel cancelWithdrawViewModel;
    public UserBalanceViewModel userBalanceViewModel;

    /**
     * Packs the method object (wrapped with Parceler), the flag and the currency under the keys
     * that onCreate reads back.
     */
    public static DetailedWithdrawFragment newInstance(Object object, boolean anyBool, String currency) {
        Bundle args = new Bundle();
        DetailedWithdrawFragment fragment = new DetailedWithdrawFragment();
        args.putParcelable("object", Parcels.wrap(object));
        args.putBoolean("any_bool", anyBool);
        args.putString("currency", currency);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Every field below depends on the arguments being present. Without them, provider
            // stays null when it is compared further down.
            withdrawObject = Parcels.unwrap(arguments.getParcelable("object"));
            anyBool = arguments.getBoolean("any_bool");
            currency = arguments.getString("currency");

            if (withdrawObject instanceof WithdrawMethod) {
                WithdrawMethod withdrawMethod = (WithdrawMethod) withdrawObject;
                methodName = withdrawMethod.getMethodNameIOM();
                provider =
                        withdrawMethod.getProvider(); // flutterwave / bank_tr
                minimum = withdrawMethod.getMinimum();
                maximum = withdrawMethod.getMaximum();
                externalId = withdrawMethod.getExternalId();
                detailedPaymentMethodId = withdrawMethod.getDetailedPaymentMethodId();
                fee = withdrawMethod.getFee();
                feeType = withdrawMethod.getFeeType();
                bankDescription =
                        withdrawMethod.getBankDescription();
                balanceAmount = withdrawMethod.getBalanceAmount();
            } else if (withdrawObject instanceof FundMethod) {
                FundMethod fundMethod = (FundMethod) withdrawObject;
                // For a FundMethod the display name comes from getProvider and the provider
                // keyword from getKeyword, unlike the WithdrawMethod mapping above.
                methodName = fundMethod.getProvider();
                provider = fundMethod.getKeyword();
                minimum = fundMethod.getMinimumAmount();
                maximum = fundMethod.getMaximumAmount();
            }
        }

        // Logged before any bank request, with whatever methodName holds at this point.
        Bundle eventParams = new Bundle();
        eventParams.putSerializable("Withdraw_Method", methodName);
        viewModel.userBalanceRepository.logEvent("Access_to_funds_withdraw", eventParams);

        String defaultHint = getString(StringRes.select_bank);
        WithdrawProvider flutterwave = WithdrawProvider.FLUTTERWAVE;
        RequestTask banksRequest;
        // The bank source depends on the provider. For "flutterwave", the list is queried by the
        // session's country name, token and client id, runs on the IO scheduler and is delivered
        // on the main scheduler. "bank_tr" uses the cash-out repository, and any other keyword
        // makes no request.
        if (provider.equalsIgnoreCase("flutterwave")) {
            WithdrawRepository withdrawRepository = viewModel.withdrawRepository;
            String countryName = SessionInfo.getInstance().country.getCountryName();
            String token = SessionInfo.getInstance().token;
            String clientId = SessionInfo.getInstance().clientId;
            banksRequest = withdrawRepository.api.getWithdrawBanksIoM(countryName, "flutterwave", token, clientId)
                    .subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.main());
        } else {
            WithdrawProvider bankTransfer = WithdrawProvider.BANK_TRANSFER;
            if (provider.equalsIgnoreCase("bank_tr")) {
                banksRequest = viewModel.cashOutRepository.getBanksList();
            } else {
                banksRequest = null;
            }
        }
        if (banksRequest != null) {
            // The consumers with indexes 0 and 1 run at the start and finish of the request. The
            // result goes to the callback together with the "select bank" hint text.
            banksRequest.onStart(new DetailedWithdrawConsumer(viewModel, 0))
                    .onFinish(new DetailedWithdrawConsumer(viewModel, 1))
                    .subscribe(new TcRegistrationCallback(viewModel, defaultHint, 9));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, so the returned root is what the fragment
        // attaches.
        View view = getLayoutInflater().inflate(LayoutRes.fragment_detailed_withdraw, null, false);
        // id always holds the ID of the view being looked up, so a break out of the block leaves
        // it pointing at the first missing view.
        int id = IdRes.btn_withdraw;
        // Every required view is looked up in turn; the first missing one is reported after the block
        missingView:
        {
            Button btnWithdraw = (Button) ViewLookup.findChildView(view, id);
            if (btnWithdraw == null) {
                break missingView;
            }
            id = IdRes.et_account_number;
            EditText etAccountNumber = (EditText) ViewLookup.findChildView(view, id);
            if (etAccountNumber == null) {
                break missingView;
            }
            id = IdRes.et_amount;
            EditText etAmount = (EditText) ViewLookup.findChildView(view, id);
            if (etAmount == null) {
                break missingView;
            }
            // The inflated root must be a FrameLayout, and it is passed to the binding twice, as
            // root and as its own container slot.
            FrameLayout root = (FrameLayout) view;
            id = IdRes.funds_balance_view;
            View fundsBalanceViewRoot = ViewLookup.findChildView(view, id);
            if (fundsBalanceViewRoot == null) {
                break missingView;
            }
            ResponsibleGamingBinding fundsBalanceView = ResponsibleGamingBinding.bind(fundsBalanceViewRoot);
            id = IdRes.img_arrow_country;
            ImageView imgArrowCountry = (ImageView) ViewLookup.findChildView(view, id);
            if (imgArrowCountry == null) {
                break missingView;
            }
            id = IdRes.img_info;
            ImageView imgInfo = (ImageView) ViewLookup.findChildView(view, id);
            if (imgInfo == null) {
                break missingView;
            }
            id = IdRes.inc_carditem;
            View incCarditemRoot = ViewLookup.findChildView(view, id);
            if (incCarditemRoot == null) {
                break missingView;
            }
            SharedSevenViewBinding incCarditem = SharedSevenViewBinding.b(incCarditemRoot);
            id = IdRes.ll_banks;
            LinearLayout llBanks = (LinearLayout) ViewLookup.findChildView(view, id);
            if (llBanks == null) {
                break missingView;
            }
            id = IdRes.ll_pending_withdraw;
            LinearLayout llPendingWithdraw = (LinearLayout) ViewLookup.findChildView(view, id);
            if (llPendingWithdraw == null) {
                break missingView;
            }
            id = IdRes.sp_banks;
            Spinner spBanks = (Spinner) ViewLookup.findChildView(view, id);
            if (spBanks == null) {
                break missingView;
            }
            id = IdRes.sv_content;
            ScrollView svContent = (ScrollView) ViewLookup.findChildView(view, id);
            if (svContent == null) {
                break missingView;
            }
            id = IdRes.tb_withdraw_amount;
            Toolbar tbWithdrawAmount = (Toolbar) ViewLookup.findChildView(view, id);
            if (tbWithdrawAmount == null) {
                break missingView;
            }
            id = IdRes.tv_account_number;
            TextView tvAccountNumber = (TextView) ViewLookup.findChildView(view, id);
            if (tvAccountNumber == null) {
                break missingView;
            }
            id = IdRes.tv_account_number_err;
            TextView tvAccountNumberErr = (TextView) ViewLookup.findChildView(view, id);
            if (tvAccountNumberErr == null) {
                break missingView;
            }
            id = IdRes.tv_amount;
            TextView tvAmount = (TextView) ViewLookup.findChildView(view, id);
            if (tvAmount == null) {
                break missingView;
            }
            id = IdRes.tv_amount_err;
            TextView tvAmountErr = (TextView) ViewLookup.findChildView(view, id);
            if (tvAmountErr == null) {
                break missingView;
            }
            id = IdRes.tv_associated_depo;
            TextView tvAssociatedDepo = (TextView) ViewLookup.findChildView(view, id);
            if (tvAssociatedDepo == null) {
                break missingView;
            }
            id = IdRes.tv_bank_err;
            TextView tvBankErr = (TextView) ViewLookup.findChildView(view, id);
            if (tvBankErr == null) {
                break missingView;
            }
            id = IdRes.tv_bank_title;
            TextView tvBankTitle = (TextView) ViewLookup.findChildView(view, id);
            if (tvBankTitle == null) {
                break missingView;
            }
            id = IdRes.tv_charges_text;
            TextView tvChargesText = (TextView) ViewLookup.findChildView(view, id);
            if (tvChargesText == null) {
                break missingView;
            }
            id = IdRes.tv_faq;
            TextView tvFaq = (TextView) ViewLookup.findChildView(view, id);
            if (tvFaq == null) {
                break missingView;
            }
            id = IdRes.tv_fee;
            TextView tvFee = (TextView) ViewLookup.findChildView(view, id);
            if (tvFee == null) {
                break missingView;
            }
            id = IdRes.tv_fee_applied;
            TextView tvFeeApplied = (TextView) ViewLookup.findChildView(view, id);
            if (tvFeeApplied == null) {
                break missingView;
            }
            id = IdRes.tv_min_max;
            TextView tvMinMax = (TextView) ViewLookup.findChildView(view, id);
            if (tvMinMax == null) {
                break missingView;
            }
            id = IdRes.tv_plc;
            TextView tvPlc = (TextView) ViewLookup.findChildView(view, id);
            if (tvPlc == null) {
                break missingView;
            }
            // Reached only when every lookup succeeded. The binding is kept in a field because
            // onViewCreated and updateFeeDisplay reach all views through it.
            return (binding = new FilterDialogBinding(root, btnWithdraw, etAccountNumber,
                    etAmount, root, fundsBalanceView, imgArrowCountry, imgInfo, incCarditem,
                    llBanks, llPendingWithdraw, spBanks, svContent,
                    tbWithdrawAmount, tvAccountNumber, tvAccountNumberErr, tvAmount, tvAmountErr,
                    tvAssociatedDepo, tvBankErr, tvBankTitle, tvChargesText, tvFaq,
                    tvFee, tvFeeApplied, tvMinMax, tvPlc)).getRoot();
        }
        // Reached only through a break. For example, if tv_fee is absent, id equals IdRes.tv_fee
        // and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void E0() {
        // Sets the inherited flag J, then hides the keyboard and clears focus inside parentLayout.
        J = true;
        AppInjector.hideKeyboard(parentLayout);
        AppInjector.clearFocus(parentLayout);
    }

    @Override
    public final void L0() {
        // Runs the inherited behaviour first. In the embedded mode (anyBool), it then requests the
        // withdraw config with consumers 4 and 5 and subscriber index 3.
        super.L0();
        if (anyBool) {
            viewModel.withdrawRepository.getWithdrawConfig(ApiVersionDetector.getApiVersion(),
                            SessionInfo.getInstance().token, SessionInfo.getInstance().clientId)
                    .onStart(new DetailedWithdrawConsumer(viewModel, 4))
                    .onFinish(new DetailedWithdrawConsumer(viewModel, 5))
                    .subscribe(new DetailedWithdrawSubscriber(viewModel, 3));
        }
    }

    @Override
    public final int getLayoutResId() {
        return LayoutRes.fragment_detailed_withdraw;
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // Five flags, where only the second is true.
        return new boolean[]{ false, true, false, false, false };
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built on each view creation, so it always matches the current view.
        helper = new WithdrawHelper(b0());

        faqOne = getString(StringRes.detailed_withdraw_faq_1);
        faqTwo = getString(StringRes.detailed_withdraw_faq_2);
        faqThree = getString(StringRes.detailed_withdraw_faq_3);
        regulatorText = getString(StringRes.sportpesa_regulator);

        highlightColor = ColorUtils.getColor(b0(), ResourceIds2.all_set);

        // In the embedded mode the toolbar is removed and the scroll content's margins are zeroed,
        // so no space is left for the missing toolbar. The LayoutParams cast requires the scroll
        // view's parent to be a FrameLayout.
        if (anyBool) {
            ((Toolbar) binding.tbWithdrawAmount).setVisibility(View.GONE);

            FrameLayout.MarginLayoutParams p =
                    (FrameLayout.LayoutParams) ((ScrollView) binding.svContent).getLayoutParams();
            p.setMargins(0, 0, 0, 0);
            ((ScrollView) binding.svContent).setLayoutParams(p);
        } else {
            ((Toolbar) binding.tbWithdrawAmount).setVisibility(View.VISIBLE);
            ((Toolbar) binding.tbWithdrawAmount).setTitle(methodName + " " + getString(StringRes.withdraw));
            ((Toolbar) binding.tbWithdrawAmount).setNavigationIcon(DrawableRes.ic_back_white);
            ((Toolbar) binding.tbWithdrawAmount).setNavigationOnClickListener(new DetailedWithdrawClickListener(this, 0));
        }
        // Flavours that show only a minimum skip the fee views and the provider-specific card and
        // FAQ. This leaves tvFee and tvFeeApplied as the layout defines them.
        if (AppFlavor.showsMinimumOnly()) {
            ((TextView) binding.tvMinMax).setText(
                    getString(StringRes.min_amount, currency,
                            AmountFormatUtils.formatWithoutDecimals(minimum)));
        } else {
            ((TextView) binding.tvMinMax).setText(getString(StringRes.min_max_amount, currency + " " +
                    AmountFormatUtils.formatWithoutDecimals(minimum), currency + " " + AmountFormatUtils.formatWithoutDecimals(maximum)));
            ((TextView) binding.tvFee).setVisibility(View.VISIBLE);

            // Gives the fee text its first value before any typing. The amount watcher attached
            // below can then refresh it.
            updateFeeDisplay();

            ((TextView) binding.tvChargesText).setVisibility(View.GONE);

            // This branch casts withdrawObject to WithdrawMethod, so a "flutterwave" provider
            // requires the method to have come from a WithdrawMethod.
            if (provider.equalsIgnoreCase("flutterwave")) {
                new WithdrawMethodCard(b0(), parentLayout).bind((WithdrawMethod) withdrawObject, methodName,
                                detailedPaymentMethodId, balanceAmount, currency);

                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(faqOne);

                spannableBuilder.append(faqTwo);
                spannableBuilder.append(faqThree);
                spannableBuilder.append(regulatorText);
                HelpLinkListener link = new HelpLinkListener(this, 6);
                // The link, bold and colour spans all cover exactly the second FAQ part. For
                // example, with part one 10 chars and part two 8 chars, each span is [10, 18) and
                // only those characters react to taps.
                int start = faqOne.length();
                int end = faqOne.length() + faqTwo.length();
                spannableBuilder.setSpan(link, faqOne.length(), faqOne.length() + faqTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableBuilder.setSpan(new ForegroundColorSpan(highlightColor),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ((TextView) binding.tvFaq).setText(spannableBuilder);
                ((TextView) binding.tvFaq).setVisibility(View.VISIBLE);
                ((TextView) binding.tvFaq).setMovementMethod(LinkMovementMethod.getInstance());
                binding.cardItem.setVisibility(View.VISIBLE);

                ((TextView) binding.tvBankDescription).setText(bankDescription);
                ((TextView) binding.tvBankDescription).setVisibility(View.VISIBLE);
            }
        }

        ((EditText) binding.etAmount).setHint(getString(
                InputErrorIds.withdraw_amount_hint, currency.toUpperCase()));

        ((EditText) binding.etAmount).setOnFocusChangeListener(new DetailedWithdrawFocusListener(this, 0));

        ((EditText) binding.etAccountNumber).setOnFocusChangeListener(new DetailedWithdrawFocusListener(this, 1));

        ((EditText) binding.etAmount).addTextChangedListener(new DetailedWithdrawTextWatcher(this, 0));

        ((EditText) binding.etAccountNumber).addTextChangedListener(new DetailedWithdrawTextWatcher(this, 1));

        ((Spinner) binding.spBanks).setOnItemSelectedListener(new v1_2(this, 4));

        // The adapter starts empty here. The banks observer registered below has to fill it.
        bankAdapter = new BanksAdapter(b0());
        ((Spinner) binding.spBanks).setAdapter(bankAdapter);
        ((Button) binding.btnWithdraw).setOnClickListener(new DetailedWithdrawClickListener(this, 1));
        ((ImageView) binding.imgInfo).setOnClickListener(new DetailedWithdrawClickListener(this, 2));

        // Both extra view models are scoped to this fragment through the same factory type used by
        // createViewModel.
        cancelWithdrawViewModel = (CancelWithdrawViewModel) new j_2(
                this, new FragmentViewModelFactory(this)).v(CancelWithdrawViewModel.class);

        userBalanceViewModel = (UserBalanceViewModel) new j_2(
                this, new FragmentViewModelFactory(this)).v(UserBalanceViewModel.class);

        // Each ViewModel LiveData, plus the cancel result, gets a DetailedWithdrawObserver with
        // its own index from 0 to 12, tied to the view lifecycle owner rather than the fragment.
        viewModel.faqUrl.l(getViewLifecycleOwner(), new DetailedWithdrawObserver(this, 8));
        viewModel.banksLiveData.l(getViewLifecycleOwner(), new DetailedWithdrawObserver(this, 9));
        viewModel.accountLiveData.l(getViewLifecycleOwner(), new DetailedWithdrawObserver(this, 10));
        viewModel.amountLiveData.l(getViewLifecycleOwner(), new DetailedWithdrawObserver(this, 11));
        viewModel.feeLiveData.l(getViewLifecycleOwner(), new DetailedWithdrawObserver(this, 12));
        viewModel.withdrawLiveData.l(getViewLifecycleOwner(), new DetailedWithdrawObserver(this, 0));
        viewModel.statusLiveData.l(getViewLifecycleOwner(), new DetailedWithdrawObserver(this, 1));
        viewModel.errorLiveData.l(getViewLifecycleOwner(), new DetailedWithdrawObserver(this, 2));
        viewModel.loadingLiveData.l(getViewLifecycleOwner(), new DetailedWithdrawObserver(this, 3));
        viewModel.successLiveData.l(getViewLifecycleOwner(), new DetailedWithdrawObserver(this, 4));
        viewModel.confirmLiveData.l(getViewLifecycleOwner(), new DetailedWithdrawObserver(this, 5));
        viewModel.cancelLiveData.l(getViewLifecycleOwner(), new DetailedWithdrawObserver(this, 6));
        cancelWithdrawViewModel.cancelResult.l(getViewLifecycleOwner(), new DetailedWithdrawObserver(this, 7));
    }

    /**
     * Builds the fee label and the "fee deducted" total from the current amount text, and hides
     * both views when fee is 0 or negative.
     */
    public final void updateFeeDisplay() {
        String string = ((EditText) binding.etAmount).getText().toString();
        String prefix = getString(StringRes.fee_with_deducted_label);
        // The default suffix is " <currency> " with no total. It stays that way when the amount is
        // empty or out of range.
        String suffix = StringFormat.appendAll(StringFormat.builderOf(" "),
                currency, " ");
        // Stays 0.0 unless the amount field has text.
        double total = 0.0;

        if (fee > 0.0) {
            if (feeType == 1) {
                ((TextView) binding.tvFee).setText(
                        getString(StringRes.fee_label, currency, AmountFormatUtils
                                .formatWithDecimals(fee)));
                if (StringUtils.hasText(string)) {
                    // A flat fee is added to the amount. For example, an amount of 500 with a fee
                    // of 20 gives 520.
                    total = Double.parseDouble(string) + fee;
                }
            } else {
                ((TextView) binding.tvFee).setText(
                        getString(StringRes.fee_label_percentage,
                                fee + "%"));
                if (StringUtils.hasText(string)) {
                    // A percentage fee is added on top. For example, an amount of 500 at 2 % gives
                    // 500 × 2 / 100 + 500 = 510.
                    total = Double.parseDouble(string) * fee / 100.0
                            + Double.parseDouble(string);
                }
            }

            // The total is appended only when the parsed amount lies within [minimum, maximum].
            // For example, with limits 100–10000, a total of 510 is shown but an amount of 50 is
            // not.
            if (StringUtils.hasText(string) &&
                    (Double.parseDouble(string) >= minimum &&
                            Double.parseDouble(string) <= maximum)) {
                // Any "–" in the suffix is removed before the total, formatted with decimals, is
                // appended.
                suffix = suffix.replace("–", "") + AmountFormatUtils.formatWithDecimals(total);
            }

            SpannableString spannableString =
                    new SpannableString(StringFormat.concat(prefix, suffix));

            StyleSpan boldTypeface = new StyleSpan(Typeface.BOLD);
            // The bold span covers only the suffix, from the end of the prefix to the end of the
            // whole string, so the label text stays regular.
            int start = prefix.length();
            int end = prefix.length() + suffix.length();
            spannableString.setSpan(
                    boldTypeface, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) binding.tvFeeApplied).setText(spannableString);
            ((TextView) binding.tvFee).setVisibility(View.VISIBLE);
            ((TextView) binding.tvFeeApplied).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.tvFee).setVisibility(View.GONE);
            ((TextView) binding.tvFeeApplied).setVisibility(View.GONE);
        }
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Resolves the screen's own view model through a factory built from this fragment.
        return (DetailedWithdrawViewModel) new j_2(this,
                new FragmentViewModelFactory(this))
                .v(DetailedWithdrawViewModel.class);
    }
}
