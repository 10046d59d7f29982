/*
 * Runnable with three unrelated jobs chosen by mode, sharing the untyped target and payload
 * fields; each mode casts them to the types it expects. Mode 0 updates a chat list's typing
 * indicator for a participant id. Mode 1 merges loaded history into a MessagesAsListLoader. Any
 * other mode reports a denied permission to the host callbacks and as a local broadcast. The
 * three-argument constructor always selects mode 0; the other takes the mode explicitly.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import java.util.ArrayList;

import messaging.support.AppContainer;
import app.infra.SdkInfra;
import app.permissions2.PermissionType;
import app.chat.api.ChatViewCallbacks;
import chat.ui.TypingIndicatorDecoration;
import app.messages.User;

public final class PermissionDeniedTask implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean doNotShowAgain;
    public final Object payload;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ChatMessageListRecyclerView chatMessageListRecyclerView = (ChatMessageListRecyclerView) target;
                boolean booleanValue = doNotShowAgain;
                String str = (String) payload;
                TypingIndicatorDecoration typingIndicatorDecoration = chatMessageListRecyclerView.R0;
                if (typingIndicatorDecoration != null) {
                    // When typing starts, the name comes from the loader's participantNames cache,
                    // falls back to a synchronous user-table load, and is an empty string when no
                    // user is found.
                    if (booleanValue) {
                        ChatViewHelper chatViewHelper = chatMessageListRecyclerView.Q0;
                        // Without a helper the indicator is left as it was, but U() is still
                        // called afterwards.
                        if (chatViewHelper != null) {
                            MessagesAsListLoader loader = chatViewHelper.loader;
                            String name;
                            // Holding the loader's monitor makes this lookup exclusive with other
                            // code synchronised on the loader, and the blocking user load runs
                            // while the lock is held.
                            synchronized (loader) {
                                name = (String) loader.participantNames.get(str);
                                if (TextUtils.isEmpty(name)) {
                                    User userInfo = (User) loader.controller.userTable.loadUser(str).executeSync();
                                    if (userInfo == null) {
                                        name = "";
                                    } else {
                                        name = userInfo.nickname;
                                    }
                                }
                            }
                            chatMessageListRecyclerView.R0.setTyping(true, name);
                        }
                    } else {
                        typingIndicatorDecoration.setTyping(false, "");
                    }
                    chatMessageListRecyclerView.U();
                    return;
                }
                return;
            case 1:
                MessagesAsListLoader messagesAsListLoader = (MessagesAsListLoader) target;
                ArrayList arrayList = (ArrayList) payload;
                boolean booleanValue2 = doNotShowAgain;
                // In this mode the flag field serves as the merge's second argument, and the
                // loading flag is reset before the merge runs.
                messagesAsListLoader.isLoadingMore = false;
                messagesAsListLoader.mergeLoadedHistory(arrayList, booleanValue2);
                return;
            default:
                AppContainer appContainer = (AppContainer) target;
                PermissionType permissionType = (PermissionType) payload;
                boolean permission = doNotShowAgain;
                ((ChatViewCallbacks) appContainer.target).onMessageStateChanged(permissionType, permission);
                // The host callback is told first, and the broadcast is sent afterwards.
                Context context = SdkInfra.instance.context;
                Intent intent = new Intent("LP_ON_USER_DENIED_PERMISSION");
                // The permission type is sent as its ordinal, so receivers map it back by enum
                // order; e.g. VOICE_RECORDING sends 2, and reordering the constants changes the
                // values sent.
                intent.putExtra("LP_PERMISSION_TYPE_EXTRA", permissionType.ordinal());
                intent.putExtra("LP_PERMISSION_DO_NOT_SHOW_AGAIN_EXTRA", permission);
                // LocalBroadcastManager delivers only to receivers registered in this app process.
                LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
                return;
        }
    }

    public PermissionDeniedTask(ChatMessageListRecyclerView chatMessageListRecyclerView, boolean z, String str) {
        this.mode = 0;
        this.target = chatMessageListRecyclerView;
        this.doNotShowAgain = z;
        this.payload = str;
    }

    /**
     * The argument order is target, payload, flag, then mode.
     */
    public PermissionDeniedTask(Object obj, Object obj2, boolean z, int i) {
        this.mode = i;
        this.target = obj;
        this.doNotShowAgain = z;
        this.payload = obj2;
    }
}
