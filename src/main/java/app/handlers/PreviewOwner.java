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
public final class PreviewOwner implements DatePickerDialog.OnDateSetListener, app.listeners.QuickReplyListener, app.infra.BroadcastListener, app.ui.ResultCallback, Runnable {

    public final Object owner;
    /** The owner as the load trackers (app.linkpreview.TrackerState) read it: a loading.PreviewLoader. */
    public final Object loader;
    public final int kind;

    public PreviewOwner(Object owner, int kind) {
        this.owner = owner;
        this.loader = owner;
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

    /**
     * Kind 21: the brand's current conversation was read again (RefreshNotUpdatedConversationsTask):
     * the connection step is over.
     */
    @Override
    public final void onResult(Object result) {
        if (kind == 17 || kind == 18 || kind == 19) {
            // Kinds 17-19: a stored file message to send again (document, image, voice) was read
            // back; the command sends it under its row once the dialog is open.
            app.chat.commands.SendFileCommand command = (app.chat.commands.SendFileCommand) owner;
            if (result != null) {
                command.messageDbId = ((app.messages.ChatMessage) result).rowId;
            }
            command.sendMessageIfDialogIsOpen();
            return;
        }
        if (kind == 21) {
            tasks.RefreshNotUpdatedConversationsTask task = (tasks.RefreshNotUpdatedConversationsTask) owner;
            app.callbacks.Logger2.instance.debug("RefreshNotUpdatedConversationsTask", "current conversation read: " + (result != null));
            if (task.callback != null) {
                task.callback.onFinished();
            }
        }
    }

    /**
     * Kind 3 (handed to the serial executor by androidx.activity.TargetTask kind 5): the holder's work is
     * its executor's queue, so this step only marks its turn on that queue. Kinds 13 and 15: a file
     * download's (13) or upload's (15) status was stored in its file row; its message row is told
     * of the file again.
     */
    @Override
    public final void run() {
        if (kind == 13) {
            ((app.conversation5.FileDownloadTask) owner).updateDatabase();
        } else if (kind == 15) {
            ((upload.BaseUploadTask) owner).persistStatus();
        } else if (kind == 3) {
            app.callbacks.Logger2.instance.debug("DispatchHolder", "serial step ran on " + Thread.currentThread().getName());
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
                fragment.binding.etDob.setText(text);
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
