/*
 * Immutable value pairing a library name with a version, both required to be non-null. Equality,
 * hashing and the text form all use both fields, which lets it serve as an element of the sets
 * that hold registered libraries.
 */
package app.libraries;

/**
 * Represents a library name and version.
 */
public final class LibraryVersion {
    public final String libraryName;

    public final String version;

    public LibraryVersion(
            String libraryName,
            String version) {
        // The null checks at construction let equals and hashCode dereference both fields without
        // further checks.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) obj;
            return libraryName.equals(that.libraryName) && version.equals(that.version);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is mixed in turn by multiplying by 1000003 and XORing, so two values
        // with the same name and version always hash alike, which keeps hashCode consistent with
        // equals.
        int h = 1;
        h *= 1000003;
        h ^= libraryName.hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "LibraryVersion{"
                + "libraryName=" + libraryName + ", "
                + "version=" + version
                + "}";
    }
}
