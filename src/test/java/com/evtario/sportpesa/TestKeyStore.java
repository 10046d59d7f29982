/*
 * Lets host tests use the device keystore. install registers a provider named "AndroidKeyStore"
 * whose AES key generator and keystore share one alias-to-key map, so a key generated under an
 * alias can later be fetched through KeyStore.getInstance("AndroidKeyStore"). Each install builds
 * a new provider and so starts with an empty map. uninstall removes the provider by that name.
 * Keys live only in memory, carry no certificates and ignore passwords.
 */
package com.evtario.sportpesa;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.KeyStoreSpi;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;

import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * Test stand-in for the device's "AndroidKeyStore" (Robolectric has none): AES keys that a
 * KeyGenParameterSpec asks for are made in software and kept under their alias while it is
 * installed. The cipher over them is the host's; the fingerprint sensor is Robolectric's.
 */
final class TestKeyStore extends Provider {
    /**
     * Every Generator and Store of this provider shares this map; a new alias adds an entry and a
     * reused alias replaces the earlier key.
     */
    final Map<String, Key> keys = new HashMap<>();

    private TestKeyStore() {
        super("AndroidKeyStore", "1.0", "test stand-in for the device keystore");
        // Store and Generator are inner classes that need this provider's map, so newInstance
        // builds them directly instead of leaving it to the default lookup by class name.
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator();
            }
        });
    }

    /** Makes the device one with a finger enrolled, a secure lock screen and an empty keystore; returns its sensor. */
    static ShadowFingerprintManager install(Context context) {
        // Security.addProvider ignores a provider whose name is already installed, so the old one
        // is removed first; otherwise keys from an earlier test would remain.
        uninstall();
        Security.addProvider(new TestKeyStore());
        Shadows.shadowOf(context.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ShadowFingerprintManager sensor = Shadow.extract(context.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        return sensor;
    }

    static void uninstall() {
        Security.removeProvider("AndroidKeyStore");
    }

    final class Generator extends KeyGeneratorSpi {
        KeyGenParameterSpec spec;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // A parameter of any other type fails this cast; only the spec carries the alias the
            // key is filed under.
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("the keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            // Refused like the no-size form, because a bare key size gives no alias to file the
            // key under.
            engineInit(random);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // The spec's size is in bits, so it is divided by 8: a 256-bit spec gives 32 bytes and
            // 128 gives 16. An unset size, which is not positive, falls back to 32 bytes, an
            // AES-256 key.
            byte[] bytes = new byte[spec.getKeySize() > 0 ? spec.getKeySize() / 8 : 32];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Filing the key here is what makes it visible to Store; the caller also gets the same
            // key back directly.
            keys.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }

    final class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and an alias that was never generated or set gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
        @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
        @Override public void engineDeleteEntry(String alias) { keys.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
        @Override public int engineSize() { return keys.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
        /**
         * There is nothing to read because the map already holds the keys, so KeyStore.load(null)
         * only marks the store as ready for use.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Lets a key be set directly under an alias without the generator; the password and chain
         * are dropped.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { keys.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
    }
}
