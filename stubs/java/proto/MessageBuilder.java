// Stand-in for the protobuf GeneratedMessageLite.Builder of Tink's shaded protobuf: sets fields on its message, copying it once it was built.
package proto;

public final class MessageBuilder {
    public Message instance;
    private boolean built;

    public MessageBuilder(Message instance) {
        this.instance = instance;
    }

    /** Makes instance safe to change: a built message is copied first. */
    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public Message build() {
        built = true;
        return instance;
    }
}
