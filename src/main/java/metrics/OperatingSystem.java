/*
 * Operating systems with fixed wire numbers; getNumber returns the number stored with each
 * constant, not its ordinal.
 */
package metrics;

import proto.ProtocolEnum;

public enum OperatingSystem implements ProtocolEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int value;

    @Override // proto.ProtocolEnum
    public final int getNumber() {
        return this.value;
    }

    OperatingSystem(int i) {
        this.value = i;
    }
}
