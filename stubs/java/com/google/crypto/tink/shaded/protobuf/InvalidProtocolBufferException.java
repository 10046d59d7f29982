// Stand-in for the protobuf exception of Tink's shaded protobuf: bytes that do not parse as the expected message.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
