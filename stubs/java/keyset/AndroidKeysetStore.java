// Stand-in for Tink's AndroidKeysetManager (R8-renamed): holds the keyset read from, or first written to, shared preferences.
package keyset;

import securekeys.KeyHandle;

public final class AndroidKeysetStore {

    public final KeysetManager keysetManager;

    AndroidKeysetStore(KeyHandle handle) {
        this.keysetManager = new KeysetManager(handle);
    }

    public static final class KeysetManager {
        private final KeyHandle handle;

        KeysetManager(KeyHandle handle) {
            this.handle = handle;
        }

        public KeyHandle getKeysetHandle() {
            return handle;
        }
    }
}
