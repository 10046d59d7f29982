package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import bindings.AboutBetSpinnerBinding;

/**
 * Holds the views of several picker-row layouts. variant records which constructor filled the
 * fields, and their classes differ per variant.
 */
public final class PickerRowBinding {
    /** Read under this name by TaskRunner.java, ZenlevioCodeDialog.java; the same view as frame. */
    public ImageView copyIcon;
    /** Read under this name by TaskRunner.java, ZenlevioCodeDialog.java; the same view as listView. */
    public LinearLayout copyLayout;
    /** Read under this name by TaskRunner.java, ZenlevioCodeDialog.java; the same view as divider. */
    public TextView copyText;
    /** Read under this name by EditorActionDispatcher.java; the same view as button. */
    public Button btnNext;
    /** Read under this name by UiUpdateTask.java; the same view as frame. */
    public ConstraintLayout errorLayout;
    /** Read under this name by FilterAnimationListener.java, JengabetsFragment.java; the same view as divider. */
    public View filterShadow;
    /** Read under this name by FilterAnimationListener.java, JengabetsFragment.java; the same view as editor. */
    public RecyclerView leagueList;
    /** Read under this name by DelayedPost.java; the same view as editor. */
    public SettingsEditText phoneInput;
    /** Read under this name by JengabetsFragment.java; the same view as titleText. */
    public TextView selectedLeague;
    /** Read under this name by WithdrawConfirmFragment.java; the same view as button. */
    public Button btnConfirmWithdraw;
    /** Read under this name by WithdrawConfirmClickListener.java; the same view as frame. */
    public ConstraintLayout clErrContainer;
    /** Read under this name by RegaPhoneFragment.java; the same view as extra. */
    public TextView clientCode;
    /** Read under this name by ChooseLayoutDialog.java; the same view as frame. */
    public ImageView closeImage;
    /** Read under this name by RegaPhoneFragment.java; the same view as frame. */
    public ConstraintLayout editorWrapper;
    /** Read under this name by UiUpdateTask.java; the same view as divider. */
    public TextView errorText;
    /** Read under this name by WithdrawConfirmClickListener.java, WithdrawConfirmFragment.java; the same view as editor. */
    public EditText etOtp;
    /** Read under this name by JengabetsFragment.java; the same view as button. */
    public ImageView filterArrow;
    /** Read under this name by JengabetsFragment.java; the same view as frame. */
    public RelativeLayout filterHeader;
    /** Read under this name by RegaPhoneFragment.java; the same view as subtitleText. */
    public TextView hintText;
    /** Read under this name by RegaPhoneFragment.java; the same view as listView. */
    public View loginRow;
    /** Read under this name by ChooseLayoutDialog.java; the same view as editor. */
    public ImageView moreEventsImage;
    /** Read under this name by ChooseLayoutDialog.java; the same view as tailView. */
    public RadioButton moreEventsRadio;
    /** Read under this name by ChooseLayoutDialog.java; the same view as divider. */
    public ImageView moreMarketsImage;
    /** Read under this name by ChooseLayoutDialog.java; the same view as extra. */
    public RadioButton moreMarketsRadio;
    /** Read under this name by RegaPhoneFragment.java; the same view as button. */
    public Button saveButton;
    /** Read under this name by WithdrawConfirmFragment.java; the same view as extra. */
    public Toolbar tbWithdrawConfirm;

    // Tells which layout the fields below were bound from.
    public final int variant;
    public final View wrapper;
    public final View container ;
    public final View frame;
    public final View editor;
    public final View button;
    public final View tailView;
    public final View subtitleText;
    public final View divider;
    public final View listView;
    public final TextView titleText;
    /**
     * Object, because variant 6 stores an AboutBetSpinnerBinding, which is not a view.
     */
    public final Object extra;

