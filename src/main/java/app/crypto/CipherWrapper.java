package app.crypto;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;

/**
 * Used as a wrapper of Cipher class.
 */
@SuppressWarnings("WeakerAccess")
public final class CipherWrapper {

    /**
     * Fields are public and mutable, so changing them after init() only takes effect on the next
     * init().
     */
    public String transformation;
    public Key key;
    public Cipher cipher;
    public AlgorithmParameterSpec paramSpec;
    public int opMode;

    /**
     * @param transformation the name of the transformation, e.g.,
     * <i>AES/CBC/PKCS5Padding</i>.
     * @param opMode the operation mode of this cipher (this is one of the
     * following: {@code ENCRYPT_MODE}, {@code DECRYPT_MODE},
     * {@code WRAP_MODE} or {@code UNWRAP_MODE})
     * @param key the key
     */
    public CipherWrapper(String transformation, int opMode, Key key) {
        this.transformation = transformation;
        this.opMode = opMode;
        this.key = key;
    }


    /**
     * @param transformation the name of the transformation, e.g.,
     * <i>AES/CBC/PKCS5Padding</i>.
     * @param opMode the operation mode of this cipher (this is one of the
     * following: {@code ENCRYPT_MODE}, {@code DECRYPT_MODE},
     * {@code WRAP_MODE} or {@code UNWRAP_MODE})
     * @param key the encryption key
     * @param paramSpec the algorithm parameters
     */
    public CipherWrapper(String transformation, int opMode, Key key, AlgorithmParameterSpec paramSpec) {
        this.transformation = transformation;
        this.opMode = opMode;
        this.key = key;
        this.paramSpec = paramSpec;
    }

    /**
     * The Cipher instance is created once and reused, but init runs on every call, which resets
     * its state and any generated IV. Returns this for chaining.
     */
    public final CipherWrapper init() throws GeneralSecurityException {
        if (cipher == null) {
            cipher = Cipher.getInstance(transformation);
        }

        if (paramSpec != null) {
            cipher.init(opMode, key, paramSpec);
        } else {
            cipher.init(opMode, key);
        }

        return this;
    }

    /**
     * Requires init() to have run first; otherwise cipher is null.
     */
    public final byte[] transform(byte[] byteArray) throws GeneralSecurityException {
        return cipher.doFinal(byteArray);
    }
}
