/*
 * Handles clicks on the account registration screen. Kind 0 closes both tooltips through the
 * fragment's dismissTooltip(null). Any other kind tells controls apart by view id, either toggling
 * password visibility or opening the country code spinner or the country spinner.
 */
package app.registration.iom;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import app.res.DrawableIds;
import app.res.ViewIds;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public final class IomFragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final RegistrationIomFragment fragment;


    public IomFragmentClickListener(RegistrationIomFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final int kind = this.kind;
        final RegistrationIomFragment fragment = this.fragment;

        switch (kind) {
            case 0:
                fragment.dismissTooltip(null);
                return;
            default:
                // A view id that matches none of the three checks is ignored.
                if (view.getId() == ViewIds.img_show_pwd) {
                    final SettingsEditText editText = (SettingsEditText) fragment.binding.passwordInput;
                    final ImageView imageView = (ImageView) view;

                    // A non-null transformation means the text is currently masked. Clearing it
                    // reveals the password and switches the icon to the hide image; the other
                    // branch masks the text again and shows the show image.
                    if (editText.getTransformationMethod() != null) {
                        editText.setTransformationMethod(null);
                        imageView.setImageResource(DrawableIds.ic_pwd_hide);
                    } else {
                        editText.setTransformationMethod(new PasswordTransformationMethod());
                        imageView.setImageResource(DrawableIds.ic_pwd_show);
                    }

                    // Puts the cursor back at the end of the text after the transformation change.
                    editText.setSelection(editText.getTxt().length());
                } else if (view.getId() == ViewIds.img_arrow_country_code) {
                    ((Spinner) fragment.binding.countryCodeSpinner).performClick();
                } else if (view.getId() == ViewIds.img_arrow_country) {
                    ((Spinner) fragment.binding.countrySpinner).performClick();
                }

                return;
        }
    }
}
