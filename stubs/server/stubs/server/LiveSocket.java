// Stand-in for the live socket service: one socket.io connection (engine.io 3 / socket.io 2 text
// packets over MockWebServer's websocket). It keeps the rooms the app subscribes to and sends each
// room's live events, states and markets from the stand-in server's live data whenever they change.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class LiveSocket extends WebSocketListener {
    final StandInServer server;
    /** Each subscribed room, with the last payload sent for each of its keys. */
    final Map<String, Map<String, String>> rooms = new ConcurrentHashMap<>();
    final Timer timer = new Timer("live-socket", true);
    WebSocket socket;

    LiveSocket(StandInServer server) {
        this.server = server;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
        webSocket.send("0" + StandInServer.o("sid", UUID.randomUUID().toString(), "upgrades", new JsonArray(),
                "pingInterval", 25000, "pingTimeout", 60000));
        webSocket.send("40");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                rooms.forEach(LiveSocket.this::send);
            }
        }, 1000, 1000);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (text.equals("2")) {
            webSocket.send("3");
        } else if (text.startsWith("42")) {
            JsonArray packet = JsonParser.parseString(text.substring(2)).getAsJsonArray();
            String room = packet.size() > 1 ? packet.get(1).getAsString() : "";
            if (packet.get(0).getAsString().equals("subscribe")) {
                rooms.putIfAbsent(room, new ConcurrentHashMap<>());
                send(room, rooms.get(room));
            } else if (packet.get(0).getAsString().equals("unsubscribe")) {
                rooms.remove(room);
            }
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        timer.cancel();
        webSocket.close(1000, null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        timer.cancel();
    }

    /** Sends the room's updates whose payload differs from the one sent last (the running clock aside). */
    void send(String room, Map<String, String> sent) {
        synchronized (server) {
            String[] key = room.split("-");
            if (key[0].equals("sport")) {
                for (JsonObject event : server.live.values()) {
                    if (StandInServer.s(event.getAsJsonObject("sport"), "id").equals(key[1])) {
                        JsonObject update = server.liveNow(event).deepCopy();
                        update.remove("markets");
                        emit(sent, "EVENT_UPDATE", StandInServer.s(event, "id"), update);
                    }
                }
                return;
            }
            JsonObject event = key.length > 1 && key[1].matches("\\d+") ? server.live.get(Long.parseLong(key[1])) : null;
            if (event == null) {
                return;
            }
            server.liveNow(event);
            if (key[0].equals("event_status")) {
                emit(sent, "STATUS_UPDATE", key[1], StandInServer.o("id", event.get("id"), "state", event.get("state")));
            } else if (key[0].equals("event")) {
                for (JsonElement m : event.getAsJsonArray("markets")) {
                    JsonObject market = m.getAsJsonObject();
                    if (key.length < 3 || key[2].equals(StandInServer.s(market, "id")) || key[2].equals(StandInServer.s(market, "type"))) {
                        emit(sent, "MARKET_UPDATE", StandInServer.s(market, "id"), market);
                    }
                }
            }
        }
    }

    void emit(Map<String, String> sent, String name, String key, JsonObject payload) {
        JsonObject compared = payload.deepCopy();
        if (compared.has("state")) {
            compared.getAsJsonObject("state").remove("time");
        }
        if (!compared.toString().equals(sent.put(name + key, compared.toString()))) {
            JsonArray packet = new JsonArray();
            packet.add(name);
            packet.add(payload);
            socket.send("42" + packet);
        }
    }
}
