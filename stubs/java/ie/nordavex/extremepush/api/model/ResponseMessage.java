// Stand-in for the push SDK's parsed server answer (the SDK is not served): code, message and the pushes it held.
package ie.nordavex.extremepush.api.model;

import java.util.ArrayList;

public class ResponseMessage {
    public final String code;
    public final String message;
    private final ArrayList<Message> messages;

    public ResponseMessage(String code, String message, ArrayList<Message> messages) {
        this.code = code;
        this.message = message;
        this.messages = messages == null ? new ArrayList<>() : messages;
    }

    public ArrayList<Message> getMessages() {
        return messages;
    }
}
