package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

import nl.dionsegijn.konfetti.KonfettiView;

import jalvedor.JalveDorErrorBinding;

/**
 * Holds the views of three different layouts. There is no variant field, so callers can only tell
 * which layout was bound by checking the runtime class of the fields.
 */
final public class WheelPickerBinding {
    /**
     * Read under these names by GarroBexAdapter.java (the goal rush match row): tv_half and tv_minute, the two sides that
     * GarroBexViewHolder.setSideHighlight marks as picked, then tv_game_date, tv_game_id and tv_extra_value.
     */
    public TextView team1Button, team2Button, kickoffText, posText, addedTimeText;

    /** Read under this name by GarroBexAdapter.java; the same view as middlePanel, the half selector's value. */
    public TextView halfText;
    /** Read under this name by GarroBexAdapter.java; the same view as bottomPanel, the minute selector's value. */
    public TextView minuteText;
    /** Read under this name by PasswordWatcher.java; the same view as actionButton. */
    public SettingsEditText etPwd;
    /** Read under this name by GarroBexViewHolder.java; the same view as labelText. */
    public ImageView imgArrowHalf;
    /** Read under this name by GarroBexViewHolder.java; the same view as hintText. */
    public ImageView imgArrowMinute;
    /** Read under this name by GarroBexViewHolder.java; the same view as secondWheel. */
    public RelativeLayout rlExtraSelector;
    /** Read under this name by GarroBexViewHolder.java; the same view as thirdWheel. */
    public RelativeLayout rlHalfSelector;
    /** Read under this name by GarroBexViewHolder.java; the same view as actionButton. */
    public RelativeLayout rlMinuteSelector;
    /** Read under this name by GarroBexViewHolder.java; the same view as titleText. */
    public TextView tvExtraValue;
    /** Read under this name by GarroBexViewHolder.java; the same view as leftPanel. */
    public TextView tvHalf;
    /** Read under this name by GarroBexViewHolder.java; the same view as middlePanel. */
    public TextView tvHalfValue;
    /** Read under this name by GarroBexViewHolder.java; the same view as rightPanel. */
    public TextView tvMinute;
    /** Read under this name by GarroBexViewHolder.java; the same view as bottomPanel. */
    public TextView tvMinuteValue;
    /** Read under this name by GarroBexViewHolder.java; the same view as overlay. */
    public View vSeparator;

    public final ViewGroup rootGroup;
    public final View guideStart;
    public final View topRow;
    public final ImageView background;
    public final View labelText;
    public final View hintText;
    /**
     * Only the first constructor puts WheelViews in the three wheel fields. The others store a
     * ConstraintLayout or RelativeLayouts, or SettingsEditTexts.
     */
    public final View firstWheel;
    public final View secondWheel;
    public final View thirdWheel;
    public final View actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final View leftPanel;
    public final View middlePanel;
    public final View rightPanel;
    public final View bottomPanel;
    public final TextView extraText;
    public final TextView footerText;
    /**
     * Object, because the third constructor stores a JalveDorErrorBinding, which is not a view. The
     * other two store TextViews.
     */
    public final Object progressHolder;
    /**
     * A KonfettiView only in the first constructor, and a plain View in the other two.
     */
    public final View overlay;

    /**
     * Wheel layout. guideStart is a Button and actionButton is a TextView here, so the field names
     * do not describe the types.
     */
    public WheelPickerBinding(ConstraintLayout rootGroup, Button guideStart, ConstraintLayout topRow, ImageView background , LinearLayout leftPanel, LinearLayout middlePanel, LinearLayout rightPanel, LinearLayout bottomPanel, WheelView firstWheel,WheelView secondWheel, WheelView thirdWheel, TextView titleText, TextView subtitleText, TextView actionButton, TextView amountText,  TextView labelText, TextView hintText, TextView extraText, TextView footerText, TextView progressHolder, KonfettiView overlay) {
        this.rootGroup = rootGroup;
        this.guideStart = guideStart;
        this.topRow = topRow;
        this.background = background;
        this.leftPanel = leftPanel;
        this.middlePanel = middlePanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.firstWheel = firstWheel;
        this.secondWheel = secondWheel;
        this.thirdWheel = thirdWheel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.progressHolder = progressHolder;
        this.overlay = overlay;
    }

    /**
     * Guideline-based layout. Only here are guideStart and topRow real Guidelines. leftPanel
     * through bottomPanel are TextViews.
     */
    public WheelPickerBinding(ConstraintLayout rootGroup, Guideline guideStart, Guideline topRow, ImageView background , ImageView labelText, ImageView hintText, ConstraintLayout firstWheel, RelativeLayout secondWheel, RelativeLayout thirdWheel, RelativeLayout actionButton, TextView titleText, TextView subtitleText, TextView amountText, TextView leftPanel, TextView middlePanel, TextView rightPanel, TextView bottomPanel, TextView extraText, TextView footerText, TextView progressHolder, View overlay) {
        this.halfText = middlePanel;
        this.minuteText = bottomPanel;
        this.team1Button = leftPanel;
        this.team2Button = rightPanel;
        this.kickoffText = subtitleText;
        this.posText = amountText;
        this.addedTimeText = titleText;
        this.imgArrowHalf = labelText;
        this.imgArrowMinute = hintText;
        this.rlExtraSelector = secondWheel;
        this.rlHalfSelector = thirdWheel;
        this.rlMinuteSelector = actionButton;
        this.tvExtraValue = titleText;
        this.tvHalf = leftPanel;
        this.tvHalfValue = middlePanel;
        this.tvMinute = rightPanel;
        this.tvMinuteValue = bottomPanel;
        this.vSeparator = overlay;
        this.rootGroup = rootGroup;
        this.guideStart = guideStart;
        this.topRow = topRow;
        this.background = background;
        this.labelText = labelText;
        this.hintText = hintText;
        this.firstWheel = firstWheel;
        this.secondWheel = secondWheel;
        this.thirdWheel = thirdWheel;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.leftPanel = leftPanel;
        this.middlePanel = middlePanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.extraText = extraText;
        this.footerText = footerText;
        this.progressHolder = progressHolder;
        this.overlay = overlay;
    }

    /**
     * Form layout, with the root in a FrameLayout. The five wheel and action fields hold
     * SettingsEditTexts, and extraText and footerText are RadioButtons behind a TextView type.
     */
    public WheelPickerBinding(FrameLayout rootGroup, CheckBox topRow, SettingsEditText firstWheel, SettingsEditText secondWheel, SettingsEditText thirdWheel, SettingsEditText actionButton, SettingsEditText amountText, FrameLayout guideStart, ImageView background , ImageView labelText, ImageView hintText, LinearLayout leftPanel, LinearLayout middlePanel, LinearLayout rightPanel, LinearLayout bottomPanel, RadioButton extraText, RadioButton footerText, TextView titleText, TextView subtitleText, JalveDorErrorBinding progressHolder, View overlay) {
        this.etPwd = actionButton;
        this.rootGroup = rootGroup;
        this.topRow = topRow;
        this.firstWheel = firstWheel;
        this.secondWheel = secondWheel;
        this.thirdWheel = thirdWheel;
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.guideStart = guideStart;
        this.background = background;
        this.labelText = labelText;
        this.hintText = hintText;
        this.leftPanel = leftPanel;
        this.middlePanel = middlePanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.extraText = extraText;
        this.footerText = footerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressHolder = progressHolder;
        this.overlay = overlay;
    }
}
