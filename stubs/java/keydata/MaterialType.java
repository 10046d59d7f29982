// Stand-in for Tink's KeyData.KeyMaterialType: what kind of key material a key holds.
package keydata;

public enum MaterialType {
    UNKNOWN_KEYMATERIAL(0), SYMMETRIC(1), ASYMMETRIC_PRIVATE(2), ASYMMETRIC_PUBLIC(3), REMOTE(4);

    public final int number;

    MaterialType(int number) {
        this.number = number;
    }
}
