/*
 * Runnable posted to a socket's executor either to dispatch one incoming JSON reply (type 0) or to
 * send one outgoing text message (any other type). For a reply it reads "type" and "reqId", finds
 * the Handler2 registered for that id in the shared TaskRouter or builds a general handler for two
 * notification types, parses the JSON and reports the result to the request's callbacks. In this
 * class a handler leaves the map only when a non-null result makes shouldRemove return true and
 * the handler has a request. Sending goes through the SocketWrapper's websocket only while the
 * state is OPEN; otherwise the message is appended to pendingMessages.
 */
package app.socket;

import android.text.TextUtils;

import app.callbacks.Logger2;
import checks.Preconditions2;
import controller.GeneralMessagingResponseHandler;
import app.core.MainComponent;
import app.conversation2.ExConversationChangeNotificationResponseHandler;
import app.conversation2.MessagingEventHandler;
import app.text.StringUtils;
import app.conversation.FlowCodes;
import app.messaging.TaskRouter;
import request.Request2;
import app.util2.CacheConfig;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocketMessageTask implements Runnable {
    /**
     * Raw JSON text of a received reply, or the payload to send, depending on taskType.
     */
    public final String message;

    // 0: handle incoming response, otherwise send outgoing message
    public final int taskType;
    public final SocketStateSetter socketHandler;

    public SocketMessageTask(SocketStateSetter socketStateSetter, String str, int i) {
        this.taskType = i;
        this.socketHandler = socketStateSetter;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // Stays null unless parseResponse returns a value; a null result sends the
                // callbacks to onFailure.
                Object result = null;
                JSONObject jSONObject;
                // Malformed JSON is logged and the reply is dropped without calling any callback.
                try {
                    jSONObject = new JSONObject(this.message);
                } catch (JSONException e) {
                    Logger2.instance.error("SocketHandler", 70, "Error converting response to json object! should never happened!", e);
                    jSONObject = null;
                }
                if (jSONObject != null) {
                    // A missing type defaults to "AbstractResponse"; reqId is read as an int, with
                    // -1 when absent, and widened to long for the map lookup.
                    String optString = jSONObject.optString("type", "AbstractResponse");
                    int optInt = jSONObject.optInt("reqId", -1);
                    TaskRouter responseManager = this.socketHandler.responseManager;
                    long requestId = optInt;
                    Handler2 responseHandler = (Handler2) ((ConcurrentHashMap) responseManager.target).get(requestId);
                    // No registered handler: only the two notification types below get a freshly
                    // built handler from the router's general handler; any other type, or no
                    // general handler, leaves it null and the reply is logged as lost.
                    if (responseHandler == null) {
                        Logger2 logger2 = Logger2.instance;
                        FlowCodes.concatAndLog("Getting general response for message type :", optString, logger2, "FLOW_RESPONSES_ResponseMap");
                        GeneralMessagingResponseHandler generalHandler = (GeneralMessagingResponseHandler) responseManager.generalHandler;
                        if (generalHandler != null) {
                            // Each notification gets a new handler bound to the general handler's
                            // messaging component; these handlers are not put in the router's map.
                            if ("cqm.ExConversationChangeNotification".equals(optString)) {
                                FlowCodes.concatAndLog("Creating general response - ExConversationChangeNotification - for message type :",
                                        optString, logger2, "FLOW_RESPONSES_GeneralMessagingResponseHandler");
                                MainComponent messaging = (MainComponent) generalHandler.messaging;
                                responseHandler = new ExConversationChangeNotificationResponseHandler(messaging);
                            } else {
                                CacheConfig cacheConfig = CacheConfig.instance;
                                if (optString.equals("ms.MessagingEventNotification")) {
                                    FlowCodes.concatAndLog("Creating general response - MessagingEventNotification - for message type :",
                                            optString, logger2, "FLOW_RESPONSES_GeneralMessagingResponseHandler");
                                    MainComponent messaging = (MainComponent) generalHandler.messaging;
                                    // Fails at once if the messaging component is null, before a
                                    // handler is built.
                                    Preconditions2.checkParameterNotNull(messaging, "messaging");
                                    responseHandler = new MessagingEventHandler(messaging);
                                } else {
                                    logger2.error("FLOW_RESPONSES_GeneralMessagingResponseHandler", 189,
                                            "Couldn't find general response for message type :" + optString);
                                    responseHandler = null;
                                }
                            }
                        } else {
                            responseHandler = null;
                        }
                    } else {
                        Logger2.instance.debug("FLOW_RESPONSES_ResponseMap",
                                "Found response in map :" + optString + " requestId = " + requestId);
                    }
                    String messageType;
                    if (responseHandler == null) {
                        messageType = null;
                    } else {
                        messageType = responseHandler.getMessageType();
                    }
                    Logger2 logger2 = Logger2.instance;
                    logger2.debug("FLOW_RESPONSES_",
                            FlowCodes.concat("extractExpectedParsingType expectedType = ", messageType, " received messageType = ", optString));
                    // When the reply type differs from the handler's expected type,
                    // withMessageType may supply another handler; the base version returns the
                    // same one. Example: a handler expecting "A" that receives "B" is replaced by
                    // withMessageType("B").
                    if (responseHandler != null && !TextUtils.equals(optString, messageType)) {
                        responseHandler = responseHandler.withMessageType(optString);
                    }
                    if (responseHandler == null) {
                        logger2.debug("SocketHandler", "Lost response:" + optString + "(" + optInt + ")");
                        logger2.info("SocketHandler", "Got response = " + optString + ", no response handler");
                    } else {
                        // Any exception from parseResponse is logged and treated like a null
                        // result.
                        try {
                            StringBuilder q2 = new StringBuilder();
                            q2.append("Got response = ");
                            q2.append(optString);
                            q2.append(responseHandler.request != null ? " for request " + responseHandler.request.getDescription() : "");
                            logger2.info("SocketHandler", q2.toString());
                            result = responseHandler.parseResponse(jSONObject);
                        } catch (Exception e2) {
                            Logger2.instance.error("SocketHandler", 71, "Error parsing response!", e2);
                        }
                        // A null result calls onFailure on every callback of the handler's
                        // request, and the handler stays in the map for a later reply.
                        if (result == null) {
                            Request2 request = responseHandler.request;
                            if (request != null) {
                                for (ResponseCallback callback : (ArrayList<ResponseCallback>) request.callbacks) {
                                    callback.onFailure();
                                }
                            }
                        } else {
                            // Every callback gets the result before shouldRemove decides whether
                            // this request id stops receiving replies, so a handler can serve
                            // several replies.
                            SocketStateSetter socketStateSetter = this.socketHandler;
                            Request2 request = responseHandler.request;
                            if (request != null) {
                                for (ResponseCallback callback : (ArrayList<ResponseCallback>) request.callbacks) {
                                    callback.onSuccess(result);
                                }
                            }
                            // shouldRemove is asked even when the handler has no request, but
                            // removal needs one, because the map key is the request's id.
                            boolean shouldRemove = responseHandler.shouldRemove(result);
                            if (request != null && shouldRemove) {
                                TaskRouter taskRouter = socketStateSetter.responseManager;
                                long handledId = request.requestId;
                                // A missing key is only logged as a warning; the key set is masked
                                // before it is logged.
                                if (((ConcurrentHashMap) taskRouter.target).containsKey(handledId)) {
                                    ((ConcurrentHashMap) taskRouter.target).remove(Long.valueOf(handledId));
                                    Logger2 logger = Logger2.instance;
                                    logger.debug("ResponseMap",
                                            "onRequestHandled: " + handledId + ", removing it from map. map = "
                                            + logger.maskValue(Arrays.toString(((ConcurrentHashMap) taskRouter.target).keySet().toArray())));
                                } else {
                                    Logger2 logger = Logger2.instance;
                                    logger.warning("ResponseMap",
                                            "onRequestHandled NOT IN MAP! " + handledId + ", map = "
                                            + logger.maskValue(Arrays.toString(((ConcurrentHashMap) taskRouter.target).keySet().toArray())));
                                }
                            }
                        }
                    }
                }
                return;
            }
            default:
                // Messages are sent only in OPEN state; the message text is masked before every
                // log line.
                if (this.socketHandler.stateManager.getSocketState() == SocketState.OPEN) {
                    Logger2 logger24 = Logger2.instance;
                    StringBuilder q3 = StringUtils.startBuilder("Sending data: ");
                    q3.append(logger24.maskValue(this.message));
                    logger24.debug("SocketHandler", q3.toString());
                    SocketWrapper socketWrapper = this.socketHandler.webSocketWrapper;
                    String data = this.message;
                    Objects.requireNonNull(socketWrapper);
                    logger24.debug("SocketWrapperOK", "Socket send " + logger24.maskValue(data));
                    WebSocket webSocket = socketWrapper.socket;
                    // With no websocket the message is not sent and not added to pendingMessages,
                    // even though the state is OPEN.
                    if (webSocket != null) {
                        webSocket.send(data);
                    }
                    return;
                }
                // In any state other than OPEN the message is kept in pendingMessages instead of
                // being sent.
                Logger2 logger25 = Logger2.instance;
                StringBuilder q4 = StringUtils.startBuilder("Ignoring message(");
                q4.append(this.socketHandler.stateManager.getSocketState());
                q4.append(") ");
                q4.append(logger25.maskValue(this.message));
                logger25.warning("SocketHandler", q4.toString());
                SocketStateSetter socketStateSetter = this.socketHandler;
                String pending = this.message;
                // Appended at the tail, so the list keeps messages in the order they were refused.
                socketStateSetter.pendingMessages.add(pending);
                logger25.debug("SocketHandler", "addPendingMessage to list: " + logger25.maskValue(pending));
                return;
        }
    }
}
