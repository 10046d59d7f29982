// Stand-in for Play services' GoogleSignatureVerifier (Play services are not on the host): checks a package's signing certificate against the known Google certificates, of which the host has none.
package signing;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.util.Collections;
import java.util.Set;

public final class SignatureVerifier {
    private static SignatureVerifier instance;

    /** Release and test-key certificates (as their bytes' hex) that Play services would accept: none on the host. */
    private static final Set<String> RELEASE_CERTS = Collections.emptySet();
    private static final Set<String> TEST_CERTS = Collections.emptySet();

    public final Context context;

    private SignatureVerifier(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized SignatureVerifier getInstance(Context context) {
        if (instance == null) {
            instance = new SignatureVerifier(context);
        }
        return instance;
    }

    /** True when the package has exactly one signature and it is a known release (or, with testKeys, test) certificate. */
    public static boolean hasValidSignature(PackageInfo packageInfo, boolean testKeys) {
        if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length != 1) {
            return false;
        }
        Signature signature = packageInfo.signatures[0];
        String cert = signature.toCharsString();
        return testKeys ? TEST_CERTS.contains(cert) || RELEASE_CERTS.contains(cert) : RELEASE_CERTS.contains(cert);
    }
}
