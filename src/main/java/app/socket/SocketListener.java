/*
 * Turns OkHttp WebSocket callbacks into state changes and close notifications on the owning
 * SocketWrapper's stateListener, which each callback casts to SocketStateSetter. Open, closing and
 * closed callbacks move the state to OPEN, CLOSING and CLOSED. Text frames are logged masked and
 * handed to the setter's stateExecutor, while binary frames are only logged. Every failure ends in
 * CLOSED, and two kinds of failure also report a close code.
 */
package app.socket;

import java.net.ProtocolException;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.callbacks.Logger2;
import app.text.StringUtils;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class SocketListener extends WebSocketListener
{
    /**
     * Set once by the constructor; the callbacks read stateListener from it on each event rather
     * than caching it, so a holder swapped on the wrapper receives later events.
     */
    public final SocketWrapper owner;

    public SocketListener(SocketWrapper socketWrapper) { this.owner = socketWrapper; }

    public final void onOpen(WebSocket webSocket, Response response)
    {
        Logger2.instance.info("SocketWrapperOK", "onOpen() called with: response = [" + response + "]");
        ((SocketStateSetter) this.owner.stateListener).setState(SocketState.OPEN);
    }

    public final void onMessage(WebSocket webSocket, String s)
    {
        Logger2.instance.info("SocketWrapperOK", StringUtils.newBuilder("---- Socket onMessage callback with text: ").append(Logger2.instance.maskValue(s)).toString());
        SocketStateSetter handler = (SocketStateSetter) this.owner.stateListener;
        Logger2.instance.debug("SocketHandler", "---------------------onMessage---------------------");
        Logger2.instance.debug("SocketHandler", "text " + Logger2.instance.maskValue(s));
        // the message itself is processed off the socket thread
        handler.stateExecutor.post(new SocketMessageTask(handler, s, 0));
    }

    public final void onMessage(WebSocket webSocket, ByteString b)
    {
        // A binary frame causes no state change and no task; only its arrival is logged.
        Logger2.instance.info("SocketWrapperOK", "Socket onMessage callback with ByteString");
    }

    public final void onClosing(WebSocket webSocket, int code, String s)
    {
        // The peer's code and reason go through notifyClose first, and the state becomes CLOSING
        // only after that.
        Logger2.instance.info("SocketWrapperOK", "onClosing() called with: code = [" + code + "], reason = [" + s + "]");
        ((SocketStateSetter) this.owner.stateListener).notifyClose(s, code);
        ((SocketStateSetter) this.owner.stateListener).setState(SocketState.CLOSING);
    }

    public final void onClosed(WebSocket webSocket, int code, String s)
    {
        Logger2.instance.info("SocketWrapperOK", "onClosed() called with: code = [" + code + "], reason = [" + s + "]");
        ((SocketStateSetter) this.owner.stateListener).setState(SocketState.CLOSED);
    }

    public final void onFailure(WebSocket webSocket, Throwable t, Response response)
    {
        // A null throwable yields an empty message; getMessage itself may still return null, which
        // the 407 check below guards against.
        String message = t != null ? t.getMessage() : "";
        Logger2.instance.info("SocketWrapperOK", "onFailure() called with: webSocket = [" + webSocket + "], throwable = [" + t + "], response = [" + response + "]ErrorMessage = " + message);
        ((SocketStateSetter) this.owner.stateListener).setState(SocketState.CLOSED);
        // Close codes are reported for an unverified SSL peer (1200, with the exception text) and
        // for a protocol error whose message contains HTTP_PROXY_AUTH (407) (4407); any other
        // failure leaves only the CLOSED state.
        if (t instanceof SSLPeerUnverifiedException)
        {
            ((SocketStateSetter) this.owner.stateListener).
                    notifyClose(t.getMessage() ,1200);
        }
        else
        if (t instanceof ProtocolException && message != null && !message.isEmpty() && message.contains("HTTP_PROXY_AUTH (407)"))
        {
            ((SocketStateSetter) this.owner.stateListener).
                    notifyClose("identity token is invalid",4407);
        }
    }
}
