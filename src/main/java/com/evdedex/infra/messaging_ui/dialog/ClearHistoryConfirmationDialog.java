/*
 * Builds a confirmation alert for clearing history. The positive button passes the fragment's
 * "target_id" argument to a ClearHistoryClickListener, and the negative button uses the shared
 * cancel listener.
 */
package com.evdedex.infra.messaging_ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import app.dimens.DialogThemeRes;
import app.dimens.StringResources;

import listeners.ClearHistoryClickListener;
import listeners.DialogButtonListeners;

public class ClearHistoryConfirmationDialog extends DialogFragment {

    public static final int DEFAULT_ID = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An arguments bundle must be set before the dialog is shown, or getArguments() returns
        // null and this line throws; a missing key only yields a null targetId.
        String targetId = getArguments().getString("target_id");

        return new AlertDialog.Builder(getActivity(), DialogThemeRes.LpAlertDialogCustom)
                .setTitle(StringResources.lp_clear_history_dialog_title)
                .setMessage(StringResources.lp_clear_history_dialog_message)
                .setPositiveButton(StringResources.lp_clear_history_dialog_positive_button, new ClearHistoryClickListener(targetId, 0))
                .setNegativeButton(StringResources.lp_cancel, DialogButtonListeners.CANCEL)
                .create();
    }
}
