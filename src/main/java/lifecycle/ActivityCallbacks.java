package lifecycle;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Makes a crypto engine (app.perf.CompatHelper: a KeyAgreement) for an algorithm, from the given provider or the default one when null. */
public interface ActivityCallbacks {
    Object createInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
