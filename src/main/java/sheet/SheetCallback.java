package sheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows a bottom-sheet dialog's sheet (kind 2: BaseErrorDialogFragment): once the user has
 * dragged the sheet away (hidden), the dialog fragment is dismissed.
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final Object owner;
    public final int kind;

    public SheetCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && owner instanceof DialogFragment
                && ((DialogFragment) owner).isAdded()) {
            ((DialogFragment) owner).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
