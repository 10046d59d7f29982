/*
 * Shows one payment method's amount-entry screen for a deposit or a withdrawal, and turns
 * presenter callbacks into navigation, web redirects and inline error states. A factory packs the
 * method object, currency, balance and two flags into a Bundle. M7 unpacks them and copies limits,
 * fee and identifiers from whichever of three model types arrived. O7 binds every view into
 * JalveDorBinding, and a8 then sets texts, input filters and listeners by method keyword and
 * RegionFlags. W7 refreshes the balance and may start account and pending-withdrawal requests,
 * whose results come back through the view-interface methods below; M7 and O7 must therefore run
 * before a8 and before any callback touches the views.
 */
package app.withdraw;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SharedTextWatcher;
import androidx.appcompat.widget.SharedSevenValueHolder;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.CashOutPesalinkError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;
import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.zenlevio.ZenlevioWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.funds.DepositPresenter;
import app.funds.PesalinkCashOutView;
import app.funds.PresenterCallAction;
import app.funds.PresenterToggleAction;
import app.funds.WithdrawResponseObserver;
import app.funds.api.FundsRequests;
import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;
import app.funds.ui.DepositInfoFragment;
import app.zenlevio.ZenlevioCodeDialog;
import app.binding2.JalveDorBinding;
import app.events4.AppComponent;
import app.features.RegionFlags;
import app.help.UiUpdateTask;
import app.presenter.BalancePresenter;
import app.presenter.BalanceView;
import app.resources3.DrawableRes;
import app.resources3.ResourceIds;
import app.resources3.ResourceIds2;
import app.resources3.StringIds;
import app.ui.DecimalInputFilter;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;
import app.ui.unverified.WithdrawUnverifiedFragment;
import app.withdraw2.CardMethodHolder;
import app.withdraw2.WithdrawListRenderer;
import app.withdrawal.WithdrawProvider;
import presentation.CancelWithdrawPresenter;
import presentation.CommandView;

import balanceview.BalanceViewBinding;
import app.velderio.fragments.BaseFragment;
import listeners.DatePickerListener;
import compat.ColorResolver;
import schedulers.IoScheduler;
import uilisteners.EditTextFocusListener;
import mainthread.MainScheduler;
import app.navigation.NavHost;
import androidx.core.app.ActivityCompat;
import runnables.StatusErrorRunnable;
import app.text.StringUtils;
import tasks.CountTask;
import app.util3.Logger2;

import org.parceler.Parcels;

import java.util.List;

/**
 * Displays screen to capture amount for funds category
 */
