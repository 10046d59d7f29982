/*
 * Handles a date chosen in the birth date picker for EditAccountFragment3 and the answer to a
 * yes/no dialog. onDateSet writes the date as text into the date of birth field and stores the
 * parsed Date on both the fragment and its presenter, so the two stay in step.
 */
package app.account.edit;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.dialog3.YesNoCallback;
import app.ui.DateHelper;

import java.util.Date;
import java.util.Objects;

public final class BirthDatePickerListener implements DatePickerDialog.OnDateSetListener, YesNoCallback {
    public final EditAccountFragment3 fragment;

    public BirthDatePickerListener(EditAccountFragment3 editAccountFragment3) {
        this.fragment = editAccountFragment3;
    }

    @Override
    public final void onNo() {
    }

    @Override
    public final void onYes() {
        this.fragment.u6().onBackPressed();
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int i, int i2, int i3) {
        EditAccountFragment3 editAccountFragment3 = this.fragment;
        int i4 = EditAccountFragment3.DEFAULT_VALUE;
        Objects.requireNonNull(editAccountFragment3);
        // The picker's month is zero-based, hence the +1: month index 0 is written as month 1.
        String str = i + "-" + DateHelper.twoDigits(i2 + 1) + "-" + DateHelper.twoDigits(i3);
        ((SettingsEditText) editAccountFragment3.binding.etDob).setText(str);
        Date parseBirthdatePost = DateHelper.parseBirthdatePost(str);
        editAccountFragment3.dateOfBirth = parseBirthdatePost;
        editAccountFragment3.presenter.dateOfBirth = parseBirthdatePost;
    }
}
