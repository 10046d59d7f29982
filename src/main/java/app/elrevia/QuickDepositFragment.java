/*
 * Shows a quick-deposit dialog. It reads the balance, the needed amount, the currency and a
 * preferred provider from its arguments, then calls loadDepositMethods on the analytics presenter.
 * It fills a spinner once onListLoaded receives the method list. The methods field holds the
 * flattened method objects in spinner order, and selectedIndex points into it, so every callback
 * that reads the current method depends on both. The submit tap checks the entered text against
 * the method's keyword and hands it to presenter.submitDeposit. Later callbacks open a provider
 * web activity, show an inline error under the amount field, or show QuickDepositSuccessDialog
 * through showConfirmDialog or showLimitError.
 */
package app.elrevia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.appcompat.widget.SharedTextWatcher;
import androidx.appcompat.widget.SpinnerSelectionListener;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.CashOutPesalinkError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;
import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import com.evtario.sportpesa.tz.R;

import app.zenlevio.ZenlevioCodeDialog;
import app.velderio.fragments.BaseDialogFragment;
import app.binding2.FragmentQuickDepositBinding;
import app.deposit.NavigationListener;
import app.features.RegionFlags;
import app.funds.DepositPresenter;
import app.funds.PesalinkCashOutView;
import app.legal.AnimationEndListener;
import uilisteners.EditTextFocusListener;
import app.text.StringUtils;
import app.ui.ValueUtils;
import app.util3.Logger2;
import views.ViewFinder;
import app.withdraw.DismissListener;
import app.withdrawal.WithdrawProvider;
import forgotusername.CountryCodeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves both as a navigation listener and as the Pesalink cash-out view. Many view callbacks are
 * empty, and the rest reroute to a few shared helpers, so what a callback does here is set by what
 * it calls, not by its name.
 */
