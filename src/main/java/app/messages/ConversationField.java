/*
 * Immutable value made of four non-null strings (field, type, userId and role), where equals and
 * hashCode both depend on exactly these four fields.
 */
package app.messages;

import checks.Preconditions2;

public final class ConversationField {
    public final String field;
    public final String type;
    public final String userId;
    public final String role;

    @Override
    public final String toString() {
        return "ConversationField(field=" + this.field + ", type=" + this.type + ", userId=" + this.userId + ", role=" + this.role + ")";
    }

    @Override
    public final int hashCode() {
        String fieldValue = this.field;
        int roleHash = 0;
        // Standard 31-multiplier hash: ((field*31 + type)*31 + userId)*31 + role, with a null part
        // counting as 0.
        int result = (fieldValue != null ? fieldValue.hashCode() : 0) * 31;
        String value = this.type;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.userId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.role;
        if (value != null) {
            roleHash = value.hashCode();
        }

        return result + roleHash;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be a
        // ConversationField that matches on all four strings through areEqual.
        if (this != other) {
            if (other instanceof ConversationField) {
                ConversationField that = (ConversationField) other;
                if (Preconditions2.areEqual(this.field, that.field) && Preconditions2.areEqual(this.type, that.type) && Preconditions2.areEqual(this.userId, that.userId) && Preconditions2.areEqual(this.role, that.role)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Each argument goes through checkNotNull, with its parameter name, before any field is
     * assigned.
     */
    public ConversationField(String field, String type, String userId, String role) {
        Preconditions2.checkNotNull(field, "field");
        Preconditions2.checkNotNull(type, "type");
        Preconditions2.checkNotNull(userId, "userId");
        Preconditions2.checkNotNull(role, "role");
        this.field = field;
        this.type = type;
        this.userId = userId;
        this.role = role;
    }
}
