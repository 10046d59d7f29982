// Stand-in for androidx.security MasterKey.Builder (R8-renamed; no device keystore on the host): the master key's alias and scheme.
package secureprefs;

import android.content.Context;

public final class KeySpecBuilder {

    public final Context context;
    public String keyAlias = "_androidx_security_master_key_";
    public Object keyGenParameterSpec;
    public int keyScheme;

    public KeySpecBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
