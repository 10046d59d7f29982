/*
 * Builder that sets double, text, long and string values on a FlagMessage, starting from
 * FlagMessage's default instance and returning itself so calls can be chained.
 */
package app.config2;

public final class ValueBuilder
        extends MessageBuilder {

    public final ValueBuilder withDouble(double value) {
        // When built is set, copyOnWrite runs and built is cleared, so later setters skip the copy
        // until built is set again.
        if (built) {
            super.copyOnWrite();
            super.built = false;
        }

        FlagMessage.setDouble((FlagMessage) message, value);
        return this;
    }

    public final ValueBuilder withText(String value) {
        if (built) {
            super.copyOnWrite();
            super.built = false;
        }

        FlagMessage.setText((FlagMessage) message, value);
        return this;
    }

    public final ValueBuilder withLong(long value) {
        if (built) {
            super.copyOnWrite();
            super.built = false;
        }

        FlagMessage.setLong((FlagMessage) message, value);

        return this;
    }

    public final ValueBuilder withString(String value) {
        if (built) {
            super.copyOnWrite();
            super.built = false;
        }
        FlagMessage.setString((FlagMessage) message, value);
        return this;
    }

    public ValueBuilder() {
        super(FlagMessage.getDefaultInstance());
    }
}
