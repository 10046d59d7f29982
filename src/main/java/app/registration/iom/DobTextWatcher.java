/*
 * Reformats a date-of-birth field as the user types, turning the digits present into a dd/mm/yyyy
 * string with placeholder letters for the missing places and clamping complete dates into a valid
 * range. It writes the result back through the fragment's binding and remembers its own last
 * output, so the change that write causes does not trigger another reformat.
 */
package app.registration.iom;

import android.text.Editable;
import android.text.TextWatcher;

import app.res.ViewIds;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import java.util.Calendar;

import app.text.StringUtils;

public final class DobTextWatcher implements TextWatcher {

    public final SettingsEditText dobField;
    public final Calendar calendar;
    /**
     * Last text this watcher wrote; the empty start value lets the first edit through.
     */
    public String lastText = "";
    public final PersonalDetailsIomFragment outerFragment;

    public DobTextWatcher(PersonalDetailsIomFragment pdf, SettingsEditText dobField) {
        this.outerFragment = pdf;
        calendar = Calendar.getInstance();
        this.dobField = dobField;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No implementation required.
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!(this.dobField.getId() == ViewIds.et_dob)) {
            return;
        }

        // Skips the nested callback that setText below triggers, since that text equals lastText.
        if (!s.toString().equals(lastText)) {
            // Keeps only digits; slashes, dots and placeholder letters are all dropped.
            String editText = s.toString().replaceAll("[^\\d.]|\\.", "");

            String noslashes = lastText.replaceAll("[^\\d.]|\\.", "");

            int cl = editText.length();
            int sel = cl;

            // Adds one cursor step for each separator the digits have passed: 3 digits give sel 4,
            // and 5 or more give cl plus 2.
            for (int i = 2; i <= cl && i < 6; i += 2) {
                sel++;
            }
            // Digits unchanged (only a separator was removed): step the cursor back
            if (editText.equals(noslashes)) {
                sel--;
            }

            String cleanC;
            if (editText.length() < 8) {
                // Fills the remaining places with the matching tail of the placeholder, so the
                // digits 120 become 120myyyy and then 12/0m/yyyy.
                cleanC = StringUtils.newBuilder(editText).append("ddmmyyyy".substring(editText.length())).toString();
            } else {
                // Only the first eight digits are read; any extra digits are discarded.
                int day = Integer.parseInt(editText.substring(0, 2));
                int month = Integer.parseInt(editText.substring(2, 4));
                int year = Integer.parseInt(editText.substring(4, 8));

                if (month < 1) {
                    month = 1;
                } else if (month > 12) {
                    month = 12;
                }
                // The day is reset to 1 before the month changes, so a current day such as 31
                // cannot roll the calendar into the next month.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, month - 1);

                if (year < 1900) {
                    year = 1900;
                } else if (year > 2100) {
                    year = 2100;
                }
                calendar.set(Calendar.YEAR, year);
                // ^ first set year for the line below to work correctly
                // with leap years - otherwise, date e.g. 29/02/2012
                // would be automatically corrected to 28/02/2012

                day = (day > calendar.getActualMaximum(Calendar.DATE)) ? calendar.getActualMaximum(Calendar.DATE) : day;
                day = (day < 1) ? 1 : day;
                // Example: 31022013 has its day clamped to February 2013's maximum of 28, giving
                // 28022013.
                cleanC = String.format("%02d%02d%02d", day, month, year);
            }

            cleanC = String.format("%s/%s/%s", cleanC.substring(0, 2),
                    cleanC.substring(2, 4),
                    cleanC.substring(4, 8));

            sel = sel < 0 ? 0 : sel;
            // Stored before setText so the nested onTextChanged call sees equal text and returns.
            lastText = cleanC;
            outerFragment.views.dob.setText(lastText);

            outerFragment.views.dob.setSelection(sel < lastText.length() ? sel : lastText.length());
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // No implementation required.
    }
}
