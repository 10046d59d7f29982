/*
 * Lets the user move an amount between the sports wallet and the casino (chips) wallet. O7 builds
 * the PanelBinding that the other methods dereference, and a8 attaches the listeners. The two
 * presenters that PresenterFactory stores report back through the WalletListener and
 * AmountListener callbacks, which cache balances, fill the text views, show errors or hand off to
 * confirm and success dialogs. The transfer direction lives only in tvFrom's text, which
 * isSportsWallet compares and the swap click exchanges with tvTo. A click on the action button
 * checks the amount against the cached source balance before calling transferFunds.
 */
package funds.chips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedTextWatcher;

import app.binding2.PanelBinding;
import app.deposit.events.AmountListener;
import app.deposit.events.BalancePresenter;
import app.features.RegionFlags;
import app.funds.ids.LayoutIds;
import app.funds.ids.ViewIds;
import app.funds.wallet.SuggestionTask;
import app.funds.wallet.WalletListener;
import app.funds.wallet.WalletPresenter;
import app.menu.DepositHost;
import app.resources3.ResourceIds2;
import app.resources3.StringIds;
import app.ui.DecimalInputFilter;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;

import app.velderio.fragments.BaseDialogFragment;

import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import com.evtario.sportpesa.ui.MainActivity;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Timer;

import uilisteners.EditTextFocusListener;
import uilisteners.EnterMessageTouchListener;

import org.parceler.Parcels;

import rx.Subscription;

import app.text.StringUtils;

import app.util3.Logger2;

