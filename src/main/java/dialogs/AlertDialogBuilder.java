package dialogs;

import android.content.Context;
import android.widget.TextView;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.tz.R;

import java.math.BigDecimal;
import java.util.List;

import app.util3.Logger2;

import app.dialog3.DialogCallback;
import app.dialog3.YesNoCallback;

/**
 * Builds the app's in-screen dialogs; the owner sets the callback of the dialog it is about to show
 * and DialogButtonListener / DialogCancelListener read it when a button is tapped.
 */
public final class AlertDialogBuilder {
    public Context context;
    // Remove-all confirmation: yes clears the slip, no keeps it.
    public YesNoCallback removeAllCallback;
    // Price-detail dialog: runs after the dialog is closed.
    public Runnable priceDetailCallback;
    // Confirm-bet dialog: yes places the bets, no keeps the slip open.
    public YesNoCallback confirmCallback;
    // Data-usage warning: "don't show again" turns the warning off.
    public DialogCallback listener;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Jackpot prizes dialog: lists the prizes from the last to the first, names in one view and
     * amounts in the other, in the jackpot's currency or, with exchange, converted with the rate.
     */
    public final void bindPrizes(TextView names, TextView amounts, List prizes, String currency,
            CurrencyExchangeRate rate, boolean exchange) {
        names.setText("");
        amounts.setText("");
        String jackpot = context.getString(R.string.tab_jackpot);
        boolean convert = exchange && rate != null;
        for (int i = prizes.size() - 1; i >= 0; i--) {
            JpPrize prize = (JpPrize) prizes.get(i);
            names.append(jackpot + " " + prize.getJpTitle() + "\n");
            BigDecimal amount = BigDecimal.valueOf(prize.getPrize());
            if (convert) {
                amount = amount.multiply(rate.getRate());
            }
            amounts.append((convert ? rate.getToCurrency() : currency) + " " + Logger2.formatAmount(amount) + "\n");
        }
    }
}
