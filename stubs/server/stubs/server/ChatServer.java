// Stand-in for the live chat service, which can't be had here: one HTTPS server on a free port of
// localhost (host(): the app's csds_url and lptag_domain settings are to name it) that answers the CSDS
// lookup (every chat service is this server), the IDP's consumer tokens, the engagement,
// connectors, site settings, SDK configuration, LPTag, message history, pusher and event manager
// calls, the file server of shared files and their download addresses, and the messaging websocket (ChatSocket), keeping
// consumers, conversations, dialogs, their events and files in memory; an agent answers each text
// the consumer sends. The app's OkHttp trusts its certificate
// through the javax.net.ssl.trustStore properties.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import static stubs.server.StandInServer.json;
import static stubs.server.StandInServer.o;

public final class ChatServer extends Dispatcher {
    static final String[] SERVICES = {"asyncMessagingEnt", "idp", "smt", "eventManager", "acCdnDomain", "leCdnDomain",
            "tokenizer", "pusher", "fenratec", "swift", "msgHist"};
    static final Pattern ROUTE = Pattern.compile("/(?:ws_|messaging_history/|lptag/)?api/account/([^/]+)/(.+)");
    static HandshakeCertificates certificates;

    final MockWebServer server = new MockWebServer();
    /** host:port of this server, once started. */
    String host;
    /** The SDK configuration's photo sharing switch (on: the consumer may send images). */
    public boolean photoSharing = true;
    final byte[] signingKey = new byte[32];
    /** Consumers by id ({id, brandId, identity}), and the consumer id of each brand's identity. */
    final Map<String, JsonObject> consumers = new HashMap<>();
    final Map<String, String> identities = new HashMap<>();
    /** Conversations by id, in the form of the change notification's conversationDetails. */
    final Map<String, JsonObject> conversations = new LinkedHashMap<>();
    /** Each dialog's events; an event's sequence is its index. */
    final Map<String, List<JsonObject>> events = new HashMap<>();
    /** Agent profiles by id; each brand's connector and campaign; the visitors of the engagement service. */
    final Map<String, JsonObject> agents = new HashMap<>();
    final Map<String, String> connectors = new HashMap<>();
    final Map<String, JsonObject> campaigns = new HashMap<>();
    final Map<String, JsonObject> visitors = new HashMap<>();
    /** The shared files' bytes by their path on the file server. */
    final Map<String, byte[]> files = new HashMap<>();
    /** The events the app logged to the event manager. */
    public final List<JsonElement> loggedEvents = new ArrayList<>();
    final List<ChatSocket> sockets = new CopyOnWriteArrayList<>();
    long nextId;

    public ChatServer() {
        new SecureRandom().nextBytes(signingKey);
        server.setDispatcher(this);
    }

    /** Starts on a free port of 127.0.0.1 over TLS, with a certificate that the JVM's default trust store holds. */
    public ChatServer start() throws IOException {
        server.useHttps(trust().sslSocketFactory(), false);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        host = "localhost:" + server.getPort();
        return this;
    }

    /** The domain (host:port) that the app's chat settings are to name. */
    public String host() {
        return host;
    }


