/*
 * Immutable value holding four margins, all zero from this constructor, with equality and hashing
 * over start, top, end and bottom.
 */
package layout2;

import app.text.StringUtils;

public final class MarginValues {
    public final int bottom;
    public final int end;
    public final int start;
    public final int top;

    public MarginValues() {
        this.start = 0;
        this.top = 0;
        this.end = 0;
        this.bottom = 0;
    }

    @Override
    public final String toString() {
        int i = this.start;
        int i2 = this.top;
        int i3 = this.end;
        int i4 = this.bottom;
        StringBuilder s = StringUtils.startBuilderWithInts("MarginValues(start=", i, ", top=", i2, ", end=");
        s.append(i3);
        s.append(", bottom=");
        s.append(i4);
        s.append(")");
        return s.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof MarginValues)) {
            return false;
        }
        MarginValues marginValues = (MarginValues) obj;
        if (this.start != marginValues.start) {
            return false;
        }
        if (this.top != marginValues.top) {
            return false;
        }
        if (this.end != marginValues.end) {
            return false;
        }
        return this.bottom == marginValues.bottom;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31. Example: start 1, top 2, end 3, bottom 4 gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.start * 31) + this.top) * 31) + this.end) * 31) + this.bottom;
    }
}
