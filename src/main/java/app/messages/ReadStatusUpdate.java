package app.messages;

import java.util.TreeSet;

/**
 * A read/accept status that the server reported for messages of a dialog: the listed sequences,
 * or (when the list is empty) every sequence up to lastSequence, move to state.
 */
public class ReadStatusUpdate {
    public final String dialogId;
    public final TreeSet<Integer> sequences;
    public final MessageState state;
    public final int lastSequence;

    public ReadStatusUpdate(String dialogId, TreeSet<Integer> sequences, MessageState state, int lastSequence) {
        this.dialogId = dialogId;
        this.sequences = sequences;
        this.state = state;
        this.lastSequence = lastSequence;
    }
}
