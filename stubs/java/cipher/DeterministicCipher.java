// Stand-in for Tink's DeterministicAead (R8-renamed): the same plaintext always gives the same ciphertext.
package cipher;

import java.security.GeneralSecurityException;

public interface DeterministicCipher {

    byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
