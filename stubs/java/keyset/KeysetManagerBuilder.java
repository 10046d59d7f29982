// Stand-in for Tink's AndroidKeysetManager.Builder (R8-renamed): the keyset is kept in shared preferences in the clear, since the device keystore that would wrap it is not on the host.
package keyset;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

import securekeys.KeyHandle;

public final class KeysetManagerBuilder {

    public Object keyTemplate;
    public String masterKeyUri;
    private SharedPreferences preferences;
    private String keysetName;

    /** The keyset is stored under keysetName in the preference file of the same name. */
    public KeysetManagerBuilder withSharedPref(Context context, String keysetName) {
        this.keysetName = keysetName;
        this.preferences = context.getSharedPreferences(keysetName, Context.MODE_PRIVATE);
        return this;
    }

    public synchronized AndroidKeysetStore build() {
        if (preferences == null || keyTemplate == null) {
            throw new IllegalStateException("keyset needs a preference file and a key template");
        }
        String stored = preferences.getString(keysetName, null);
        byte[] material;
        if (stored != null) {
            material = Base64.decode(stored, Base64.NO_WRAP);
        } else {
            material = new byte["AES256_SIV".equals(keyTemplate) ? 64 : 32];
            new SecureRandom().nextBytes(material);
            preferences.edit().putString(keysetName, Base64.encodeToString(material, Base64.NO_WRAP)).commit();
        }
        return new AndroidKeysetStore(new KeyHandle(keysetName, material));
    }
}
