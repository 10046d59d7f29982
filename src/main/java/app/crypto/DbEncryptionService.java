package app.crypto;

import android.os.Build;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import app.util2.CacheConfig;
import app.callbacks.Logger2;
import app.prefs.AppPreferences;
import tasks.CsdsTaskHost;

/**
 * Manages encrypting and decrypting values using an app-specific key, kept either in the Android KeyStore
 * or (legacy) in the preferences.
 */
public final class DbEncryptionService {

    //// Static ////

    public static int retryCount;
    /**
     * Shared by all instances of the service.
     */
    public static final CacheConfig sharedCache = new CacheConfig(null, 16);

    //// Fields ////
    public CsdsTaskHost cipherWrapperFactory;
    public SecretKeySpec legacyKey;
    public boolean useKeystore;

    public DbEncryptionKeyManager androidInterface;
    public IvParameterSpec initVector;

    public KeyStore androidKeyStore;

    /**
     * Chooses between the KeyStore AES key (API 23+ with no key stored in preferences) and a
     * legacy AES key kept RSA-encrypted in preferences. Failures are logged and leave fields null,
     * never thrown.
     */
    public DbEncryptionService() {

        // create a new instance of the Encryption Interface if it doesn't already exist:
        if (androidInterface == null)
            androidInterface = new DbEncryptionKeyManager(this);

        // only use key store if android version 6.0 or newer and no key is stored in the preferences:
        useKeystore = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M &&
                !AppPreferences.getInstance().contains("dbEncryptionKey", "appLevelPreferences");
        // useKeystore is fixed here for the instance's lifetime; later key storage does not change
        // it.
        Logger2.instance.info("DBEncryptionService", "Using " + (useKeystore ? "Keystore" : "Legacy") + " encryption system.");

        // Try to load the Android KeyStore:
        DbEncryptionKeyManager iface = androidInterface;
        try {
            // The KeyStore is loaded even on the legacy path, because the RSA key pair that
            // protects the legacy key lives there.
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            iface.keyStoreHolder.androidKeyStore = ks;
            // On failure androidKeyStore may be set but unloaded, or stay null, and later calls
            // through it will fail.
            getAndroidKeyStore(iface.keyStoreHolder).load(null, null);
        } catch (Exception e) {
            Logger2.instance.error("DBEncryptionService", 53, "Failed to load Keystore.", e);
        }


        /// INITIALIZATION VECTOR ////
        // (only used when not using the keystore)
        String initVectorString = AppPreferences.getInstance().getString("initializationVector", "appLevelPreferences", null);

        // A stored IV is still loaded, but legacy encryption does not use it; the GCM cipher
        // picks a fresh one on each init.
        if (initVectorString != null) {
            Logger2.instance.warning("DBEncryptionService", "Found a legacy Initialization Vector; loading it. Please log out and back in to clear old data.");

            byte[] initVectorBytes = android.util.Base64.decode(initVectorString, android.util.Base64.DEFAULT);
            initVector = new IvParameterSpec(initVectorBytes);
        } else {
            initVector = null;
        }

        if (cipherWrapperFactory == null)
            cipherWrapperFactory = new CsdsTaskHost(15);

        // The legacy path below runs only when a key is already stored in preferences or the API
        // is below 23.
        if (useKeystore)
            legacyKey = null;
        else {
            String encryptedKeyString = AppPreferences.getInstance().getString("dbEncryptionKey", "appLevelPreferences", null);
            String dbEncryptionKey = null;
            KeyStore.PrivateKeyEntry Entry = null;

            // A missing RSA entry sends the code to the branch that generates a new key, even if
            // an encrypted key exists.
            try {
                Entry = androidInterface.getPrivateKeyEntry();
            } catch (Exception e) {
                // ignore if the Entry is null; that will be used as check to generate a new key
            }

            /// KEY IN PREFERENCES:
            // key is in shared preferences only go forward if a key exists:
            if (encryptedKeyString != null && Entry != null)  {

                // Key was encrypted with the KeyStore RSA key pair:
                boolean usesKeyStore = AppPreferences.getInstance().getBoolean("dbEncryptionUsesKeyStore", "appLevelPreferences", false);
                if (usesKeyStore) {
                    try {
                        // OAEP decryption is tried first; an IOException from the stream triggers
                        // the PKCS1 fallback below.
                        String decrypted = decrypt(encryptedKeyString, createRsaCipher(Cipher.DECRYPT_MODE));
                        dbEncryptionKey = decrypted;
                    } catch (IOException e) {
                        int sdk = android.os.Build.VERSION.SDK_INT;
                        Logger2.instance.error("DBEncryptionService", 54,
                                "IOException while decrypting key. Android SDK Version: "
                                        + sdk, e);
                        try {
                            // fall back to the older RSA padding scheme:
                            String oldRsaScheme = "RSA/ECB/PKCS1Padding";
                            Logger2.instance.warning("DBEncryptionService", "fallback: use old RSA algorithm - " + oldRsaScheme + ", to decrypt key in sharedPref");
                            KeyStore.PrivateKeyEntry oldEntry = androidInterface.getPrivateKeyEntry();
                            PrivateKey privateKey = oldEntry.getPrivateKey();
                            CipherWrapper oldCipher = new CipherWrapper(oldRsaScheme, Cipher.DECRYPT_MODE, privateKey);
                            oldCipher.init();
                            String decrypted = decrypt(encryptedKeyString, oldCipher);
                            dbEncryptionKey = decrypted;

                            // after successfully decrypting the key, set a flag so the service gets reset:
                            if (sdk >= Build.VERSION_CODES.M)
                                if (AppPreferences.getInstance().contains("dbEncryptionKey", "appLevelPreferences")) {
                                    Logger2.instance.debug("DBEncryptionService", "set flag to reset DBEncryptionService");
                                    AppPreferences.getInstance().setBoolean("RESET_DB_ENCRYPTION_SERVICE_KEY", "appLevelPreferences", true);
                                }
                            Logger2.instance.debug("DBEncryptionService", "Got decrypted key by using old RSA algorithm");
                        } catch (Exception ex) {
                            Logger2.instance.error("DBEncryptionService", 54,
                                    "Exception while decrypting key - fallback", ex);
                        }
                    } catch (Exception e) {
                        Logger2.instance.error("DBEncryptionService", 54,
                                "Exception while decrypting key.", e);
                    }
                } else {
                    // Key was stored unencrypted; store it encrypted.
                    dbEncryptionKey = encryptedKeyString;
                    // Re-stores the plaintext key encrypted with RSA, which also sets the
                    // usesKeyStore flag.
                    storeDbKey(dbEncryptionKey);
                }
            }

            /// KEY NOT IN PREFERENCES:
            // key was not found; it needs to be generated:
            else {
                try {
                    KeyGenerator keyGen = KeyGenerator.getInstance("AES");
                    // 256 bits, i.e. 32 bytes, matching the size of the SecureRandom fallback
                    // below.
                    keyGen.init(256);
                    SecretKey secretKey = keyGen.generateKey();
                    dbEncryptionKey = Base64.encodeToString(secretKey.getEncoded(), Base64.DEFAULT);
                } catch (NoSuchAlgorithmException e) {
                    Logger2.instance.error("DBEncryptionService", 56, "Exception while generating AES Encryption Key", e);

                    // fall back to random bytes from a secure random generator:
                    byte[] bytes = new byte[32];
                    new SecureRandom().nextBytes(bytes);
                    dbEncryptionKey = Base64.encodeToString(bytes, Base64.DEFAULT);
                }
                // A newly generated key is persisted before it is used, so a restart reads the
                // same key back.
                storeDbKey(dbEncryptionKey);
            }

            // avoid empty string:
            boolean nullOrEmpty = dbEncryptionKey == null || dbEncryptionKey.length() == 0;
            // If the key could not be recovered, legacyKey stays null and later legacy cipher
            // creation fails.
            if (nullOrEmpty) {
                Logger2.instance.debug("DBEncryptionService", "setDbEncryptionKey - key is NullOrEmpty");
            } else {
                byte[] finalKeyBytes = Base64.decode(dbEncryptionKey, Base64.DEFAULT);
                // The stored key and the key actually used differ by one in the first byte, with
                // byte overflow wrapping: 0x7F becomes -0x80. Any reader of the stored key must
                // apply the same change.
                finalKeyBytes[0]++; // change one byte from the original AES key
                legacyKey = new SecretKeySpec(finalKeyBytes, "AES");
            }
        }
    }


