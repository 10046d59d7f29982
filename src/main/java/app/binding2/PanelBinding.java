package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Holds the views of one of two panel layouts in a single type. Field types are the widest type
 * that fits both layouts, so callers must check variant before casting a field.
 */
final public class PanelBinding {
    /** Read under this name by BalanceTextUpdater.java, ChipsTransferDialog.java; the same view as primaryButton. */
    public Button btnAction;
    /** Read under this name by ChipsTransferDialog.java; the same view as secondaryButton. */
    public Button btnFunds;
    /** Read under this name by BalanceTextUpdater.java, ChipsTransferDialog.java; the same view as inputView. */
    public EditText etAmount;
    /** Read under this name by ChipsTransferDialog.java; the same view as leftIcon. */
    public ImageView imgChangeFrom;
    /** Read under this name by ChipsTransferDialog.java; the same view as rightIcon. */
    public ImageView imgClose;
    /** Read under this name by ChipsTransferDialog.java; the same view as leftPanel. */
    public LinearLayout llError;
    /** Read under this name by ChipsTransferDialog.java; the same view as rightPanel. */
    public LinearLayout llGoFunds;
    /** Read under this name by ChipsTransferDialog.java; the same view as rightDivider. */
    public RelativeLayout rlDialog;
    /** Read under this name by ChipsTransferDialog.java; the same view as overlayView. */
    public RelativeLayout rlGoFunds;
    /** Read under this name by ChipsTransferDialog.java; the same view as titleText. */
    public TextView tvCurrentBalance;
    /** Read under this name by ChipsTransferDialog.java; the same view as subtitleText. */
    public TextView tvCurrentChips;
    /** Read under this name by ChipsTransferDialog.java; the same view as hintText. */
    public TextView tvErrorDesc;
    /** Read under this name by ChipsTransferDialog.java; the same view as captionText. */
    public TextView tvErrorTitle;
    /** Read under this name by ChipsTransferDialog.java; the same view as footnoteText. */
    public TextView tvFrom;
    /** Read under this name by BalanceTextUpdater.java, ChipsTransferDialog.java; the same view as footerView. */
    public TextView tvTaxesApply;
    /** Read under this name by ChipsTransferDialog.java; the same view as topView. */
    public TextView tvTo;
    /** Read under this name by ChipsTransferDialog.java; the same view as bottomDivider. */
    public TextView tvYouCanReviewThisNext;

    // Tells which layout the fields below were bound from.
    public final int variant;

    public final FrameLayout frameRoot;
    public final Button primaryButton;
    public final Button secondaryButton;
    /**
     * Declared as TextView so that both a CheckBox (variant 0) and an EditText (variant 1) fit
     * here.
     */
    public final TextView inputView;
    public final View leftDivider;
    public final View rightDivider;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final View overlayView;
    public final View footerView;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView captionText;
    public final TextView footnoteText;
    /**
     * Object, because variant 0 stores a SharedHolder and variant 1 stores a TextView. The two share no
     * view type.
     */
    public final Object extra;
    public final View topView;
    public final View bottomDivider;

    /**
     * Variant 0 layout. leftDivider and rightDivider get SettingsEditText instances and
     * overlayView and footerView get ImageViews, whatever their names suggest.
     */
    public PanelBinding(FrameLayout frameRoot, Button primaryButton, Button secondaryButton, CheckBox inputView, SettingsEditText leftDivider, SettingsEditText rightDivider, ImageView leftIcon, ImageView rightIcon, ImageView overlayView, ImageView footerView, LinearLayout leftPanel, LinearLayout rightPanel, TextView titleText, TextView subtitleText, TextView valueText, TextView hintText, TextView captionText, TextView footnoteText, android.support.v4.media.session.SharedHolder extra, View topView, View bottomDivider) {
        this.variant = 0;

        this.frameRoot = frameRoot;

        this.primaryButton = primaryButton;

        this.secondaryButton = secondaryButton;

        this.inputView = inputView;

        this.leftDivider = leftDivider;

        this.rightDivider = rightDivider;

        this.leftIcon = leftIcon;

        this.rightIcon = rightIcon;

        this.overlayView = overlayView;

        this.footerView = footerView;

        this.leftPanel = leftPanel;

        this.rightPanel = rightPanel;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.valueText = valueText;

        this.hintText = hintText;

        this.captionText = captionText;

        this.footnoteText = footnoteText;

        this.extra = extra;

        this.topView = topView;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Variant 1 layout. The arguments come in a different order from the first constructor, so
     * match them by name, not by position. Here leftDivider, rightDivider and overlayView are
     * RelativeLayouts.
     */
    public PanelBinding(FrameLayout frameRoot, Button primaryButton, Button secondaryButton, EditText inputView, ImageView leftIcon, ImageView rightIcon, LinearLayout leftPanel, RelativeLayout leftDivider, LinearLayout rightPanel, RelativeLayout rightDivider, RelativeLayout overlayView, TextView titleText, TextView subtitleText, TextView valueText, TextView hintText, TextView captionText, TextView footnoteText, TextView footerView, TextView extra, TextView topView, TextView bottomDivider) {
        this.btnAction = primaryButton;
        this.btnFunds = secondaryButton;
        this.etAmount = inputView;
        this.imgChangeFrom = leftIcon;
        this.imgClose = rightIcon;
        this.llError = leftPanel;
        this.llGoFunds = rightPanel;
        this.rlDialog = rightDivider;
        this.rlGoFunds = overlayView;
        this.tvCurrentBalance = titleText;
        this.tvCurrentChips = subtitleText;
        this.tvErrorDesc = hintText;
        this.tvErrorTitle = captionText;
        this.tvFrom = footnoteText;
        this.tvTaxesApply = footerView;
        this.tvTo = topView;
        this.tvYouCanReviewThisNext = bottomDivider;
        this.variant = 1;

        this.frameRoot = frameRoot;

        this.primaryButton = primaryButton;

        this.secondaryButton = secondaryButton;

        this.inputView = inputView;

        this.leftIcon = leftIcon;

        this.rightIcon = rightIcon;

        this.leftPanel = leftPanel;

        this.leftDivider = leftDivider;

        this.rightPanel = rightPanel;

        this.rightDivider = rightDivider;

        this.overlayView = overlayView;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.valueText = valueText;

        this.hintText = hintText;

        this.captionText = captionText;

        this.footnoteText = footnoteText;

        this.footerView = footerView;

        this.extra = extra;

        this.topView = topView;

        this.bottomDivider = bottomDivider;
    }
}
