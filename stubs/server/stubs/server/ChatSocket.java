// The messaging websocket of the chat stand-in (ChatServer): one consumer's connection. Each request
// frame {"kind":"req","id","type","body"} gets a "resp" frame that carries its id back as the number
// reqId; the consumer's conversation changes and dialog events go to the subscriptions made on it.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static stubs.server.ChatServer.s;
import static stubs.server.StandInServer.a;
import static stubs.server.StandInServer.o;

/**
 * Each request frame is handled while holding the ChatServer's monitor, and any RuntimeException
 * from a handler is answered as a 400 response. onOpen adds this listener to the server's socket
 * set, and onClosing or onFailure removes it. Conversation updates go through changed, which
 * stamps metaDataLastUpdateTs and sends an UPSERT to every conversation subscription of each
 * socket owned by that consumer. publish appends to the main dialog's event list, using the list
 * index as the sequence, then sends the event to every matching dialog subscription on any socket.
 */
final class ChatSocket extends WebSocketListener {
    final ChatServer server;
    final String consumerId;
    final String brand;
    /** Conversation subscriptions (their ids) and dialog subscriptions (id to dialog id). */
    final Set<String> conversationSubscriptions = ConcurrentHashMap.newKeySet();
    final Map<String, String> dialogSubscriptions = new ConcurrentHashMap<>();
    WebSocket socket;

