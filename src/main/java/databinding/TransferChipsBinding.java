/*
 * Gives the chips transfer screen's views as typed fields. Either the layout is inflated and bound
 * in one step, or an existing root is bound. bind checks the eighteen required views one after
 * another and builds the binding only when all are found. Otherwise it throws with the resource
 * name of the first missing view. Callers then read the views through the public fields and never
 * search the view tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import com.evtario.sportpesa.tz.R;

/**
 * Binding of the chips transfer screen (fragment_transfer_chips): amount card with plus and minus, the wallets it moves between, tax and error texts.
 */
public final class TransferChipsBinding {
    public final FrameLayout rootView;
    public final FrameLayout layoutContainer;
    public final Button buttonTransfer;
    public final CardView cardViewAmount;
    public final CardView cardViewMinus;
    public final CardView cardViewPlus;
    public final EditText editTextAmount;
    public final ImageView imageViewFrom;
    public final ImageView imageViewTo;
    public final LinearLayout linearLayoutAddMaximumBalance;
    public final LinearLayout linearLayoutEntireBalanceInfo;
    public final TextView textViewErrorDescription;
    public final TextView textViewErrorTitle;
    public final TextView textViewFrom;
    public final TextView textViewGoToSportsWallet;
    public final TextView textViewInfoDescription;
    public final TextView textViewTax;
    public final TextView textViewTo;
    public final TextView textViewTransferQuote;

    private TransferChipsBinding(FrameLayout rootView, Button buttonTransfer, CardView cardViewAmount, CardView cardViewMinus, CardView cardViewPlus, EditText editTextAmount, ImageView imageViewFrom, ImageView imageViewTo, LinearLayout linearLayoutAddMaximumBalance, LinearLayout linearLayoutEntireBalanceInfo, TextView textViewErrorDescription, TextView textViewErrorTitle, TextView textViewFrom, TextView textViewGoToSportsWallet, TextView textViewInfoDescription, TextView textViewTax, TextView textViewTo, TextView textViewTransferQuote) {
        this.rootView = rootView;
        // layoutContainer is the same FrameLayout as rootView. The layout's root is exposed under
        // a second name, not a separate child view.
        this.layoutContainer = rootView;
        this.buttonTransfer = buttonTransfer;
        this.cardViewAmount = cardViewAmount;
        this.cardViewMinus = cardViewMinus;
        this.cardViewPlus = cardViewPlus;
        this.editTextAmount = editTextAmount;
        this.imageViewFrom = imageViewFrom;
        this.imageViewTo = imageViewTo;
        this.linearLayoutAddMaximumBalance = linearLayoutAddMaximumBalance;
        this.linearLayoutEntireBalanceInfo = linearLayoutEntireBalanceInfo;
        this.textViewErrorDescription = textViewErrorDescription;
        this.textViewErrorTitle = textViewErrorTitle;
        this.textViewFrom = textViewFrom;
        this.textViewGoToSportsWallet = textViewGoToSportsWallet;
        this.textViewInfoDescription = textViewInfoDescription;
        this.textViewTax = textViewTax;
        this.textViewTo = textViewTo;
        this.textViewTransferQuote = textViewTransferQuote;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every view by id among rootView's descendants. The first null result leaves the
     * labelled block, and the code after it reports that id. The check order is fixed, so with
     * several views missing, only the earliest in this order is named. For example, if
     * card_view_minus and text_view_tax are both absent, the error names card_view_minus.
     */
    public static TransferChipsBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the shared error code below.
        // The constructor call at its end runs only when all eighteen lookups succeed.
        missingId: {
            // id is set before each lookup and left unchanged on failure, so the error code knows
            // which view was missing.
            id = R.id.button_transfer;
            Button buttonTransfer = ViewBindings.findChildViewById(rootView, id);
            if (buttonTransfer == null) {
                break missingId;
            }
            id = R.id.card_view_amount;
            CardView cardViewAmount = ViewBindings.findChildViewById(rootView, id);
            if (cardViewAmount == null) {
                break missingId;
            }
            id = R.id.card_view_minus;
            CardView cardViewMinus = ViewBindings.findChildViewById(rootView, id);
            if (cardViewMinus == null) {
                break missingId;
            }
            id = R.id.card_view_plus;
            CardView cardViewPlus = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPlus == null) {
                break missingId;
            }
            id = R.id.edit_text_amount;
            EditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
            if (editTextAmount == null) {
                break missingId;
            }
            id = R.id.image_view_from;
            ImageView imageViewFrom = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFrom == null) {
                break missingId;
            }
            id = R.id.image_view_to;
            ImageView imageViewTo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTo == null) {
                break missingId;
            }
            id = R.id.linear_layout_add_maximum_balance;
            LinearLayout linearLayoutAddMaximumBalance = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAddMaximumBalance == null) {
                break missingId;
            }
            id = R.id.linear_layout_entire_balance_info;
            LinearLayout linearLayoutEntireBalanceInfo = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEntireBalanceInfo == null) {
                break missingId;
            }
            id = R.id.text_view_error_description;
            TextView textViewErrorDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewErrorDescription == null) {
                break missingId;
            }
            id = R.id.text_view_error_title;
            TextView textViewErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewErrorTitle == null) {
                break missingId;
            }
            id = R.id.text_view_from;
            TextView textViewFrom = ViewBindings.findChildViewById(rootView, id);
            if (textViewFrom == null) {
                break missingId;
            }
            id = R.id.text_view_go_to_sports_wallet;
            TextView textViewGoToSportsWallet = ViewBindings.findChildViewById(rootView, id);
            if (textViewGoToSportsWallet == null) {
                break missingId;
            }
            id = R.id.text_view_info_description;
            TextView textViewInfoDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewInfoDescription == null) {
                break missingId;
            }
            id = R.id.text_view_tax;
            TextView textViewTax = ViewBindings.findChildViewById(rootView, id);
            if (textViewTax == null) {
                break missingId;
            }
            id = R.id.text_view_to;
            TextView textViewTo = ViewBindings.findChildViewById(rootView, id);
            if (textViewTo == null) {
                break missingId;
            }
            id = R.id.text_view_transfer_quote;
            TextView textViewTransferQuote = ViewBindings.findChildViewById(rootView, id);
            if (textViewTransferQuote == null) {
                break missingId;
            }
            // rootView is cast to FrameLayout here. If the bound layout's root is a different
            // type, the cast throws a ClassCastException instead of the missing-view exception.
            return new TransferChipsBinding((FrameLayout) rootView, buttonTransfer, cardViewAmount, cardViewMinus, cardViewPlus, editTextAmount, imageViewFrom, imageViewTo, linearLayoutAddMaximumBalance, linearLayoutEntireBalanceInfo, textViewErrorDescription, textViewErrorTitle, textViewFrom, textViewGoToSportsWallet, textViewInfoDescription, textViewTax, textViewTo, textViewTransferQuote);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Inflates without a parent, so the returned root is not attached to anything yet.
     */
    public static TransferChipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TransferChipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself, which bind casts.
        // Adding it to parent is done by hand below, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_transfer_chips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
