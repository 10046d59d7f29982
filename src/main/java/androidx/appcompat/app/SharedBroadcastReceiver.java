package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.push3.PushManager;
import network.ConnectionManager;

/**
 * Broadcast receiver shared by several owners; kind selects the owner's handling.
 * Kind 6: the casino lobby's game-closed receiver.
 * Kind 8: the push coordinator's local receiver (messages to show, and requests to register the
 * device on the push server again).
 */
public final class SharedBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public SharedBroadcastReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 8: {
                PushManager manager = (PushManager) owner;
                String action = intent.getAction();
                if ("ie.nordavex.extremepush.register_on_server_please".equals(action)) {
                    ConnectionManager.getInstance().registerOnServer(context);
                } else if ("ie.nordavex.extremepush.action_message".equals(action)) {
                    manager.processIntent(intent, action);
                }
                return;
            }
            case 6: {
                // Casino lobby: a game was closed (GameActivity's gameClosed broadcast), so the
                // lobby widget gets its init data again (session, selected game and category).
                app.dialog.CasinoFragment fragment = (app.dialog.CasinoFragment) owner;
                fragment.presenter.initCasino(fragment.isVirtuals, fragment.autoLoad);
                return;
            }
            default:
                return;
        }
    }
}