    ChatSocket(ChatServer server, String consumerId, String brand) {
        this.server = server;
        this.consumerId = consumerId;
        this.brand = brand;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
        server.sockets.add(this);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        server.sockets.remove(this);
        webSocket.close(1000, null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        server.sockets.remove(this);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        if (s(frame, "kind").equals("req")) {
            synchronized (server) {
                try {
                    request(Long.parseLong(s(frame, "id")), s(frame, "type"),
                            frame.has("body") ? frame.getAsJsonObject("body") : new JsonObject(), s(frame, "eventId"));
                } catch (RuntimeException e) {
                    respond(Long.parseLong(s(frame, "id")), 400, s(frame, "type") + "Response", o("message", "Bad request: " + e));
                }
            }
        }
    }

    void request(long id, String type, JsonObject body, String eventId) {
        switch (type) {
            case "GetClock":
                respond(id, 200, "GetClockResponse", o("currentTime", System.currentTimeMillis()));
                return;
            case "cqm.SubscribeExConversations": {
                String subscription = server.newId("subscription-");
                conversationSubscriptions.add(subscription);
                respond(id, 200, "cqm.SubscribeExConversationsResponse", o("subscriptionId", subscription));
                JsonArray changes = new JsonArray();
                for (JsonObject conversation : server.conversations.values()) {
                    if (s(conversation, "consumerId").equals(consumerId)
                            && (a(body, "convState").size() == 0 || a(body, "convState").contains(conversation.get("state")))) {
                        changes.add(change(conversation));
                    }
                }
                send("cqm.ExConversationChangeNotification", o("subscriptionId", subscription, "changes", changes));
                return;
            }
            case "cm.ConsumerRequestConversation": {
                if (server.openConversation(consumerId) != null) {
                    respond(id, 400, "cm.RequestConversationResponse", o("message", "The consumer already has an open conversation"));
                    return;
                }
                String conversationId = server.newId("conversation-");
                long now = System.currentTimeMillis();
                JsonArray consumer = new JsonArray();
                consumer.add(o("id", consumerId, "role", "CONSUMER"));
                JsonArray ids = new JsonArray();
                ids.add(consumerId);
                JsonArray dialogs = new JsonArray();
                dialogs.add(o("dialogId", conversationId, "dialogType", "MAIN", "channelType", "MESSAGING", "state", "OPEN",
                        "creationTs", now, "participants", ids, "participantsDetails", consumer.deepCopy()));
                JsonObject conversation = o("convId", conversationId, "consumerId", consumerId, "brandId", brand, "state", "OPEN",
                        "stage", "OPEN", "startTs", now, "ttr", o("ttrType", "NORMAL", "value", 600), "participants", consumer,
                        "dialogs", dialogs);
                server.conversations.put(conversationId, conversation);
                server.events.put(conversationId, new ArrayList<>());
                respond(id, 200, "cm.RequestConversationResponse", o("conversationId", conversationId));
                changed(server, conversation);
                return;
            }
            case "cm.UpdateConversationField": {
                JsonObject conversation = server.conversations.get(s(body, "conversationId"));
                if (conversation == null || !s(conversation, "consumerId").equals(consumerId) || s(conversation, "state").equals("CLOSE")) {
                    respond(id, 400, "cm.UpdateConversationFieldResponse", o("message", "No such open conversation"));
                    return;
                }
                for (JsonElement element : a(body, "conversationField")) {
                    JsonObject field = element.getAsJsonObject();
                    if (s(field, "field").matches("ConversationStateField|Stage") && s(field, "conversationState").equals("CLOSE")) {
                        close(conversation, "CONSUMER");
                    } else if (s(field, "field").equals("TTRField")) {
                        conversation.getAsJsonObject("ttr").addProperty("ttrType", s(field, "ttrType"));
                    } else if (s(field, "field").equals("ParticipantsChange")) {
                        JsonObject participant = o("id", s(field, "userId"), "role", s(field, "role"));
                        a(conversation, "participants").remove(participant);
                        if (!s(field, "type").equals("REMOVE")) {
                            a(conversation, "participants").add(participant);
                        }
                    }
                }
                respond(id, 200, "cm.UpdateConversationFieldResponse", new JsonObject());
                changed(server, conversation);
                return;
            }
            case "ms.SubscribeMessagingEvents": {
                JsonObject conversation = conversationOf(s(body, "dialogId"));
                if (conversation == null) {
                    respond(id, 400, "GenericSubscribeResponse", o("message", "No such dialog"));
                    return;
                }
                String subscription = server.newId("subscription-");
                dialogSubscriptions.put(subscription, s(body, "dialogId"));
                respond(id, 200, "GenericSubscribeResponse", o("subscriptionId", subscription));
                List<JsonObject> list = server.events.get(s(body, "dialogId"));
                int from = (int) StandInServer.l(body, "fromSeq");
                if (list.size() > from) {
                    send("ms.MessagingEventNotification", o("subscriptionId", subscription, "changes",
                            StandInServer.arr(list.subList(Math.max(from, 0), list.size()))));
                }
                return;
            }
            case "ms.PublishEvent": {
                JsonObject conversation = conversationOf(s(body, "dialogId"));
                JsonObject event = body.getAsJsonObject("event");
                if (conversation == null || !s(conversation, "state").equals("OPEN") || event == null) {
                    respond(id, 400, "ms.PublishEventResponse", o("message", "No such open dialog"));
                    return;
                }
                if (s(event, "type").equals("ChatStateEvent")) {
                    respond(id, 200, "ms.PublishEventResponse", new JsonObject());
                    return;
                }
                respond(id, 200, "ms.PublishEventResponse", o("sequence", server.events.get(s(body, "dialogId")).size()));
                int sequence = publish(server, conversation, consumerId, "CONSUMER", event, a(body, "metadata"), eventId);
                if (!s(event, "type").equals("AcceptStatusEvent")) {
                    JsonArray accepted = new JsonArray();
                    accepted.add(sequence);
                    publish(server, conversation, brand, "CONTROLLER",
                            o("type", "AcceptStatusEvent", "status", "ACCEPT", "sequenceList", accepted), new JsonArray(), null);
                }
                if (s(event, "type").equals("ContentEvent") && s(event, "contentType").equals("text/plain")) {
                    server.agentAnswers(conversation, s(event, "message"));
                }
                return;
            }
            case "ms.GenerateURLForUploadFile": {
                String path = "/v1/AUTH_async-images/" + brand + "/" + server.newId("file-") + "."
                        + s(body, "fileType").toLowerCase(java.util.Locale.ROOT);
                respond(id, 200, "ms.GenerateURLForUploadFileResponse", server.signedUrl("PUT", path));
                return;
            }
            case "ms.GenerateURLForDownloadFile": {
                boolean known = server.files.containsKey(s(body, "relativePath"));
                respond(id, known ? 200 : 404, "ms.GenerateURLForDownloadFileResponse",
                        known ? server.signedUrl("GET", s(body, "relativePath")) : o("message", "No such file"));
                return;
            }
            case "userprofile.GetUserProfile": {
                JsonObject profile = server.agents.get(s(body, "userId"));
                respond(id, profile == null ? 404 : 200, "userprofile.GetUserProfileResponse", profile == null ? new JsonObject() : profile);
                return;
            }
            default:
                respond(id, 400, type + "Response", o("message", "Unsupported request type " + type));
        }
    }

    /** The consumer's conversation that holds this dialog, or null. */
    JsonObject conversationOf(String dialogId) {
        for (JsonObject conversation : server.conversations.values()) {
            for (JsonElement dialog : a(conversation, "dialogs")) {
                if (s(dialog.getAsJsonObject(), "dialogId").equals(dialogId) && s(conversation, "consumerId").equals(consumerId)) {
                    return conversation;
                }
            }
        }
        return null;
    }

    void respond(long id, int code, String type, JsonObject body) {
        socket.send(o("kind", "resp", "reqId", id, "code", code, "type", type, "body", body).toString());
    }

    void send(String type, JsonObject body) {
        socket.send(o("kind", "notification", "type", type, "body", body).toString());
    }

    static void close(JsonObject conversation, String by) {
        long now = System.currentTimeMillis();
        conversation.addProperty("state", "CLOSE");
        conversation.addProperty("stage", "CLOSE");
        conversation.addProperty("endTs", now);
        conversation.addProperty("closeReason", by);
        for (JsonElement dialog : a(conversation, "dialogs")) {
            dialog.getAsJsonObject().addProperty("state", "CLOSE");
            dialog.getAsJsonObject().addProperty("endTs", now);
            dialog.getAsJsonObject().addProperty("closedBy", by);
        }
    }

    static JsonObject change(JsonObject conversation) {
        return o("type", "UPSERT", "result", o("convId", s(conversation, "convId"), "effectiveTTR", -1, "conversationDetails", conversation));
    }

    /** Tells the consumer's conversation subscriptions of the conversation's new state. */
    static void changed(ChatServer server, JsonObject conversation) {
        conversation.addProperty("metaDataLastUpdateTs", System.currentTimeMillis());
        for (ChatSocket socket : server.sockets) {
            if (socket.consumerId.equals(s(conversation, "consumerId"))) {
                for (String subscription : socket.conversationSubscriptions) {
                    JsonArray changes = new JsonArray();
                    changes.add(change(conversation));
                    socket.send("cqm.ExConversationChangeNotification", o("subscriptionId", subscription, "changes", changes));
                }
            }
        }
    }

    /** Makes the agent the conversation's assigned agent, once. */
    static void assign(ChatServer server, JsonObject conversation, String agentId) {
        JsonObject agent = o("id", agentId, "role", "ASSIGNED_AGENT");
        if (!a(conversation, "participants").contains(agent)) {
            a(conversation, "participants").add(agent);
            JsonObject dialog = a(conversation, "dialogs").get(0).getAsJsonObject();
            a(dialog, "participants").add(agentId);
            a(dialog, "participantsDetails").add(agent.deepCopy());
            changed(server, conversation);
        }
    }

    /** Adds an event to the conversation's main dialog under the next sequence and sends it to the dialog's subscriptions. */
    static int publish(ChatServer server, JsonObject conversation, String originatorId, String role, JsonObject event,
                       JsonArray metadata, String eventId) {
        String dialogId = s(a(conversation, "dialogs").get(0).getAsJsonObject(), "dialogId");
        List<JsonObject> list = server.events.get(dialogId);
        JsonObject change = o("sequence", list.size(), "serverTimestamp", System.currentTimeMillis(), "dialogId", dialogId,
                "conversationId", s(conversation, "convId"), "eventId", eventId == null || eventId.isEmpty() ? server.newId("event-") : eventId,
                "originatorId", originatorId, "originatorMetadata", o("id", originatorId, "role", role), "metadata", metadata, "event", event);
        list.add(change);
        for (ChatSocket socket : server.sockets) {
            socket.dialogSubscriptions.forEach((subscription, dialog) -> {
                if (dialog.equals(dialogId)) {
                    JsonArray changes = new JsonArray();
                    changes.add(change);
                    socket.send("ms.MessagingEventNotification", o("subscriptionId", subscription, "changes", changes));
                }
            });
        }
        return list.size() - 1;
    }
}
