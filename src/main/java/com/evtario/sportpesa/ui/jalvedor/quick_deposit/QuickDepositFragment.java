/*
 * Runs a quick-deposit dialog. It reads balance, required amount, currency and an id from its
 * arguments, inflates and checks its layout, and lets the user pick a deposit method and type an
 * amount. FundsViewModel loads the deposit methods. WithdrawDepositAmountViewModel receives the
 * submitted deposit and publishes loading, error and result states that the fragment observes. A0
 * has to run before C0, because bindViews reads the argument fields and the second view model. The
 * action button validates the amount against the selected method and calls submitDeposit; success
 * paths open QuickDepositSuccessFragment, a failure shows an inline error, and dismissal notifies
 * the parent listener.
 */
package com.evtario.sportpesa.ui.jalvedor.quick_deposit;

import amount.AmountFormatUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.r2_2;

import animation.FadeAnimationListener;

import callbacks.QuickDepositObserver;
import callbacks.QuickDepositRunnable;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;
import com.evtario.sportpesa.tz.R;

import databinding.PersonalDetailsFragmentBinding;

import factory.FragmentViewModelFactory;

import flavor.AppFlavor;

import injector.AppInjector;

import java.util.ArrayList;

import listener.QuickDepositCallback;

import n3.e_2;

import observers.LiveDataObservers;

import payment.FundCodes;

import app.text.StringUtils;

import text.StringFormat;

/**
 * Click handling switches on R.id values, which the NonConstantResourceId lint check reports; the
 * annotation silences that check for the whole class.
 */
@SuppressLint("NonConstantResourceId")
public class QuickDepositFragment extends CommonBaseDialogFragmentMVVM<FundsViewModel> {

    /**
     * Raw list of deposit methods. handleClick and showSuccessScreen treat each element as either
     * a FundMethod or a DepositLimitIoM and also cast it to Fund, so every element must satisfy
     * those casts.
     */
    public ArrayList fundMethods;
    /**
     * selectedIndex picks the element of fundMethods used on submit and on the success screen. It
     * has to stay below fundMethods.size(), since handleClick, handleProviderSelection and x0
     * index the list without a bounds check.
     */
    public int selectedIndex, pendingIndex;
    /**
     * Compared with the request code in x0; only results carrying 0 are handled.
     */
    public static final int REQUEST_CODE = 0;
    /**
     * Copied from the arguments in A0 and shown with a currency prefix in bindViews; they stay
     * null when m is null.
     */
    public String balance, amount, currency;
    /**
     * Its host is notified in onDismiss; when this field is null, dismissal notifies no one.
     */
    public QuickDepositCallback parentListener;

    /**
     * Assigned in C0 only after every required view has been found, so any method that reads
     * binding depends on C0 having returned.
     */
    public PersonalDetailsFragmentBinding binding;
    /**
     * Created in A0, observed in bindViews and used by handleClick and x0 to submit and report
     * deposits.
     */
    public WithdrawDepositAmountViewModel withdrawViewModel;
    /**
     * fundId comes from the id argument; depositReference is passed unchanged to the success
     * screen.
     */
    public String fundId, depositReference;

