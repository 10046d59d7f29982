// Stand-in for Tink's Aead (R8-renamed; Tink and the device keystore are not on the host): authenticated encryption.
package cipher;

import java.security.GeneralSecurityException;

public interface AuthenticatedCipher {

    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
