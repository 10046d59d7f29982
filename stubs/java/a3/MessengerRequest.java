// Stand-in for Play services cloud messaging's request (R8-renamed in the app; Play services do not run on the host): one numbered request and its answer.
package a3;

import android.os.Bundle;
import android.os.Message;

import java.util.concurrent.CompletableFuture;

public final class MessengerRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final CompletableFuture<Bundle> result = new CompletableFuture<>();

    public MessengerRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public Message toMessage() {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = requestId;
        message.setData(data);
        return message;
    }

    public void fail(Exception error) {
        result.completeExceptionally(error);
    }
}
