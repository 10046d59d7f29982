package app.listeners;

import android.widget.TextView;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;

import java.util.List;

import dialogs.AlertDialogBuilder;
import segments.SegmentListener;

/**
 * The currency switch of the jackpot prizes dialog: segment 0 shows the prizes in the jackpot's
 * currency, segment 1 converted with the exchange rate.
 */
public final class CurrencySwitchListener implements SegmentListener {
    public final AlertDialogBuilder dialog;
    public final TextView names;
    public final TextView amounts;
    public final List prizes;
    public final String currency;
    public final CurrencyExchangeRate rate;

    public CurrencySwitchListener(AlertDialogBuilder dialog, TextView names, TextView amounts, List prizes,
            String currency, CurrencyExchangeRate rate) {
        this.dialog = dialog;
        this.names = names;
        this.amounts = amounts;
        this.prizes = prizes;
        this.currency = currency;
        this.rate = rate;
    }

    @Override
    public void onResult(Object position) {
        dialog.bindPrizes(names, amounts, prizes, currency, rate, ((Integer) position) == 1);
    }
}
