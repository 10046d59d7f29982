/*
 * Immutable name and value pair attached to analytics events, with value-based equality: two
 * properties with equal names and equal values compare equal and hash alike.
 */
package analytics;

import app.text.StringUtils;
import checks.Preconditions2;

public final class EventProperty {
    public final String propertyName;
    public final Object propertyValue;

    /**
     * Returns true at once for the same object; otherwise both fields are compared through
     * Preconditions2.areEqual, and any argument that is not an EventProperty gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EventProperty) {
                EventProperty property = (EventProperty)other;
                if (Preconditions2.areEqual(this.propertyName, property.propertyName) && Preconditions2.areEqual(this.propertyValue, property.propertyValue)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return StringUtils.newBuilder("EventProperty(propertyName=").append(this.propertyName).append(", propertyValue=")
                .append(this.propertyValue).append(")").toString();
    }

    /**
     * Computes 31 * hash(name) + hash(value), using 0 for a null field; for example, a property
     * whose name and value are both null hashes to 0.
     */
    @Override
    public int hashCode() {
        String name = this.propertyName;
        int result = (name != null ? name.hashCode() : 0) * 31;
        Object value = this.propertyValue;
        return result + (value != null ? value.hashCode() : 0);
    }

    public EventProperty(String propertyName, Object propertyValue) {
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }
}
