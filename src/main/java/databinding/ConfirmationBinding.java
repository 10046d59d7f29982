/*
 * Groups the views of a transfer confirmation screen. It is filled by whoever passes every view to
 * the constructor: it has no inflate or bind of its own, and getRoot returns the first view
 * passed.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

/**
 * Holds the views of ConfirmationBinding so that callers look each one up only once.
 */
public final class ConfirmationBinding {
    public final View root;
    public final Button buttonTransfer;
    public final Object relativeLayoutTax;
    public final TextView textViewAmount;
    public final TextView textViewBalance;
    public final TextView textViewDeductedAmount;
    public final TextView textViewDescription;
    public final TextView textViewTaxAmount;
    public final TextView textViewTaxType;
    public final Object toolbarCasinoWallet;

    /**
     * Takes twenty-four views in a fixed order but keeps only ten. a0 becomes the root, a1 the
     * transfer button, a5 the tax row, a6 to a9 and a11 to a12 the amount, balance, deduction,
     * description and tax texts, and a14 the toolbar. The other fourteen are accepted and not
     * stored, so changing the argument order moves views into the wrong fields without any error.
     */
    public ConfirmationBinding(FrameLayout a0, Button a1, CardView a2, ImageView a3, ImageView a4, RelativeLayout a5, TextView a6, TextView a7, TextView a8, TextView a9, TextView a10, TextView a11, TextView a12, TextView a13, Toolbar a14, TextView a15, View a16, View a17, View a18, View a19, View a20, View a21, View a22, View a23) {
        this.root = a0;
        this.buttonTransfer = a1;
        this.relativeLayoutTax = a5;
        this.textViewAmount = a6;
        this.textViewBalance = a7;
        this.textViewDeductedAmount = a8;
        this.textViewDescription = a9;
        this.textViewTaxAmount = a11;
        this.textViewTaxType = a12;
        this.toolbarCasinoWallet = a14;
    }

    public View getRoot() {
        return root;
    }
}
