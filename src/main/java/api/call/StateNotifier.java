/*
 * Turns each state change into a message on its owner's handler, so the change is handled on that
 * handler's thread in order with its other messages.
 */
package api.call;

import android.os.Handler;
import android.os.Message;

public final class StateNotifier implements StateListener {
    public final MessageHandlerHolder owner;

    public StateNotifier(MessageHandlerHolder owner) {
        this.owner = owner;
    }

    @Override // api.call.StateListener
    public final void onStateChanged(boolean returnableReady) {
        Handler messageHandler = this.owner.handler;
        // What value 1 denotes is decided by the handler's message handling; the flag travels
        // boxed in obj.
        Message messageObtainMessage = messageHandler.obtainMessage(1, Boolean.valueOf(returnableReady));
        messageHandler.sendMessage(messageObtainMessage);
    }
}
