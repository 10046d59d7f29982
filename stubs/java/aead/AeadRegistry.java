// Stand-in for Tink's AeadConfig (R8-renamed): registering makes AES-GCM keysets usable.
package aead;

public final class AeadRegistry {

    public static volatile boolean registered;

    private AeadRegistry() {
    }

    public static void register() {
        registered = true;
    }
}