@SuppressLint("NonConstantResourceId")
public class QuickDepositFragment extends BaseDialogFragment
    implements NavigationListener, PesalinkCashOutView {

    /**
     * Compared in K7, which ignores any result that does not carry this code together with
     * non-null data.
     */
    public static final int REQUEST_CODE = 0;

    public FragmentQuickDepositBinding binding;

    /**
     * Raw list holding FundMethod or DepositLimitIoM objects in the same order as the spinner
     * labels built in onListLoaded. It stays null until a non-empty list arrives. Callbacks that
     * call methods.get(selectedIndex) without a guard assume it is already set.
     */
    public ArrayList methods;
    /**
     * These come from the argument bundle. Currency prefixes every amount shown and is passed to
     * submitDeposit. preferredProvider must be lowercase to ever match, since only the provider
     * side is lowercased in the search.
     */
    public String balance, amount, currency, preferredProvider;
    /**
     * Read in onDismiss. When it is null, dismissing the dialog notifies no one.
     */
    public JalvedorSettingsListener dismissCallback;

    /**
     * preselectedIndex is the spinner position chosen when the list loads. selectedIndex is the
     * position whose method the submit path and the callbacks read.
     */
    public int preselectedIndex, selectedIndex;

    /**
     * Used for submitting deposits, for the pending reference and for the user id sent with the
     * purchase screen event.
     */
    public DepositPresenter presenter;

    /**
     * A second presenter type, used here only for the tracking event and the method load at
     * startup.
     */
    public app.deposit.DepositPresenter analytics;

    @Override public final int getLayoutId() {
        return R.layout.fragment_quick_deposit;
    }

    /**
     * Arguments are read before loading starts, so preferredProvider is already set when the
     * loaded list is searched for it. If the bundle is null, all four strings stay null.
     */
    @Override public final void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        Bundle bundle = m;
        if (bundle != null) {
            balance = bundle.getString("balance");
            amount = bundle.getString("amount");
            currency = bundle.getString("currency");
            preferredProvider = bundle.getString("id");
        }
        // Tracks the screen event, then requests the method list.
        analytics.trackEvent("Quick_Deposit");
        analytics.loadDepositMethods();
    }

    /**
     * Builds the spinner from the loaded list or, for a null or empty list, swaps the form for a
     * no-methods message. The list is treated as holding one type, judged by its first element,
     * and every element is cast to that type.
     */
    @Override public final void onListLoaded(List list, boolean canLoadMore, boolean canLoadInit,
        boolean loading) {
        if (ValueUtils.isNotEmpty(list)) {
            // A working copy that gets flattened. The loops below iterate the untouched list while
            // removing from and adding to storage, so the list being looped over is never
            // modified.
            ArrayList storage = new ArrayList(list);
            // The first entry is the default when no preferred provider is given or none matches.
            preselectedIndex = 0;
            Object preferred = null;
            // The search runs on the list before submethods are flattened, so the matched method is
            // looked up again in the final spinner order below.
            if (ValueUtils.isNotBlank(preferredProvider)) {
                for (int i = 0; i < storage.size(); i++) {
                    try {
                        // Example: preferredProvider "mpesa" matches a provider "MPesa" because
                        // the provider is lowercased, but a preferredProvider of "MPesa" never
                        // matches anything.
                        if (preferredProvider.equals(
                            ((Fund) storage.get(i)).getProvider().toLowerCase())) {
                            preselectedIndex = i;
                            preferred = storage.get(i);
                            break;
                        }
                    } catch (Exception e) {
                        // Any exception while casting or reading the provider, such as a non-Fund
                        // element or a null provider, stops the search before preferred is
                        // assigned, so index 0 is kept with no preferred method.
                        break;
                    }
                }
            }

            // Each method that has submethods is removed, and its submethods are appended at the
            // end. Example: [A, B with b1 and b2, C] becomes [A, C, b1, b2], so positions found by
            // the search above can shift.
            if (ValueUtils.isNotEmpty(list) && list.get(0) instanceof FundMethod) {

                for (Object obj : list) {
                    FundMethod method = (FundMethod) obj;

                    if (ValueUtils.isNotEmpty(method.getSubmethods())) {
                        storage.remove(obj);
                        storage.addAll(method.getSubmethods());
                    }
                }
            }

            // Same flattening for the other method type. Each submethod gets setMethodDescription
            // with the parent's description, a space, then its own; for example, parent "Card" and
            // sub "Visa" give "Card Visa".
            if (ValueUtils.isNotEmpty(list) && list.get(0) instanceof DepositLimitIoM) {

                for (Object obj : list) {
                    DepositLimitIoM iom = (DepositLimitIoM) obj;

                    if (ValueUtils.isNotEmpty(iom.getSubmethods())) {
                        storage.remove(obj);
                        List<DepositLimitIoM> sub = iom.getSubmethods();
                        for (DepositLimitIoM subIom : sub) {
                            subIom.setMethodDescription(
                                iom.getMethodDescriptionIOM() + " " + subIom.getMethodDescriptionIOM());
                        }
                        storage.addAll(sub);
                    }
                }
            }

            // methods is fixed here in final spinner order; later code indexes it with
            // selectedIndex.
            methods = new ArrayList<>(storage);
            if (preferred != null) {
                // indexOf returns -1 when the preferred method was a parent removed by flattening,
                // and max turns that into 0. In the example above, a preferred B falls back to A.
                preselectedIndex = Math.max(0, methods.indexOf(preferred));
            }

            ArrayList<String> data = new ArrayList<>();
            // Only the two known types get a label: a FundMethod shows its provider name and a
            // DepositLimitIoM shows its description.
            for (Object object : storage) {
                if (object instanceof FundMethod) {
                    data.add(((Fund) object).getProvider());
                } else if (object instanceof DepositLimitIoM) {
                    data.add(((DepositLimitIoM) object).getMethodDescriptionIOM());
                }
            }
            String[] sp = new String[data.size()];
            // toArray fills the presized array and returns it in list order, so label i belongs to
            // entry i of storage.
            sp = data.toArray(sp);

            CountryCodeAdapter adapter =
                new CountryCodeAdapter(this, o7(), android.R.layout.simple_spinner_dropdown_item,
                    sp, 3);
            ((Spinner) binding.spDepositMethods).setAdapter(adapter);
            ((Spinner) binding.spDepositMethods).setOnItemSelectedListener(new SpinnerSelectionListener(this, 5));

            // This guard keeps the preselected index from going past the end of the spinner's
            // entries.
            if (preselectedIndex < sp.length) {
                ((Spinner) binding.spDepositMethods).setSelection(preselectedIndex);
            }
        } else {
            // Empty-result layout: only the scroll view with the message stays visible. Title,
            // label, dropdown and submit button are hidden, so onClick cannot be reached through
            // the submit button.
            binding.tvDesc.setText(B7(R.string.no_available_deposit));
            binding.tvTitle.setVisibility(View.GONE);
            ((ScrollView) binding.svDepositInfo).setVisibility(View.VISIBLE);
            ((TextView) binding.tvDepositUsingLabel).setVisibility(View.GONE);
            ((LinearLayout) binding.llDropDown).setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
        }
    }

    @Override public final void showLoading() {
    }

    /**
     * Shows the message under the amount field without restyling the field, unlike showRange and
     * showAccountError. resetErrors hides it again.
     */
    @Override public final void showError(String error) {
        binding.tvAmountErr.setText(error);
        binding.tvAmountErr.setVisibility(View.VISIBLE);
    }

    @Override public final void onTitleShown(String title) {

    }

    /**
     * Cards-empty reroutes to the plain success dialog built from the entered amount.
     */
    @Override public final void showCardsEmpty() {
        showConfirmDialog();
    }

    /**
     * Opens the Neteller web activity with the message, titled by the selected method's provider.
     * The cast requires the selected entry to be a DepositLimitIoM.
     */
    @Override public final void showCardError(String message) {
        y8(NetellerWebActivity.createIntent(o7(), message,
            ((DepositLimitIoM) methods.get(selectedIndex)).getProvider()));
    }

    /**
     * The final text is the message, or the default description when the message is empty. message
     * must be non-null, since equals is called on it.
     */
    @Override public final void showAccountError(String message) {
        binding.tvAmountErr.setText(R.string.withdraw_not_completed);

        binding.tvAmountErr.setText(
            message.equals("") ? B7(R.string.withdraw_not_completed_desc) : message);
        // Error styling: a rounded error background plus an error icon at the end of the field.
        // resetErrors restores the normal background.
        binding.tvAmountErr.setVisibility(View.VISIBLE);
        ((EditText) binding.etAmount).setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        ((EditText) binding.etAmount).setCompoundDrawablesWithIntrinsicBounds(null, null,
            y7().getDrawable(R.drawable.ic_odds_error), null);
    }

    /**
     * range is used as a string resource id for the inline error; the field gets the same error
     * styling as in showAccountError.
     */
    @Override public final void showRange(int limit, int range) {
        binding.tvAmountErr.setText(B7(range));
        binding.tvAmountErr.setVisibility(View.VISIBLE);
        ((EditText) binding.etAmount).setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        ((EditText) binding.etAmount).setCompoundDrawablesWithIntrinsicBounds(null, null,
            y7().getDrawable(R.drawable.ic_odds_error), null);
    }

    /**
     * finaltime is used as a string resource id for the error row's text, and the row is made
     * visible.
     */
    @Override public final void updateCounter(int finaltime, int codeTTL) {
        ((LinearLayout) binding.llError).setVisibility(View.VISIBLE);
        ((TextView) binding.tvError).setText(B7(finaltime));
    }

    /**
     * Shows the success dialog through showLimitError with the selected method's provider. This
     * requires methods to be loaded and the selected entry to be a Fund.
     */
    @Override public final void showPesalinkEmpty() {
        showLimitError(((Fund) methods.get(selectedIndex)).getProvider());
    }

    @Override public final void showWarning(String string) {

    }

    @Override public final void showConfirmation(String string, String s1, String s2, String s3) {

    }

    @Override public final void showCancelled() {

    }

    /**
     * Retry reroutes to the plain success dialog, like several other callbacks here.
     */
    @Override public final void showRetry() {
        showConfirmDialog();
    }

    @Override public final void showPesalinkData(PesalinkData response) {

    }

    @Override public final void showPesalinkSuccess() {
        showConfirmDialog();
    }

    @Override public final void showUserDetails(UserDetailsPesalinkData response) {

    }

    @Override public final void showPesalinkFailure(CashOutPesalinkError e) {

    }

    /**
     * Opens the Trustly web activity. provider goes in as the "type" extra and the selected
     * method's provider as the "title" extra.
     */
    @Override public final void showOtpPrompt(String provider) {
        Context context = o7();
        String title = ((DepositLimitIoM) methods.get(selectedIndex)).getProvider();
        Intent intent = new Intent(context, TrustlyWebActivity.class);
        intent.putExtra("type", provider);
        intent.putExtra("title", title);
        y8(intent);
    }

    /**
     * Same extras as showOtpPrompt, but the target is the mobile-money web activity.
     */
    @Override public final void showNetworkError(String provider) {
        Context context = o7();
        String title = ((DepositLimitIoM) methods.get(selectedIndex)).getProvider();
        Intent intent = new Intent(context, MobileMoneyWebActivity.class);
        intent.putExtra("type", provider);
        intent.putExtra("title", title);
        y8(intent);
    }

    @Override public final void K7(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && data != null) {
            // Only result code 0 continues the deposit: the pending deposit is submitted, the
            // success dialog is shown for the selected provider, and the field is cleared.
            if (resultCode == 0) {
                // The amount field is cleared after the deposit is submitted and after the result
                // dialog is built, so that dialog formats the entered amount.
                presenter.submitIomDeposit();
                showLimitError(((Fund) methods.get(selectedIndex)).getProvider());
                ((EditText) binding.etAmount).setText("");
            } else {
                // Any other result code shows the not-completed description under the amount field
                // with error styling.
                showRange(R.string.withdraw_not_completed, R.string.withdraw_not_completed_desc);
            }
        }
    }

    /**
     * Opens the Skrill web activity with the response, the provider argument and the selected
     * method's provider.
     */
    @Override public final void showDialogMessage(String response, String provider) {
        y8(SkrillWebActivity.createIntent(o7(), response, provider,
            ((DepositLimitIoM) methods.get(selectedIndex)).getProvider()));
    }

    /**
     * Opens the Adyen web activity with the response, the selected provider and the post body.
     */
    @Override public final void showAdyenPayment(String response, AdyenPostBody body) {
        y8(AdyenWebActivity.createIntent(o7(), response,
            ((DepositLimitIoM) methods.get(selectedIndex)).getProvider(), body));
    }

    /**
     * Same target and arguments as showCardError, with the success text in place of the error
     * message.
     */
    @Override public final void showSuccessMessage(String string) {
        y8(NetellerWebActivity.createIntent(o7(), string,
            ((DepositLimitIoM) methods.get(selectedIndex)).getProvider()));
    }

    /**
     * Here the selected entry must be a FundMethod. Its provider and keyword go to the Paygate web
     * activity together with the card response and s.
     */
    @Override public final void showCardResponse(CreditDebitCardsResponse response, String s) {
        FundMethod method = (FundMethod) methods.get(selectedIndex);
        y8(DepositPaygateWebActivity.createIntent(o7(), method.getProvider(),
            method.getKeyword(), response, s));
    }

    /**
     * Uses the same inline error slot as showError, without restyling the field.
     */
    @Override public final void showStatusError(int arg1, String arg1_1) {
        binding.tvAmountErr.setText(C7(arg1, arg1_1));
        binding.tvAmountErr.setVisibility(View.VISIBLE);
    }

    @Override public final void showCount(int message) {
        binding.tvAmountErr.setText(B7(message));
        binding.tvAmountErr.setVisibility(View.VISIBLE);
    }

    /**
     * Reroutes to the success dialog for the selected provider, like showFormReset and
     * showTimeout.
     */
    @Override public final void hideKeyboard() {
        showLimitError(((Fund) methods.get(selectedIndex)).getProvider());
    }

    @Override public final void U7() {
        J = true;
        ((EditText) binding.etAmount).clearFocus();
    }

    /**
     * Shows the generic deposit error in the error row; setVisible(false) also ends here.
     */
    @Override public final void hideCardForm() {
        ((LinearLayout) binding.llError).setVisibility(View.VISIBLE);
        ((TextView) binding.tvError).setText(B7(R.string.deposit_error));
    }

    @Override public final void showInfo(String string) {

    }

    /**
     * Submit is enabled only while the amount field holds at least one character, so clearing the
     * field disables it. Both error areas are hidden and the normal background is restored.
     */
    public final void resetErrors() {
        binding.btnSubmit.setEnabled(((EditText) binding.etAmount).getText().length() > 0);
        binding.tvAmountErr.setVisibility(View.GONE);
        ((LinearLayout) binding.llError).setVisibility(View.GONE);

        ((EditText) binding.etAmount).setBackgroundResource(R.drawable.bg_edit_text_rounded);
    }

    /**
     * Shows the allowed range for the selected method. Doubles are joined as Java prints them, so
     * with currency "TZS", min 500 and max 1000000 the parts read "TZS 500.0" and "TZS 1000000.0".
     */
    @Override public final void setLoadingState(boolean loading) {
        ((EditText) binding.etAmount).setBackgroundResource(R.drawable.bg_edit_text_rounded_err);

        double min = ((Fund) methods.get(selectedIndex)).getMinimumAmount();
        double max = ((Fund) methods.get(selectedIndex)).getMaximumAmount();
        String ammin = currency + " " + min;
        String ammax = currency + " " + max;
        binding.tvAmountErr.setText(C7(R.string.min_max_amount, ammin, ammax));
        binding.tvAmountErr.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a code dialog from the two strings and shows it. The early return skips both the show
     * and the delayed task.
     */
    @Override public final void showOtpError(String arg1, String arg1_1) {
        ZenlevioCodeDialog dialog = ZenlevioCodeDialog.newInstance(arg1, arg1_1);
        if (dialog.F7()) return;
        dialog.dismissListener = DismissListener.DEFAULT_DISMISS;
        dialog.F8(t7(), "");
        // Delayed task code 2; showConfirmDialog uses 1 and showLimitError uses 0.
        new Handler().postDelayed(new JalveDorDismissRunnable(this, 2), 100L);
    }

    @Override public final void showPhoneError(String arg1) {

    }

    @Override public final void showEmptyState() {

    }

    /**
     * Dismissal reroutes to the plain success dialog.
     */
    @Override public final void dismissDialog() {
        showConfirmDialog();
    }

    @Override public final void showBanks(List banks) {

    }

    @Override public final void showPaymentDetails(String bank, String arg2, String arg3, String arg4,
        String arg5, Double arg6) {
        u6();
    }

    @Override public final void onAccountToggled(boolean state) {

    }

    @Override public final void setSubmitEnabled(boolean arg1) {

    }

    /**
     * true shows the success dialog for the selected provider; false shows the generic deposit
     * error row.
     */
    @Override public final void setVisible(boolean visible) {
        if (visible) {
            showLimitError(((Fund) methods.get(selectedIndex)).getProvider());
        } else {
            hideCardForm();
        }
    }

    @Override public final void onOptionsShown(List options, boolean isPurchase, String reference,
        boolean isCreditCard) {

    }

    /**
     * Handles taps by view id: the close icon and the background share one close path, and the
     * submit button runs the deposit flow.
     */
    public final void onClick(View btn) {
        int id = btn.getId();
        if (id == R.id.img_close || id == R.id.ll_bg) {
            if (I7()) {
                A8(false, false);
            }
        } else if (id == R.id.btn_action) {
            // Nothing happens without loaded methods, so a tap on the empty form is ignored.
            if (ValueUtils.isNotEmpty(methods)) {
                // Tracking and both log calls run on every submit tap once methods are loaded,
                // before the amount is checked, so taps with a blank amount are still recorded.
                presenter.openScreenWithExtra("deposit_purchase", "userId",
                    presenter
                        .preferences.getUser().getUserId());
                Logger2.logDepositAttempt(hostActivity);
                Logger2.logDepositPurchase(hostActivity);
                Object f = methods.get(selectedIndex);
                // A FundMethod supplies its keyword directly. Any other entry is cast to
                // DepositLimitIoM for it.
                String keyword = f instanceof FundMethod ? ((FundMethod) f).getKeyword()
                    : ((DepositLimitIoM) f).getKeyword();
                // A blank amount ends the tap here: no error is shown and nothing is submitted.
                if (ValueUtils.isNotBlank(((EditText) binding.etAmount).getText().toString())) {
                    ((LinearLayout) binding.llError).setVisibility(View.GONE);
                    // && binds tighter than ||, so this reads (easyload and length not 14) or
                    // (1voucher and length not 16). Example: a 12-character easyload entry shows
                    // the easyload message, while other keywords pass at any length.
                    if (keyword.equals("easyload") && ((EditText) binding.etAmount).getText().length() != 14 || keyword.equals("1voucher") && ((EditText) binding.etAmount).getText().length() != 16) {
                        showError(B7(keyword.equals("easyload") ? R.string.easyload_min_digits : R.string.voucher1_min_digits));
                    } else {
                        // Mobile-money keywords submit the entered text with the method's limits,
                        // the code found for the keyword, the keyword, the currency and an empty
                        // seventh argument.
                        if (keyword.equals("safaricom") || keyword.equals("MPesa") || keyword.equals("airtel")) {
                            DepositPresenter presenter = this.presenter;
                            String identifier = ((EditText) binding.etAmount).getText().toString();
                            Fund fund = (Fund) f;
                            presenter.submitDeposit(identifier, fund.getMinimumAmount(), fund.getMaximumAmount(),
                                WithdrawProvider.findCode(keyword), keyword, currency, "", keyword);
                        } else if (keyword.equals("vodacom") || keyword.equals("airtel_money") || keyword.equals("tigopesa") || keyword.equals("halopesa") || keyword.equals("zantel")) {
                            DepositPresenter presenter = this.presenter;
                            String identifier = ((EditText) binding.etAmount).getText().toString();
                            Fund fund = (Fund) f;
                            presenter.submitDeposit(identifier, fund.getMinimumAmount(), fund.getMaximumAmount(),
                                WithdrawProvider.findCode(keyword), keyword, currency, "", keyword);
                        } else {
                            // In the IOM region, the code and the network come from the method
                            // object. Elsewhere, the code comes from the keyword and the network
                            // is empty.
                            String methodCode = RegionFlags.isIom()
                                ? ((DepositLimitIoM) f).getMethodId()
                                : WithdrawProvider.findCode(keyword);
                            String identifier = RegionFlags.isIom() ? ((DepositLimitIoM) f).getNetwork() : "";
                            // pendingReference is changed only in the IOM region: it is set to the
                            // method name for Adyen and cleared for method "104" or any other
                            // method. Outside the region it keeps its previous value.
                            if (RegionFlags.isIom()) {
                                if (methodCode.equals("104")) {
                                    this.presenter.pendingReference = null;
                                } else if (keyword.equalsIgnoreCase("adyen")) {
                                    this.presenter.pendingReference = ((DepositLimitIoM) f).getMethodNameIOM();
                                } else {
                                    this.presenter.pendingReference = null;
                                }
                            }
                            DepositPresenter presenter = this.presenter;
                            String identifier2 = ((EditText) binding.etAmount).getText().toString();
                            Fund fund = (Fund) f;
                            // The argument order here is keyword then method code, while the
                            // mobile-money branches pass the code first. The network goes in the
                            // seventh position.
                            presenter.submitDeposit(identifier2, fund.getMinimumAmount(), fund.getMaximumAmount(),
                                keyword, methodCode, currency, identifier, keyword);
                        }
                    }
                }
            }
        }
    }

    @Override public final void showFormReset() {
        // Reroutes to the success dialog for the selected provider.
        showLimitError(((Fund) methods.get(selectedIndex)).getProvider());
    }

    @Override public final void showTimeout() {
        showLimitError(((Fund) methods.get(selectedIndex)).getProvider());
    }

    @Override public final void showSessionExpired() {
        showConfirmDialog();
    }

    /**
     * Shows the success dialog for the entered amount with fixed flags (false, true, false) and
     * empty provider fields. It never reads methods, so it works before any method is loaded.
     */
    public final void showConfirmDialog() {
        // The amount text goes through parseAmount and then formatAmount before being used as the
        // dialog title.
        String title = Logger2.formatAmount(
            Logger2.parseAmount(((EditText) binding.etAmount).getText()
                .toString())
                .doubleValue());
        QuickDepositSuccessDialog dialog =
            QuickDepositSuccessDialog.newInstance(title, currency, false, true, false, "", "");
        // The early return skips both the show and the delayed task below.
        if (dialog.F7()) return;
        dialog.D8(false);
        dialog.F8(u6().getSupportFragmentManager(), "");
        // new Handler() binds to the current thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new JalveDorDismissRunnable(this, 1), 100L);
    }

    /**
     * If a callback exists but its fragment is null, requireNonNull throws. With no callback,
     * dismissal notifies no one.
     */
    @Override public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        JalvedorSettingsListener callback = dismissCallback;
        if (callback != null) {
            JalveDorDialog host = callback.fragment;
            Objects.requireNonNull(host);
            Logger2.log("aksnkadnskd enable after quick");
            host.onSlipOpened();
        }
    }

    /**
     * Inflates the layout without a parent and binds each required child. The first missing child
     * aborts with an exception that names it.
     */
    @Override public final View O7(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = r7().inflate(R.layout.fragment_quick_deposit, (ViewGroup) null, false);
        // i always holds the id being looked up. For example, if tv_desc is absent, i is
        // R.id.tv_desc when that lookup returns null, and the exception names it.
        int i = R.id.btn_action;
        Button btnSubmit = (Button) ViewFinder.findChildViewById(view, R.id.btn_action);
        if (btnSubmit != null) {
            i = R.id.et_amount;
            EditText etAmount = (EditText) ViewFinder.findChildViewById(view, R.id.et_amount);
            if (etAmount != null) {
                // The layout root must be a FrameLayout, or this cast throws ClassCastException.
                FrameLayout frameLayout = (FrameLayout) view;
                i = R.id.img_arrow_deposit;
                ImageView imgArrowDeposit = (ImageView) ViewFinder.findChildViewById(view, R.id.img_arrow_deposit);
                if (imgArrowDeposit != null) {
                    i = R.id.img_close;
                    ImageView imgClose = (ImageView) ViewFinder.findChildViewById(view, R.id.img_close);
                    if (imgClose != null) {
                        i = R.id.ll_bg;
                        LinearLayout llBg = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_bg);
                        if (llBg != null) {
                            i = R.id.ll_drop_down;
                            LinearLayout llDropDown = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_drop_down);
                            if (llDropDown != null) {
                                i = R.id.ll_error;
                                LinearLayout llError = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_error);
                                if (llError != null) {
                                    i = R.id.rl_animation;
                                    RelativeLayout rlAnimation = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rl_animation);
                                    if (rlAnimation != null) {
                                        i = R.id.rl_dialog;
                                        RelativeLayout rlDialog = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rl_dialog);
                                        if (rlDialog != null) {
                                            i = R.id.sp_deposit_methods;
                                            Spinner spDepositMethods = (Spinner) ViewFinder.findChildViewById(view, R.id.sp_deposit_methods);
                                            if (spDepositMethods != null) {
                                                i = R.id.sv_deposit_info;
                                                ScrollView svDepositInfo = (ScrollView) ViewFinder.findChildViewById(view, R.id.sv_deposit_info);
                                                if (svDepositInfo != null) {
                                                    i = R.id.tv_amount_err;
                                                    TextView tvAmountErr = (TextView) ViewFinder.findChildViewById(view, R.id.tv_amount_err);
                                                    if (tvAmountErr != null) {
                                                        i = R.id.tv_amount_needed;
                                                        TextView tvAmountNeeded = (TextView) ViewFinder.findChildViewById(view, R.id.tv_amount_needed);
                                                        if (tvAmountNeeded != null) {
                                                            i = R.id.tv_amount_needed_label;
                                                            TextView tvAmountNeededLabel = (TextView) ViewFinder.findChildViewById(view, R.id.tv_amount_needed_label);
                                                            if (tvAmountNeededLabel != null) {
                                                                i = R.id.tv_balance;
                                                                TextView tvBalance = (TextView) ViewFinder.findChildViewById(view, R.id.tv_balance);
                                                                if (tvBalance != null) {
                                                                    i = R.id.tv_balance_label;
                                                                    TextView tvBalanceLabel = (TextView) ViewFinder.findChildViewById(view, R.id.tv_balance_label);
                                                                    if (tvBalanceLabel != null) {
                                                                        i = R.id.tv_common_desc;
                                                                        TextView tvCommonDesc = (TextView) ViewFinder.findChildViewById(view, R.id.tv_common_desc);
                                                                        if (tvCommonDesc != null) {
                                                                            i = R.id.tv_common_title;
                                                                            TextView tvCommonTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tv_common_title);
                                                                            if (tvCommonTitle != null) {
                                                                                i = R.id.tv_deposit_using_label;
                                                                                TextView tvDepositUsingLabel = (TextView) ViewFinder.findChildViewById(view, R.id.tv_deposit_using_label);
                                                                                if (tvDepositUsingLabel != null) {
                                                                                    i = R.id.tv_desc;
                                                                                    TextView tvDesc = (TextView) ViewFinder.findChildViewById(view, R.id.tv_desc);
                                                                                    if (tvDesc != null) {
                                                                                        i = R.id.tv_error;
                                                                                        TextView tvError = (TextView) ViewFinder.findChildViewById(view, R.id.tv_error);
                                                                                        if (tvError != null) {
                                                                                            i = R.id.tv_title;
                                                                                            TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tv_title);
                                                                                            if (tvTitle != null) {
                                                                                                i = R.id.v_separator;
                                                                                                View vSeparator = ViewFinder.findChildViewById(view, R.id.v_separator);
                                                                                                if (vSeparator != null) {
                                                                                                    binding = new FragmentQuickDepositBinding(frameLayout, btnSubmit, etAmount, imgArrowDeposit, imgClose, llBg, llDropDown, llError, rlAnimation, rlDialog, spDepositMethods, svDepositInfo, tvAmountErr, tvAmountNeeded, tvAmountNeededLabel, tvBalance, tvBalanceLabel, tvCommonDesc, tvCommonTitle, tvDepositUsingLabel, tvDesc, tvError, tvTitle, vSeparator);

                                                                                                    m0.setCancelable(false);
                                                                                                    m0.setCanceledOnTouchOutside(false);
                                                                                                    // Fade-in of the animation area: a 1000 ms duration
                                                                                                    // after a 1000 ms offset, so it runs from about 1 s
                                                                                                    // to 2 s after it starts.
                                                                                                    Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
                                                                                                    fadeInAnimation.setDuration(1000);
                                                                                                    fadeInAnimation.setStartOffset(1000);
                                                                                                    fadeInAnimation.setAnimationListener(new AnimationEndListener(this, 1));
                                                                                                    ((RelativeLayout) binding.rlAnimation).startAnimation(fadeInAnimation);
                                                                                                    // These lines read currency, balance and amount, so
                                                                                                    // the argument fields must be set before this runs.
                                                                                                    // A null currency is appended as the text "null".
                                                                                                    StringUtils.appendAndSetText(new StringBuilder().append(currency).append(" "), balance, binding.tvBalance);
                                                                                                    StringUtils.appendAndSetText(new StringBuilder().append(currency).append(" "), amount, binding.tvAmountNeeded);
                                                                                                    ((EditText) binding.etAmount).setHint(C7(R.string.deposit_amount_hint, currency));
                                                                                                    binding.imgClose.setOnClickListener(new QuickDepositClickListener(this, 0));
                                                                                                    ((ImageView) binding.imgArrowDeposit).setOnClickListener(new QuickDepositClickListener(this, 1));
                                                                                                    binding.btnSubmit.setOnClickListener(new QuickDepositClickListener(this, 2));
                                                                                                    ((LinearLayout) binding.llBg).setOnClickListener(new QuickDepositClickListener(this, 3));
                                                                                                    ((RelativeLayout) binding.rlDialog).setOnClickListener(new QuickDepositClickListener(this, 4));

                                                                                                    ((EditText) binding.etAmount).addTextChangedListener(new SharedTextWatcher(this, 11));
                                                                                                    ((EditText) binding.etAmount).setOnFocusChangeListener(new EditTextFocusListener(this, 15));
                                                                                                    return binding.getRoot();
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
        // Reached only when a lookup returned null. getResourceName turns i into the resource's
        // full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Shows the success dialog with flags taken from the selected method. It does nothing when
     * methods is null or empty, or when selectedIndex is past the end. provider is passed through
     * to the dialog, and the last argument is null.
     */
    @Override public final void showLimitError(String provider) {
        if (ValueUtils.isNotEmpty(methods) && selectedIndex < methods.size()) {

            Object f = methods.get(selectedIndex);
            boolean isUpperCase = false;
            boolean isUssd = false;
            if (f instanceof FundMethod) {
                FundMethod method = (FundMethod) f;
                // isUssd is true for FundMethod keywords that contain "ussd" or equal "airtel" in
                // any case. isUpperCase is true for easyload and 1voucher and is passed negated.
                isUssd = method.getKeyword().contains("ussd") || method.getKeyword().equalsIgnoreCase("airtel");
                isUpperCase = method.getKeyword().equals("easyload") || method.getKeyword().equals("1voucher");
            }

            boolean isDpo = false;
            if (f instanceof DepositLimitIoM && ((DepositLimitIoM) f).getProvider().contains("DPO")) {
                isDpo = true;
            }

            String amount = Logger2.formatAmount(
                Logger2.parseAmount(((EditText) binding.etAmount)
                    .getText()
                    .toString())
                    .doubleValue());
            // Example flags: keyword "airtel" gives (true, true, false) and keyword "easyload"
            // gives (false, false, false). A DepositLimitIoM that is not a FundMethod, whose
            // provider contains "DPO", gives (false, true, true).
            QuickDepositSuccessDialog dialog = QuickDepositSuccessDialog.newInstance(amount, currency,
                isUssd,
                !isUpperCase, isDpo,
                provider, null);
            // The early return skips both the show and the delayed task with code 0.
            if (dialog.F7()) return;
            dialog.D8(false);
            dialog.F8(u6().getSupportFragmentManager(), "");
            new Handler().postDelayed(new JalveDorDismissRunnable(this, 0), 100L);
        }
    }
}
