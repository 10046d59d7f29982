// Stand-in for Play services' honorsDebugCertificates (Play services are not on the host): test keys count only on a build that is not a user build.
package signing;

import android.content.Context;
import android.os.Build;

public final class SignatureSettings {
    private SignatureSettings() {
    }

    public static boolean allowsTestKeys(Context context) {
        return !"user".equals(Build.TYPE);
    }
}