    // The encrypted result has the format:
    // [Base64 IV]::[Base64 Encrypted Data]
    // On failure the plain text is returned.
    public String encrypt2(String plainText) throws KeyStoreException {
        // Returns the input unchanged when it is null or empty, or when encryption fails, so
        // callers cannot tell failure from success by type alone.
        Logger2.instance.debug("DBEncryptionService", "encrypt()");

        if (TextUtils.isEmpty(plainText)) {
            return plainText;
        }
        try {
            CipherWrapper encryptionCipher = createEncryptCipher();
            byte[] encryptedArray = encryptionCipher.transform(plainText.getBytes(StandardCharsets.UTF_8));
            // Read after doFinal so the IV belongs to this encryption; the decrypt side needs it
            // as the GCM parameter.
            byte[] ivBlock = encryptionCipher.cipher.getIV();

            String inputString = Base64.encodeToString(encryptedArray, Base64.DEFAULT);
            String ivBlockString = Base64.encodeToString(ivBlock, Base64.DEFAULT);
            Logger2.instance.verbose("DBEncryptionService", "Successfully Encrypted block " + Logger2.instance.maskValue(ivBlockString));

            // A success clears the static retry budget shared by all instances.
            retryCount = 0;
            // concatenate the ivBlock and the encrypted text:
            return ivBlockString + "::" + inputString;

        } catch (InvalidKeyException e) {
            Logger2.instance.warning("DBEncryptionService", "InvalidKeyException " + e);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (e.getCause() instanceof KeyPermanentlyInvalidatedException) {
                    Logger2.instance.error("DBEncryptionService", 58, "KeyPermanentlyInvalidatedException while Encrypting text.", e);
                    // Deletes the invalidated key and retries once; the createKey call on the
                    // retry can then make a new key. A second failure returns plaintext.
                    androidKeyStore.deleteEntry("androidInfraDbEncKey");
                    if (retryCount != 0) {
                        return plainText;
                    }
                    retryCount++;
                    return encrypt2(plainText);
                }
            }
        } catch (Exception e) {
            Logger2.instance.error("DBEncryptionService", 58, "Exception while Encrypting text.", e);
        }

