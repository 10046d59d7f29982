package sheets;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A material bottom-sheet dialog fragment that keeps its arguments (from onCreate) and its dialog
 * (from onCreateDialog) in fields for the subclass.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {
    public Bundle arguments;
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }
}
