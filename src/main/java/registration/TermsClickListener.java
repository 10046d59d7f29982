/*
 * Forwards every click to TermsFragment.onButtonClick.
 */
package registration;

import android.view.View;

public final class TermsClickListener implements View.OnClickListener {

    public final TermsFragment fragment;
    public final int type;

    public TermsClickListener(TermsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The selector is ignored here, because onButtonClick tells the buttons apart by view id.
        switch (type) {
            default:
                fragment.onButtonClick(v);
                break;
        }
    }
}
