/*
 * Either requests the mobile inbox (kind 0) or sends stored user data (any other kind). The inbox
 * request posts to the base URL's /push/api/inboxMobile path and passes the answer to
 * InboxRedeemHandler kind 0. The user-data path reads UserDataStore's network data and, when there
 * is any, hands it to PushApi.sendUserUpdate with a UserUpdateHandler. When there is none or the
 * Context is gone, it clears the ConnectionManager's busy flag and calls processNext so the
 * manager does not stay busy.
 */
package app.push;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;

import app.events4.AppComponent;
import network.ConnectionManager;
import app.user.UserDataStore;
import app.util.MarketUtils;
import logging.Logger2;

public final class InboxRequestTask extends ContextTask {
    public final ConnectionManager listener;
    public final int kind;

    public InboxRequestTask(ConnectionManager listener, Context context, int i) {
        super(context);
        this.kind = i;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        switch (kind) {

            case 0: {
                Context context = (Context) contextRef.get();
                if (context != null) {
                    DelegatingResponseHandler responseHandler = new DelegatingResponseHandler(context, new InboxRedeemHandler(context, 0));
                    AsyncHttpClient client = PushApi.client;
                    String url = MarketUtils.getBaseUrl(context) + "/push/api/inboxMobile";
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        PushApi.prepareClient(context);
                        PushApi.client.post(null, url, AppComponent.inboxMobileBody(context), "application/json", responseHandler);
                        Logger2.debug("z", "Sent request to: " + url);
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        Logger2.debug("z", e.toString());
                    }
                }
                return;
            } default: {

                Context context = (Context) contextRef.get();
                // Sending needs both a live Context and non-empty stored data; otherwise the else
                // branch releases the manager.
                if (context != null && !UserDataStore.getNetworkData(context).isEmpty()) {
                    Map paramsToSend = UserDataStore.getNetworkData(context);
                    DelegatingResponseHandler resp = new DelegatingResponseHandler(context, new UserUpdateHandler(context, paramsToSend));
                    // Checks the map actually sent; an empty one also releases the manager instead
                    // of sending.
                    if (paramsToSend.isEmpty()) {
                        this.listener.busy = false;
                        this.listener.processNext();
                    } else {
                        PushApi.sendUserUpdate(context, resp, paramsToSend);
                    }
                } else {
                    this.listener.busy = false;
                    this.listener.processNext();
                }
                return;
            }
        }
    }
}
