/*
 * Page-change listener shared by three screens. The page field chooses which owner type it casts
 * to and which header views it restyles each time the pager settles on a new position. For the
 * terms dialog it adjusts the scroll view, then colours the divider, title and tick by position.
 * For the IoM registration screen it switches the top icon and the second-step styling. For reset
 * password it swaps only the top icon. An owner of the wrong type for page fails with
 * ClassCastException at the first cast.
 */
package app.host;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;

import app.res.DrawableIds;
import app.resources3.DrawableRes;

public final class TermsPageChangeListener extends androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener {

    /**
     * Held as Object and cast on every event, so its runtime type must match page.
     */
    public final Object owner;
    /**
     * Fixed at construction; picks the branch that onPageSelected runs.
     */
    public final int page;

    public TermsPageChangeListener(Object owner, int page) {
        this.page = page;
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
         // Page 0 expects a TermsDialogFragment2, page 1 a RegistrationIoMActivity, and any other
         // value a ResetPasswordActivity.
         switch (this.page) {
            case 0:
                {
                    // The scroll call, invalidate and requestLayout run on every selection,
                    // whatever the position, before any colour is set.
                    TermsDialogFragment2 termsDialogFragment = ((TermsDialogFragment2) this.owner);
                           ((NestedScrollView) termsDialogFragment.binding.svTcPp).fullScroll(33);
                        ((NestedScrollView) ((TermsDialogFragment2) this.owner).binding.svTcPp).invalidate();
                        ((NestedScrollView) ((TermsDialogFragment2) this.owner).binding.svTcPp).requestLayout();
                        // Position 1 gives the divider, title and tick the green colour and green
                        // tick; every other position, including 0, gets tcPpAlphaColor and the
                        // plain tick.
                        TermsDialogFragment2 termsDialogFragment2 = ((TermsDialogFragment2) this.owner);
                           ((View) termsDialogFragment2.binding.vLine).setBackgroundColor(position == 1 ? ((TermsDialogFragment2) this.owner).tickGreenColor : ((TermsDialogFragment2) this.owner).tcPpAlphaColor);
                            TermsDialogFragment2 termsDialogFragment3 = (TermsDialogFragment2) this.owner;
                            ((TextView) termsDialogFragment3.binding.tvTermsAndCond).setTextColor(position == 1 ? ((TermsDialogFragment2) this.owner).tickGreenColor : ((TermsDialogFragment2) this.owner).tcPpAlphaColor);
                                ((ImageView) ((TermsDialogFragment2) this.owner).binding.imgOval1).setImageResource(position == 1 ? DrawableRes.ic_success_tick_green : DrawableRes.ic_success_tick);
                                return;
                }
            // The close icon shows only at position 0, while the header, spacer and oval take the
            // active look only at position 1. So with three pages, position 2 shows a back icon
            // but default colours.
            case 1:
                {
                    ((ImageView) ((RegistrationIoMActivity) this.owner).views.iconOne).setImageResource(position == 0 ? DrawableRes.ic_close : DrawableRes.ic_back_white);
                    RegistrationIoMActivity registrationIoMActivity = ((RegistrationIoMActivity) this.owner);
                    ((TextView) registrationIoMActivity.views.headerText).setTextColor(position == 1 ? ((RegistrationIoMActivity) this.owner).lineActiveColor : ((RegistrationIoMActivity) this.owner).ovalDefaultColor);
                     RegistrationIoMActivity registrationIoMActivity2 = ((RegistrationIoMActivity) this.owner);
                     ((View) registrationIoMActivity2.views.spacerView).setBackgroundColor(position == 1 ? ((RegistrationIoMActivity) this.owner).lineActiveColor : ((RegistrationIoMActivity) this.owner).ovalDefaultColor);
                     ((RegistrationIoMActivity) this.owner).views.secondStepOval.setImageResource(position == 1 ? DrawableRes.ic_oval_register : DrawableIds.bg_shape_oval_register);
               return;
                }
            // This reverses the registration icon rule: position 1 shows the back arrow, and every
            // other position shows the close icon.
            default:
                ((ImageView) ((ResetPasswordActivity) this.owner).binding.j).setImageResource(position == 1 ? DrawableRes.ic_back_white : DrawableRes.ic_close);    
                    return;   
        }
    }
}
