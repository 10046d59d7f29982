/*
 * Keeps one Android keystore alias for the database encryption key: createKey puts a 256-bit AES
 * key for GCM without padding there if the alias is free, getSecretKey reads it back and deleteKey
 * removes it. createKeyPairGenerator and getPrivateKeyEntry use an RSA key pair under the same
 * alias, so which getter succeeds depends on the kind of entry the alias holds. createKey and
 * deleteKey log their failures and swallow them, while the getters let them propagate.
 */
package app.crypto

import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import app.callbacks.Logger2
import app.infra.SdkInfra

import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.util.Calendar

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal

// Creates, reads and deletes the database encryption key kept in the Android keystore.
class DbEncryptionKeyManager(@JvmField val keyStoreHolder: DbEncryptionService) {
    /**
     * Set by createKey only after a new key is generated; it is left unchanged when the alias
     * already exists or generation fails.
     */
    @JvmField var secretKey: SecretKey? = null
    /**
     * Any failure, including a keystore that cannot be loaded, is logged as a warning only, so
     * callers cannot tell that the entry may still exist.
     */
    fun deleteKey() {
        try {
            keyStoreHolder.getAndroidKeyStore().deleteEntry("androidInfraDbEncKey")
            Logger2.instance.debug("DBEncryptionService", "clear succeed")
        } catch (e: Exception) {
            Logger2.instance.warning("DBEncryptionService", "exception deleting key store entry: ", e)
        }
    }

    fun createKey() {
        try {
            //if key already exists - do nothing
            if (keyStoreHolder.androidInterface.keyStoreHolder.getAndroidKeyStore().containsAlias("androidInfraDbEncKey")) {
                return
            }
        } catch (e: KeyStoreException) {
            Logger2.instance.error("DBEncryptionService", 331, "Fatal exception while accessing keystore: ", e)
            return
        }

        //generate aes key
        try {
            val kgen = KeyGenerator.getInstance("AES", "AndroidKeyStore")

            val spec = KeyGenParameterSpec.Builder(
                "androidInfraDbEncKey",
                KeyProperties.PURPOSE_ENCRYPT or
                        KeyProperties.PURPOSE_DECRYPT
            )
                .setKeySize(256)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .build()

            kgen.init(spec)

            // generateKey stores the key under the alias itself; the returned object is not kept,
            // and secretKey is filled by a separate lookup.
            kgen.generateKey()

            with(keyStoreHolder.androidInterface) {
                secretKey = getSecretKey()
            }
        } catch (e: Exception) {
            Logger2.instance.error("DBEncryptionService", 332, "Fatal exception while generating new AES key: ", e)
        }
    }

    /**
     * Throws if the alias is missing, since a null entry cannot be cast, or if the alias holds a
     * key pair instead of a secret key.
     */
    fun getSecretKey(): SecretKey {
        val secretKeyEntry = keyStoreHolder.getAndroidKeyStore().getEntry("androidInfraDbEncKey", null)
                as KeyStore.SecretKeyEntry
        return secretKeyEntry.secretKey
    }

    // creates an RSA key pair generator backed by the Android keystore
    fun createKeyPairGenerator(start: Calendar, end: Calendar): KeyPairGenerator {
        val kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
        kpg.initialize(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyGenParameterSpec.Builder(
                "androidInfraDbEncKey",
                KeyProperties.PURPOSE_ENCRYPT or
                        KeyProperties.PURPOSE_DECRYPT
            )
                .setCertificateSubject(X500Principal("CN=DBKeyEncryptor, O=Sample Org"))
                .setCertificateSerialNumber(BigInteger.ONE)
                .setKeyValidityStart(start.time)
                .setKeyValidityEnd(end.time)
                .build()
        } else {
            KeyPairGeneratorSpec.Builder(SdkInfra.instance.context)
                .setAlias("androidInfraDbEncKey")
                .setSubject(X500Principal("CN=DBKeyEncryptor, O=Sample Org"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.time).setEndDate(end.time)
                .build()
        })
        return kpg
    }

    fun getPrivateKeyEntry(): KeyStore.PrivateKeyEntry {
        return keyStoreHolder.getAndroidKeyStore().getEntry("androidInfraDbEncKey", null) as KeyStore.PrivateKeyEntry
    }
}
