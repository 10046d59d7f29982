/*
 * Routes clicks for TermsDialogFragment2: kind 0 steps through the terms flow, and any other kind
 * reloads the terms through the presenter.
 */
package app.host;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources3.DrawableRes;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

public final class ContentClickListener implements View.OnClickListener {
    public final int kind;
    public final TermsDialogFragment2 owner;

    public ContentClickListener(TermsDialogFragment2 termsDialogFragment2, int i) {
        this.kind = i;
        this.owner = termsDialogFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TermsDialogFragment2 termsDialogFragment2 = this.owner;
                // While ready is set, a click only clears ready and turns the pager to its second
                // page (index 1). A later click turns the tick icon and text green and calls
                // acceptTerms with the owner's tc and pp strings.
                if (termsDialogFragment2.ready) {
                    termsDialogFragment2.ready = false;
                    ((ViewPagerNonSwipeable) termsDialogFragment2.binding.pagerView).setCurrentItem(1);
                    return;
                }
                ((ImageView) termsDialogFragment2.binding.tickIcon).setImageResource(DrawableRes.ic_success_tick);
                ((TextView) termsDialogFragment2.binding.tickText).setTextColor(termsDialogFragment2.tickGreenColor);
                termsDialogFragment2.presenter.acceptTerms(termsDialogFragment2.tc, termsDialogFragment2.pp);
                return;
            default:
                this.owner.presenter.loadTerms();
                return;
        }
    }
}
