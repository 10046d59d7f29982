// Stand-in for Firebase measurement's conditional user property (Play services do not run on the host): an app's named property and its value.
package com.google.android.gms.measurement.internal;

public final class zzaa {
    /** The app's package name. */
    public final String b;
    /** The property (name and value). */
    public final Attribute i;

    public zzaa(String packageName, Attribute attribute) {
        this.b = packageName;
        this.i = attribute;
    }

    /** A user attribute: its name and value (null when the property is removed). */
    public static final class Attribute {
        public final String name;
        private final Object value;

        public Attribute(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        /** The value. */
        public Object g0() {
            return value;
        }
    }
}
