// Stand-in for Tink's DeterministicAeadConfig (R8-renamed): registering makes AES-SIV keysets usable.
package daead;

public final class DeterministicAeadRegistry {

    public static volatile boolean registered;

    private DeterministicAeadRegistry() {
    }

    public static void register() {
        registered = true;
    }
}
