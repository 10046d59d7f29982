// Stand-in for androidx.security MasterKeys (R8-renamed): gives the master key handle for the builder's alias.
package secureprefs;

import securekeys.KeyHandle;

public final class KeystoreKeyFactory {

    private KeystoreKeyFactory() {
    }

    public static KeyHandle create(KeySpecBuilder spec) {
        return new KeyHandle(spec.keyAlias, null);
    }
}
