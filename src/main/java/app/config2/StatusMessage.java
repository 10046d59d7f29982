/*
 * Message with an enum-like mode, a label, a flag and an item list. Bits 1, 2 and 4 of bitField
 * mark mode, label and flagged as set. The static initializer creates and registers the default
 * instance returned by getDefaultInstance and newInstance. dynamicMethod supplies the descriptor,
 * fresh messages and a builder.
 */
package app.config2;

import java.util.List;

import app.text.StringUtils;

public final class StatusMessage extends GeneratedMessageLite {
    private static final StatusMessage DEFAULT_INSTANCE;
    private int bitField;
    private int mode_;
    private String label_ = "";
    private boolean flagged_;
    private ProtobufList items_;

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        GeneratedMessageLite.registerDefaultInstance(StatusMessage.class, statusMessage);
    }

    public StatusMessage() {
        this.items_ = EmptyList.EMPTY;
    }

    public static StatusMessage getDefaultInstance() {
        return StatusMessage.DEFAULT_INSTANCE;
    }

    public static StatusMessage newInstance() {
        // Despite the name, this returns the shared default instance, not a new object.
        return StatusMessage.DEFAULT_INSTANCE;
    }

    // Generated-message operations, selected by their one-based index.
    @Override
    public final Object dynamicMethod(int op) {
        // Op 1 returns byte 1, op 3 a descriptor that includes EnumVerifier, op 4 a new message,
        // op 5 a DraveNorCombinationsViewHolder built with 1 as the builder, and op 6 the default
        // instance. Op 2 and others return null.
        int index = op - 1;
        String empty = "";
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] params = new Object[] {empty, empty, EnumVerifier.INSTANCE, empty, empty, empty};
                return new MessageInfo(StatusMessage.DEFAULT_INSTANCE, empty, params);
            case 3:
                return new StatusMessage();
            case 4:
                return new DraveNorCombinationsViewHolder(1);
            case 5:
                return StatusMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasMode() {
        return (this.bitField & 1) != 0;
    }

    public final int getMode() {
        // The stored number is passed through StringUtils.forNumber. If that gives 0, getMode
        // reports 1; any other result is returned unchanged.
        int mode = StringUtils.forNumber(this.mode_);
        return mode == 0 ? 1 : mode;
    }

    public final boolean hasLabel() {
        return (this.bitField & 2) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasFlagged() {
        return (this.bitField & 4) != 0;
    }

    public final boolean isFlagged() {
        return this.flagged_;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }
}
