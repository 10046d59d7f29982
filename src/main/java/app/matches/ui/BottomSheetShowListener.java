/*
 * Sizes and opens the bottom sheet of a BottomSheetDialog when it is shown, reading screen height
 * through the dialog fragment that kind selects. Both branches do identical sizing and differ only
 * in the fragment cast used to reach o7().
 */
package app.matches.ui;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.live2.MarketDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evtario.sportpesa.tz.R;
import app.velderio.fragments.BaseDialogFragment2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import views.ViewUtils;

/**
 * {@link android.content.DialogInterface.OnShowListener} that sets the height of the bottom sheet
 * to 72% of the screen and expands it
 *
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    /**
     * 0 means fragment is a MarketSelectionDialog and any other value means a
     * MarketDialogFragment; a mismatched pair throws ClassCastException in onShow.
     */
    public final int kind;
    public final BaseDialogFragment2 fragment;

    public BottomSheetShowListener(BaseDialogFragment2 fragment,
                            int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                MarketSelectionDialog selectionDialog = (MarketSelectionDialog) fragment;
                // The dialog must be a BottomSheetDialog; design_bottom_sheet is the Material
                // container that holds the sheet content and carries its BottomSheetBehavior.
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog)
                        .findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                // Multiplying before dividing keeps integer precision: a 2000 px screen gives 2000
                // * 72 = 144000, then / 100 = 1440 px, whereas 72 / 100 first would be 0.
                layoutParams.height = ViewUtils.getScreenHeight(selectionDialog.o7()) * 72 / 100;
                // Reassigning the params requests a new layout, so the height change is applied.
                bottomSheet.setLayoutParams(layoutParams);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            }
            default: {
                MarketDialogFragment marketDialog = (MarketDialogFragment) fragment;
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog)
                        .findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = ViewUtils.getScreenHeight(marketDialog.o7()) * 72 / 100;
                bottomSheet.setLayoutParams(layoutParams);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            }
        }
    }
}
