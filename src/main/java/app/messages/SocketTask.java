package app.messages;

import android.text.TextUtils;

import java.util.HashMap;

import app.account.AccountsController;
import app.callbacks.Logger2;
import app.config.ConnectionConfig;
import app.conversation.Event;
import app.motion.DelayedPost;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;
import app.socket.SocketManager;
import app.socket.SocketState;
import app.socket.SocketStateSetter;
import chat.subscription.SubscribeExConversationsRequest;
import listeners.SocketStateListener;
import socket.SocketOpener;

/**
 * The last connection task: opens the brand's messaging socket (its address comes from the CSDS
 * data, its token from the authentication), then subscribes to the brand's conversations; the
 * task succeeds when that subscription is answered (TaskDispatcher kind 0 calls setReady). A
 * socket that cannot open or closes first fails the task as a CSDS failure, so the next try
 * fetches the CSDS data again.
 */
public final class SocketTask extends Event implements SocketStateListener {
    public final AccountsController accounts;
    /** The CSDS address the socket's domain was looked up at (for the failure log). */
    public final String csdsUrl;
    public String url;
    public boolean ready;
    public boolean finished;

    public SocketTask(AccountsController accounts, String csdsUrl) {
        this.accounts = accounts;
        this.csdsUrl = csdsUrl;
    }

    @Override
    public void execute() {
        ready = false;
        finished = false;
        url = accounts.getConnectionUrl(target);
        if (TextUtils.isEmpty(url)) {
            finish(new Exception("No socket address or token for brand " + target + " (CSDS " + csdsUrl + ")"));
            return;
        }
        SocketOpener.openTime = System.currentTimeMillis();
        SocketManager manager = SocketManager.getInstance();
        manager.registerStateListener(url, this);
        if (manager.getConnectionState(url) == SocketState.OPEN) {
            onStateChanged(SocketState.OPEN);
            return;
        }
        HashMap headers = new HashMap();
        headers.put("authorization", "bearer " + accounts.getToken(target));
        SocketStateSetter socket = manager.getOrCreateSocket(url);
        socket.stateExecutor.post(new DelayedPost(socket,
                new ConnectionConfig(url, headers, accounts.getCertificatePinningKeys(target)), 12));
    }

    @Override
    public void onStateChanged(SocketState state) {
        if (state == SocketState.OPEN && !finished) {
            Logger2.instance.debug("OpenSocketTask", "socket open, subscribing to the conversations of " + target);
            SocketManager.getInstance().sendRequest(new SubscribeExConversationsRequest(url, target, new TaskDispatcher(this, 0)));
        }
    }

    @Override
    public void onDisconnected(String reason, int code) {
        if (!finished) {
            handleFailure(this);
        }
    }

    /** The subscription was answered: the connection is up. */
    public void setReady(boolean ready) {
        this.ready = ready;
        if (ready && !finished) {
            finished = true;
            SocketManager.getInstance().unregisterStateListener(url, this);
            callback.onFinished();
        }
    }

    public static void handleFailure(SocketTask task) {
        task.finish(new Exception("The messaging socket of " + task.target + " did not open"));
    }

    private void finish(Exception error) {
        if (finished) {
            return;
        }
        finished = true;
        if (url != null) {
            SocketManager.getInstance().unregisterStateListener(url, this);
        }
        callback.onError(SdkErrorType.CSDS, SdkErrorCode.CSDS, error);
    }

    @Override
    public String getName() {
        return "OpenSocketTask";
    }
}
