// Stand-in for protobuf-lite's EnumLite (of the shaded protobuf in the messaging metrics): an enum value with its wire number.
package proto;

public interface ProtocolEnum {
    int getNumber();
}