import views.ViewFinder;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class ChipsTransferDialog extends BaseDialogFragment implements WalletListener, AmountListener {
    public static final int NO_FLAG = 0;
    // Assigned at the end of O7 once every required view is found; the callbacks and click
    // handlers use it without a null check, so they depend on O7 having completed.
    public PanelBinding binding;
    public BalancePresenter chipsBalancePresenter;
    // Resolved in a8 from the theme attribute; BalanceTextUpdater tints the currency and amount
    // with it.
    public int taxesColor;
    // Prefix of the tax line, set in a8; its length is where BalanceTextUpdater's spans start.
    public String taxesText;
    // Null until showAmountDialog runs; while it is null the action click sends every amount, in
    // either direction, to the error branch, and the swap shows it when sports becomes the source
    // again.
    public BigDecimal sportsBalance;
    // Set by onAmountsChanged; the casino-source limit check and the swap read it.
    public BigDecimal casinoBalance;
    // Copied from the "any_bool" argument in M7; a8 shows rlGoFunds only when it is true.
    public boolean showGoFunds;
    public DepositHost host;
    public WalletPresenter transferPresenter;
    // Set by showAmountDialog; it becomes the tax line's currency and is passed to the success
    // dialog.
    public String currency;

    // Direction test: true only while tvFrom's text equals the localized sports-wallet string, so
    // each swap click flips the result.
    public final boolean isSportsWallet() {
        return this.binding.tvFrom.getText().toString().equals(B7(StringIds.sports_wallet));
    }

    // Decides the action button from the amount text, and text that BigDecimal rejects disables
    // it. If sports is the source, RegionFlags.isKe() is false, the chips text is blank or the
    // amount is zero, the button is enabled exactly when the amount is non-zero: "0.00" disables
    // it and "12.5" enables it. Otherwise, when chipsParsed is true and N1 of tvCurrentBalance
    // compares above zero, the debit info lookup is scheduled and the button is left as it is. A
    // failed check there falls back to the non-zero rule.
    public final void updateButtonState() {
        boolean amountParsed;
        boolean chipsParsed = false;
        String amount = this.binding.etAmount.getText().toString();
        BigDecimal zero = ValueUtils.ZERO;
        boolean enabled = true;
        try {
            new BigDecimal(amount);
            amountParsed = true;
        } catch (NumberFormatException e) {
            amountParsed = false;
        }
        if (!amountParsed) {
            this.binding.btnAction.setEnabled(false);
        } else if (isSportsWallet() || !RegionFlags.isKe() || amount.length() <= 0 || Double.parseDouble(amount) == 0.0d || !ValueUtils.isNotBlank((String) this.binding.tvCurrentChips.getText())) {
            Button button = this.binding.btnAction;
            if (amount.length() <= 0 || Double.parseDouble(amount) == 0.0d) {
                enabled = false;
            }
            button.setEnabled(enabled);
        } else {
            String chips = (String) this.binding.tvCurrentChips.getText();
            try {
                // Only whether this call throws NumberFormatException matters here; its return
                // value is discarded, and on that exception chipsParsed stays false.
                Logger2.N1(chips);
                chipsParsed = true;
            } catch (NumberFormatException e2) {
            }
            if (!chipsParsed || Logger2.N1((String) this.binding.tvCurrentBalance.getText()).compareTo(BigDecimal.ZERO) <= 0) {
                Button button2 = this.binding.btnAction;
                if (amount.length() <= 0 || Double.parseDouble(amount) == 0.0d) {
                    enabled = false;
                }
                button2.setEnabled(enabled);
            } else {
                WalletPresenter walletPresenter = this.transferPresenter;
                String amountText = this.binding.etAmount.getText().toString();
                // Throws NullPointerException here if no WalletPresenter was ever bound to
                // transferPresenter.
                Objects.requireNonNull(walletPresenter);
                if (!amountText.isEmpty()) {
                    // Restart the delayed debit info lookup, dropping a pending one.
                    if (walletPresenter.refreshTimer != null) {
                        Subscription subscription = walletPresenter.walletDebitSubscription;
                        if (subscription != null && !subscription.isUnsubscribed()) {
                            walletPresenter.walletDebitSubscription.unsubscribe();
                        }
                        walletPresenter.refreshTimer.cancel();
                    }
                    // A fresh Timer replaces the cancelled one, so calls less than 500 ms apart
                    // leave only the latest amount scheduled: calls with "1", "10" and "100" in
                    // quick succession yield a single SuggestionTask for "100".
                    Timer timer = new Timer();
                    walletPresenter.refreshTimer = timer;
                    timer.schedule(new SuggestionTask(walletPresenter, amountText, 0), 500L);
                }
            }
        }
        // Runs on every branch, so re-evaluating the button always hides any error panel shown
        // earlier.
        this.binding.llError.setVisibility(View.GONE);
    }

    // Only casinoAmount is used: it is cached for the limit check and the swap and written to
    // tvCurrentChips, while the flags and otherAmount are ignored.
    @Override
    public final void onAmountsChanged(BigDecimal casinoAmount, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, BigDecimal otherAmount) {
        this.casinoBalance = casinoAmount;
        this.binding.tvCurrentChips.setText(Logger2.h0(casinoAmount));
    }

    // Caches the sports balance and currency, shows them as "currency amount" in tvCurrentBalance,
    // and resets the tax line to 0.
    @Override
    public final void showAmountDialog(BigDecimal balance, String currency) {
        this.sportsBalance = balance;
        this.currency = currency;
        this.binding.tvCurrentBalance.setText(StringUtils.t(currency, " ").append(Logger2.h0(this.sportsBalance)).toString());
        showWithholdingTax(0.0d);
    }

    // Puts limit into the max_amount_exceeds message and hides the description and go-funds row,
    // so only the title shows. It also refreshes the tax line with tax and disables the action
    // button.
    @Override
    public final void showAmountExceededError(double tax, String limit) {
        this.binding.tvErrorTitle.setText(C7(StringIds.max_amount_exceeds, limit));
        this.binding.tvErrorDesc.setVisibility(View.GONE);
        this.binding.llGoFunds.setVisibility(View.GONE);
        this.binding.llError.setVisibility(View.VISIBLE);
        showWithholdingTax(tax);
        this.binding.btnAction.setEnabled(false);
    }

    // Shows the generic transfer error title on its own and disables the action button.
    @Override
    public final void showDebitInfoError() {
        this.binding.btnAction.setEnabled(false);
        this.binding.tvErrorTitle.setText(StringIds.transfer_chips_err_title);
        this.binding.tvErrorDesc.setVisibility(View.GONE);
        this.binding.llGoFunds.setVisibility(View.GONE);
        this.binding.llError.setVisibility(View.VISIBLE);
    }

    // Hands the debit info to a TransferChipsTaxesConfirmDialog through a Bundle: "object" holds
    // the response wrapped by Parcels, "title" the given title and "type" the source wallet text.
    // If F7() is true on the new dialog, the method returns without calling F8 and this dialog
    // stays open. Otherwise a DismissDialogRunnable is posted that closes this dialog 100 ms after
    // F8 is called.
    @Override
    public final void showWalletDebitInfo(WalletDebitInfoResponse walletDebitInfoResponse, String title) {
        String fromWallet = this.binding.tvFrom.getText().toString();
        TransferChipsTaxesConfirmDialog transferChipsTaxesConfirmDialog = new TransferChipsTaxesConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", Parcels.wrap(walletDebitInfoResponse));
        bundle.putString("title", title);
        bundle.putString("type", fromWallet);
        transferChipsTaxesConfirmDialog.t8(bundle);
        if (transferChipsTaxesConfirmDialog.F7()) {
            return;
        }
        transferChipsTaxesConfirmDialog.D8(false);
        transferChipsTaxesConfirmDialog.F8(u6().getSupportFragmentManager(), "");
        new Handler().postDelayed(new DismissDialogRunnable(this, 0), 100L);
    }

    // Reloads user data through chipsBalancePresenter, then builds TransferChipsSuccessDialog from
    // the entered amount, currency, the three texts and the source wallet text. In newInstance's
    // argument list the source text sits between secondText and thirdText. The same F7 check and
    // 100 ms dismissal as in showWalletDebitInfo follow.
    @Override
    public final void showThreeStringDialog(String firstText, String secondText, String thirdText) {
        this.chipsBalancePresenter.loadUserData(false, false);
        TransferChipsSuccessDialog newInstance = TransferChipsSuccessDialog.newInstance(this.binding.etAmount.getText().toString(), this.currency, firstText, secondText, this.binding.tvFrom.getText().toString(), thirdText, false);
        if (newInstance.F7()) {
            return;
        }
        newInstance.D8(false);
        newInstance.F8(u6().getSupportFragmentManager(), "");
        new Handler().postDelayed(new DismissDialogRunnable(this, 1), 100L);
    }

    // Shows message as the only error line; unlike showDebitInfoError, it leaves the action
    // button's state unchanged.
    @Override
    public final void displayError(String message) {
        this.binding.tvErrorTitle.setText(message);
        this.binding.tvErrorDesc.setVisibility(View.GONE);
        this.binding.llGoFunds.setVisibility(View.GONE);
        this.binding.llError.setVisibility(View.VISIBLE);
    }

    // Stores the attaching context as host only if it implements DepositHost; otherwise host is
    // left unchanged, and the go-funds click later casts it to MainActivity.
    @Override
    public final void L7(Context context) {
        super.L7(context);
        if (context instanceof DepositHost) {
            this.host = (DepositHost) context;
        }
    }

    // Copies the "any_bool" argument into showGoFunds; with no arguments or no such key, the field
    // keeps its current value.
    @Override
    public final void M7(Bundle bundle) {
        super.M7(bundle);
        BaseBundle arguments = this.m;
        if (arguments == null || !arguments.containsKey("any_bool")) {
            return;
        }
        this.showGoFunds = this.m.getBoolean("any_bool");
    }

    // Besides setting J, it takes focus away from the amount field, so the focus listener attached
    // in a8 fires if the field had focus.
    @Override
    public final void U7() {
        this.J = true;
        this.binding.etAmount.clearFocus();
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_transfer_chips_dialog;
    }

    // Inflates the layout and looks up each required view in turn, holding the id of the current
    // lookup in id; the first lookup that returns null drops to the exception below. ll_casino and
    // ll_sports are required but not kept in the binding. Example: if only tv_to is missing, every
    // earlier check passes, id ends as ViewIds.tv_to and the message names that resource.
    @Override
    public final View O7(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = r7().inflate(LayoutIds.fragment_transfer_chips_dialog, (ViewGroup) null, false);
        int id = ViewIds.btn_action;
        Button button = (Button) ViewFinder.w(inflate, id);
        if (button != null) {
            id = ViewIds.btn_funds;
            Button button2 = (Button) ViewFinder.w(inflate, id);
            if (button2 != null) {
                id = ViewIds.et_amount;
                EditText editText = (EditText) ViewFinder.w(inflate, id);
                if (editText != null) {
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    id = ViewIds.img_change_from;
                    ImageView imageView = (ImageView) ViewFinder.w(inflate, id);
                    if (imageView != null) {
                        id = ViewIds.img_close;
                        ImageView imageView2 = (ImageView) ViewFinder.w(inflate, id);
                        if (imageView2 != null) {
                            id = ViewIds.ll_casino;
                            if (((LinearLayout) ViewFinder.w(inflate, id)) != null) {
                                id = ViewIds.ll_error;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.w(inflate, id);
                                if (linearLayout2 != null) {
                                    id = ViewIds.ll_from_to;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.w(inflate, id);
                                    if (relativeLayout != null) {
                                        id = ViewIds.ll_go_funds;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.w(inflate, id);
                                        if (linearLayout3 != null) {
                                            id = ViewIds.ll_sports;
                                            if (((LinearLayout) ViewFinder.w(inflate, id)) != null) {
                                                id = ViewIds.rl_dialog;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.w(inflate, id);
                                                if (relativeLayout2 != null) {
                                                    id = ViewIds.rl_go_funds;
                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.w(inflate, id);
                                                    if (relativeLayout3 != null) {
                                                        id = ViewIds.tv_current_balance;
                                                        TextView textView = (TextView) ViewFinder.w(inflate, id);
                                                        if (textView != null) {
                                                            id = ViewIds.tv_current_chips;
                                                            TextView textView2 = (TextView) ViewFinder.w(inflate, id);
                                                            if (textView2 != null) {
                                                                id = ViewIds.tv_desc;
                                                                TextView textView3 = (TextView) ViewFinder.w(inflate, id);
                                                                if (textView3 != null) {
                                                                    id = ViewIds.tv_error_desc;
                                                                    TextView textView4 = (TextView) ViewFinder.w(inflate, id);
                                                                    if (textView4 != null) {
                                                                        id = ViewIds.tv_error_title;
                                                                        TextView textView5 = (TextView) ViewFinder.w(inflate, id);
                                                                        if (textView5 != null) {
                                                                            id = ViewIds.tv_from;
                                                                            TextView textView6 = (TextView) ViewFinder.w(inflate, id);
                                                                            if (textView6 != null) {
                                                                                id = ViewIds.tv_taxes_apply;
                                                                                TextView textView7 = (TextView) ViewFinder.w(inflate, id);
                                                                                if (textView7 != null) {
                                                                                    id = ViewIds.tv_title;
                                                                                    TextView textView8 = (TextView) ViewFinder.w(inflate, id);
                                                                                    if (textView8 != null) {
                                                                                        id = ViewIds.tv_to;
                                                                                        TextView textView9 = (TextView) ViewFinder.w(inflate, id);
                                                                                        if (textView9 != null) {
                                                                                            id = ViewIds.tv_you_can_review_this_next;
                                                                                            TextView textView10 = (TextView) ViewFinder.w(inflate, id);
                                                                                            if (textView10 != null) {
                                                                                                // Many arguments share the TextView type, so their
                                                                                                // positions alone decide which binding field each
                                                                                                // view lands in.
                                                                                                this.binding = new PanelBinding(frameLayout, button, button2, editText, imageView, imageView2, linearLayout2, relativeLayout, linearLayout3, relativeLayout2, relativeLayout3, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
                                                                                                return frameLayout;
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
        // id still holds the lookup that failed, and getResourceName turns it into the name shown
        // in the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Wires the views once they exist: every DialogClickListener kind ends in onViewClicked, which
    // tells views apart by id. It then caches the tax prefix and colour used by
    // BalanceTextUpdater, adds a DecimalInputFilter to the amount field in the three listed
    // regions, and shows or hides rlGoFunds according to showGoFunds.
    @Override
    public final void a8(View view, Bundle bundle) {
        super.a8(view, bundle);
        this.binding.etAmount.addTextChangedListener(new SharedTextWatcher(this, 7));
        this.binding.etAmount.setOnFocusChangeListener(new EditTextFocusListener(this, 10));
        this.binding.imgChangeFrom.setOnTouchListener(new EnterMessageTouchListener(this, 1));
        this.binding.imgClose.setOnClickListener(new DialogClickListener(this, 0));
        this.binding.btnAction.setOnClickListener(new DialogClickListener(this, 1));
        this.binding.rlDialog.setOnClickListener(new DialogClickListener(this, 2));
        this.binding.imgChangeFrom.setOnClickListener(new DialogClickListener(this, 3));
        this.binding.llGoFunds.setOnClickListener(new DialogClickListener(this, 4));
        this.binding.rlGoFunds.setOnClickListener(new DialogClickListener(this, 5));
        this.binding.btnFunds.setOnClickListener(new DialogClickListener(this, 6));
        int resolveAttrData = ThemeUtils.resolveAttrData(view.getContext(), ResourceIds2.black);
        this.taxesColor = resolveAttrData;
        this.taxesText = B7(StringIds.taxes_apply_estimated);
        if (RegionFlags.isZa() || RegionFlags.isKe() || RegionFlags.isIom()) {
            this.binding.etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(7, 2, 0)});
        }
        this.binding.rlGoFunds.setVisibility(this.showGoFunds ? View.VISIBLE : View.GONE);
    }

    // Does nothing unless RegionFlags.isKe() is true. Otherwise the update is posted to
    // tvTaxesApply, so it runs on the UI thread after this call returns and also re-checks the
    // action button.
    @Override
    public final void showWithholdingTax(double tax) {
        if (RegionFlags.isKe()) {
            this.binding.tvTaxesApply.post(new BalanceTextUpdater(this, tax));
        }
    }

    // Single click handler for every DialogClickListener, dispatching on the view id: close,
    // wallet swap, the three go-funds views and the action button. Ids that match none of these,
    // such as rl_dialog, do nothing.
    public final void onViewClicked(View view) {
        int id = view.getId();
        int closeId = ViewIds.img_close;
        // 0 and 8 are View.VISIBLE and View.GONE; the swap branch switches each one according to
        // the direction.
        int reviewVisibility = 0;
        int taxesVisibility = 8;
        if (id == closeId) {
            if (I7()) {
                A8(false, false);
                return;
            }
            return;
        }
        if (id != ViewIds.btn_action) {
            // isSportsWallet is read before the texts swap, so it describes the old source. If
            // sports was the source, casino is the new source: tvCurrentBalance gets
            // casinoBalance, tvCurrentChips gets sportsBalance, and the tax line and review note
            // become visible. In that case the button reads action_next_step_arrow when
            // RegionFlags.isKe() is true, and the other transfer label otherwise. Going the other
            // way, both views hide and the button reads transfer_to_casino. The amount is cleared,
            // so no amount carries over to the new direction.
            if (id == ViewIds.img_change_from) {
                String fromText = this.binding.tvFrom.getText().toString();
                String toText = this.binding.tvTo.getText().toString();
                boolean isSportsWallet = isSportsWallet();
                this.binding.tvFrom.setText(toText);
                this.binding.tvTo.setText(fromText);
                this.binding.tvCurrentBalance.setText(Logger2.h0(isSportsWallet ? this.casinoBalance : this.sportsBalance));
                this.binding.tvCurrentChips.setText(Logger2.h0(!isSportsWallet ? this.casinoBalance : this.sportsBalance));
                this.binding.etAmount.setText("");
                this.binding.btnAction.setText(!isSportsWallet ? StringIds.transfer_to_casino : RegionFlags.isKe() ? StringIds.action_next_step_arrow : StringIds.transfer_to_sportpesa);
                TextView taxesView = this.binding.tvTaxesApply;
                if (isSportsWallet) {
                    taxesVisibility = 0;
                }
                taxesView.setVisibility(taxesVisibility);
                TextView reviewView = this.binding.tvYouCanReviewThisNext;
                if (!isSportsWallet) {
                    reviewVisibility = 8;
                }
                reviewView.setVisibility(reviewVisibility);
                return;
            }
            int goFundsId = ViewIds.ll_go_funds;
            // The three go-funds views open the balance sheet through host cast to MainActivity,
            // so a host of another type throws ClassCastException and a null host throws
            // NullPointerException. Then, like the close button, it calls A8(false, false) when
            // I7() is true.
            if (id == goFundsId || id == ViewIds.rl_go_funds || id == ViewIds.btn_funds) {
                ((MainActivity) this.host).openBalanceSheet(0);
                if (I7()) {
                    A8(false, false);
                    return;
                }
                return;
            }
            return;
        }
        // Blank amount text shows the amount_empty_err message and returns before any parsing.
        if (!ValueUtils.isNotBlank(this.binding.etAmount.getText().toString())) {
            displayError(B7(StringIds.amount_empty_err));
            return;
        }
        Logger2.d(getView());
        Logger2.P0(getView());
        this.binding.llError.setVisibility(View.GONE);
        boolean fromSports = isSportsWallet();
        BigDecimal amount = new BigDecimal(this.binding.etAmount.getText().toString());
        BigDecimal balance = this.sportsBalance;
        // The amount may not exceed the source wallet's cached balance. With 100 in sports, "100"
        // passes because compareTo returns 0, and "100.01" falls through to the error below. A
        // passing amount goes to transferFunds as the original text, together with the direction
        // flag.
        if (balance != null && ((fromSports && amount.compareTo(balance) <= 0) || (!fromSports && amount.compareTo(this.casinoBalance) <= 0))) {
            this.transferPresenter.transferFunds(fromSports, this.binding.etAmount.getText().toString());
            return;
        }
        // The error title depends on the source wallet, and unlike displayError this branch also
        // shows the description and the go-funds row.
        TextView errorTitleView = this.binding.tvErrorTitle;
        int errorTitle = StringIds.transfer_chips_err_title;
        if (isSportsWallet()) {
            errorTitle = StringIds.transfer_money_chips_err_title;
        }
        errorTitleView.setText(B7(errorTitle));
        this.binding.tvErrorDesc.setVisibility(View.VISIBLE);
        this.binding.llGoFunds.setVisibility(View.VISIBLE);
        this.binding.llError.setVisibility(View.VISIBLE);
    }
}
