/*
 * Builds a one-button alert that tells the user to end the conversation first, reusing the
 * clear-history title, with the shared OK listener closing it.
 */
package com.evdedex.infra.messaging_ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import app.dimens.DialogThemeRes;
import app.dimens.StringResources;

import listeners.DialogButtonListeners;

public class ConversationIsActiveWarningDialog extends DialogFragment {

    public static final int DEFAULT_ID = 0;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Reads no arguments, so unlike the clear-history dialog it can be shown without a bundle.
        return new AlertDialog.Builder(getActivity(), DialogThemeRes.LpAlertDialogCustom)
                .setTitle(StringResources.lp_clear_history_dialog_title)
                .setMessage(StringResources.lp_end_conversation_first)
                .setPositiveButton(StringResources.lp_ok, DialogButtonListeners.OK)
                .create();


    }
}
