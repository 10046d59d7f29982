/*
 * Messaging events with fixed wire numbers; getNumber returns the number stored with each
 * constant, not its ordinal.
 */
package metrics;

import proto.ProtocolEnum;

public enum MessagingEvent implements ProtocolEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int value;

    @Override // proto.ProtocolEnum
    public final int getNumber() {
        return this.value;
    }

    MessagingEvent(int i) {
        this.value = i;
    }
}
