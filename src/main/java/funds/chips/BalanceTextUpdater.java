/*
 * Formats the withholding-tax line of ChipsTransferDialog as styled text and then re-checks the
 * action button. showWithholdingTax posts an instance to the tax TextView, so run executes later
 * on the UI thread. It reads taxesText and taxesColor, which a8 set, and currency, which
 * showAmountDialog set.
 */
package funds.chips;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import app.binding2.PanelBinding;

import app.util3.Logger2;

import java.math.BigDecimal;

public final class BalanceTextUpdater implements Runnable {
    public final ChipsTransferDialog dialog;
    public final double withHoldingTax;

    public BalanceTextUpdater(ChipsTransferDialog chipsTransferDialog, double tax) {
        this.dialog = chipsTransferDialog;
        this.withHoldingTax = tax;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChipsTransferDialog chipsTransferDialog = this.dialog;
        double tax = this.withHoldingTax;
        String text = chipsTransferDialog.taxesText + chipsTransferDialog.currency + " " + Logger2.g0(tax);
        SpannableString spannableString = new SpannableString(text);
        // Both spans start at the prefix's length, so only the currency and the formatted tax are
        // bold (StyleSpan 1 is Typeface.BOLD) and tinted; 33 is SPAN_EXCLUSIVE_EXCLUSIVE. With a
        // 7-character prefix, the spans cover index 7 to the end of the text.
        spannableString.setSpan(new StyleSpan(1), chipsTransferDialog.taxesText.length(), text.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(chipsTransferDialog.taxesColor), chipsTransferDialog.taxesText.length(), text.length(), 33);
        chipsTransferDialog.binding.tvTaxesApply.setText(spannableString);
        PanelBinding panelBinding = chipsTransferDialog.binding;
        // The action button is enabled only for an amount that new BigDecimal parses, as the click
        // does. It is refreshed here because this runs after the tax line changes.
        boolean amountParsed;
        try {
            new BigDecimal(panelBinding.etAmount.getText().toString());
            amountParsed = true;
        } catch (NumberFormatException e) {
            amountParsed = false;
        }
        panelBinding.btnAction.setEnabled(amountParsed);
    }
}