    /**
     * Makes the certificate once per JVM and writes it to the trust store that the app's OkHttp reads
     * by default; a ChatServer of another class loader (another Robolectric sandbox) reads it back.
     */
    static synchronized HandshakeCertificates trust() throws IOException {
        if (certificates == null) {
            char[] password = "changeit".toCharArray();
            String path = System.getProperty("javax.net.ssl.trustStore", "");
            try {
                KeyStore keys = KeyStore.getInstance("PKCS12");
                HeldCertificate held;
                if (path.contains("chat-stand-in")) {
                    try (InputStream in = new FileInputStream(path)) {
                        keys.load(in, password);
                    }
                    X509Certificate certificate = (X509Certificate) keys.getCertificate("chat-stand-in");
                    held = new HeldCertificate(new KeyPair(certificate.getPublicKey(), (PrivateKey) keys.getKey("key", password)), certificate);
                } else {
                    held = new HeldCertificate.Builder().commonName("localhost")
                            .addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1").build();
                    File store = File.createTempFile("chat-stand-in", ".p12");
                    store.deleteOnExit();
                    keys.load(null, null);
                    keys.setCertificateEntry("chat-stand-in", held.certificate());
                    keys.setKeyEntry("key", held.keyPair().getPrivate(), password, new Certificate[]{held.certificate()});
                    try (OutputStream out = new FileOutputStream(store)) {
                        keys.store(out, password);
                    }
                    System.setProperty("javax.net.ssl.trustStore", store.getPath());
                    System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
                    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
                }
                certificates = new HandshakeCertificates.Builder().heldCertificate(held).build();
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        return certificates;
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        try {
            return route(request);
        } catch (RuntimeException e) {
            return json(o("code", 400, "message", "Bad request: " + e).toString()).setResponseCode(400);
        }
    }

    MockResponse route(RecordedRequest request) {
        if (request.getRequestUrl().encodedPath().equals("/mobile/sdk/android/configuration.json")) {
            return json(o("enablePhotoSharing", photoSharing).toString());
        }
        if (request.getRequestUrl().encodedPath().startsWith("/v1/AUTH_async-images/")) {
            return file(request);
        }
        Matcher m = ROUTE.matcher(request.getRequestUrl().encodedPath());
        if (!m.matches()) {
            return new MockResponse().setResponseCode(404);
        }
        String brand = m.group(1);
        String call = m.group(2);
        String text = request.getBody().readUtf8();
        JsonElement body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        switch (call) {
            case "service/baseURI.json": {
                JsonArray uris = new JsonArray();
                for (String service : SERVICES) {
                    uris.add(o("service", service, "account", brand, "baseURI", host));
                }
                return json(o("baseURIs", uris).toString());
            }
            case "anonymous/authorize": {
                JsonObject known = consumer(s(body.getAsJsonObject(), "id"));
                String id = known != null && s(known, "brandId").equals(brand) ? s(known, "id") : newConsumer(brand, null);
                return json(o("token", token(id)).toString());
            }
            case "signup":
                return json(o("token", token(newConsumer(brand, null))).toString());
            case "authenticate": {
                JsonObject auth = body.getAsJsonObject();
                String identity = !s(auth, "authCode").isEmpty() ? s(auth, "authCode") : s(auth, "jwt");
                if (identity.isEmpty()) {
                    return json(o("message", "authCode or jwt is required").toString()).setResponseCode(400);
                }
                String id = identities.get(brand + "/" + identity);
                return json(o("jwt", token(id != null ? id : newConsumer(brand, identity))).toString());
            }
            case "messaging/consumer": {
                JsonObject consumer = consumerOf(request, brand);
                if (consumer == null) {
                    return new MockResponse().setResponseCode(407);
                }
                return new MockResponse().withWebSocketUpgrade(new ChatSocket(this, s(consumer, "id"), brand));
            }
            case "configuration/le-connectors/all-connectors":
                return json("[" + o("id", connector(brand), "type", 2, "configuration", o("issuer", "https://" + host)) + "]");
            case "configuration/setting/accountproperties":
                return json("[]");
            case "configuration/applications/taglets/":
                return json(o("features", o("Messaging.Auto_Messages", false)).toString());
            case "conversations/consumer/search":
            case "device/clear-badge-count": {
                JsonObject consumer = consumerOf(request, brand);
                if (consumer == null) {
                    return new MockResponse().setResponseCode(401);
                }
                return call.startsWith("device") ? json(conversationsOf(s(consumer, "id"), 0, Long.MAX_VALUE, "convId").toString())
                        : json(o("conversationHistoryRecords", conversationsOf(s(consumer, "id"),
                        Long.parseLong(request.getRequestUrl().queryParameter("startFrom")),
                        Long.parseLong(request.getRequestUrl().queryParameter("startTo")), null)).toString());
            }
            case "messaging/consumer/generateURLForDownloadFile": {
                String path = "/v1/AUTH_async-images/" + brand + "/" + request.getRequestUrl().queryParameter("fileName");
                return consumerOf(request, brand) == null ? new MockResponse().setResponseCode(401)
                        : files.containsKey(path) ? json(signedUrl("GET", path).toString()) : json(o("message", "No such file").toString()).setResponseCode(404);
            }
            case "events":
                body.getAsJsonArray().forEach(loggedEvents::add);
                return new MockResponse();
            default:
                if (call.matches("app/[^/]+/engagement")) {
                    return engagement(brand, call.split("/")[1], request, body.getAsJsonObject());
                }
                JsonObject campaign = campaign(brand);
                return call.equals(String.format("configuration/le-campaigns/campaigns/%s/engagements/%s/revision/%s/", s(campaign, "campaignId"),
                        s(campaign, "engagementId"), s(campaign, "engagementRevision"))) ? json(campaign.toString()) : new MockResponse().setResponseCode(404);
        }
    }

    /**
     * The file server: a PUT stores the bytes of a shared file and a GET gives them back, each at the
     * address that a signed URL of this server names for that method, before it expires.
     */
    MockResponse file(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String expires = String.valueOf(request.getRequestUrl().queryParameter("temp_url_expires"));
        if (!s(signedUrl(request.getMethod(), path, expires).getAsJsonObject("queryParams"), "temp_url_sig")
                .equals(request.getRequestUrl().queryParameter("temp_url_sig"))
                || Long.parseLong(expires) < System.currentTimeMillis() / 1000) {
            return new MockResponse().setResponseCode(401);
        }
        if (request.getMethod().equals("PUT")) {
            files.put(path, request.getBody().readByteArray());
            return new MockResponse().setResponseCode(201);
        }
        return files.containsKey(path) ? new MockResponse().setBody(new okio.Buffer().write(files.get(path)))
                : new MockResponse().setResponseCode(404);
    }

    /** A file's address signed for one method, for an hour: {"relativePath", "queryParams": {"temp_url_sig", "temp_url_expires"}}. */
    JsonObject signedUrl(String method, String path) {
        return signedUrl(method, path, String.valueOf(System.currentTimeMillis() / 1000 + 3600));
    }

    JsonObject signedUrl(String method, String path, String expires) {
        String signature = Base64.getUrlEncoder().withoutPadding().encodeToString(sign(method + "\n" + expires + "\n" + path));
        return o("relativePath", path, "queryParams", o("temp_url_sig", signature, "temp_url_expires", expires));
    }

    /** The visitor (and its session) of the app install: new ones for unknown ids; the brand's one campaign. */
    MockResponse engagement(String brand, String app, RecordedRequest request, JsonObject body) {
        JsonObject visitor = visitors.get(request.getRequestUrl().queryParameter("vid"));
        if (visitor == null || !s(visitor, "app").equals(app)) {
            visitor = o("visitorId", newId("V"), "app", app, "sessionId", newId("S"));
            visitors.put(s(visitor, "visitorId"), visitor);
        } else if (!s(visitor, "sessionId").equals(request.getRequestUrl().queryParameter("sid"))) {
            visitor.addProperty("sessionId", newId("S"));
        }
        JsonObject campaign = campaign(brand);
        JsonObject detail = o("campaignId", campaign.get("campaignId"), "engagementId", campaign.get("engagementId"),
                "engagementRevision", campaign.get("engagementRevision"), "contextId", newId("C"), "connectorId", connector(brand));
        for (JsonElement identity : body.has("identities") ? body.getAsJsonArray("identities") : new JsonArray()) {
            JsonObject open = openConversation(s(identity.getAsJsonObject(), "sub"));
            if (open != null) {
                detail.addProperty("conversationId", s(open, "convId"));
                detail.addProperty("status", s(open, "state"));
            }
        }
        JsonArray details = new JsonArray();
        details.add(detail);
        return json(o("sessionId", visitor.get("sessionId"), "visitorId", visitor.get("visitorId"), "pageId", newId("P"),
                "engagementDetails", details).toString());
    }

    /** The brand's one messaging campaign, its engagement and that engagement's language. */
    JsonObject campaign(String brand) {
        return campaigns.computeIfAbsent(brand, b -> o("campaignId", 1000 + campaigns.size(), "engagementId", 1, "engagementRevision", 1,
                "language", "en-US"));
    }

    String connector(String brand) {
        return connectors.computeIfAbsent(brand, b -> String.valueOf(1000 + connectors.size()));
    }

    synchronized String newId(String prefix) {
        return prefix + (++nextId) + "-" + Long.toHexString(System.nanoTime());
    }

    String newConsumer(String brand, String identity) {
        String id = newId("consumer-");
        consumers.put(id, o("id", id, "brandId", brand, "identity", identity));
        if (identity != null) {
            identities.put(brand + "/" + identity, id);
        }
        return id;
    }

    /** A signed JWT (HS256) whose subject is the consumer id. */
    String token(String consumerId) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString(o("alg", "HS256", "typ", "JWT").toString().getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(o("sub", consumerId, "iss", "https://" + host,
                "iat", System.currentTimeMillis() / 1000).toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + b64.encodeToString(sign(head));
    }

    byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The consumer that a token of this server names, null for a token it did not sign. */
    /** The consumer whose bearer token the request carries, when the token is valid and of the brand; else null. */
    JsonObject consumerOf(RecordedRequest request, String brand) {
        JsonObject consumer = consumer(String.valueOf(request.getHeader("Authorization")).replaceFirst("^\\S+\\s+", ""));
        return consumer != null && s(consumer, "brandId").equals(brand) ? consumer : null;
    }

    JsonObject consumer(String token) {
        String[] parts = token.split("\\.");
        try {
            if (parts.length != 3 || !MessageDigest.isEqual(sign(parts[0] + "." + parts[1]), Base64.getUrlDecoder().decode(parts[2]))) {
                return null;
            }
            String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return consumers.get(s(JsonParser.parseString(payload).getAsJsonObject(), "sub"));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A field's text, "" when it is missing or null. */
    static String s(JsonObject o, String key) {
        String v = StandInServer.s(o, key);
        return v == null ? "" : v;
    }

    /** The consumer's open conversation (for null, the one opened last), or null. */
    public synchronized JsonObject openConversation(String consumerId) {
        JsonObject open = null;
        for (JsonObject conversation : conversations.values()) {
            if ((consumerId == null || s(conversation, "consumerId").equals(consumerId)) && s(conversation, "state").equals("OPEN")) {
                open = conversation;
            }
        }
        return open;
    }

    /**
     * The consumer's conversations that started between from and to, newest first: their details, or
     * only the field named (the ids whose unread count the pusher clears).
     */
    synchronized JsonArray conversationsOf(String consumerId, long from, long to, String field) {
        JsonArray found = new JsonArray();
        for (JsonObject conversation : conversations.values()) {
            long start = conversation.get("startTs").getAsLong();
            if (s(conversation, "consumerId").equals(consumerId) && start >= from && start <= to) {
                found.add(field == null ? conversation.deepCopy() : conversation.get(field));
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = found.size() - 1; i >= 0; i--) {
            newestFirst.add(found.get(i));
        }
        return newestFirst;
    }

    /** The events of a dialog so far (a conversation's main dialog has the conversation's id). */
    public synchronized List<JsonObject> events(String dialogId) {
        return new ArrayList<>(events.getOrDefault(dialogId, new ArrayList<>()));
    }

    /**
     * An agent of this name writes a text message into the last opened conversation; the first one to
     * write there is assigned to it. Returns the message's sequence.
     */
    public synchronized int agentSends(String agentName, String text) {
        JsonObject conversation = openConversation(null);
        if (conversation == null) {
            throw new IllegalStateException("No open conversation");
        }
        return agentSends(conversation, agentName, text);
    }

    /** The agent ends the last opened conversation. */
    public synchronized void agentCloses() {
        JsonObject conversation = openConversation(null);
        ChatSocket.close(conversation, "AGENT");
        ChatSocket.changed(this, conversation);
    }

    /**
     * The agent's answer to a consumer's text: a question about a date gets a date picker (the 30
     * days either side of now), one about an appointment the free hour slots of the next three days
     * at 10:00; any other text comes back with thanks.
     */
    synchronized void agentAnswers(JsonObject conversation, String text) {
        String asked = text.toLowerCase(java.util.Locale.ROOT);
        long now = System.currentTimeMillis() / 1000;
        JsonObject action;
        String button;
        if (asked.contains("appointment")) {
            JsonArray slots = new JsonArray();
            long day = now - now % 86400;
            for (int i = 1; i <= 3; i++) {
                long start = day + i * 86400L + 10 * 3600;
                slots.add(o("type", "slot", "id", "slot-" + start, "start", start, "end", start + 3600, "title", "Call back"));
            }
            button = "Pick a time";
            action = o("type", "scheduleSlotList", "title", "Book a call", "firstDayOfTheWeek", "mon", "slots", slots);
        } else if (asked.contains("date")) {
            button = "Pick a date";
            action = o("type", "datePicker", "class", "singleDate", "title", "Which day?", "minDate", now - 30 * 86400,
                    "maxDate", now + 30 * 86400, "dateFormat", "yyyy-MM-dd");
        } else {
            agentSends(conversation, "Support", "Thanks! We got your message: " + text);
            return;
        }
        JsonArray actions = new JsonArray();
        actions.add(action);
        JsonArray elements = new JsonArray();
        elements.add(o("type", "text", "text", s(action, "title")));
        elements.add(o("type", "button", "title", button, "click", o("actions", actions)));
        ChatSocket.assign(this, conversation, agent("Support"));
        ChatSocket.publish(this, conversation, agent("Support"), "ASSIGNED_AGENT",
                o("type", "RichContentEvent", "content", o("type", "vertical", "elements", elements)), new JsonArray(), null);
    }

    /** The id of the agent of this name, its profile kept for the app's look-ups. */
    String agent(String agentName) {
        String agentId = "agent-" + agentName.toLowerCase().replaceAll("\\W+", "-");
        agents.putIfAbsent(agentId, o("userId", agentId, "firstName", agentName, "lastName", "", "nickname", agentName,
                "avatarUrl", "", "role", "ASSIGNED_AGENT", "backgndImgUri", "", "description", "", "privateData", null));
        return agentId;
    }

    /** The agent answers in this conversation (the stand-in answers each text the consumer sends). */
    synchronized int agentSends(JsonObject conversation, String agentName, String text) {
        String agentId = agent(agentName);
        ChatSocket.assign(this, conversation, agentId);
        return ChatSocket.publish(this, conversation, agentId, "ASSIGNED_AGENT",
                o("type", "ContentEvent", "contentType", "text/plain", "message", text), new JsonArray(), null);
    }
}
