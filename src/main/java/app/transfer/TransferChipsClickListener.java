/*
 * One click listener type serves the transfer chips controls, selected by $id$. Value 0 copies the
 * sports balance into the amount, 1 and 2 step the amount down or up by minimumAmount, 3 submits
 * it, and any other value opens the funds screen. It works directly on the fragment's public
 * fields and then calls its refresh methods, so each branch keeps enteredAmount and enteredText in
 * step.
 */
package app.transfer;

import android.view.View;
import android.widget.EditText;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.math.BigDecimal;

import app.funds2.FundsFragment;

public final class TransferChipsClickListener implements View.OnClickListener {

    public final int $id$;
    public final TransferChipsFragment $this;

    public TransferChipsClickListener(TransferChipsFragment f, int id) {
        this.$id$ = id;
        this.$this = f;
    }

    @Override
    public final void onClick(View view) {
        switch ($id$) {
            case 0:
                /* Use sports balance as new amount */
                $this.enteredAmount = $this.sportsBalance;
                $this.enteredText = $this.enteredAmount.toString();
                $this.updateAmountDisplay();
                break;

            case 1:
                /* Lower the current amount by minimumAmount, not below zero */
                if (!($this.enteredAmount.doubleValue() == 0.0)) {
                    $this.exceedsLimit = false;
                    $this.shouldNotifyPresenter = true;
                    $this.binding.textViewErrorDescription.setVisibility(View.GONE);
                    $this.binding.imageViewTo.setVisibility(View.GONE);
                    // Computed in double and clamped at zero: with minimumAmount 100, an amount of
                    // 150 gives 50, while 80 gives 0.0.
                    $this.enteredAmount = BigDecimal.valueOf($this.enteredAmount.doubleValue() >= $this.minimumAmount
                            ? $this.enteredAmount.doubleValue() - $this.minimumAmount
                            : 0.0);
                    $this.enteredText = $this.enteredAmount.toString();

                    // A positive result only refreshes the display; a result of zero passes
                    // toCasino to setDirection instead.
                    if ($this.enteredAmount.doubleValue() > 0.0) {
                        $this.updateAmountDisplay();
                    } else {
                        if ($this.enteredAmount.doubleValue() == 0.0) {
                            $this.setDirection($this.toCasino);
                        } else {
                            $this.updateTransferState();
                        }
                    }
                }

                break;

            case 2:
                /* Raise the current amount by minimumAmount */
                $this.exceedsLimit = false;
                $this.shouldNotifyPresenter = true;
                $this.enteredAmount = BigDecimal.valueOf($this.enteredAmount.doubleValue() + $this.minimumAmount);
                $this.enteredText = $this.enteredAmount.toString();

                // A result that is not above zero or exceeds sportsBalance goes through
                // updateTransferState: with balance 120 and step 100, going from 50 to 150 takes
                // that branch.
                if ($this.enteredAmount.doubleValue() <= 0.0 || $this.enteredAmount.compareTo($this.sportsBalance) > 0) {
                    $this.updateTransferState();
                } else {
                    $this.updateAmountDisplay();
                }

                break;

            case 3:
                if (!$this.exceedsLimit) {
                    $this.binding.textViewErrorDescription.setVisibility(View.GONE);

                    // Grouping commas are removed before the text reaches the presenter, so
                    // "1,250" is sent as "1250".
                    final String amount = $this.binding.editTextAmount.getText().toString().replaceAll(",", "");
                    $this.presenter.transferFunds($this.toCasino, amount);
                }
                break;

            default:
                ((BaseNavActivity) $this.navHost).showFragment(FundsFragment.newInstance(0));
                break;
        }
    }
}
