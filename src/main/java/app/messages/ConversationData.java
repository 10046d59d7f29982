/*
 * Holds one conversation as received from the server, built from one of three sources: a
 * ConversationSummary, a Conversation with its ResponseWrapper dialogs, or a ConversationInfo
 * whose details add ettr, delay and dialogs. Each data constructor copies what its source offers
 * and leaves the other fields at Java defaults, with requestId set to -1. Dialogs are kept as
 * DialogData. The ConversationInfo path fills them through DialogData.ensureDialogs when the
 * server sent none, or sent one open dialog for a closed conversation. compareTo orders
 * conversations by start time, newest first.
 */
package app.messages;

import androidx.appcompat.widget.SharedSevenValueHolder;
import app.callbacks.Logger2;
import app.conversation4.ConversationInfo;
import app.conversation4.ConversationSummary;
import app.conversation4.DialogData;
import app.model.CloseReason;
import app.model.CloseReason2;
import app.model.DialogStatus;
import app.model.TtrType;
import timing.EttrInfo;

import java.util.ArrayList;
import java.util.Arrays;

public final class ConversationData implements Comparable {
    /**
     * Milliseconds; only the ConversationInfo constructor fills it, from the ettr value in
     * seconds, and it stays 0 otherwise.
     */
    public long ttrMillis;
    public DialogData[] dialogs;
    public String key;
    public String conversationId;
    /**
     * 2 when built from a ConversationSummary, 1 from a ConversationInfo, and 0 from the other two
     * constructors.
     */
    public int dataVersion;
    public String displayKey;

    public TtrType ttrType;
    public CloseReason2 state;

    public long requestId;
    public long updatedTimestamp;

    public SharedSevenValueHolder consumer;
    /** The brand the conversation belongs to. */
    public String brand;
    public CloseReason closeReason;
    public long endTimestamp;
    public long startTimestamp;
    /**
     * -1 when built from a summary; from ConversationInfo it is copied from the delay's h only
     * when a delay is present, else it stays 0; the Conversation constructor leaves it at 0.
     */
    public long lastServerSequence;

    @Override
    public final String toString() {
        return "{ " +
                "data: " +
                "{conversationId: " + conversationId +
                ", state: " + state +
                ", dialogs: " + Arrays.toString(dialogs)  +
                "} }";
    }

    /**
     * Returns the first string of the array in consumer.h. When that array is null or empty it
     * logs error 99 with the consumer passed through maskValue, and returns the empty string.
     */
    public final String retrieveConsumerId(SharedSevenValueHolder consumer) {
        String primaryConsumerId = "";
        String[] consumerIds = (String[]) consumer.h;
        if (consumerIds == null || consumerIds.length == 0) {
            Logger2 logger = Logger2.instance;
            logger.error("ConversationData", 99,
                    "Failed to retrieve the consumer id for conversation: " + logger.maskValue(consumer));

        } else {
            primaryConsumerId = consumerIds[0];
        }
        return primaryConsumerId;
    }

    /** warning! this class has a natural ordering that is inconsistent with equals */
    @Override
    public final int compareTo(Object o) {
        // reverse order! To have the most recent convo first
        long diff = this.startTimestamp - ((ConversationData) o).startTimestamp;
        // Example: this started at 200 and o at 100, so diff is 100 and the result is -1, placing
        // this first in a sort.
        if (diff < 0) return 1;
        if (diff > 0) return -1;
        return 0;
    }

    /**
     * Takes the first entry of the array in consumer.m, falling back to the first entry of
     * consumer.i when m is empty; gives the empty string when consumer is null or both are empty.
     * createDialogs uses this as each dialog's assignedAgentId.
     */
    public final String getPrimaryConsumerId() {
        String value = "";
        if (consumer != null && ((String[]) consumer.m).length > 0)
            value = ((String[]) consumer.m)[0];
        else if (consumer != null && ((String[]) consumer.i).length > 0)
            value = ((String[]) consumer.i)[0];

        return value;
    }

    /** The first assigned agent among the participants, null when none. */
    public final String getAssignedAgentId() {
        String[] agents = consumer == null ? null : (String[]) consumer.i;
        return agents != null && agents.length > 0 ? agents[0] : null;
    }

