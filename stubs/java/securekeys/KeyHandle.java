// Stand-in for Tink's KeysetHandle / androidx.security MasterKey (R8-renamed): key material in software, AES-GCM or AES-SIV-like primitives from javax.crypto.
package securekeys;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import aead.AeadRegistry;
import cipher.AuthenticatedCipher;
import cipher.DeterministicCipher;
import daead.DeterministicAeadRegistry;

public final class KeyHandle {

    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    /** The master key alias, or the keyset's name. */
    public final String keyAlias;
    /** 32 bytes (AES-GCM) or 64 bytes (32 cipher + 32 MAC, deterministic); null for a master key. */
    public final byte[] material;

    public KeyHandle(String keyAlias, Object material) {
        this.keyAlias = keyAlias;
        this.material = (byte[]) material;
    }

    /**
     * A real Tink keyset can hold several keys and decrypt with any of them; this stub holds one
     * key's material and uses only that.
     */
    public Object getPrimitive(Class type) throws GeneralSecurityException {
        if (material == null) {
            throw new GeneralSecurityException("no key material in " + keyAlias);
        }
        if (type == DeterministicCipher.class) {
            if (!DeterministicAeadRegistry.registered || material.length != 64) {
                throw new GeneralSecurityException("no deterministic AEAD for this keyset");
            }
            return new SivCipher(Arrays.copyOfRange(material, 0, 32), Arrays.copyOfRange(material, 32, 64));
        }
        if (type == AuthenticatedCipher.class) {
            if (!AeadRegistry.registered || material.length != 32) {
                throw new GeneralSecurityException("no AEAD for this keyset");
            }
            return new GcmCipher(material);
        }
        throw new GeneralSecurityException("unsupported primitive " + type);
    }

    static byte[] gcm(int mode, byte[] key, byte[] iv, byte[] data, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(data);
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** Random IV per message: iv || ciphertext+tag. */
    static final class GcmCipher implements AuthenticatedCipher {
        private final byte[] key;
        private final SecureRandom random = new SecureRandom();

        GcmCipher(byte[] key) {
            this.key = key;
        }

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            return concat(iv, gcm(Cipher.ENCRYPT_MODE, key, iv, plaintext, associatedData));
        }

        @Override
        public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            if (ciphertext.length < IV_LENGTH) {
                throw new GeneralSecurityException("ciphertext too short");
            }
            return gcm(Cipher.DECRYPT_MODE, key, Arrays.copyOf(ciphertext, IV_LENGTH),
                    Arrays.copyOfRange(ciphertext, IV_LENGTH, ciphertext.length), associatedData);
        }
    }

    /** Synthetic IV = HMAC-SHA256(macKey, ad || plaintext), so equal inputs give equal output. */
    static final class SivCipher implements DeterministicCipher {
        private final byte[] key;
        private final byte[] macKey;

        SivCipher(byte[] key, byte[] macKey) {
            this.key = key;
            this.macKey = macKey;
        }

        /**
         * Tink's AES-SIV derives a 16-byte IV with AES-CMAC and encrypts with AES-CTR. This stub
         * takes 12 bytes of HMAC-SHA256 and encrypts with GCM, so its output does not match
         * Tink's.
         */
        private byte[] syntheticIv(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(macKey, "HmacSHA256"));
            if (associatedData != null) {
                mac.update(associatedData);
            }
            return Arrays.copyOf(mac.doFinal(plaintext), IV_LENGTH);
        }

        @Override
        public byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            byte[] iv = syntheticIv(plaintext, associatedData);
            return concat(iv, gcm(Cipher.ENCRYPT_MODE, key, iv, plaintext, associatedData));
        }

        @Override
        public byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            if (ciphertext.length < IV_LENGTH) {
                throw new GeneralSecurityException("ciphertext too short");
            }
            byte[] iv = Arrays.copyOf(ciphertext, IV_LENGTH);
            byte[] plaintext = gcm(Cipher.DECRYPT_MODE, key, iv,
                    Arrays.copyOfRange(ciphertext, IV_LENGTH, ciphertext.length), associatedData);
            if (!MessageDigest.isEqual(iv, syntheticIv(plaintext, associatedData))) {
                throw new GeneralSecurityException("synthetic IV mismatch");
            }
            return plaintext;
        }
    }
}
