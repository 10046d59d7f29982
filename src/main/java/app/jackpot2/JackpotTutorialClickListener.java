/*
 * Handles clicks in the jackpot help dialog. Mode 0 closes it; any other mode treats the button as
 * a Close or Next toggle chosen by its current label.
 */
package app.jackpot2;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.evtario.sportpesa.tz.R;

public final class JackpotTutorialClickListener implements View.OnClickListener {

    public final int mode;
    public final JackpotHelpDialog dialog;

    public JackpotTutorialClickListener(JackpotHelpDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.dialog.onCloseClick(view);
                return;
            default: {
                JackpotHelpDialog dialog = this.dialog;
                // The label, compared with the localized strings while ignoring case, picks the
                // action; a label matching neither does nothing.
                if (((Button) dialog.binding.c).getText().toString().equalsIgnoreCase(dialog.getString(R.string.action_close))) {
                    dialog.onCloseClick(view);
                } else if (((Button) dialog.binding.c).getText().toString().equalsIgnoreCase(dialog.getString(R.string.action_next))) {
                    // The label turns to Close when moving onto the last page. Example: with 4
                    // pages the threshold is 2, so a click on page 2 sets Close and moves to page
                    // 3, while a click on page 1 keeps Next.
                    if (((ViewPager) dialog.binding.i).getCurrentItem() >= (((ViewPager) dialog.binding.i).getAdapter().getCount() - 2)) {
                        ((Button) dialog.binding.c).setText(dialog.D7(R.string.action_close));
                    } else {
                        ((Button) dialog.binding.c).setText(dialog.D7(R.string.action_next));
                    }
                    ViewPager pager = (ViewPager) dialog.binding.i;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                return;
            }
        }
    }
}