    @Override
    public final int getLayoutResId() {
        // C0 inflates this same layout itself rather than relying on this value.
        return R.layout.fragment_quick_deposit;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The instance is obtained with a FragmentViewModelFactory bound to this fragment and cast
        // to FundsViewModel.
        return (FundsViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(FundsViewModel.class);
    }

    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        // Arguments are optional; without them all four fields keep their null values.
        if (m != null) {
            balance = m.getString("balance");
            amount = m.getString("amount");
            currency = m.getString("currency");
            fundId = m.getString("id");
        }
        // The Quick_Deposit event is logged and the method load starts before any view exists; the
        // resulting list arrives later through depositMethodsLiveData, which bindViews observes.
        viewModel.navigator.logEvent("Quick_Deposit");
        viewModel.loadDepositMethods();
        // Built with the same kind of factory as the FundsViewModel. bindViews dereferences this
        // field, so the assignment has to happen before C0 runs.
        withdrawViewModel = (WithdrawDepositAmountViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(WithdrawDepositAmountViewModel.class);
    }

    @Override
    public final View C0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and its root must be a FrameLayout because of
        // the cast below.
        View view = e0().inflate(R.layout.fragment_quick_deposit, null, false);
        // missingId always holds the id of the view being looked up next. When a lookup yields
        // null, control falls out of the nesting and the exception names that id.
        int missingId = R.id.btn_action;
        Button btnAction = (Button) e_2.m(view, R.id.btn_action);
        if (btnAction != null) {
            missingId = R.id.et_amount;
            EditText etAmount = (EditText) e_2.m(view, R.id.et_amount);
            if (etAmount != null) {
                FrameLayout root = (FrameLayout) view;
                missingId = R.id.img_arrow_deposit;
                ImageView imgArrowDeposit = (ImageView) e_2.m(view, R.id.img_arrow_deposit);
                if (imgArrowDeposit != null) {
                    missingId = R.id.img_close;
                    ImageView imgClose = (ImageView) e_2.m(view, R.id.img_close);
                    if (imgClose != null) {
                        missingId = R.id.ll_bg;
                        LinearLayout llBg = (LinearLayout) e_2.m(view, R.id.ll_bg);
                        if (llBg != null) {
                            missingId = R.id.ll_drop_down;
                            LinearLayout llDropDown = (LinearLayout) e_2.m(view, R.id.ll_drop_down);
                            if (llDropDown != null) {
                                missingId = R.id.ll_error;
                                LinearLayout llError = (LinearLayout) e_2.m(view, R.id.ll_error);
                                if (llError != null) {
                                    missingId = R.id.rl_animation;
                                    RelativeLayout rlAnimation = (RelativeLayout) e_2.m(view, R.id.rl_animation);
                                    if (rlAnimation != null) {
                                        missingId = R.id.rl_dialog;
                                        RelativeLayout rlDialog = (RelativeLayout) e_2.m(view, R.id.rl_dialog);
                                        if (rlDialog != null) {
                                            missingId = R.id.sp_deposit_methods;
                                            Spinner spDepositMethods = (Spinner) e_2.m(view, R.id.sp_deposit_methods);
                                            if (spDepositMethods != null) {
                                                missingId = R.id.sv_deposit_info;
                                                ScrollView svDepositInfo = (ScrollView) e_2.m(view, R.id.sv_deposit_info);
                                                if (svDepositInfo != null) {
                                                    missingId = R.id.tv_amount_err;
                                                    TextView tvAmountErr = (TextView) e_2.m(view, R.id.tv_amount_err);
                                                    if (tvAmountErr != null) {
                                                        missingId = R.id.tv_amount_needed;
                                                        TextView tvAmountNeeded = (TextView) e_2.m(view, R.id.tv_amount_needed);
                                                        if (tvAmountNeeded != null) {
                                                            missingId = R.id.tv_amount_needed_label;
                                                            TextView tvAmountNeededLabel = (TextView) e_2.m(view, R.id.tv_amount_needed_label);
                                                            if (tvAmountNeededLabel != null) {
                                                                missingId = R.id.tv_balance;
                                                                TextView tvBalance = (TextView) e_2.m(view, R.id.tv_balance);
                                                                if (tvBalance != null) {
                                                                    missingId = R.id.tv_balance_label;
                                                                    TextView tvBalanceLabel = (TextView) e_2.m(view, R.id.tv_balance_label);
                                                                    if (tvBalanceLabel != null) {
                                                                        missingId = R.id.tv_common_desc;
                                                                        TextView tvCommonDesc = (TextView) e_2.m(view, R.id.tv_common_desc);
                                                                        if (tvCommonDesc != null) {
                                                                            missingId = R.id.tv_common_title;
                                                                            TextView tvCommonTitle = (TextView) e_2.m(view, R.id.tv_common_title);
                                                                            if (tvCommonTitle != null) {
                                                                                missingId = R.id.tv_deposit_using_label;
                                                                                TextView tvDepositUsingLabel = (TextView) e_2.m(view, R.id.tv_deposit_using_label);
                                                                                if (tvDepositUsingLabel != null) {
                                                                                    missingId = R.id.tv_desc;
                                                                                    TextView tvDesc = (TextView) e_2.m(view, R.id.tv_desc);
                                                                                    if (tvDesc != null) {
                                                                                        missingId = R.id.tv_error;
                                                                                        TextView tvError = (TextView) e_2.m(view, R.id.tv_error);
                                                                                        if (tvError != null) {
                                                                                            missingId = R.id.tv_title;
                                                                                            TextView tvTitle = (TextView) e_2.m(view, R.id.tv_title);
                                                                                            if (tvTitle != null) {
                                                                                                missingId = R.id.v_separator;
                                                                                                View vSeparator = e_2.m(view, R.id.v_separator);
                                                                                                if (vSeparator != null) {
                                                                                                    // Reached only when all 23 looked-up views are
                                                                                                    // non-null; the root and those views make up the
                                                                                                    // binding.
                                                                                                    binding = new PersonalDetailsFragmentBinding(root, btnAction, etAmount,
                                                                                                            imgArrowDeposit, imgClose, llBg, llDropDown, llError, rlAnimation,
                                                                                                            rlDialog, spDepositMethods, svDepositInfo, tvAmountErr,
                                                                                                            tvAmountNeeded, tvAmountNeededLabel, tvBalance, tvBalanceLabel,
                                                                                                            tvCommonDesc, tvCommonTitle, tvDepositUsingLabel, tvDesc,
                                                                                                            tvError, tvTitle, vSeparator);
                                                                                                    // Listener and observer wiring happens only after
                                                                                                    // binding is set, because bindViews reads it
                                                                                                    // throughout.
                                                                                                    return bindViews();
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so a missing tv_error gives a
        // message ending in id/tv_error.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Finishes setup after C0 has built binding. It turns off cancellation, starts the fade-in,
     * fills the texts, attaches click and input listeners, subscribes to every view-model state,
     * and returns the root view that C0 hands back.
     */
    private View bindViews() {
        o0.setCancelable(false);
        o0.setCanceledOnTouchOutside(false);

        // Opacity goes from 0 to 1 over 1000 ms after a 1000 ms offset, so rl_animation begins
        // fading in one second after this call and is fully opaque at two seconds.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(1000L);
        animation.setStartOffset(1000L);
        animation.setAnimationListener(new FadeAnimationListener(this, 1));

        ((RelativeLayout) binding.rlAnimation).startAnimation(animation);

        // Each text is built from currency plus a space; for currency TZS and balance 500, the
        // prefix is "TZS " and the value is 500.
        StringFormat.setPrefixedText(new StringBuilder().append(currency).append(" "), balance, binding.tvBalance);
        StringFormat.setPrefixedText(new StringBuilder().append(currency).append(" "), amount, binding.tvAmountNeeded);

        ((EditText) binding.etAmount).setHint(p0(R.string.deposit_amount_hint, currency));

        // All five clickable views share handleClick, which switches on the view id. ll_drop_down
        // and rl_dialog have no case there, so their clicks do nothing in it.
        binding.llBg.setOnClickListener(v -> handleClick(v));
        ((ImageView) binding.imgClose).setOnClickListener(v -> handleClick(v));
        binding.btnAction.setOnClickListener(v -> handleClick(v));
        ((LinearLayout) binding.llDropDown).setOnClickListener(v -> handleClick(v));
        ((RelativeLayout) binding.rlDialog).setOnClickListener(v -> handleClick(v));

        ((EditText) binding.etAmount).addTextChangedListener(new r2_2(this, 9));

        ((EditText) binding.etAmount).setOnFocusChangeListener(new com.google.android.material.datepicker.i_2(this, 16));

        // These four LiveData objects get QuickDepositObserver indices 2 to 5; indices 0 and 1 go
        // to completedEvent and depositMethodsLiveData further down.
        withdrawViewModel.withdrawSuccess.l(a1(), new QuickDepositObserver(this, 2));
        withdrawViewModel.depositSuccess.l(a1(), new QuickDepositObserver(this, 3));
        withdrawViewModel.amountValid.l(a1(), new QuickDepositObserver(this, 4));
        withdrawViewModel.inputEnabled.l(a1(), new QuickDepositObserver(this, 5));

        // Each remaining state is observed through its own index
        LiveDataObservers.observe(this, 0, withdrawViewModel.loading, a1());
        LiveDataObservers.observe(this, 1, withdrawViewModel.pesalinkLoading, a1());
        LiveDataObservers.observe(this, 2, withdrawViewModel.errorCode2, a1());
        LiveDataObservers.observe(this, 3, withdrawViewModel.cashInSuccess, a1());
        LiveDataObservers.observe(this, 4, withdrawViewModel.paymentState, a1());
        LiveDataObservers.observe(this, 5, withdrawViewModel.voucherSuccess, a1());
        LiveDataObservers.observe(this, 6, withdrawViewModel.cardState, a1());
        LiveDataObservers.observe(this, 7, withdrawViewModel.tooManyAttemptsError, a1());
        LiveDataObservers.observe(this, 8, withdrawViewModel.capitecState, a1());
        LiveDataObservers.observe(this, 9, withdrawViewModel.pesalinkFailure, a1());
        LiveDataObservers.observe(this, 10, withdrawViewModel.skrillState, a1());
        LiveDataObservers.observe(this, 11, withdrawViewModel.trustlyState, a1());
        LiveDataObservers.observe(this, 12, withdrawViewModel.zenlevioState, a1());
        LiveDataObservers.observe(this, 13, withdrawViewModel.ussdLoading, a1());
        LiveDataObservers.observe(this, 14, withdrawViewModel.cardLoading, a1());
        LiveDataObservers.observe(this, 15, withdrawViewModel.depositLoading, a1());
        LiveDataObservers.observe(this, 16, withdrawViewModel.capitecLoading, a1());
        LiveDataObservers.observe(this, 17, withdrawViewModel.eftLoading, a1());
        LiveDataObservers.observe(this, 18, withdrawViewModel.voucherLoading, a1());
        LiveDataObservers.observe(this, 19, withdrawViewModel.easyloadLoading, a1());
        LiveDataObservers.observe(this, 20, withdrawViewModel.redirectUrl, a1());
        LiveDataObservers.observe(this, 21, withdrawViewModel.returnUrlState, a1());
        LiveDataObservers.observe(this, 22, withdrawViewModel.cancelUrlState, a1());
        LiveDataObservers.observe(this, 23, withdrawViewModel.backNavigation, a1());
        LiveDataObservers.observe(this, 24, withdrawViewModel.refreshState, a1());
        LiveDataObservers.observe(this, 25, withdrawViewModel.pesalinkLoading, a1());
        LiveDataObservers.observe(this, 26, withdrawViewModel.redirectUrl, a1());
        LiveDataObservers.observe(this, 27, withdrawViewModel.cancelUrlState, a1());
        LiveDataObservers.observe(this, 28, withdrawViewModel.resultState, a1());
        LiveDataObservers.observe(this, 29, withdrawViewModel.completionState, a1());

        withdrawViewModel.completedEvent.l(a1(), new QuickDepositObserver(this, 0));

        // The deposit method list whose load started in A0 arrives through this observer.
        viewModel.depositMethodsLiveData.l(a1(), new QuickDepositObserver(this, 1));

        return binding.a();
    }

    /**
     * Takes a success flag: on success the selected method's provider goes to showSuccessScreen,
     * otherwise the inline deposit error is shown.
     */
    public final void handleProviderSelection(boolean isSuccess) {
        if (isSuccess) {
            showSuccessScreen(((Fund) fundMethods.get(selectedIndex)).getProvider());
        } else {
            showDepositError();
        }
    }

    /**
     * Shared click handler for the views wired in bindViews; it branches on v.getId().
     */
    public final void handleClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
            case R.id.ll_bg:
                if (v0()) {
                    q1(false, false);
                }
                break;

            case R.id.btn_action:
                String type;
                // The action button does nothing until the method list is non-empty.
                if (StringUtils.isNotEmpty(fundMethods)) {
                    // The deposit_purchase navigation with the user id happens before the amount
                    // is checked, so it fires even when the field is blank or fails validation.
                    withdrawViewModel.navigateWithArgument("deposit_purchase", "userId", ((AppPreferencesWrapper) withdrawViewModel.preferences).getUser().getUserId());
                    AppInjector.hideKeyboard(parentLayout);
                    AppInjector.clearFocus(parentLayout);

                    // The selected element is either a FundMethod or a DepositLimitIoM, and its
                    // keyword drives every branch below.
                    Object fundMethod = fundMethods.get(selectedIndex);
                    if (fundMethod instanceof FundMethod) type = ((FundMethod) fundMethod).getKeyword();
                    else type = ((DepositLimitIoM) fundMethod).getKeyword();

                    // A blank amount ends the handler silently: no error text is shown and nothing
                    // is submitted.
                    if (StringUtils.isNotBlank(((EditText) binding.etAmount).getText().toString())) {
                        ((LinearLayout) binding.llError).setVisibility(View.GONE);
                        // Length rules apply to two keywords only: easyload needs exactly 14
                        // characters and 1voucher exactly 16, while any other keyword passes both
                        // clauses. For example, easyload with 13 characters fails and shows
                        // easyload_min_digits, but safaricom with 3 characters goes on to submit.
                        if ((!type.equals("easyload") || ((EditText) binding.etAmount).getText().length() == 14) &&
                                (!type.equals("1voucher") || ((EditText) binding.etAmount).getText().length() == 16)) {
                            String fundCode, paymentIntegrator;
                            // Mobile-money keywords submit with the code from FundCodes and an
                            // empty integrator, using the fund's minimum and maximum as the
                            // allowed range.
                            if (type.equals("safaricom") || type.equals("MPesa") || type.equals("airtel")) {
                                withdrawViewModel.submitDeposit(((EditText) binding.etAmount).getText().toString(), ((Fund) fundMethod).getMinimumAmount(), ((Fund) fundMethod).getMaximumAmount(), FundCodes.getFundCode(type), type, currency, "", type);
                            } else if (type.equals("vodacom")
                                    || type.equals("airtel_money")
                                    || type.equals("tigopesa")
                                    || type.equals("halopesa")
                                    || type.equals("zantel")) {
                                withdrawViewModel.submitDeposit(((EditText) binding.etAmount).getText().toString(), ((Fund) fundMethod).getMinimumAmount(), ((Fund) fundMethod).getMaximumAmount(), FundCodes.getFundCode(type), type, currency, "", type);
                            } else {
                                // In the IoM flavor the code and integrator come from the
                                // DepositLimitIoM itself; otherwise the code is looked up from the
                                // keyword and the integrator is empty.
                                if (AppFlavor.isIom()) {
                                    fundCode = ((DepositLimitIoM) fundMethod).getMethodId();
                                    paymentIntegrator = ((DepositLimitIoM) fundMethod).getNetwork();
                                } else {
                                    fundCode = FundCodes.getFundCode(type);
                                    paymentIntegrator = "";
                                }

                                // transactionReference is set only in the IoM flavor. Method id
                                // 104 clears it even for adyen, because that test comes first;
                                // adyen in any letter case uses the IoM method name; anything else
                                // clears it. Outside IoM, the previous value is left as it was.
                                if (AppFlavor.isIom()) {
                                    if (fundCode.equals("104")) {
                                        withdrawViewModel.transactionReference = null;
                                    } else if (type.equalsIgnoreCase("adyen")) {
                                        withdrawViewModel.transactionReference = ((DepositLimitIoM) fundMethod).getMethodNameIOM();
                                    } else {
                                        withdrawViewModel.transactionReference = null;
                                    }
                                }

                                withdrawViewModel.submitDeposit(((EditText) binding.etAmount).getText().toString(), ((Fund) fundMethod).getMinimumAmount(), ((Fund) fundMethod).getMaximumAmount(), type, fundCode, currency, paymentIntegrator, type);
                            }
                        } else {
                            // The message depends on which length rule failed: easyload gets its
                            // own text, and the only other keyword that can reach here is
                            // 1voucher.
                            showAmountError(o0(type.equals("easyload") ?
                                    R.string.easyload_min_digits : R.string.voucher1_min_digits));
                        }
                    }
                }
                break;
        }
    }

    /**
     * The action button is enabled only while the field holds at least one character. Both error
     * views are hidden and the field's background is set back to the rounded drawable.
     */
    public final void refreshInputState() {
        binding.btnAction.setEnabled(((EditText) binding.etAmount).getText().length() > 0);
        binding.tvAmountErr.setVisibility(View.GONE);
        ((LinearLayout) binding.llError).setVisibility(View.GONE);
        ((EditText) binding.etAmount).setBackgroundResource(R.drawable.bg_edit_text_rounded);
    }

    /**
     * Opens QuickDepositSuccessFragment for the selected method, but does nothing when the list is
     * empty or selectedIndex is out of range.
     */
    public final void showSuccessScreen(String provider) {
        boolean isUssdFund = false, isEasyLoad = false, isDpo = false;
        if (StringUtils.isNotEmpty(fundMethods) && selectedIndex < fundMethods.size()) {
            Object fund = fundMethods.get(selectedIndex);
            if (fund instanceof FundMethod) {
                // A keyword that contains ussd, or equals airtel in any case, sets isUssdFund.
                // easyload and 1voucher set isEasyLoad, and the fourth argument receives its
                // negation.
                isUssdFund = ((FundMethod) fund).getKeyword().contains("ussd") || ((FundMethod) fund).getKeyword().equalsIgnoreCase("airtel");
                isEasyLoad = ((FundMethod) fund).getKeyword().equals("easyload") || ((FundMethod) fund).getKeyword().equals("1voucher");
            }
            // Checked independently of the FundMethod test: a DepositLimitIoM whose provider
            // contains DPO sets isDpo.
            isDpo = fund instanceof DepositLimitIoM && ((DepositLimitIoM) fund).getProvider().contains("DPO");
            QuickDepositSuccessFragment quickDepositSuccessFragment =
                    QuickDepositSuccessFragment.newInstance(
                            AmountFormatUtils.format(AmountFormatUtils.parse(((EditText) binding.etAmount).getText().toString()).doubleValue()),
                            currency,
                            isUssdFund,
                            !isEasyLoad,
                            isDpo,
                            provider, depositReference);

            // If s0() is true on the new fragment, the method stops here and the delayed runnable
            // is not posted.
            if (quickDepositSuccessFragment.s0()) return;
            quickDepositSuccessFragment.t1(false);
            quickDepositSuccessFragment.v1(a1().i0(), "");
            // new Handler() uses the looper of the calling thread; QuickDepositRunnable index 0
            // runs there 100 ms later.
            new Handler().postDelayed(new QuickDepositRunnable(this, 0), 100L);
        }
    }

    /**
     * Shows the message under the amount field; refreshInputState hides it again.
     */
    public final void showAmountError(String error) {
        binding.tvAmountErr.setText(error);
        binding.tvAmountErr.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the generic deposit error panel. The next submit with a non-blank amount hides it, and
     * so does refreshInputState.
     */
    public final void showDepositError() {
        ((LinearLayout) binding.llError).setVisibility(View.VISIBLE);
        ((TextView) binding.tvError).setText(o0(R.string.deposit_error));
    }

    /**
     * Same flow as showSuccessScreen but without reading fundMethods. The flags are fixed (not
     * USSD, fourth argument true, not DPO), provider and reference are empty, and it uses X().i0()
     * and runnable index 1.
     */
    public final void showSuccessScreenWithoutProvider() {
        QuickDepositSuccessFragment quickDepositSuccessFragment =
                QuickDepositSuccessFragment.newInstance(
                        AmountFormatUtils.format(AmountFormatUtils.parse(((EditText) binding.etAmount).getText().toString()).doubleValue()),
                        currency,
                        false,
                        true,
                        false,
                        "", "");

        if (quickDepositSuccessFragment.s0()) return;
        quickDepositSuccessFragment.t1(false);
        quickDepositSuccessFragment.v1(X().i0(), "");
        new Handler().postDelayed(new QuickDepositRunnable(this, 1), 100L);
    }

    @Override
    public final void J0() {
        // J is set before the amount field is cleared of focus; if the field had focus, clearing
        // it fires the focus listener attached in bindViews.
        J = true;
        ((EditText) binding.etAmount).clearFocus();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The parent is told only after the base dismissal has run.
        super.onDismiss(dialog);
        if (parentListener != null) parentListener.host.onQuickDepositClosed();
    }

    @Override
    public final void x0(int requestCode, int resultCode, Intent data) {
        // Only results for REQUEST_CODE are handled, and a null Intent is ignored even when the
        // request code matches.
        if (requestCode == REQUEST_CODE) {
            if (data == null) return;
            // Only RESULT_CANCELED triggers the follow-up: requestDepositSent is called, the
            // amount field is emptied, and showSuccessScreen runs with the selected method's
            // provider.
            if (resultCode == Activity.RESULT_CANCELED) {
                withdrawViewModel.requestDepositSent();
                ((EditText) binding.etAmount).setText("");
                showSuccessScreen(((Fund) fundMethods.get(selectedIndex)).getProvider());
            }
        }
    }
}
