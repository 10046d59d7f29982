/*
 * Sizes and expands a SheetDialog's sheet when it appears, in one of two ways chosen by variant.
 * Variant 0 stretches the sheet container to its parent's height. Any other value wraps its
 * content and makes the area behind it transparent. Both paths attach the fragment's sheet
 * callback while the fragment has an Activity, then expand the sheet.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evtario.sportpesa.tz.R;

import java.util.Objects;

import sheet.SheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final BaseErrorDialogFragment fragment;
    /**
     * 0 selects full height; every other value takes the wrap-content branch.
     */
    public final int variant;

    public BottomSheetShowListener(final BaseErrorDialogFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        switch (variant) {
            case 0: {
                final int flag = BaseErrorDialogFragment.DEFAULT_FLAG;
                final BaseErrorDialogFragment frag = fragment;
                // Fails at once when no fragment was given.
                Objects.requireNonNull(frag);
                final SheetDialog d = (SheetDialog) dialogInterface;
                final FrameLayout bottomSheet = d
                        .findViewById(R.id.design_bottom_sheet);
                // -1 is MATCH_PARENT, so the sheet fills its parent's height.
                bottomSheet.getLayoutParams().height = -1;
                final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                if (frag.getActivity() != null) {
                    behavior.addBottomSheetCallback(frag.bottomSheetCallback);
                }
                // Expanding right away keeps the sheet from stopping at its peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            }
            default: {
                final int flag = BaseErrorDialogFragment.DEFAULT_FLAG;
                final BaseErrorDialogFragment frag = fragment;
                Objects.requireNonNull(frag);
                final SheetDialog d = (SheetDialog) dialogInterface;
                final FrameLayout bottomSheet = d
                        .findViewById(R.id.design_bottom_sheet);
                // The sheet wraps its content, and after expanding, its parent's background is
                // made transparent.
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                if (frag.getActivity() != null) {
                    behavior.addBottomSheetCallback(frag.bottomSheetCallback);
                }
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
                break;
            }
        }
    }
}
