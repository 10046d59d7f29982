/*
 * Handles clicks for the personal-details fragment. Kind 0 opens the country spinner by performing
 * a click on it, and every other kind calls the fragment's dismissTooltip with null.
 */
package app.registration.iom;

import android.view.View;
import android.widget.Spinner;

public final class IomFragmentTapListener implements View.OnClickListener {

    public final int kind;
    public final PersonalDetailsIomFragment fragment;

    public IomFragmentTapListener(PersonalDetailsIomFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final int kind = this.kind;
        final PersonalDetailsIomFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ((Spinner) fragment.views.countrySpinner).performClick();
                return;
            default:
                fragment.dismissTooltip(null);
                return;
        }
    }
}
