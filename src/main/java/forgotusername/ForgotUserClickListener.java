/*
 * Click handler for the forgot-username screen, where action picks one of four behaviours: submit,
 * open the country spinner, close, or open the date picker (also used for any unknown action).
 * Submitting builds an international number from the spinner's code and the typed digits, checks
 * it with libphonenumber, and always hands it to the presenter with a validity flag.
 */
package forgotusername;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.i18n.phonenumbers.NumberParseException;
import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import views.ViewUtils;
import app.text.StringUtils;
import app.ui.ValueUtils;

public final class ForgotUserClickListener implements View.OnClickListener {
    public final ForgotUserActivity activity;

    public ForgotUserClickListener(ForgotUserActivity forgotUserActivity, int action) {
        this.action = action;
        this.activity = forgotUserActivity;
    }

    private void submitPhoneNumber(View view) {
        ForgotUserActivity forgotUserActivity = this.activity;
        ViewUtils.clearFocus((ConstraintLayout) forgotUserActivity.binding.getContainer());
        // Focus and layout are reset and the error row hidden before validating, so a previous
        // error does not stay visible.
        ViewUtils.resetLayout((ConstraintLayout) forgotUserActivity.binding.getContainer());
        ((LinearLayout) forgotUserActivity.binding.llErr).setVisibility(View.GONE);
        // Spinner items carry the dialling code in parentheses
        String[] parts = ((Spinner) forgotUserActivity.binding.countrySpinner).getSelectedItem().toString().split("\\(");
        boolean valid = true;
        // Example: an item "Name (+12)" splits into "Name " and "+12)"; dropping ")" and appending
        // typed 345 gives "+12345". An item without "(" has no parts[1] and throws.
        String phoneNumber = StringUtils.newBuilder(parts[1].replace(")", "")).append(((SettingsEditText) forgotUserActivity.binding.phoneInput).getTxt()).toString();
        try {
            // libphonenumber can parse with an empty region only when the number starts with "+",
            // which here must come from the spinner text; a blank entry is marked invalid but
            // still submitted.
            if (!ValueUtils.isNotBlank(((SettingsEditText) forgotUserActivity.binding.phoneInput).getTxt())
                    || !forgotUserActivity.countries.isValidNumber(forgotUserActivity.countries.parse(phoneNumber, ""))) {
                valid = false;
            }
            // The "+" is stripped before submitting, so the presenter receives digits such as
            // 12345.
            forgotUserActivity.presenter.submitUsernameRequest(phoneNumber.replace("+", ""), ((SettingsEditText) forgotUserActivity.binding.etDob).getTxt(), valid);
        } catch (NumberParseException e) {
            StringBuilder message = StringUtils.newBuilder("ForgotUserActivity Error parsing phone number");
            message.append(e.getMessage());
            ViewUtils.logError(message.toString());
            // A parse failure is logged and still submitted, marked invalid, so the presenter
            // decides what to show.
            forgotUserActivity.presenter.submitUsernameRequest(phoneNumber.replace("+", ""), ((SettingsEditText) forgotUserActivity.binding.etDob).getTxt(), false);
        }
    }

    private void openCountrySpinner(View view) {
        ((LinearLayout) this.activity.binding.llErr).setVisibility(View.GONE);
        ((Spinner) this.activity.binding.countrySpinner).performClick();
    }

    private void closeScreen(View view) {
        this.activity.finish();
    }

    private void openDatePicker(View view) {
        this.activity.showDatePicker();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (action) {
            case 0:
                submitPhoneNumber(view);
                return;
            case 1:
                openCountrySpinner(view);
                return;
            case 2:
                closeScreen(view);
                return;
            case 3:
                openDatePicker(view);
                return;
            default:
                openDatePicker(view);
                return;
        }
    }

    public final int action;
}
