package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import jalvedor.JalveDorErrorBinding;

/**
 * Holds the views of four layouts. variant (0 to 3) records which constructor ran, and each
 * field's real class depends on it.
 */
final public class ProgressFormBinding {
    /** Read under this name by TransferChipsTaxesConfirmDialog.java; the same view as button. */
    public Button actionButton;
    /** Read under this name by TransferChipsTaxesConfirmDialog.java; the same view as titleText. */
    public TextView amountText;
    /** Read under this name by TransferChipsTaxesConfirmDialog.java; the same view as valueText. */
    public TextView cancelText;
    /** Read under this name by TransferChipsTaxesConfirmDialog.java; the same view as inputView. */
    public ImageView closeImage;
    /** Read under this name by TransferChipsTaxesConfirmDialog.java; the same view as editField. */
    public RelativeLayout dialogLayout;
    /** Read under this name by TransferChipsTaxesConfirmDialog.java; the same view as progress. */
    public TextView taxText;
    /** Read under this name by TransferChipsTaxesConfirmDialog.java; the same view as extra. */
    public TextView totalText;

    // Tells which layout the fields below were bound from.
    public final int variant;
    public final View button;
    /**
     * The only field typed FrameLayout. Every constructor takes a FrameLayout for it, so reading
     * it needs no cast.
     */
    public final FrameLayout container ;
    public final LinearLayout list;
    public final View progress;
    public final View inputView;
    public final View editField;
    public final View frame;
    public final View divider;
    public final View progressBar;
    public final View toolbarArea;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView hintText;
    /**
     * Object, because variant 1 stores a JalveDorErrorBinding, which is not a view. The other
     * variants store a View or TextView.
     */
    public final Object extra;

    /**
     * Every branch returns the same field, so the result is the same for all variants.
     */
    public final FrameLayout getContainer(){
        switch (this.variant) {
            case 0:
                return this.container;
            case 1:
                return this.container;
            default:
                return this.container;
        }
    }

    /**
     * Variant 2. It is the only one whose progressBar is a ProgressWheel. frame is an
     * AppCompatButton and divider is a CardView.
     */
    public ProgressFormBinding(View extra, AppCompatButton frame, ImageView button, ImageView inputView, ImageView editField, LinearLayout list, ProgressWheel progressBar, FrameLayout container , RelativeLayout progress, CardView divider, RelativeLayout toolbarArea, TextView titleText, TextView subtitleText, TextView valueText, TextView hintText) {
        this.variant = 2;

        this.extra = extra;

        this.frame = frame;

        this.button = button;

        this.inputView = inputView;

        this.editField = editField;

        this.list = list;

        this.progressBar = progressBar;

        this.container  = container ;

        this.progress = progress;

        this.divider = divider;

        this.toolbarArea = toolbarArea;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.valueText = valueText;

        this.hintText = hintText;
    }

    /**
     * Variant 3. progress, divider, toolbarArea, progressBar and extra are all TextViews here, so
     * casts to their named roles fail.
     */
    public ProgressFormBinding(FrameLayout container , Button button, FrameLayout frame, ImageView inputView, LinearLayout list, RelativeLayout editField, TextView titleText, TextView subtitleText, TextView valueText, TextView hintText, TextView progress, TextView divider, TextView toolbarArea, TextView progressBar, TextView extra) {
        this.actionButton = button;
        this.amountText = titleText;
        this.cancelText = valueText;
        this.closeImage = inputView;
        this.dialogLayout = editField;
        this.taxText = progress;
        this.totalText = extra;
        this.variant = 3;

        this.container  = container ;

        this.button = button;

        this.frame = frame;

        this.inputView = inputView;

        this.list = list;

        this.editField = editField;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.valueText = valueText;

        this.hintText = hintText;

        this.progress = progress;

        this.divider = divider;

        this.toolbarArea = toolbarArea;

        this.progressBar = progressBar;

        this.extra = extra;
    }

    /**
     * Variant 1. It is the only one that sets extra to a non-view JalveDorErrorBinding. inputView
     * and editField are EditTexts, and progressBar is an ImageView.
     */
    public ProgressFormBinding(FrameLayout container , Button button, EditText inputView, EditText editField, FrameLayout frame, ImageView progressBar, LinearLayout list, RelativeLayout toolbarArea, TextView titleText, TextView subtitleText, TextView valueText, TextView hintText, TextView progress, TextView divider, JalveDorErrorBinding extra) {
        this.variant = 1;

        this.container  = container ;

        this.button = button;

        this.inputView = inputView;

        this.editField = editField;

        this.frame = frame;

        this.progressBar = progressBar;

        this.list = list;

        this.toolbarArea = toolbarArea;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.valueText = valueText;

        this.hintText = hintText;

        this.progress = progress;

        this.divider = divider;

        this.extra = extra;
    }

    /**
     * Variant 0. It is the only one with a real ProgressBar. inputView is a ConstraintLayout and
     * editField is a SettingsEditText.
     */
    public ProgressFormBinding(FrameLayout container , Button button, ConstraintLayout inputView, SettingsEditText editField, FrameLayout frame, LinearLayout list, ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView valueText, TextView hintText, TextView progress, TextView divider, TextView toolbarArea, View extra) {
        this.variant = 0;

        this.container  = container ;

        this.button = button;

        this.inputView = inputView;

        this.editField = editField;

        this.frame = frame;

        this.list = list;

        this.progressBar = progressBar;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.valueText = valueText;

        this.hintText = hintText;

        this.progress = progress;

        this.divider = divider;

        this.toolbarArea = toolbarArea;

        this.extra = extra;
    }
}