    /**
     * An empty list leaves the current dialogs in place; otherwise a fresh array replaces them,
     * one DialogData per wrapper in list order.
     */
    public final void replaceDialogs(ArrayList<ResponseWrapper> newDialogs) {
        if (newDialogs.size() > 0) {
            int size = newDialogs.size();
            DialogData[] dialogs = new DialogData[size];

            for (int i = 0; i < size; i++) {
                dialogs[i] = new DialogData(newDialogs.get(i));
            }

            this.dialogs = dialogs;
        }
    }

    /**
     * A summary carries no ttr data, so ttrType is NORMAL, ttrMillis stays 0 and
     * lastServerSequence starts at -1.
     */
    public ConversationData(ConversationSummary summary, String conversationKey) {
        this.conversationId = summary.conversationId;
        this.key = conversationKey;
        this.displayKey = conversationKey;
        retrieveConsumerId(summary.participants);
        this.ttrType = TtrType.NORMAL;
        this.state = summary.state;
        this.consumer = summary.participants;
        this.requestId = -1;
        this.brand = summary.brandId;
        this.closeReason = summary.closeReason;
        this.endTimestamp = summary.endTs;
        this.startTimestamp = summary.startTs;
        this.lastServerSequence = -1;
        this.dataVersion = 2;
        this.dialogs = summary.dialogs;
    }

    public ConversationData() {
    }

    /**
     * Only identity, state, close data and dialogs are copied. startTimestamp stays 0, so
     * compareTo puts such a conversation after every one with a positive start; consumer and brand
     * stay null. displayKey comes from the conversation's targetId rather than from the key.
     */
    public ConversationData(String key, Conversation conversation, ArrayList<ResponseWrapper> dialogs) {
        this.key = key;
        this.conversationId = conversation.conversationId;
        this.displayKey = conversation.targetId;
        this.ttrType = TtrType.NORMAL;
        this.state = conversation.state;
        this.requestId = -1;
        this.closeReason = conversation.closeReason;
        this.endTimestamp = conversation.endTimestamp;

        replaceDialogs(dialogs);
    }

    public ConversationData(CloseReason2 state, ConversationInfo conversationInfo, String key) {
        this.conversationId = conversationInfo.convId;
        this.key = key;
        this.displayKey = key;
        retrieveConsumerId(conversationInfo.conversationDetails.participants);

        // When ettr is present, its type must name a TtrType constant, because valueOf throws
        // IllegalArgumentException for any other name.
        EttrInfo ettrObject = conversationInfo.conversationDetails.ettr;


        // A missing ettr falls back to TtrType.NORMAL, as in the other constructors.
        this.ttrType = ettrObject != null ? TtrType.valueOf(ettrObject.type) : TtrType.NORMAL;

        this.state = state;
        this.consumer = conversationInfo.conversationDetails.participants;
        this.requestId = -1;
        this.brand = conversationInfo.conversationDetails.brandId;
        this.closeReason = conversationInfo.conversationDetails.closeReason;
        this.endTimestamp = conversationInfo.conversationDetails.endTs;
        this.startTimestamp = conversationInfo.conversationDetails.startTs;
        // A missing ettr leaves ttrMillis at its default; e.g. value 30 gives 30000 ms.
        if (ettrObject != null) {
            this.ttrMillis = ettrObject.value * 1000; // seconds to milliseconds
        }
        // updatedTimestamp takes the details' manualEttr value as is.
        this.updatedTimestamp = conversationInfo.conversationDetails.manualEttr;

        androidx.recyclerview.widget.ConversationDelay delay = conversationInfo.conversationDetails.delay;
        if (delay != null) {
            this.lastServerSequence = delay.h;
        }

        this.dataVersion = 1;
        this.dialogs = conversationInfo.conversationDetails.dialogs;

        // Runs after every other field is set, so ensureDialogs receives a fully filled object.
        if (dialogs == null) {
            Logger2.instance.error("ConversationData", 98, "The data from server did not include any dialog, injecting an inducted dialog from the conversation's data");
            dialogs = DialogData.ensureDialogs(this);
        }

        // A lone open dialog does not fit a closed conversation, so the dialogs are rebuilt from
        // this object. For example, state CLOSE with dialogs [OPEN] is replaced, while [OPEN,
        // CLOSE] is kept.
        if (dialogs.length == 1 &&
                dialogs[0].state == DialogStatus.OPEN &&
                this.state == CloseReason2.CLOSE) {
            dialogs = DialogData.ensureDialogs(this);
        }
    }

}
