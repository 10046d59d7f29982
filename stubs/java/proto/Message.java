// Stand-in for the protobuf MessageLite of Tink's shaded protobuf: a message that knows its wire size and writes itself.
package proto;

import java.io.IOException;

public abstract class Message {
    public abstract int serializedSize();

    public abstract void writeTo(CodedOutput output) throws IOException;

    /** A mutable copy, for a builder that was already built. */
    public abstract Message copy();

    public String describeFailure(String target) {
        return "Serializing " + getClass().getName() + " to a " + target + " threw an IOException (should never happen).";
    }
}
