/*
 * Turns a tap on a span of text into one call on the fragment's RegistrationListener, with the int
 * given at construction choosing the callback. Each branch first cancels pending input events on
 * the tapped widget.
 */
package registration;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final TermsFragment fragment;
    public final int type;

    public LinkSpan(TermsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        // Type 0 calls onTermsClicked, 1 and 3 call onPrivacyClicked, and 2 calls onLinkClicked.
        // Any other value, such as the 4 that TermsFragment passes, falls to the default branch
        // and also calls onPrivacyClicked.
        switch (type) {
            case 0:
                widget.cancelPendingInputEvents();
                fragment.listener.onTermsClicked();
                break;

            case 1:
                widget.cancelPendingInputEvents();
                fragment.listener.onPrivacyClicked();
                break;

            case 2:
                widget.cancelPendingInputEvents();
                fragment.listener.onLinkClicked();
                break;

            default:
            case 3:
                widget.cancelPendingInputEvents();
                fragment.listener.onPrivacyClicked();
                break;
        }
    }
}
