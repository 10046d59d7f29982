/*
 * Shared OnShowListener that, once a BottomSheetDialog is shown, makes its design_bottom_sheet
 * container wrap its content, forces the sheet fully expanded and clears the background of the
 * sheet's parent. The dialog passed to onShow must be a BottomSheetDialog that holds that view, or
 * the cast or the height write fails.
 */
package menu;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evtario.sportpesa.tz.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final
class DialogShowListener implements DialogInterface.OnShowListener 
{
    @Override
    public final void onShow(DialogInterface dialog) 
    {
        FrameLayout bottomSheet;
        // Mode 0 returns from inside the switch and every other mode runs the identical steps
        // below, so WRAP_HEIGHT and WRAP_HEIGHT_ALT behave the same.
        switch (this.mode) 
        {
            case 0: {
                bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog)
                        .findViewById(R.id.design_bottom_sheet);
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the sheet sizes itself to its
                // rows.
                bottomSheet.getLayoutParams().height = -2;

                BottomSheetBehavior.from(bottomSheet)
                        .setState(BottomSheetBehavior.STATE_EXPANDED);

                View parent = (View) bottomSheet.getParent();
                parent.setBackgroundColor(0);
                return;
            }
        }

        bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog)
                .findViewById(R.id.design_bottom_sheet);
        bottomSheet.getLayoutParams().height = -2;

        BottomSheetBehavior.from(bottomSheet)
                .setState(BottomSheetBehavior.STATE_EXPANDED);

        View parent = (View) bottomSheet.getParent();
        parent.setBackgroundColor(0);
    }

    public DialogShowListener(int mode) {
        this.mode = mode;
    }

    public static final DialogShowListener WRAP_HEIGHT
            = new DialogShowListener(0);

    public static final DialogShowListener WRAP_HEIGHT_ALT
            = new DialogShowListener(1);

    public final int mode;
}
