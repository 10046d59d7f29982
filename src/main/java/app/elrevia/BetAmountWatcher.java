/*
 * Handles stake edits from one slip entry's plus/minus stake control. onAmountChanged recalculates
 * the entry through its JalveDorViewHolder for type codes 1, 4 and 5, and may scroll the dialog
 * back to that entry. It then clears errors and warnings, saves the amount as the default stake
 * for that type, and posts a deferred task to the stake view if the entry wants a bet-amount error
 * shown. onStepClicked only hides the keyboard and logs which button was pressed. Both methods
 * reach the dialog and its presenter by casting host.adapter.callback to JalveDorDialog, so that
 * callback must be a JalveDorDialog.
 */
package app.elrevia;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

import jalvedor.JalveDorPresenter;
import payout.PayoutHelper;
import plusminus.PlusMinusListener;
import app.util3.Logger2;

import java.math.BigDecimal;

public final class BetAmountWatcher implements PlusMinusListener {

    public final JalveDorViewHolder host;
    public final JalveDorType jalveDorType;
    public final int position;

    public BetAmountWatcher(JalveDorViewHolder host, JalveDorType jalveDorType,
            int position) {
        this.host = host;
        this.jalveDorType = jalveDorType;
        this.position = position;
    }

    @Override
    public final void onAmountChanged(BigDecimal amount) {
        if (jalveDorType.getJalveDorType() == 1) {
            // Read before updatePreMatchBet runs, so the comparison below sees the sum as it stood
            // before this change.
            BigDecimal prevAmount = host.jalveDor.getBetMoneySum();

            host.updatePreMatchBet();
            if (PayoutHelper.hasBonus(host.taxType)) {
                // compareTo ignores scale, so a previous sum of 10 and a new amount of 10.00 count
                // as equal and cause no scroll. Only a numeric change with a bonus tax type
                // scrolls to position 1.
                if (prevAmount.compareTo(amount) != 0) {
                    ((JalveDorDialog) host.adapter.callback)
                            .scrollToItem(1);
                }
            }
        } else if (jalveDorType.getJalveDorType() == 4) {
            // Same capture-before-update step as the type 1 branch, here followed by a scroll to
            // position 4.
            BigDecimal prevAmount = host.jalveDor.getBetMoneySum();

            host.updateLiveBet();
            if (PayoutHelper.hasBonus(host.taxType)) {
                if (prevAmount.compareTo(amount) != 0) {
                    ((JalveDorDialog) host.adapter.callback)
                            .scrollToItem(4);
                }
            }
        } else if (jalveDorType
                .getJalveDorType() == 5) {

            // Type 5 recalculates only; it has no bonus check and no scroll.
            host.updateFentaLor();
        }

        // Runs for every type code, including codes that match none of the branches above.
        host.clearErrors();
        host.clearWarning();

        // The stake is saved as the default for its type before the error check, so it is kept
        // even when no error is shown.
        JalveDorView callback = host.adapter.callback;
        int type = jalveDorType.getJalveDorType();
        ((JalveDorDialog) callback).jalveDorPresenter.saveDefaultStake(type,
                amount);

        if (!jalveDorType.showBetAmountError()) {
            return;
        }

        // Posted so it runs after the current layout pass
        ((PlusMinusCountView) host.binding.pmcAmount)
                .post(new androidx.emoji2.text.TwoArgumentTask(this, amount, jalveDorType, 23));
    }

    @Override
    public final void onStepClicked(boolean plus) {
        JalveDorDialog jalveDorHost =
                (JalveDorDialog) host.adapter.callback;

        // Null-checked because the binding may not hold the list. The keyboard is hidden only when
        // the isKeyboardShown flag, which KeyboardVisibilityListener maintains, says it is up.
        RecyclerView recyclerHallway = (RecyclerView) jalveDorHost.binding.recyclerView;
        if (recyclerHallway != null) {
            if (jalveDorHost.isKeyboardShown) {
                Logger2.hideKeyboard(
                        recyclerHallway);
                ((RecyclerView) jalveDorHost.binding.recyclerView).clearFocus();
            }
        }

        JalveDorPresenter presenter = jalveDorHost.jalveDorPresenter;

        // Track user events
        Bundle b = new Bundle();
        // The event's parameter name records the direction; its value is always the string "true".
        b.putString(plus ? "Bet_Amount_Plus_Btn" : "Bet_Amount_Minus_Btn",
                String.valueOf(true));
        presenter.analyticsTracker.logEvent("Bet_Amount_PlusMinus_Btn", b);
    }
}
