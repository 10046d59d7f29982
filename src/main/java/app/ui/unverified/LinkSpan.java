/*
 * Clickable span placed in the deposit-unverified description; kind picks its action, and both
 * kinds draw without an underline. Kind 0 opens the owning fragment's secondText through
 * AppComponent.openLink, while any other value opens the dialer with the fragment's phoneNumber.
 */
package app.ui.unverified;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.events4.AppComponent;

public final class LinkSpan extends ClickableSpan {
    public final int kind;
    public final DepositUnverifiedFragment owner;

    @Override
    public final void onClick(View view) {
        // Owner fields are read at tap time; requireContext throws IllegalStateException if the
        // fragment is no longer attached.
        switch (kind) {
            case 0:
                AppComponent.openLink(this.owner.requireContext(), this.owner.secondText);
                return;
            default:
                Context context = this.owner.requireContext();
                String str = this.owner.phoneNumber;
                // ACTION_DIAL with a tel: URI only fills in the dialer, leaving the user to place
                // the call.
                context.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", str, null)));
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (kind) {
            case 0:
                textPaint.setUnderlineText(false);
                return;
            default:
                textPaint.setUnderlineText(false);
                return;
        }
    }

    public LinkSpan(DepositUnverifiedFragment depositUnverifiedFragment, int i) {
        this.kind = i;
        this.owner = depositUnverifiedFragment;
    }
}
