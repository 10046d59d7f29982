package app.handlers;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Date;

import app.account.edit.EditAccountFragment;
import app.host.CompleteProfileFragment;
import app.ui.DateHelper;

/**
 * Shared callback: the owner is cast by kind, so each kind must only ever be built with the owner
 * type its branch expects. Kind 28 is the birth date picker of CompleteProfileFragment, kind 29
 * that of EditAccountFragment; both write the date as dd/MM/yyyy into the form and keep the
 * parsed date on the screen and its presenter.
 */
public final class PreviewOwner implements DatePickerDialog.OnDateSetListener, app.listeners.QuickReplyListener, app.infra.BroadcastListener {

    public final Object owner;
    public final int kind;

    public PreviewOwner(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Kind 8: the conversation's connection banner follows the connection broadcasts. Kind 16: the
     * events a messages query waited for arrived (or its subscription failed): the query is over,
     * its registration goes and its result hears of it.
     */
    @Override
    public final void onReceive(android.content.Context context, android.content.Intent intent) {
        if (kind == 8) {
            ((com.evdedex.infra.messaging_ui.fragment.ConnectionStatusController) owner).onConnectionBroadcast(intent);
        } else if (kind == 16) {
            app.chat.commands.QueryMessagesCommand command = (app.chat.commands.QueryMessagesCommand) owner;
            command.requestHandle.unregister();
            if (command.result != null) {
                command.result.onLoadComplete();
            }
        }
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so 5 March 1990 arrives as 1990, 2, 5 and becomes "05/03/1990".
        String text = DateHelper.twoDigits(dayOfMonth) + "/" + DateHelper.twoDigits(monthOfYear + 1) + "/" + year;
        Date date = DateHelper.parseBirthdate(text);
        switch (kind) {
            case 28: {
                CompleteProfileFragment fragment = (CompleteProfileFragment) owner;
                ((SettingsEditText) fragment.binding.etDob).setText(text);
                fragment.dob = date;
                fragment.presenter.dateOfBirth = date;
                return;
            }
            case 29: {
                EditAccountFragment fragment = (EditAccountFragment) owner;
                ((SettingsEditText) fragment.binding.etDob).setText(text);
                fragment.dateOfBirth = date;
                fragment.presenter.dateOfBirth = date;
                return;
            }
            default:
                return;
        }
    }
}
