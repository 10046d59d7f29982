/*
 * Message kinds with fixed wire numbers; getNumber returns the number stored with each constant,
 * not its ordinal.
 */
package metrics;

import proto.ProtocolEnum;

public enum MessageType implements ProtocolEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    public final int value;

    @Override // proto.ProtocolEnum
    public final int getNumber() {
        return this.value;
    }

    MessageType(int i) {
        this.value = i;
    }
}