        return plainText;
    }

    // Not a static because it needs access to the KeyStore variable.
    public void storeDbKey(String dbKey) {
        // Ends up false if RSA encryption fails, in which case dbKey is saved as given and the
        // flag marks it as unencrypted.
        boolean usingKeyStore = true;

        try { // Generate a key-pair if one doesn't exist:
            // Throws if androidKeyStore is null; the catch then lets the RSA step fail and the key
            // is saved unencrypted.
            if (!getAndroidKeyStore(androidInterface.keyStoreHolder).containsAlias("androidInfraDbEncKey")) {
                // Create a start and end time, for the validity range of the key pair that's about to be
                // generated
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // 120-year validity so the key pair does not expire during normal app use.
                end.add(Calendar.YEAR, 120);

                androidInterface.createKeyPairGenerator(start, end).generateKeyPair();
            }
        } catch (Exception e) {
            Logger2.instance.error("DBEncryptionService", 57, "Exception while generating KeyPair.", e);
        }

        try {
            // Encrypt the key with the RSA public key from the KeyStore:
            CipherWrapper rsaCipher = createRsaCipher(Cipher.ENCRYPT_MODE);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, rsaCipher.cipher);

            cipherOutputStream.write(dbKey.getBytes(StandardCharsets.UTF_8));
            // close() is what runs doFinal; without it the output would be empty.
            cipherOutputStream.close();

            dbKey = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            usingKeyStore = false;
            Logger2.instance.error("DBEncryptionService", 55, "Exception while encrypting/saving key.", e);
        }

        // Save Encrypted Key and key type
        AppPreferences.getInstance().setString("dbEncryptionKey", "appLevelPreferences", dbKey);
        AppPreferences.getInstance().setBoolean("dbEncryptionUsesKeyStore", "appLevelPreferences", usingKeyStore);
    }

    /**
     * params must carry the IV from the encrypted value, since GCM cannot decrypt without it.
     */
    public CipherWrapper createDecryptCipher(AlgorithmParameterSpec params) throws GeneralSecurityException {
        CipherWrapper wrapper;
        if (useKeystore) {
            androidInterface.createKey();
            // The cached secretKey is used when present, otherwise it is fetched from the manager.
            wrapper = new CipherWrapper("AES/GCM/NoPadding", Cipher.DECRYPT_MODE,
                    (androidInterface.secretKey != null) ?
                            androidInterface.secretKey
                            : androidInterface.getSecretKey(),
                    params);
        } else {
            wrapper = new CipherWrapper("AES/GCM/NoPadding", Cipher.DECRYPT_MODE,
                    legacyKey, params);
        }
        wrapper.init();
        return wrapper;
    }

    public CipherWrapper createEncryptCipher() throws GeneralSecurityException {
        if (cipherWrapperFactory == null)
            cipherWrapperFactory = new CsdsTaskHost(15);
        CipherWrapper wrapper;
        if (useKeystore) {
            androidInterface.createKey();
            wrapper = new CipherWrapper("AES/GCM/NoPadding",
                    Cipher.ENCRYPT_MODE,
                    (androidInterface.secretKey != null) ?
                            androidInterface.secretKey
                            : androidInterface.getSecretKey());
        } else {
            // No IV is passed, so init chooses a random IV for each encryption.
            wrapper = new CipherWrapper("AES/GCM/NoPadding",
                    Cipher.ENCRYPT_MODE,
                    legacyKey);
        }
        wrapper.init();
        return wrapper;
    }

    /**
     * @return an initialized RSA cipher wrapper using the KeyStore key pair
     */
    public CipherWrapper createRsaCipher(int encryptionType) throws GeneralSecurityException {
        Key key = null;
        // Any mode other than encrypt or decrypt leaves key null and is rejected below.
        if (encryptionType == Cipher.ENCRYPT_MODE) {
            key = androidInterface.getPrivateKeyEntry()
                       .getCertificate()
                       .getPublicKey();
        }
        if (encryptionType == Cipher.DECRYPT_MODE) {
            key = androidInterface.getPrivateKeyEntry()
                         .getPrivateKey();
        }

        CipherWrapper cipherWrapper;
        // API 23+ uses OAEP with SHA-256 digest and SHA-1 MGF1; older versions use PKCS1. Both
        // encrypt and decrypt must take the same branch.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            OAEPParameterSpec oaepParameterSpec = new OAEPParameterSpec(
                    "SHA-256",
                    "MGF1",
                    new MGF1ParameterSpec("SHA-1"),
                    PSource.PSpecified.DEFAULT);
            if (key == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            cipherWrapper = new CipherWrapper("RSA/ECB/OAEPWithSHA-256AndMGF1Padding", encryptionType, key, oaepParameterSpec);
            cipherWrapper.init();
        } else {
            if (key == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            cipherWrapper = new CipherWrapper("RSA/ECB/PKCS1Padding", encryptionType, key);
            cipherWrapper.init();
        }

        return cipherWrapper;
    }

    /** The version that texts stored for later (drafts, metadata) are encrypted with. */
    public app.linkpreview.FormatVersion getEncryptionVersion() {
        return app.linkpreview.FormatVersion.VERSION_1;
    }

    public KeyStore getAndroidKeyStore() {
        return androidKeyStore;
    }

    public static KeyStore getAndroidKeyStore(DbEncryptionService arg) {
        KeyStore androidKeyStore = arg.androidKeyStore;
        return androidKeyStore;
    }

    /**
     * Decrypts Base64-encoded data with the given cipher.
     */
    public String decrypt(String data, CipherWrapper cipher) throws IOException {

        byte[] decodedData = android.util.Base64.decode(data, android.util.Base64.DEFAULT);
        java.io.InputStream inputStream =
                    new java.io.ByteArrayInputStream(decodedData);
        javax.crypto.CipherInputStream cipherInputStream =
                new javax.crypto.CipherInputStream(inputStream, cipher.cipher);
        java.util.ArrayList<Byte> values = new java.util.ArrayList<>();
        int nextByte;
        // Reads byte by byte until the stream ends. A padding or authentication failure surfaces
        // from the stream as an IOException, which is what the RSA fallback catches.
        while ((nextByte = cipherInputStream.read()) != -1) {
            values.add((byte)nextByte);
        }

        byte[] bytes = new byte[values.size()];
        for(int i = 0; i < bytes.length; i++) {
            Object item = values.get(i);
            bytes[i] = (Byte) item;
        }

        return new String(bytes, 0, bytes.length, StandardCharsets.UTF_8);
    }
}
