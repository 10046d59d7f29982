/*
 * Optional that always reports a value as present, with equality, hashing and toString derived
 * from the held value.
 */
package app.config2;

import app.text.StringUtils;

public final class PresentOptional extends OptionalBase {

    public final Object value;

    public PresentOptional(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another PresentOptional whose value is equal. A null held value makes
        // equals and hashCode throw NullPointerException.
        if (o instanceof PresentOptional) {
            final PresentOptional optional = (PresentOptional) o;
            return value.equals(optional.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String value = String.valueOf(this.value);
        int length = value.length();
        // The capacity adds 13 for the 12-character "Optional.of(" prefix and the closing
        // parenthesis.
        return StringUtils.concat(new StringBuilder(length + 13), "Optional.of(", value, ")");
    }
}
