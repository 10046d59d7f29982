/*
 * Bottom-sheet dialog fragment that keeps an isCreated flag. onSaveInstanceState sets it, onResume
 * clears it, and onDestroy clears it unless the hosting activity is finishing. onStop, onResume,
 * onSaveInstanceState and onDestroy are final, so subclasses can hook only onCreate and
 * onDestroyView.
 */
package com.evtario.sportpesa.commonmodule.ui.base.recycler_view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetDialogFragmentMVVM extends BottomSheetDialogFragment {
    public boolean isCreated;

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (getActivity()
                .isFinishing()) {
            return;
        }

        if (isCreated) {
            isCreated = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        isCreated = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isCreated = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
