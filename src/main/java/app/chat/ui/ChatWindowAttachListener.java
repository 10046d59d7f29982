/*
 * On window attach, sets one AppointmentCallback in three places: the list's ChatViewHelper, that
 * helper's MessagesAsListLoader (as its listModel) and its AppointmentSchedulerHandler. All three
 * then report to the same callback, and a missing loader or scheduler is simply skipped. Detach is
 * ignored.
 */
package app.chat.ui;

import android.view.ViewTreeObserver;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import app.appointments.AppointmentSchedulerHandler;
import app.conversation3.AppointmentCallback;

/**
 * Attaches the given callback to the
 * helper when the Chat list view is attached.
 */
public final class ChatWindowAttachListener implements ViewTreeObserver.OnWindowAttachListener {
    public final ChatMessageListRecyclerView listView;
    public final AppointmentCallback listener;

    @Override
    public final void onWindowAttached() {
        // If no helper is stored on the list yet, the attach does nothing and the callback stays
        // unset everywhere.
        ChatViewHelper chatViewHelper = listView.Q0;
        if (chatViewHelper != null) {
            AppointmentCallback callback = listener;
            chatViewHelper.callback = callback;
            MessagesAsListLoader messagesAsListLoader = chatViewHelper.loader;
            if (messagesAsListLoader != null) {
                messagesAsListLoader.listModel = callback;
            }
            AppointmentSchedulerHandler appointmentSchedulerHandler = chatViewHelper.scheduler;
            if (appointmentSchedulerHandler != null) {
                appointmentSchedulerHandler.callback = callback;
            }
        }
    }

    @Override
    public final void onWindowDetached() {
    }

    public ChatWindowAttachListener(ChatMessageListRecyclerView listView, AppointmentCallback listener) {
        this.listView = listView;
        this.listener = listener;
    }
}
