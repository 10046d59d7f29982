/*
 * Beacon key of UUID, major and minor, each nullable; equals compares all three null-safely.
 */
package app.beacon;

import java.util.Objects;

public final class BeaconKey {

    public String uuid;
    public Integer major;
    public Integer minor;

    public BeaconKey(String uuid, Integer major, Integer minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public boolean equals(final Object other) {
        return (other instanceof BeaconKey) && Objects.equals(this.uuid, ((BeaconKey) other).uuid)
                && Objects.equals(this.major, ((BeaconKey) other).major)
                && Objects.equals(this.minor, ((BeaconKey) other).minor);
    }

    /**
     * Uses minor only, which stays consistent with equals; every key with a null minor hashes to
     * 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(minor);
    }
}
