/*
 * Pairs an ApiKey with a Feature as a value object so the pair can serve as a map or set key.
 * Equality and hashing both use exactly these two fields, so equal pairs always hash alike, and
 * either field may be null.
 */
package api.call;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class KeyFeaturePair {
    public final ApiKey key;


public final Feature feature;
    public KeyFeaturePair(ApiKey key, Feature feature) {
        this.key = key;
        this.feature= feature;
    }

    @Override
    public final boolean equals(Object o) {
        KeyFeaturePair keyFeaturePair;
        // The instanceof test already yields false for null, so the explicit null check adds no
        // case.
        if (o == null || !(o instanceof KeyFeaturePair)) {
            return false;
        }
        keyFeaturePair = (KeyFeaturePair) o;
        ApiKey key = this.key;
        ApiKey key2 = keyFeaturePair.key;
        // Objects.equal is null-safe: two null keys count as equal, and a null against a non-null
        // key does not.
        if (!Objects.equal(key, key2)) {
            return false;
        }
        Feature feature = this.feature;
        Feature feature2 = keyFeaturePair.feature;
        if (!Objects.equal(feature, feature2)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, in a fixed order, keeping hashCode
        // consistent with equals.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    public final String toString() {
        Objects.ToStringHelper toStringHelper = new Objects.ToStringHelper(this);
        toStringHelper.add("key", this.key);

        Feature feature = this.feature;
        toStringHelper.add("feature", feature);
        return toStringHelper.toString();
    }
}