    /**
     * Variant does not change the result: the container, which is a FrameLayout except in
     * variants 2 (RelativeLayout), 3 (ConstraintLayout) and 4 (Guideline).
     */
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.container ;
            case 1:
                return (FrameLayout) this.container ;
            case 5:
                return (FrameLayout) this.container ;
            case 6:
                return (FrameLayout) this.container ;
            case 7:
                return (FrameLayout) this.container ;
            default:
                return this.container ;
        }
    }

    /**
     * Variant 7. editor is a plain View here and button is an ImageView.
     */
    public PickerRowBinding(FrameLayout container , FrameLayout wrapper, ImageView button, ImageView frame, LinearLayout listView, TextView titleText, TextView subtitleText, TextView divider, TextView tailView, TextView extra, View editor) {
        this.copyIcon = frame;
        this.copyLayout = listView;
        this.copyText = divider;
        this.variant = 7;

        this.container  = container ;

        this.wrapper = wrapper;

        this.button = button;

        this.frame = frame;

        this.listView = listView;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.divider = divider;

        this.tailView = tailView;

        this.extra = extra;

        this.editor = editor;
    }
    /**
     * Variant 3. container is a ConstraintLayout.
     */
    public PickerRowBinding(ConstraintLayout frame, ConstraintLayout container , LinearLayout listView, LinearLayout wrapper, LinearLayout button, TextView titleText, TextView subtitleText, TextView divider, TextView tailView, TextView extra, TextView editor) {
        this.variant = 3;

        this.frame = frame;

        this.container  = container ;

        this.listView = listView;

        this.wrapper = wrapper;

        this.button = button;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.divider = divider;

        this.tailView = tailView;

        this.extra = extra;

        this.editor = editor;
    }

    /**
     * Variant 4. container is a Guideline and wrapper is a NumberPickerView.
     */
    public PickerRowBinding(ConstraintLayout frame, Button button, Guideline container , NumberPickerView wrapper, TextView titleText, TextView subtitleText, TextView divider, TextView tailView, View editor, View listView, View extra) {
        this.variant = 4;

        this.frame = frame;

        this.button = button;

        this.container  = container ;

        this.wrapper = wrapper;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.divider = divider;

        this.tailView = tailView;

        this.editor = editor;

        this.listView = listView;

        this.extra = extra;
    }

    /**
     * The only constructor whose variant is passed in. The caller must pick a value that matches
     * this FrameLayout, Button and SettingsEditText layout, or code that switches on variant will
     * read the fields as another layout.
     */
    public PickerRowBinding(FrameLayout container , Button button, ConstraintLayout frame, SettingsEditText editor, FrameLayout wrapper, View listView, TextView titleText, TextView subtitleText, TextView divider, TextView tailView, TextView extra, int variant) {
        this.btnNext = button;
        this.phoneInput = editor;
        this.clientCode = extra;
        this.editorWrapper = frame;
        this.hintText = subtitleText;
        this.loginRow = listView;
        this.saveButton = button;
        this.variant = variant;

        this.container  = container ;

        this.button = button;

        this.frame = frame;

        this.editor = editor;

        this.wrapper = wrapper;

        this.listView = listView;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.divider = divider;

        this.tailView = tailView;

        this.extra = extra;
    }

    /**
     * Variant 5. tailView and extra are RadioButtons, and divider is an ImageView.
     */
    public PickerRowBinding(FrameLayout container , Button button, FrameLayout wrapper, ImageView frame, ImageView editor, ImageView divider, LinearLayout listView, RadioButton tailView, RadioButton extra, TextView titleText, TextView subtitleText) {
        this.closeImage = frame;
        this.moreEventsImage = editor;
        this.moreEventsRadio = tailView;
        this.moreMarketsImage = divider;
        this.moreMarketsRadio = extra;
        this.variant = 5;

        this.container  = container ;

        this.button = button;

        this.wrapper = wrapper;

        this.frame = frame;

        this.editor = editor;

        this.divider = divider;

        this.listView = listView;

        this.tailView = tailView;

        this.extra = extra;

        this.titleText = titleText;

        this.subtitleText = subtitleText;
    }

    /**
     * Variant 2. container is a RelativeLayout, and button, frame and editor are TextViews.
     */
    public PickerRowBinding(RelativeLayout container , LinearLayout listView, RelativeLayout wrapper, TextView titleText, TextView subtitleText, TextView divider, TextView tailView, TextView extra, TextView button, TextView frame, TextView editor) {
        this.variant = 2;

        this.container  = container ;

        this.listView = listView;

        this.wrapper = wrapper;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.divider = divider;

        this.tailView = tailView;

        this.extra = extra;

        this.button = button;

        this.frame = frame;

        this.editor = editor;
    }

    /**
     * Variant 8. extra is a Toolbar and editor is an EditText.
     */
    public PickerRowBinding(FrameLayout container , Button button, ConstraintLayout frame, EditText editor, FrameLayout wrapper, ImageView tailView, LinearLayout listView, Toolbar extra, TextView titleText, TextView subtitleText, TextView divider) {
        this.errorLayout = frame;
        this.btnConfirmWithdraw = button;
        this.clErrContainer = frame;
        this.errorText = divider;
        this.etOtp = editor;
        this.tbWithdrawConfirm = extra;
        this.variant = 8;

        this.container  = container ;

        this.button = button;

        this.frame = frame;

        this.editor = editor;

        this.wrapper = wrapper;

        this.tailView = tailView;

        this.listView = listView;

        this.extra = extra;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.divider = divider;
    }

    /**
     * Variant 6. editor and listView are both RecyclerViews, and subtitleText holds an ImageView.
     */
    public PickerRowBinding(FrameLayout container , FrameLayout wrapper, ImageView button, RelativeLayout frame, RecyclerView editor, RecyclerView listView, TextView titleText, ImageView subtitleText, View divider, View tailView, AboutBetSpinnerBinding extra) {
        this.filterShadow = divider;
        this.leagueList = editor;
        this.selectedLeague = titleText;
        this.filterArrow = button;
        this.filterHeader = frame;
        this.variant = 6;

        this.container  = container ;

        this.wrapper = wrapper;

        this.button = button;

        this.frame = frame;

        this.editor = editor;

        this.listView = listView;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.divider = divider;

        this.tailView = tailView;

        this.extra = extra;

    }

    /** The root view of whichever layout the fields were bound from (the first view each constructor takes). */
    public final View getContainer() {
        switch (variant) {
            case 3:
            case 4:
                return frame;
            default:
                return container;
        }
    }
}
