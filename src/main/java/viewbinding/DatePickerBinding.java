/*
 * Holds the views of one of two layouts, chosen by which constructor is used. One layout has a
 * confirm button, a range calendar, month and year spinners and date text views. The other has a
 * set of edit fields, an avatar binding, two linear layouts and a toolbar. Each constructor fills
 * only its own layout's fields and sets every other field to null, so a caller must check for
 * null, and cast the Object-typed fields to the view class it expects, before using them.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import app.binding2.AvatarBinding;
import app.callbacks.TaskCallbacks;
import com.evdedex.lpdatepicker.ui.CustomButton;
import com.evdedex.lpdatepicker.ui.CustomTextView;
import com.evdedex.lpdatepicker.calendar.views.LPDateRangeCalendarView;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Holds the views of DatePickerBinding so that callers look each one up only once.
 */
public final class DatePickerBinding {
    /**
     * The outer view of either layout: a ConstraintLayout from the first constructor, a
     * FrameLayout from the second.
     */
    public final View root;
    public final ConstraintLayout bottomWrapper;
    public final Object btnConfirm;
    /**
     * calendar and calendarView both hold the same LPDateRangeCalendarView, so either name reaches
     * that one view.
     */
    public final Object calendar;
    public final Object calendarView;
    /**
     * The edit fields, from etCity to etUsername, hold SettingsEditText views and are set only by
     * the second constructor.
     */
    public final Object etCity;
    public final Object etCountryRes;
    public final Object etCounty;
    public final Object etDob;
    public final Object etDocumentId;
    public final Object etEmail;
    public final Object etLastName;
    public final Object etName;
    public final Object etPhone;
    public final Object etPostalCode;
    public final Object etResidentialAddress;
    public final Object etUsername;
    /**
     * Holds an AvatarBinding, not a View.
     */
    public final Object iCreateEditAvatar;
    public final Object iDocumentIdSeparator;
    /**
     * imgArrow and imgClose are the only views typed as ImageView; both are null after the second
     * constructor.
     */
    public final ImageView imgArrow;
    public final ImageView imgClose;
    public final Object llChangePwd;
    public final Object llDocumentId;
    /**
     * spMonth and spYear hold Spinners from the first constructor.
     */
    public final Object spMonth;
    public final Object spYear;
    public final Object toolbarUpdate;
    /**
     * The five tv fields hold CustomTextView instances from the first constructor, taken from a16
     * to a20 in the order the fields are listed.
     */
    public final Object tvEndDate;
    public final Object tvEndDayOfWeek;
    public final Object tvHeader;
    public final Object tvStartDate;
    public final Object tvStartDayOfWeek;

    /**
     * Builds the binding for the calendar layout, keeping the root, the wrapper, the button, the
     * calendar, both image views, both spinners and the five text views.
     */
    public DatePickerBinding(ConstraintLayout a0, ConstraintLayout a1, CustomButton a2, LPDateRangeCalendarView a3, ConstraintLayout a4, ConstraintLayout a5, ConstraintLayout a6, View a7, View a8, Guideline a9, ImageView a10, ImageView a11, ImageView a12, ImageView a13, Spinner a14, Spinner a15, CustomTextView a16, CustomTextView a17, CustomTextView a18, CustomTextView a19, CustomTextView a20, Guideline a21) {
        this.root = a0;
        this.bottomWrapper = a1;
        this.btnConfirm = a2;
        this.calendar = a3;
        this.calendarView = a3;
        this.etCity = null;
        this.etCountryRes = null;
        this.etCounty = null;
        this.etDob = null;
        this.etDocumentId = null;
        this.etEmail = null;
        this.etLastName = null;
        this.etName = null;
        this.etPhone = null;
        this.etPostalCode = null;
        this.etResidentialAddress = null;
        this.etUsername = null;
        this.iCreateEditAvatar = null;
        this.iDocumentIdSeparator = null;
        this.imgArrow = a10;
        this.imgClose = a11;
        this.llChangePwd = null;
        this.llDocumentId = null;
        this.spMonth = a14;
        this.spYear = a15;
        this.toolbarUpdate = null;
        this.tvEndDate = a16;
        this.tvEndDayOfWeek = a17;
        this.tvHeader = a18;
        this.tvStartDate = a19;
        this.tvStartDayOfWeek = a20;
    }

    /**
     * Builds the binding for the edit-field layout: the twelve edit fields go to the et fields in
     * order, a14 to the avatar field, a18 and a19 to the two linear-layout fields, and a21 to
     * toolbarUpdate.
     */
    public DatePickerBinding(FrameLayout a0, SettingsEditText a1, SettingsEditText a2, SettingsEditText a3, SettingsEditText a4, SettingsEditText a5, SettingsEditText a6, SettingsEditText a7, SettingsEditText a8, SettingsEditText a9, SettingsEditText a10, SettingsEditText a11, SettingsEditText a12, FrameLayout a13, AvatarBinding a14, TaskCallbacks a15, ImageView a16, ImageView a17, LinearLayout a18, LinearLayout a19, RelativeLayout a20, Object a21) {
        this.root = a0;
        this.bottomWrapper = null;
        this.btnConfirm = null;
        this.calendar = null;
        this.calendarView = null;
        this.etCity = a1;
        this.etCountryRes = a2;
        this.etCounty = a3;
        this.etDob = a4;
        this.etDocumentId = a5;
        this.etEmail = a6;
        this.etLastName = a7;
        this.etName = a8;
        this.etPhone = a9;
        this.etPostalCode = a10;
        this.etResidentialAddress = a11;
        this.etUsername = a12;
        this.iCreateEditAvatar = a14;
        this.iDocumentIdSeparator = a15;
        this.imgArrow = null;
        this.imgClose = null;
        this.llChangePwd = a18;
        this.llDocumentId = a19;
        this.spMonth = null;
        this.spYear = null;
        this.toolbarUpdate = a21;
        this.tvEndDate = null;
        this.tvEndDayOfWeek = null;
        this.tvHeader = null;
        this.tvStartDate = null;
        this.tvStartDayOfWeek = null;
    }

    public View getRoot() {
        return root;
    }
}