@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class FundsAmountFragment extends BaseFragment
        implements PesalinkCashOutView, BalanceView, CommandView {
    // Both start from the creation arguments and are replaced by showBalance. The balance text is
    // the currency, a space and the balance, or the balance alone when RegionFlags.usesChips() is
    // true.
    public String currency, balance;
    // Read from the "show" argument. When true, the toolbar is hidden, the layout margins change,
    // the button names the provider, W7 may load pending withdrawals, and most success screens
    // receive it.
    public boolean showAmount;
    // Resolved in a8 from color resources and used only as the foreground colors of the clickable
    // spans built there.
    public int textClickColor, linkColor;
    // Set only by showConfirmation for its two keywords and null until then, so updateHintTexts
    // falls back to methodName. A null or empty alternate name adds no "or" clause.
    public String mobileName, mobileAltName;
    // Created in a8. showLoading and showBanks render into the pending-withdraw container through
    // it, so they need a8 to have run.
    public WithdrawListRenderer dialogHelper;
    // These presenters are not created in this class. presenter must be set before a8 when
    // showAmount is false and before W7; balancePresenter must be set before W7 or a successful
    // cancellation.
    public DepositPresenter presenter;
    public BalancePresenter balancePresenter;
    public CancelWithdrawPresenter cancelWithdrawPresenter;
    // Which of these get filled depends on the model type in M7. A FundMethod leaves methodId,
    // detailedMethodId and network null, and only a WithdrawMethod supplies detailedMethodId.
    public String methodName, methodKeyword, methodId, detailedMethodId, network;
    // The unwrapped argument object, kept so that a8 can cast it to WithdrawMethod for the card
    // holder.
    public Object methodData;
    // minAmount and maxAmount bound the range text and the fee total. fee is a flat amount when
    // feeType is 1 and a percentage otherwise, and a fee of zero or less hides the fee texts.
    // balanceAmount comes only from a WithdrawMethod.
    public double minAmount, maxAmount, fee, balanceAmount;
    public long feeType;
    // Holds the last id passed to showInfo.
    public String paymentReference;
    // isWithdraw comes from the "type" argument. depositEnabled is set only from a FundMethod and
    // otherwise stays false, which hides the amount row for the mobile keywords in a8.
    public boolean defaultAccountEnabled, isWithdraw, depositEnabled;
    // Passed as the third argument of every DecimalInputFilter built in this class.
    public static final int DEFAULT_VALUE = 0;
    // Resolved once in M7, so the span offsets in a8 can be computed from their lengths.
    public String netellerLabel, skrillLabel, faq1Text, faq2Text, faq3Text, faq3DepositText;


    // Assigned in O7 just before the root is returned; every view access in this class goes
    // through it.
    public JalveDorBinding binding;

    /**
     * Creates an instance of the amount fragment
     *
     * @param object   Data object
     * @param show     True when the screen is shown without its toolbar
     * @param type     True for the withdraw screen, false for deposit
     * @param currency Current selected currency
     * @param balance  Current balance
     * @return {@link FundsAmountFragment}
     */
    public static FundsAmountFragment newDepositInstance(Object object, boolean show,
                                                         boolean type, String currency, String balance) {
        Bundle args = new Bundle();
        FundsAmountFragment frag = new FundsAmountFragment();

        // M7 reads back the keys "object", "currency", "show", "type" and "balance", so a key
        // change must be made in both places. Parcels.wrap needs a type Parceler can wrap, and M7
        // tells the three supported types apart with instanceof.
        args.putParcelable("object", Parcels.wrap(object));
        args.putString("currency", currency);
        args.putBoolean("show", show);
        args.putBoolean("type", type);
        args.putString("balance", balance);
        frag.t8(args);
        return frag;
    }

    // Writes the same five keys as newDepositInstance, so M7 reads both kinds of instance the same
    // way.
    public static FundsAmountFragment newWithdrawInstance(Object object, boolean show, String currency, String balance) {
        Bundle args = new Bundle();
        FundsAmountFragment frag = new FundsAmountFragment();

        args.putParcelable("object", Parcels.wrap(object));
        args.putBoolean("show", show);
        args.putString("currency", currency);
        args.putBoolean("type", false);
        args.putString("balance", balance);
        frag.t8(args);
        return frag;
    }

    @Override
    public void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        // These strings are resolved before the arguments are read, so they exist on every
        // argument path; a8 builds the FAQ span from their lengths.
        netellerLabel = B7(StringResources.label_neteller);
        skrillLabel = B7(StringResources.label_skrill);
        faq1Text = B7(StringResources.detailed_withdraw_faq_1);
        faq2Text = B7(StringResources.detailed_withdraw_faq_2);
        faq3Text = B7(StringResources.detailed_withdraw_faq_3);
        faq3DepositText = B7(StringResources.detailed_withdraw_faq_3_deposit);
        // Without arguments, every method field keeps its default (null strings and zero amounts),
        // and the permission check below still runs.
        Bundle args = this.m;
        if (args != null) {
            methodData = Parcels.unwrap(args.getParcelable("object"));
            showAmount = args.getBoolean("show");
            isWithdraw = args.getBoolean("type");
            currency = args.getString("currency");
            balance = args.getString("balance");

            // Each model type exposes its limits through different getters, so the mapping is
            // repeated per type. An object of any other type leaves all method fields at their
            // defaults. A FundMethod sets no fee, so updateFeeText hides the fee views for it.
            if (methodData instanceof FundMethod) {
                FundMethod fundMethod = (FundMethod) methodData;
                methodName = fundMethod.getProvider();
                methodKeyword = fundMethod.getKeyword();
                minAmount = fundMethod.getMinimumAmount();
                maxAmount = fundMethod.getMaximumAmount();
                depositEnabled = fundMethod.isDepositEnabled();

            } else if (methodData instanceof DepositLimitIoM) {
                DepositLimitIoM iomData = (DepositLimitIoM) methodData;
                methodName = iomData.getMethodNameIOM();
                methodKeyword = iomData.getProvider();
                minAmount = iomData.getMinimumAmount();
                maxAmount = iomData.getMaximumAmount();
                methodId = iomData.getMethodId();
                network = iomData.getNetwork();
                fee = iomData.getFeeAmount();
                feeType = iomData.getFeeType();

            } else if (methodData instanceof WithdrawMethod) {
                WithdrawMethod withdrawMethod = (WithdrawMethod) methodData;
                methodName = withdrawMethod.getMethodNameIOM();
                methodKeyword = withdrawMethod.getProvider();
                minAmount = withdrawMethod.getMinimum();
                maxAmount = withdrawMethod.getMaximum();
                methodId = withdrawMethod.getExternalId();
                detailedMethodId = withdrawMethod.getDetailedPaymentMethodId();
                fee = withdrawMethod.getFee();
                feeType = withdrawMethod.getFeeType();
                balanceAmount = withdrawMethod.getBalanceAmount();
            }
        }
        // Both SMS permissions are requested together, with request code 0, whenever either one is
        // not granted. A partly granted pair is therefore asked for again as a whole.
        if (ColorResolver.checkPermission(o7(), Manifest.permission.READ_SMS)
                != PackageManager.PERMISSION_GRANTED ||
                ColorResolver.checkPermission(o7(), Manifest.permission.RECEIVE_SMS)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(u6(),
                    new String[]{Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS},
                    0);
        }
    }

    @Override
    public View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the root is not attached here. The returned
        // view is the FrameLayout root held by the binding.
        View view = r7().inflate(LayoutIds.fragment_withdraw_amount, null, false);
        // Binds every child view; the first missing one is reported below
        int id;
        // Each lookup stores its id in id before searching. When a break leaves the block, id
        // still names the missing view and feeds the exception message.
        missingView:
        {
            id = ViewIds.cl_err_container;
            ConstraintLayout clErrContainer = (ConstraintLayout) ViewFinder.findView(view, id);
            if (clErrContainer == null) break missingView;
            id = ViewIds.et_amount;
            EditText etAmount = (EditText) ViewFinder.findView(view, id);
            if (etAmount == null) break missingView;
            // The root itself is cast to FrameLayout and passed twice to the binding, as root and
            // as container. A layout whose root has another type would throw ClassCastException
            // here.
            FrameLayout flContainer = (FrameLayout) view;
            id = ViewIds.funds_balance_view;
            View fundsBalanceView = ViewFinder.findView(view, id);
            if (fundsBalanceView == null) break missingView;
            // The balance view is an included layout, so it gets its own BalanceViewBinding. a8
            // and showBalance reach its balanceText and balanceContainer through it.
            BalanceViewBinding balanceBinding = BalanceViewBinding.bind(fundsBalanceView);
            id = ViewIds.img_check;
            ImageView imgCheck = (ImageView) ViewFinder.findView(view, id);
            if (imgCheck == null) break missingView;
            id = ViewIds.inc_carditem;
            View incCarditem = ViewFinder.findView(view, id);
            if (incCarditem == null) break missingView;
            SharedSevenValueHolder cardItemBinding = SharedSevenValueHolder.b(incCarditem);
            id = ViewIds.ll_amount;
            LinearLayout llAmount = (LinearLayout) ViewFinder.findView(view, id);
            if (llAmount == null) break missingView;
            id = ViewIds.ll_btn_withdraw;
            LinearLayout llBtnWithdraw = (LinearLayout) ViewFinder.findView(view, id);
            if (llBtnWithdraw == null) break missingView;
            id = ViewIds.ll_deposit_info;
            LinearLayout llDepositInfo = (LinearLayout) ViewFinder.findView(view, id);
            if (llDepositInfo == null) break missingView;
            id = ViewIds.ll_pending_withdraw;
            LinearLayout llPendingWithdraw = (LinearLayout) ViewFinder.findView(view, id);
            if (llPendingWithdraw == null) break missingView;
            id = ViewIds.rl_amount;
            RelativeLayout rlAmount = (RelativeLayout) ViewFinder.findView(view, id);
            if (rlAmount == null) break missingView;
            id = ViewIds.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewFinder.findView(view, id);
            if (rlContent == null) break missingView;
            id = ViewIds.rl_pesalink;
            RelativeLayout rlPesalink = (RelativeLayout) ViewFinder.findView(view, id);
            if (rlPesalink == null) break missingView;
            id = ViewIds.sv_content;
            ScrollView svContent = (ScrollView) ViewFinder.findView(view, id);
            if (svContent == null) break missingView;
            id = ViewIds.tb_withdraw_amount;
            Toolbar tbWithdrawAmount = (Toolbar) ViewFinder.findView(view, id);
            if (tbWithdrawAmount == null) break missingView;
            id = ViewIds.tv_amount_label;
            TextView tvAmountLabel = (TextView) ViewFinder.findView(view, id);
            if (tvAmountLabel == null) break missingView;
            id = ViewIds.tv_bank;
            TextView tvBank = (TextView) ViewFinder.findView(view, id);
            if (tvBank == null) break missingView;
            id = ViewIds.tv_bank_label;
            TextView tvBankLabel = (TextView) ViewFinder.findView(view, id);
            if (tvBankLabel == null) break missingView;
            id = ViewIds.tv_btn_withdraw;
            TextView tvBtnWithdraw = (TextView) ViewFinder.findView(view, id);
            if (tvBtnWithdraw == null) break missingView;
            id = ViewIds.tv_charges_text;
            TextView tvChargesText = (TextView) ViewFinder.findView(view, id);
            if (tvChargesText == null) break missingView;
            id = ViewIds.tv_currency_chips;
            TextView tvCurrencyChips = (TextView) ViewFinder.findView(view, id);
            if (tvCurrencyChips == null) break missingView;
            id = ViewIds.tv_deposit_desc;
            TextView tvDepositDesc = (TextView) ViewFinder.findView(view, id);
            if (tvDepositDesc == null) break missingView;
            id = ViewIds.tv_deposit_title;
            TextView tvDepositTitle = (TextView) ViewFinder.findView(view, id);
            if (tvDepositTitle == null) break missingView;
            id = ViewIds.tv_err_container;
            TextView tvErrContainer = (TextView) ViewFinder.findView(view, id);
            if (tvErrContainer == null) break missingView;
            id = ViewIds.tv_err_desc;
            TextView tvErrDesc = (TextView) ViewFinder.findView(view, id);
            if (tvErrDesc == null) break missingView;
            id = ViewIds.tv_faq;
            TextView tvFaq = (TextView) ViewFinder.findView(view, id);
            if (tvFaq == null) break missingView;
            id = ViewIds.tv_fee;
            TextView tvFee = (TextView) ViewFinder.findView(view, id);
            if (tvFee == null) break missingView;
            id = ViewIds.tv_fee_applied;
            TextView tvFeeApplied = (TextView) ViewFinder.findView(view, id);
            if (tvFeeApplied == null) break missingView;
            id = ViewIds.tv_flash_title;
            TextView tvFlashTitle = (TextView) ViewFinder.findView(view, id);
            if (tvFlashTitle == null) break missingView;
            id = ViewIds.tv_link_info;
            TextView tvLinkInfo = (TextView) ViewFinder.findView(view, id);
            if (tvLinkInfo == null) break missingView;
            id = ViewIds.tv_min_max;
            TextView tvMinMax = (TextView) ViewFinder.findView(view, id);
            if (tvMinMax == null) break missingView;
            id = ViewIds.tv_name;
            TextView tvName = (TextView) ViewFinder.findView(view, id);
            if (tvName == null) break missingView;
            id = ViewIds.tv_name_label;
            TextView tvNameLabel = (TextView) ViewFinder.findView(view, id);
            if (tvNameLabel == null) break missingView;
            id = ViewIds.tv_phone_number;
            TextView tvPhoneNumber = (TextView) ViewFinder.findView(view, id);
            if (tvPhoneNumber == null) break missingView;
            id = ViewIds.tv_phone_number_label;
            TextView tvPhoneNumberLabel = (TextView) ViewFinder.findView(view, id);
            if (tvPhoneNumberLabel == null) break missingView;
            id = ViewIds.tv_skrill_neteller_desc;
            TextView tvSkrillNetellerDesc = (TextView) ViewFinder.findView(view, id);
            if (tvSkrillNetellerDesc == null) break missingView;
            id = ViewIds.v_separator;
            View vSeparator = ViewFinder.findView(view, id);
            if (vSeparator == null) break missingView;
            // The argument order must match the JalveDorBinding constructor exactly, because
            // several parameters share a type and a swap would still compile.
            return (binding = new JalveDorBinding(flContainer, clErrContainer, etAmount,
                    flContainer, balanceBinding, imgCheck, cardItemBinding, llAmount,
                    llBtnWithdraw, llDepositInfo, llPendingWithdraw, rlAmount,
                    rlContent, rlPesalink, svContent, tbWithdrawAmount, tvAmountLabel,
                    tvBank, tvBankLabel, tvBtnWithdraw, tvChargesText, tvCurrencyChips,
                    tvDepositDesc, tvDepositTitle, tvErrContainer, tvErrDesc, tvFaq,
                    tvFee, tvFeeApplied, tvFlashTitle, tvLinkInfo, tvMinMax,
                    tvName, tvNameLabel, tvPhoneNumber, tvPhoneNumberLabel, tvSkrillNetellerDesc,
                    vSeparator)).getRoot();
        }
        // Reached only after a break. getResourceName turns the stored id into its full resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void K7(int requestCode, int resultCode, Intent data) {
        // Request code 0 with non-null data is handled here; any other result is ignored. Result
        // code 0 submits the deposit, as in QuickDepositFragment, and any other shows the error.
        if (requestCode == 0 && data != null) {
            // Clearing the amount before pushing the success screen means that returning to this
            // fragment shows an empty field.
            if (resultCode == 0) {
                presenter.submitIomDeposit();
                ((EditText) binding.etAmount).setText("");
                // dismissDialog, showTimeout, showSessionExpired, showCardsEmpty and
                // showPesalinkSuccess use the same success arguments: the deposit texts,
                // showAmount, 2 and false.
                NavHost navHost = this.navHost;
                WithdrawSuccessFragment withdrawSuccessFragment = WithdrawSuccessFragment.newInstance(
                        B7(StringResources.deposit_successfull),
                        B7(StringResources.deposit_success_description),
                        showAmount, 2, false);
                ((BaseNavActivity) navHost).pushFragment(withdrawSuccessFragment);
            } else {
                // Shows the error container with the deposit error title and description, and
                // gives the amount field the error background and end icon.
                showRange(StringResources.deposit_error, StringResources.deposit_error_description);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_withdraw_amount;
    }

    @Override
    public void showDialogMessage(String url, String key) {
        // Builds the web activity intent from url and key, with methodName as its title, and hands
        // it to y8.
        y8(
                SkrillWebActivity.createIntent(
                        o7(), url, key, methodName));
    }

    @Override
    public void showError(String error) {
        // The work is posted through runOnUiThread, so UiUpdateTask, given the error and 9,
        // touches views on the UI thread whichever thread calls this.
        u6().runOnUiThread(new UiUpdateTask(this, error, 9));
    }

    @Override
    public void setLoadingState(boolean enabled) {
        // Forwards to showLimitError. true always shows both bounds; false lets RegionFlags choose
        // between the min-only and the min-max text.
        showLimitError(enabled);
    }

    @Override
    public void setSubmitEnabled(boolean disabled) {
        defaultAccountEnabled = disabled;
    }

    // showCancelWithdrawMessage calls this after a successful cancellation, before it refreshes
    // the balance.
    @Override
    public void showLoading() {
        // With no pending withdrawals the container shows the "no pending withdraw" placeholder.
        dialogHelper.showNotAvailable(binding.llPendingWithdraw);
    }

    // Pushes the standard deposit success screen without clearing the amount field.
    @Override
    public void dismissDialog() {
        NavHost navHost = this.navHost;
        WithdrawSuccessFragment withdrawSuccessFragment = WithdrawSuccessFragment.newInstance(
                B7(StringResources.deposit_successfull),
                B7(StringResources.deposit_success_description),
                showAmount, 2, false);
        ((BaseNavActivity) navHost).pushFragment(withdrawSuccessFragment);
    }

    @Override
    public void showCancelWithdrawMessage(boolean result) {
        // The toast text depends on result. The list reset and balance refresh happen only when
        // result and showAmount are both true, so a failed cancellation only shows the toast.
        AppComponent.showToast(o7(),
                B7(result ?
                        StringResources.cancel_withdraw_success : StringResources.cancel_withdraw_err));
        if (result && showAmount) {
            showLoading();
            balancePresenter.refreshBalance();
        }
    }

    @Override
    public void setVisible(boolean visibility) {
        // On success the screen is pushed with false in place of showAmount. On failure the
        // deposit error texts are set, and setWarningVisible(true) shows the container and the
        // min-max error styling.
        if (visibility) {
            NavHost navHost = this.navHost;
            WithdrawSuccessFragment withdrawSuccessFragment = WithdrawSuccessFragment.newInstance(
                    B7(StringResources.deposit_successfull),
                    B7(StringResources.deposit_success_description),
                    false, 2, false);
            ((BaseNavActivity) navHost).pushFragment(withdrawSuccessFragment);
        } else {
            ((TextView) binding.tvErrContainer).setText(B7(StringResources.deposit_error));
            ((TextView) binding.tvErrDesc)
                    .setText(B7(StringResources.deposit_error_description));
            setWarningVisible(true);
        }
    }

    @Override
    public void updateCounter(int time, int messageId) {
        // Posted to the UI thread like showError; the runnable receives the time and message id
        // unchanged.
        u6().runOnUiThread(new ErrorDisplayRunnable(this, time, messageId));
    }

    @Override
    public void showInfo(String paymentId) {
        paymentReference = paymentId;
    }

    @Override
    public void showCardResponse(CreditDebitCardsResponse response,
                                 String paystackId) {
        // Opens the card web activity with methodName and methodKeyword, plus the card response
        // and id supplied by the caller.
        y8(DepositPaygateWebActivity
                .createIntent(o7(), methodName, methodKeyword, response, paystackId));
    }

    @Override
    public void showBanks(List list) {
        // The renderer receives the list, the currency and a DatePickerListener built with this
        // fragment and 10. showLoading later fills the same container with the empty placeholder.
        dialogHelper.showPendingWithdraws(binding.llPendingWithdraw, list, currency,
                new DatePickerListener(this, 10));
    }

    @Override
    public void hideCardForm() {
        // Shows the error container through setWarningVisible, which also applies the min-max
        // error styling.
        setWarningVisible(true);
    }

    @Override
    public void showFormReset() {
        NavHost navHost = this.navHost;
        // Pushes the info screen for this method, with the flags true, false, false after its name
        // and keyword.
        DepositInfoFragment depositInfoFragment = DepositInfoFragment.newInstance(
                methodName, methodKeyword, true, false, false);
        ((BaseNavActivity) navHost).pushFragment(depositInfoFragment);
    }

    @Override
    public void showCardError(String redirectUrl) {
        Context context = o7();
        String title = methodName;
        int requestCode = ZenlevioWebActivity.REQUEST_CODE;
        Intent intent = new Intent(context, ZenlevioWebActivity.class);
        // The redirect URL travels in the "type" extra and methodName in "title". showOtpPrompt
        // and showNetworkError use the same two keys for their own activities.
        intent.putExtra("type", redirectUrl);
        intent.putExtra("title", title);
        y8(intent);
    }

    @Override
    public void showOtpPrompt(String redirectUrl) {
        Context context = o7();
        String title = methodName;
        int requestCode = TrustlyWebActivity.DEFAULT_CODE;
        Intent intent = new Intent(context, TrustlyWebActivity.class);
        // Same extras as showCardError, sent to a different web activity.
        intent.putExtra("type", redirectUrl);
        intent.putExtra("title", title);
        y8(intent);
    }

    @Override
    public void showPaymentDetails(String accountNumber,
                                   String customerName,
                                   String referenceNumber,
                                   String reasonCode,
                                   String note, Double amount) {
        u6();
    }

    @Override
    public void showPhoneError(String number) {
        NavHost navHost = this.navHost;
        // Reads the amount text at call time, so the confirmation screen gets whatever is in the
        // field, unparsed.
        WithdrawConfirmFragment withdrawConfirmFragment = WithdrawConfirmFragment.newInstance(
                methodName, methodKeyword, getAmountInput());
        ((BaseNavActivity) navHost).pushFragment(withdrawConfirmFragment);
    }

    @Override
    public void showNetworkError(String redirectUrl) {
        Context context = o7();
        String title = methodName;
        int requestCode = MobileMoneyWebActivity.DEFAULT_CODE;
        // Same two extras as showCardError and showOtpPrompt.
        Intent intent = new Intent(context, MobileMoneyWebActivity.class);
        intent.putExtra("type", redirectUrl);
        intent.putExtra("title", title);
        y8(intent);
    }

    @Override
    public void showOtpError(String first, String second) {
        ZenlevioCodeDialog dialog = ZenlevioCodeDialog.newInstance(first, second);
        // When dialog.F7() returns true, the method returns before setting the listener or showing
        // anything.
        if (dialog.F7()) {
            return;
        }
        // The listener is set before F8 is called with m7() and an empty tag.
        dialog.dismissListener = DismissListener.ACTIVITY_DISMISS;
        dialog.F8(m7(), "");
    }

    /**
     * Updates the deposit title and description texts for the selected method
     */
    public void updateHintTexts() {
        // The returned list is read at index 0 for the title and index 1 for the description, so
        // it must hold at least two entries. methodKeyword must also be non-null here.
        List<Integer> safaricomTitles = WithdrawProvider
                .getTitleResources(methodKeyword, "", false);
        // Only safaricom and airtel titles are format strings filled with the mobile name. For
        // other keywords the resource ids are set directly. Until showConfirmation sets
        // mobileName, the method name is used for those two keywords.
        if (methodKeyword.equals("safaricom") || methodKeyword.equals("airtel")) {
            String title = mobileName != null ? mobileName : methodName;
            // For example, with mobileName "Name1", mobileAltName "Name2" and an "or" string of
            // "or", title becomes "Name1 or Name2" and fills both format strings.
            if (ValueUtils.isNotEmpty(mobileAltName)) {
                title = title.concat(" ").concat(B7(StringResources.or).concat(" "))
                        .concat(mobileAltName);
            }
            ((TextView) binding.tvDepositTitle).setText(String.format(B7(safaricomTitles.get(0)), title));
            ((TextView) binding.tvDepositDesc).setText(String.format(B7(safaricomTitles.get(1)), title));
        } else {
            ((TextView) binding.tvDepositTitle).setText(safaricomTitles.get(0));
            ((TextView) binding.tvDepositDesc).setText(safaricomTitles.get(1));
        }
    }

    // Unlike the deposit success screens, this one uses the withdraw completion texts and true as
    // the last argument, after clearing the amount.
    @Override
    public void showCancelled() {
        ((EditText) binding.etAmount).setText("");
        NavHost navHost = this.navHost;
        WithdrawSuccessFragment withdrawSuccessFragment = WithdrawSuccessFragment.newInstance(
                B7(StringResources.success_title), B7(StringResources.withdraw_completed_text),
                showAmount, 2, true);
        ((BaseNavActivity) navHost).pushFragment(withdrawSuccessFragment);
    }

    @Override
    public void showTimeout() {
        ((EditText) binding.etAmount).setText("");
        // Clears the field first, then pushes the standard deposit success screen;
        // showSessionExpired does exactly the same.
        NavHost navHost = this.navHost;
        WithdrawSuccessFragment withdrawSuccessFragment = WithdrawSuccessFragment.newInstance(
                B7(StringResources.deposit_successfull),
                B7(StringResources.deposit_success_description),
                showAmount, 2, false);
        ((BaseNavActivity) navHost).pushFragment(withdrawSuccessFragment);
    }

    @Override
    public void showSessionExpired() {
        ((EditText) binding.etAmount).setText("");
        NavHost navHost = this.navHost;
        WithdrawSuccessFragment withdrawSuccessFragment = WithdrawSuccessFragment.newInstance(
                B7(StringResources.deposit_successfull),
                B7(StringResources.deposit_success_description),
                showAmount, 2, false);
        ((BaseNavActivity) navHost).pushFragment(withdrawSuccessFragment);
    }

    @Override
    public void showStatusError(int title, String message) {
        // Posted to the UI thread, with the title resource and the message passed on unchanged.
        u6().runOnUiThread(new StatusErrorRunnable(this, title, message));
    }

    @Override
    public void hideKeyboard() {
        ((EditText) binding.etAmount).setText("");
        NavHost navHost = this.navHost;
        // Same deposit success texts as showTimeout, but with 3 in place of 2.
        WithdrawSuccessFragment withdrawSuccessFragment = WithdrawSuccessFragment.newInstance(
                B7(StringResources.deposit_successfull),
                B7(StringResources.deposit_success_description),
                showAmount, 3, false);
        ((BaseNavActivity) navHost).pushFragment(withdrawSuccessFragment);
    }

    @Override
    public void showRetry() {
        ((EditText) binding.etAmount).setText("");
        NavHost navHost = this.navHost;
        // Uses the icon variant of the success screen, with the initiated texts and the info
        // drawable, after clearing the amount.
        WithdrawSuccessFragment withdrawSuccessFragment = WithdrawSuccessFragment.newInstanceWithIcon(
                B7(StringResources.deposit_initiated),
                B7(StringResources.deposit_initiated_descr),
                showAmount, false, DrawableRes.ic_info);
        ((BaseNavActivity) navHost).pushFragment(withdrawSuccessFragment);
    }

    @Override
    public void showCount(int count) {
        // Posted to the UI thread; the task receives the count and 4.
        u6().runOnUiThread(new CountTask(this, count, 4));
    }

    @Override
    public void showAdyenPayment(String url, AdyenPostBody body) {
        // Opens the web activity with url, methodName as title, and the post body.
        y8(AdyenWebActivity.createIntent(o7(), url, methodName, body));
    }

    @Override
    public void showSuccessMessage(String url) {
        // Opens another provider's web activity with only url and methodName.
        y8(NetellerWebActivity
                .createIntent(o7(), url, methodName));
    }

    @Override
    public void showCardsEmpty() {
        // Same screen as dismissDialog; the amount field keeps its text.
        NavHost navHost = this.navHost;
        WithdrawSuccessFragment withdrawSuccessFragment = WithdrawSuccessFragment.newInstance(
                B7(StringResources.deposit_successfull),
                B7(StringResources.deposit_success_description),
                showAmount, 2, false);
        ((BaseNavActivity) navHost).pushFragment(withdrawSuccessFragment);
    }

    @Override
    public void showEmptyState() {
        NavHost navHost = this.navHost;
        // Pushes the unverified-account screen with false.
        WithdrawUnverifiedFragment withdrawUnverifiedFragment = WithdrawUnverifiedFragment.newInstance(false);
        ((BaseNavActivity) navHost).pushFragment(withdrawUnverifiedFragment);
    }

    @Override
    public void showWarning(String message) {
        // If either region flag is set, the withdrawal is treated as finished: the field is
        // cleared and the completed screen shown. Otherwise the confirmation screen receives the
        // current amount text.
        if (RegionFlags.skipsWithdrawConfirmation() || RegionFlags.completesWithdrawInstantly()) {
            ((EditText) binding.etAmount).setText("");
            NavHost navHost = this.navHost;
            WithdrawSuccessFragment withdrawSuccessFragment = WithdrawSuccessFragment.newInstance(
                    B7(StringResources.success_title),
                    B7(StringResources.withdraw_completed_text),
                    showAmount, 2, true);
            ((BaseNavActivity) navHost).pushFragment(withdrawSuccessFragment);
        } else {
            NavHost navHost = this.navHost;
            WithdrawConfirmFragment withdrawConfirmFragment = WithdrawConfirmFragment.newInstance(
                    methodName, methodKeyword, getAmountInput());
            ((BaseNavActivity) navHost).pushFragment(withdrawConfirmFragment);
        }
    }

    @Override
    public void showLimitError(String keyword) {
        // Putting the literal first makes a null keyword select the default title instead of
        // throwing. Only an exact, case-sensitive match picks the USSD text.
        String title = "safaricom".equals(keyword)
                ? B7(StringResources.ussd_sent_to_mobile)
                : B7(StringResources.deposit_successfull);

        NavHost navHost = this.navHost;
        WithdrawSuccessFragment withdrawSuccessFragment = WithdrawSuccessFragment.newInstance(
                title, B7(StringResources.deposit_success_description),
                showAmount, 2, false);
        ((BaseNavActivity) navHost).pushFragment(withdrawSuccessFragment);
    }

    @Override
    public void showUserDetails(UserDetailsPesalinkData data) {
        // Only the keyword compared here, ignoring case, shows the details section; for any other
        // method the call changes nothing. In the matching case, data must be non-null.
        if (methodKeyword.equalsIgnoreCase("pesalink")) {
            ((RelativeLayout) binding.rlPesalink).setVisibility(View.VISIBLE);
            ((TextView) binding.tvName).setText(data.getName());
            binding.tvBank.setText(data.getBankName());
            binding.tvPhoneNumber.setText(data.getPhoneNumber());
        }
    }

    @Override
    public void showPesalinkData(PesalinkData data) {
        // The "title", "amount" and "object" keys must match what the verify fragment reads. The
        // amount is the raw field text.
        NavHost navHost = this.navHost;
        String title = methodName;
        String amount = getAmountInput();
        Bundle bundle = new Bundle();
        PesalinkVerifyFragment f = new PesalinkVerifyFragment();
        bundle.putString("title", title);
        bundle.putString("amount", amount);
        bundle.putParcelable("object", Parcels.wrap(data));
        f.t8(bundle);
        ((BaseNavActivity) navHost).pushFragment(f);
    }

    // The title text is hidden, so only the description, passed through B7 from the error data,
    // shows in the container.
    @Override
    public void showPesalinkFailure(CashOutPesalinkError data) {
        ((TextView) binding.tvErrDesc).setText(B7(data.getErrDescription()));
        ((TextView) binding.tvErrContainer).setVisibility(View.GONE);
        ((ConstraintLayout) binding.clErrContainer).setVisibility(View.VISIBLE);
        // A code of 424 or 409, compared ignoring case, locks the amount field. Any other code
        // unlocks it and calls setWarningVisible(true). getCode() must be non-null. For example,
        // "409" leaves the field disabled and without the min-max error styling.
        if (data.getCode().equalsIgnoreCase("424") ||
                data.getCode().equalsIgnoreCase("409")) {
            ((EditText) binding.etAmount).setClickable(false);
            ((EditText) binding.etAmount).setEnabled(false);
        } else {
            ((EditText) binding.etAmount).setClickable(true);
            ((EditText) binding.etAmount).setEnabled(true);
            setWarningVisible(true);
        }
    }

    @Override
    public void showPesalinkSuccess() {
        NavHost navHost = this.navHost;
        WithdrawSuccessFragment withdrawSuccessFragment = WithdrawSuccessFragment.newInstance(
                B7(StringResources.deposit_successfull),
                B7(StringResources.deposit_success_description),
                showAmount, 2, false);
        ((BaseNavActivity) navHost).pushFragment(withdrawSuccessFragment);
    }

    @Override
    public void showPesalinkEmpty() {
        ((EditText) binding.etAmount).setText("");
        // The description argument is a single space, so the success screen carries only the title
        // text.
        NavHost navHost = this.navHost;
        WithdrawSuccessFragment withdrawSuccessFragment = WithdrawSuccessFragment.newInstance(
                B7(StringResources.iom_mm_ug_desc), " ", showAmount, 2, false);
        ((BaseNavActivity) navHost).pushFragment(withdrawSuccessFragment);
    }

    // message must be non-null, and an empty string selects the default description. The error
    // background and icon set here stay until setWarningVisible(false) restores the theme border.
    @Override
    public void showAccountError(String message) {
        ((TextView) binding.tvErrContainer).setText(StringResources.withdraw_not_completed);
        ((TextView) binding.tvErrDesc).setText(message.equals("")
                ? B7(StringResources.withdraw_not_completed_desc) : message);
        ((ConstraintLayout) binding.clErrContainer).setVisibility(View.VISIBLE);
        ((EditText) binding.etAmount).setBackgroundResource(DrawableRes.bg_edit_text_rounded_err);
        ((EditText) binding.etAmount).setCompoundDrawablesWithIntrinsicBounds(
                null, null, y7().getDrawable(DrawableRes.ic_odds_error), null);
    }

    // Same styling as showAccountError, but both texts are resource ids supplied by the caller.
    @Override
    public void showRange(int title, int description) {
        ((TextView) binding.tvErrContainer).setText(title);
        ((TextView) binding.tvErrDesc).setText(description);
        ((ConstraintLayout) binding.clErrContainer).setVisibility(View.VISIBLE);
        ((EditText) binding.etAmount).setBackgroundResource(DrawableRes.bg_edit_text_rounded_err);
        ((EditText) binding.etAmount).setCompoundDrawablesWithIntrinsicBounds(
                null, null, y7().getDrawable(DrawableRes.ic_odds_error), null);
    }

    /**
     * Updates the fee texts based on the entered amount
     */
    public void updateFeeText() {
        // The amount is read as raw text and parsed only after ValueUtils.isNumeric accepts it, so
        // empty or non-numeric input leaves feeTotal at 0.
        String amount = ((EditText) binding.etAmount).getText().toString();
        String feeLabel = B7(StringResources.fee_with_deducted_label);
        // feeValue starts as a space, the currency and a dash placeholder. The dash is replaced by
        // the computed total only for an in-range amount.
        String feeValue = StringUtils.appendBoth(StringUtils.builderOf(" "),
                                                 currency, " \u2013 ");
        double feeTotal = 0;
        if (fee > 0) {
            // feeType 1 is a flat fee added to the amount; any other value is a percentage. For
            // example, amount "200" with a percentage fee of 2.5 gives 200 * 2.5 / 100 + 200 =
            // 205, and with a flat fee of 2 gives 202.
            if (feeType == 1) {
                ((TextView) binding.tvFee).setText(C7(StringResources.fee_label,
                                     currency, Logger2.formatAmount(fee)));
                if (ValueUtils.isNumeric(amount))
                    feeTotal = Double.parseDouble(amount) + fee;
            } else {
                ((TextView) binding.tvFee).setText(C7(
                        isWithdraw ? StringResources.fee_label_percentage
                                : StringResources.fee_label_percentage_provider,
                        fee + "%"));
                if (ValueUtils.isNumeric(amount))
                    feeTotal = (Double.parseDouble(
                            amount) * fee / 100) + Double.parseDouble(amount);
            }

            // Out-of-range amounts keep the dash and show no total. For example, with minAmount 10
            // and maxAmount 1000, "5" keeps the dash while "200" shows the formatted total after
            // the currency.
            if (ValueUtils.isNumeric(amount)
                    && Double.parseDouble(amount) >= minAmount
                    && Double.parseDouble(amount) <= maxAmount) {
                feeValue = feeValue.replace("\u2013", "")
                        + Logger2.formatAmount(feeTotal);
            }
            // In this branch fee is positive, so tvFee is always visible. tvFeeApplied is
            // INVISIBLE for deposits, keeping its space in the layout, and visible for
            // withdrawals.
            SpannableString string = new SpannableString(
                    StringUtils.concat(feeLabel, feeValue));
            // The bold span starts right after the label and covers all of feeValue, so it ends at
            // the full string length.
            string.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    feeLabel.length(), feeLabel.length()
                            + feeValue.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) binding.tvFeeApplied).setText(string);
            ((TextView) binding.tvFee).setVisibility(isWithdraw || fee > 0
                    ? View.VISIBLE : View.GONE);
            ((TextView) binding.tvFeeApplied).setVisibility(isWithdraw
                    ? View.VISIBLE : View.INVISIBLE);

        } else {
            ((TextView) binding.tvFee).setVisibility(View.GONE);
            ((TextView) binding.tvFeeApplied).setVisibility(View.GONE);
        }

    }

    public void setWarningVisible(boolean visibility) {
        // true shows the container and calls showLimitError(false) for the error styling. false is
        // the only path in this class that undoes that styling: it dims the min-max text to 0.4
        // alpha in the theme color, removes the end icon and restores the theme border background.
        if (visibility) {
            ((ConstraintLayout) binding.clErrContainer).setVisibility(View.VISIBLE);
            showLimitError(false);
        } else {
            ((ConstraintLayout) binding.clErrContainer).setVisibility(View.GONE);
            ((TextView) binding.tvMinMax).setTextColor(
                    ThemeUtils.resolveAttrData(o7(), ResourceIds.not_available_title));
            ((TextView) binding.tvMinMax).setAlpha(0.4f);
            ((EditText) binding.etAmount).setCompoundDrawablesRelative(null, null, null, null);
            ((EditText) binding.etAmount).setBackgroundResource(
                    ThemeUtils.resolveAttrResourceId(o7(),
                            ResourceIds.border_edit_text));
        }
    }

    // setFilters replaces every earlier filter, so no decimal filter remains on the field. The
    // length limit is 14 when isEasyLoad is true and 16 otherwise, and the min-max text becomes
    // the voucher notice.
    public void applyVoucherFilters(boolean isEasyLoad) {
        ((EditText) binding.etAmount).setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(isEasyLoad ? 14 : 16)});
        ((TextView) binding.tvMinMax).setText(isEasyLoad
                ? StringResources.easyvoucher_only
                : StringResources.flash_1voucher_only);
        ((TextView) binding.tvLinkInfo).setText(C7(StringResources.learn_more_about_method,
                             methodName, B7(StringResources.deposit)));
    }

    public String getAmountInput() {
        // Returns the raw field text, with no trimming or parsing; callers pass it on as the
        // amount.
        return ((EditText) binding.etAmount).getText().toString();
    }

    // Always applies the error background, the icon and the full-opacity error color. With true,
    // both bounds are shown; with false, RegionFlags.showsMinAmountOnly() can pick the min-only
    // text, which takes currency and amount as separate arguments. For example, "USD", 10 and 500
    // give the arguments "USD " plus formatted 10 and "USD " plus formatted 500.
    public void showLimitError(boolean disabled) {
        ((EditText) binding.etAmount).setBackgroundResource(
                DrawableRes.bg_edit_text_rounded_err);
        ((EditText) binding.etAmount).setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                y7().getDrawable(DrawableRes.ic_odds_error),
                null);
        ((TextView) binding.tvMinMax).setVisibility(View.VISIBLE);
        ((TextView) binding.tvMinMax).setTextColor(y7().getColor(
                ResourceIds2.border_edit_text_err));
        ((TextView) binding.tvMinMax).setAlpha(1f);
        if (disabled) {
            ((TextView) binding.tvMinMax).setText(C7(StringResources.min_max_amount,
                                 currency + " " + Logger2.formatMoney(minAmount),
                                 currency + " " + Logger2.formatMoney(maxAmount)));
        } else {
            if (!RegionFlags.showsMinAmountOnly()) {
                ((TextView) binding.tvMinMax).setText(C7(StringResources.min_max_amount,
                                     currency + " " + Logger2.formatMoney(minAmount),
                                     currency + " " + Logger2.formatMoney(maxAmount)));
            } else {
                ((TextView) binding.tvMinMax).setText(C7(StringResources.min_amount, currency,
                                     Logger2.formatMoney(minAmount)));
            }
        }
    }

    @Override
    public boolean[] getPageFlags() {
        // Returns five flags with only index 1 set; each call creates a new array.
        return new boolean[]{false, true, false, false, false};
    }

    @Override
    public void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);
        // Must exist before showLoading or showBanks is called.
        dialogHelper = new WithdrawListRenderer(o7());
        textClickColor = ColorResolver.getColor(binding.getRoot().getContext(),
                                                ResourceIds2.textview_click_clr);
        linkColor = ColorResolver.getColor(binding.getRoot().getContext(),
                                           ResourceIds2.all_set_link);
        // True for method id "900", or for a keyword equal to the literal ignoring case. Putting
        // the literals first keeps a null methodId from throwing. The flag selects whole-number
        // range text, the amount watcher's mode and, in the FAQ region, a number-only field.
        boolean isVoucherMethod = "900".equals(methodId)
                || "virtualpay".replace("_", "")
                .equalsIgnoreCase(methodKeyword);

        // The casts assume the scroll view sits in a FrameLayout and the balance container in a
        // RelativeLayout. Without the toolbar, the scroll margins are zeroed and the balance
        // container loses its background and gets a 24 dp top margin instead.
        if (showAmount) {
            ((Toolbar) binding.tbWithdrawAmount).setVisibility(View.GONE);
            FrameLayout.LayoutParams params2 =
                    (FrameLayout.LayoutParams) ((ScrollView) binding.svContent)
                            .getLayoutParams();
            params2.setMargins(0, 0, 0, 0);
            ((ScrollView) binding.svContent).setLayoutParams(params2);
            ((BalanceViewBinding) binding.fundsBalanceView).balanceContainer.setBackground(null);
            RelativeLayout.LayoutParams params1 =
                    (RelativeLayout.LayoutParams) ((BalanceViewBinding) binding.fundsBalanceView).balanceContainer
                            .getLayoutParams();
            params1.setMargins(0, Logger2.dpToPx(o7(), 24), 0, 0);
            ((BalanceViewBinding) binding.fundsBalanceView).balanceContainer.setLayoutParams(params1);
        } else {
            // Only the toolbar variant makes this call, and isWithdraw picks the key pair sent
            // with methodName.
            if (isWithdraw) {
                presenter.openScreenWithExtra(
                        "Access_to_funds_withdraw", "Withdraw_Method",
                        methodName);
            } else {
                presenter.openScreenWithExtra(
                        "Access_to_funds_deposit", "Deposit_Method",
                        methodName);
            }
            ((Toolbar) binding.tbWithdrawAmount).setVisibility(View.VISIBLE);
            // The link text appears only in the min-only region, and never for the bank_tr
            // keyword.
            if (RegionFlags.showsMinAmountOnly()
                    && !methodKeyword.equals("bank_tr")) {
                ((TextView) binding.tvLinkInfo).setVisibility(View.VISIBLE);
            }
        }
        ((BalanceViewBinding) binding.fundsBalanceView).balanceText.setText(
                (RegionFlags.usesChips() ? ""
                        : StringUtils.appendBoth(new StringBuilder(), currency, " "))
                        + balance);
        ((Toolbar) binding.tbWithdrawAmount)
                .setNavigationIcon(DrawableRes.ic_back_white);
        ((Toolbar) binding.tbWithdrawAmount)
                .setNavigationOnClickListener(new DepositClickListener(this, 0));
        // Later steps can overwrite this range text: applyVoucherFilters replaces it for the
        // voucher keywords, and the FAQ block rewrites it for voucher methods. For example,
        // currency "USD" with min 10 and max 500 shows both bounds after "USD " in whole-number
        // form for voucher methods and in money form otherwise.
        if (RegionFlags.showsMinAmountOnly()) {
            ((TextView) binding.tvMinMax).setText(C7(StringResources.min_amount, currency,
                                         Logger2.formatMoney(minAmount)));
        } else {
            if (isVoucherMethod) {
                ((TextView) binding.tvMinMax).setText(C7(StringResources.min_max_amount_dot,
                                             currency + " " + Logger2.formatWholeAmount(minAmount),
                                             currency + " " + Logger2.formatWholeAmount(maxAmount)));
            } else {
                ((TextView) binding.tvMinMax).setText(C7(StringResources.min_max_amount,
                                             currency + " " + Logger2.formatMoney(minAmount),
                                             currency + " " + Logger2.formatMoney(maxAmount)));
            }
        }

        ((EditText) binding.etAmount).addTextChangedListener(new SharedTextWatcher(this, 8));
        ((EditText) binding.etAmount)
                .setOnFocusChangeListener(new EditTextFocusListener(this, 12));
        ((EditText) binding.etAmount)
                .addTextChangedListener(new AmountTextWatcher(this, isVoucherMethod));

        // The label is a string resource chosen by isWithdraw; the voucher keywords overwrite it
        // with the PIN label further down.
        binding.tvAmountLabel
                .setText(isWithdraw
                                 ? StringResources.amount_to_withdraw
                                 : StringResources.amount_to_deposit);
        // The " by ZenleVio" suffix is removed from methodName itself, so the toolbar and every
        // later use see the shorter name.
        if (methodName.contains(" by ZenleVio")) {
            methodName = methodName.replace(" by ZenleVio", "");
        }
        ((Toolbar) binding.tbWithdrawAmount)
                .setTitle(new StringBuilder().append(methodName)
                                      .append(" ")
                                      .append(B7(isWithdraw
                                                                 ? StringResources.withdraw
                                                                 : StringResources.deposit))
                                      .toString());
        // The keyword chain is ordered. The first four keywords get the decimal filter and decimal
        // input type, the voucher keywords get a PIN field, the mobile keywords show the deposit
        // info section, and every other method falls to the fee-aware default branch. Only the
        // mobile-keyword branch leaves llDepositInfo visible.
        if (methodKeyword.equals("ussd")) {
            ((TextView) binding.tvFlashTitle).setVisibility(View.VISIBLE);
            ((TextView) binding.tvFlashTitle).setText(B7(StringResources.za_ussd_all_banks_except));
            ((EditText) binding.etAmount).setHint(C7(StringResources.deposit_amount_hint,
                                         currency.toUpperCase()));
            // The trailing space keeps the two parts apart. All three spans run from the end of
            // the first part to the end of the second, so the appended period is not linked. For
            // example, a 15-character first part and a 10-character second part give spans over 15
            // to 25.
            String secure_payment = B7(StringResources.za_ussd_secure_payment) + " ";
            String s = B7(StringResources.za_ussd_secure_payment2);
            SpannableStringBuilder spanTxt = new SpannableStringBuilder(secure_payment);

            spanTxt.append(s).append(".");
            // LinkSpan(this, 0) reacts to taps only because LinkMovementMethod is set on the text
            // view right after.
            spanTxt.setSpan(new LinkSpan(this, 0), secure_payment.length(), secure_payment.length() + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTxt.setSpan(new StyleSpan(Typeface.BOLD), secure_payment.length(), secure_payment.length() + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTxt.setSpan(new ForegroundColorSpan(linkColor), secure_payment.length(), secure_payment.length() + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ((TextView) binding.tvChargesText).setText(spanTxt);
            ((TextView) binding.tvChargesText).setMovementMethod(LinkMovementMethod.getInstance());
            binding.llDepositInfo.setVisibility(View.GONE);

            ((EditText) binding.etAmount).setFilters(
                    new InputFilter[]{new DecimalInputFilter(9, 2, DEFAULT_VALUE)});
            ((EditText) binding.etAmount).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            ((TextView) binding.tvLinkInfo).setText(C7(StringResources.learn_more_about_method,
                                         methodName, B7(StringResources.deposit)));

        } else if (methodKeyword.equals("capitec")) {
            ((TextView) binding.tvFlashTitle).setVisibility(View.GONE);
            ((EditText) binding.etAmount).setHint(C7(StringResources.deposit_amount_hint,
                                         currency.toUpperCase()));
            ((TextView) binding.tvChargesText).setText(B7(StringResources.za_cdc_secure_payment));
            binding.llDepositInfo.setVisibility(View.GONE);
            ((TextView) binding.tvLinkInfo).setText(C7(StringResources.learn_more_about_method_capitec, methodName));

            ((EditText) binding.etAmount).setFilters(
                    new InputFilter[]{new DecimalInputFilter(9, 2, DEFAULT_VALUE)});
            ((EditText) binding.etAmount).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (methodKeyword.equals("paygate")) {
            ((TextView) binding.tvFlashTitle).setVisibility(View.GONE);
            ((EditText) binding.etAmount).setHint(C7(StringResources.deposit_amount_hint,
                                         currency.toUpperCase()));
            ((TextView) binding.tvChargesText).setText(B7(StringResources.za_cdc_secure_payment));
            binding.llDepositInfo.setVisibility(View.GONE);
            String s = methodName;
            // A name such as "Cards (Online)" is split on " (", and only "Cards" goes into the
            // toolbar title and the link text; methodName itself is unchanged.
            if (s.contains(" (")) {
                String[] temp = methodName.split(" \\(");
                if (temp.length > 1) s = temp[0];
            }
            ((Toolbar) binding.tbWithdrawAmount).setTitle(StringUtils.builderOfBoth(s, " ")
                                       .append(B7(StringResources.deposit))
                                       .toString());
            ((TextView) binding.tvLinkInfo).setText(C7(StringResources.learn_more_about_method,
                                         s, B7(StringResources.deposit)));
            ((EditText) binding.etAmount).setFilters(
                    new InputFilter[]{new DecimalInputFilter(9, 2, DEFAULT_VALUE)});
            ((EditText) binding.etAmount).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (methodKeyword.equals("eft")) {
            ((TextView) binding.tvFlashTitle).setVisibility(View.VISIBLE);
            ((TextView) binding.tvFlashTitle).setText(B7(StringResources.za_eft_all_banks_except));
            ((EditText) binding.etAmount).setHint(C7(StringResources.deposit_amount_hint,
                                         currency.toUpperCase()));
            ((TextView) binding.tvChargesText).setText(B7(StringResources.za_cdc_secure_payment));
            binding.llDepositInfo.setVisibility(View.GONE);
            ((TextView) binding.tvLinkInfo).setText(C7(StringResources.learn_more_about_method,
                                         methodName, B7(StringResources.deposit)));
            ((EditText) binding.etAmount).setFilters(
                    new InputFilter[]{new DecimalInputFilter(9, 2, DEFAULT_VALUE)});
            ((EditText) binding.etAmount).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            // The voucher keywords turn the field into numeric PIN entry with the PIN label and
            // hint; applyVoucherFilters then sets the length limit and the notice.
            if (methodKeyword.equalsIgnoreCase("1voucher")) {
                //Voucher fields
                ((EditText) binding.etAmount).setHint(C7(StringResources.pin_number_hint,
                                             methodName));
                binding.tvAmountLabel.setText(StringResources.pin_number);
                ((TextView) binding.tvChargesText).setVisibility(View.GONE);
                binding.llDepositInfo.setVisibility(View.GONE);
                ((EditText) binding.etAmount).setInputType(InputType.TYPE_CLASS_NUMBER);
                applyVoucherFilters(false);
            } else if (methodKeyword.equalsIgnoreCase("easyload")) {
                ((EditText) binding.etAmount).setHint(C7(StringResources.pin_number_hint,
                                             methodName));
                binding.tvAmountLabel.setText(StringResources.pin_number);
                ((TextView) binding.tvChargesText).setVisibility(View.GONE);
                binding.llDepositInfo.setVisibility(View.GONE);
                ((EditText) binding.etAmount).setInputType(InputType.TYPE_CLASS_NUMBER);
                applyVoucherFilters(true);
            } else if (methodKeyword.equals("safaricom") || methodKeyword
                    .equals("airtel") || methodKeyword.equals("vodacom")
                    || methodKeyword.equals("airtel_money")
                    || methodKeyword.equals("tigopesa")
                    || methodKeyword.equals("halopesa")
                    || methodKeyword.equals("zantel")
                    || methodKeyword.equals("huduma_agent")) {
                ((EditText) binding.etAmount).setHint(C7(StringResources.deposit_amount_hint,
                                             currency.toUpperCase()));

                ((TextView) binding.tvChargesText).setVisibility(View.GONE);
                ((RelativeLayout) binding.rlAmount).setVisibility(depositEnabled ? View.VISIBLE : View.GONE);
                ((View) binding.vSeparator).setVisibility(depositEnabled ? View.VISIBLE : View.GONE);
                // The amount row and the separator show only when depositEnabled is true, which
                // only a FundMethod can set. updateHintTexts then fills the title and description.
                binding.llDepositInfo.setVisibility(View.VISIBLE);
                ((TextView) binding.tvLinkInfo).setText(C7(StringResources.learn_more_about_method,
                                             methodName, B7(StringResources.deposit)));
                updateHintTexts();
            } else if (methodName.equals("MPesa")) {
                ((EditText) binding.etAmount)
                        .setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                ((EditText) binding.etAmount).setHint(C7(StringResources.deposit_amount_hint,
                                             currency.toUpperCase()));

                ((TextView) binding.tvFlashTitle).setVisibility(View.GONE);
                ((TextView) binding.tvChargesText).setText(B7(StringResources.za_cdc_secure_payment));
                binding.llDepositInfo.setVisibility(View.GONE);
                // For the exact methodName literal tested in this branch, the field keeps a
                // 16-character limit and updateFeeText fills the fee rows.
                updateFeeText();

                ((TextView) binding.tvLinkInfo).setText(C7(StringResources.learn_more_about_method,
                                             methodName, B7(StringResources.deposit)));
            } else {

                ((EditText) binding.etAmount)
                        .setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                ((EditText) binding.etAmount).setHint(C7(StringResources.deposit_amount_hint,
                                             currency.toUpperCase()));

                // In the FAQ region, withdrawals get the withdraw hint and link text. Otherwise
                // the deposit hint stays and the link text follows isWithdraw, and only the
                // min-only region adds the decimal filter, replacing the 16-character limit.
                if (RegionFlags.showsWithdrawFaq() && isWithdraw) {
                    ((EditText) binding.etAmount).setHint(C7(StringIds.withdraw_amount_hint,
                                                 currency.toUpperCase()));
                    ((TextView) binding.tvLinkInfo).setText(C7(StringResources.learn_more_about_method,
                                                 methodName, B7(StringResources.withdrawal)));
                    updateFeeText();
                } else {
                    ((EditText) binding.etAmount).setHint(C7(StringResources.deposit_amount_hint, currency.toUpperCase()));
                    ((TextView) binding.tvLinkInfo).setText(C7(StringResources.learn_more_about_method,
                                                 methodName, B7(isWithdraw ? StringResources.withdrawal : StringResources.deposit)));
                    if (RegionFlags.showsMinAmountOnly()) {
                        ((EditText) binding.etAmount).setFilters(
                                new InputFilter[]{new DecimalInputFilter(9, 2, DEFAULT_VALUE)});
                        ((EditText) binding.etAmount).setInputType(
                                InputType.TYPE_CLASS_NUMBER
                                        | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    }
                }
                // Runs for every method that reaches this branch, so the fee rows reflect fee and
                // feeType even on first display; an empty field still shows the dash placeholder.
                updateFeeText();

                ((TextView) binding.tvFlashTitle).setVisibility(View.GONE);
                ((TextView) binding.tvChargesText).setText(B7(StringResources.withdraw_charges_apply_advice));
                // Only this keyword hides the charges advice text.
                if (methodKeyword.equals("ara_digital_bank"))
                    ((TextView) binding.tvChargesText).setVisibility(View.GONE);
                binding.llDepositInfo.setVisibility(View.GONE);
            }
        }
        // Runs after the keyword chain and can overwrite its charges text, filters, input type and
        // range text. It compares methodId with equals, so methodId must be non-null here.
        if (RegionFlags.showsWithdrawFaq()) {
            // Id "104" takes one label and "103" the other, and the chosen label fills both
            // placeholders of the description.
            boolean isNeteller = methodId.equals("104");
            if (isNeteller || methodId.equals("103")) {
                ((TextView) binding.tvSkrillNetellerDesc).setVisibility(View.VISIBLE);
                String string = C7(StringResources.skrill_neteller_description,
                                             isNeteller ? netellerLabel : skrillLabel,
                                             isNeteller ? netellerLabel : skrillLabel);
                String removeTxt = B7(StringResources.skrill_neteller_tap_here);
                String createTxt = StringUtils
                        .builderOf(" ").append(B7(StringResources.skrill_neteller_to_create))
                        .toString();
                SpannableString spanTxt = new SpannableString(
                        StringUtils.concatThree(string, removeTxt, createTxt));
                // Offsets follow the three concatenated pieces: the tap-here text runs from
                // string.length() to string.length() + removeTxt.length(), so only it is
                // clickable, bold and colored. SignUpSpan receives the id flag computed above.
                spanTxt.setSpan(new SignUpSpan(this, isNeteller), string.length(), string.length() + removeTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanTxt.setSpan(new StyleSpan(Typeface.BOLD), string.length(), string.length() + removeTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanTxt.setSpan(new ForegroundColorSpan(textClickColor), string.length(), string.length() + removeTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) binding.tvSkrillNetellerDesc).setMovementMethod(LinkMovementMethod.getInstance());
                ((TextView) binding.tvSkrillNetellerDesc).setText(spanTxt);
            }
            // The middle piece faq2Text is the only linked part. The third piece follows
            // isWithdraw but does not shift the span offsets.
            SpannableStringBuilder spanTxt = new SpannableStringBuilder(faq1Text);
            spanTxt.append(faq2Text);
            spanTxt.append(isWithdraw ? faq3Text : faq3DepositText);
            spanTxt.setSpan(new LinkSpan(this, 1), faq1Text.length(), faq1Text.length() + faq2Text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTxt.setSpan(new StyleSpan(Typeface.BOLD), faq1Text.length(), faq1Text.length() + faq2Text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTxt.setSpan(new ForegroundColorSpan(linkColor), faq1Text.length(), faq1Text.length() + faq2Text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) binding.tvFaq).setText(spanTxt);
            ((TextView) binding.tvFaq).setVisibility(View.VISIBLE);
            ((TextView) binding.tvFaq).setMovementMethod(LinkMovementMethod.getInstance());

            if (isWithdraw) {
                // This casts methodData to WithdrawMethod whenever isWithdraw is true, so withdraw
                // screens in this region must be built from WithdrawMethod data or the cast fails.
                // For zenlevio the label is the external id followed by " (zenlevio)"; otherwise
                // it is detailedMethodId.
                String withdrawMethodId = ((WithdrawMethod) methodData).getProvider().equalsIgnoreCase("zenlevio")
                        ? ((WithdrawMethod) methodData).getExternalId() + " (zenlevio)" : detailedMethodId;
                // getView() is the FrameLayout root from O7. The card holder receives the method,
                // its name, the label computed above, balanceAmount and currency.
                new CardMethodHolder(o7(), (FrameLayout) getView()).bind((WithdrawMethod) methodData, methodName,
                        withdrawMethodId, balanceAmount, currency);
            }
            ((TextView) binding.tvChargesText).setVisibility(isWithdraw ? View.GONE : View.VISIBLE);
            ((TextView) binding.tvChargesText).setText(B7(StringResources.za_cdc_secure_payment));

            // Voucher methods get number-only input with a whole-number hint and range text. Other
            // methods get the decimal filter, which replaces any earlier filters.
            if (isVoucherMethod) {
                ((EditText) binding.etAmount).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) binding.etAmount).setHint(C7(StringResources.deposit_amount_hint_without_decimals, currency.toUpperCase()));
                ((TextView) binding.tvMinMax).setText(C7(StringResources.min_max_amount_dot, currency + " " + Logger2.formatWholeAmount(minAmount), currency + " " + Logger2.formatWholeAmount(maxAmount)));
            } else {
                ((EditText) binding.etAmount).setFilters(
                        new InputFilter[]{new DecimalInputFilter(9, 2, DEFAULT_VALUE)});
                ((EditText) binding.etAmount).setInputType(
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
        }
        // With showAmount, the button names the provider through methodName; otherwise it shows
        // the plain tab label.
        if (showAmount) {
            ((TextView) binding.tvBtnWithdraw).setText(
                    C7(isWithdraw
                                 ? StringResources.withdraw_with_provider
                                 : StringResources.deposit_method_label_btn, methodName));
        } else {
            ((TextView) binding.tvBtnWithdraw)
                    .setText(B7(isWithdraw ? StringResources.tab_withdraw : StringResources.tab_deposit));
        }
        if (RegionFlags.usesChips()) {
            // setMinimumHeight takes pixels and setTextSize(float) takes scaled pixels, so 50 and
            // 12 are in those units.
            binding.llBtnWithdraw.setMinimumHeight(50);
            ((TextView) binding.tvBtnWithdraw).setTextSize(12F);
            ((TextView) binding.tvCurrencyChips).setText(C7(StringResources.withdraw_with_chips, currency));
            ((TextView) binding.tvCurrencyChips).setVisibility(View.VISIBLE);
        }
        // One listener class serves four views, and its index from 0 to 3 selects which view's
        // click it handles.
        binding.llBtnWithdraw.setOnClickListener(new DepositClickListener(this, 1));
        ((TextView) binding.tvLinkInfo).setOnClickListener(new DepositClickListener(this, 2));
        ((BalanceViewBinding) ((SharedSevenValueHolder) binding.incCarditem).l).getRoot()
                .setOnClickListener(new DepositClickListener(this, 3));
    }

    @Override
    public void W7() {
        super.W7();
        // Runs on every call, before either optional request below.
        balancePresenter.refreshBalance();
        String methodKeyword = this.methodKeyword;
        WithdrawProvider provider = WithdrawProvider.PESALINK;
        // The default account data is fetched only for the keyword compared here with the country
        // config flag on. The request runs on the IO scheduler and is delivered on the main
        // scheduler, with presenter actions 0 and 1 around it and results sent to the observer
        // with 10.
        if (methodKeyword.equalsIgnoreCase("pesalink")) {
            DepositPresenter presenter = this.presenter;
            if (((AppPreferences) presenter.preferences).getCountryConfig().isHakikishaEnabled()) {
                FundsRequests requests = presenter.depositApi;
                String accountId = ((AppPreferences) presenter.preferences).getToken();
                String sessionToken = ((AppPreferences) presenter.preferences).getUsername();
                String ownerId = ((AppPreferences) presenter.preferences).getToken();
                requests.api.getDefaultAccountData(accountId, sessionToken, ownerId)
                        .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                        .doOnSubscribe(new PresenterCallAction(presenter, 0)).doOnTerminate(new PresenterCallAction(presenter, 1))
                        .subscribe(new WithdrawResponseObserver(presenter, 10));
            }
        }
        // Loads pending withdrawals only on the withdraw screen without the toolbar. Unlike the
        // chain above, this one sets no schedulers, so in RxJava it subscribes on the calling
        // thread; results go to the observer with 7.
        if (showAmount && isWithdraw) {
            DepositPresenter presenter = this.presenter;
            presenter.depositApi.getPendingWithdraws(ApiVersionDetector.getApiVersion(),
                    ((AppPreferences) presenter.preferences).getUsername(),
                    ((AppPreferences) presenter.preferences).getToken())
                    .doOnSubscribe(new PresenterToggleAction(presenter, false, 0))
                    .doOnTerminate(new PresenterCallAction(presenter, 4)).subscribe(new WithdrawResponseObserver(presenter, 7));
        }
    }

    @Override
    public void Q7() {
        super.Q7();
        // Hides the keyboard and resets the soft input mode of the host activity through Logger2.
        Logger2.hideKeyboard(getActivity());
        Logger2.adjustSoftInput(getActivity());
    }

    @Override
    public void showConfirmation(String safaricom, String safaricomAlt,
                                 String airtel, String airtelAlt) {
        // Other keywords ignore the call. For the two matched keywords, the names are stored and
        // updateHintTexts redraws the texts that a8 already set.
        if (methodKeyword.equals("safaricom")) {
            mobileName = safaricom;
            mobileAltName = safaricomAlt;
            updateHintTexts();
        } else if (methodKeyword.equals("airtel")) {
            mobileName = airtel;
            mobileAltName = airtelAlt;
            updateHintTexts();
        }

    }

    @Override
    public void showBalance(String balance, String currency) {
        // Both fields are replaced before formatting, so later range and fee texts also use the
        // new currency; the text format matches the one used in a8.
        this.balance = balance;
        this.currency = currency;
        ((BalanceViewBinding) binding.fundsBalanceView).balanceText.setText(
                (RegionFlags.usesChips() ? ""
                        : StringUtils.appendBoth(new StringBuilder(), this.currency, " ")) +
                        this.balance);
    }

}
