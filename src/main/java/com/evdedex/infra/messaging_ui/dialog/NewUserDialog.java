/*
 * Shows a one-button informational alert whose title, message and button label all come from
 * MessagingResources strings. No arguments or state are carried between newInstance and
 * onCreateDialog.
 */
package com.evdedex.infra.messaging_ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.evdedex.infra.messaging_ui.MessagingResources;

/**
 * Create a new user dialog.
 */
public class NewUserDialog extends DialogFragment {

    /**
     * Takes no arguments, so every instance shows the same text.
     */
    public static NewUserDialog newInstance() {
        NewUserDialog fragment = new NewUserDialog();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder
                .setTitle(MessagingResources.string.lp_new_unauth_user_dialog_title)
                .setMessage(MessagingResources.string.lp_new_unauth_user_dialog_message)
                .setPositiveButton(MessagingResources.string.lp_new_unauth_user_dialog_positive_button, new DialogInterface.OnClickListener() {
                    // The handler is empty, but the AlertDialog still dismisses itself when the
                    // positive button is pressed, so pressing it only closes the dialog.
                    @Override
                    public final void onClick(DialogInterface dialog, int id) {
                        // do nothing
                    }
                });

        // Create the AlertDialog object and return it
        return builder.create();
    }
}
