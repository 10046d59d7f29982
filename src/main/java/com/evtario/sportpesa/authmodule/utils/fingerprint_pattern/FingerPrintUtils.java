/*
 * Checks whether fingerprint authentication can be used, and turns a password into hex-encoded
 * ciphertext and back with a Cipher supplied by the caller. encryptPwd writes the default-charset
 * bytes through a CipherOutputStream and hex-encodes the result with encodeBytes. decryptPwd
 * reverses this with decodeBytes and a CipherInputStream. Neither method initialises the cipher,
 * so the caller must pass one already set up in the matching mode and key. The class has only
 * static members and cannot be instantiated.
 */
package com.evtario.sportpesa.authmodule.utils.fingerprint_pattern;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.evtario.sportpesa.commonmodule.utils.SDKUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

public class FingerPrintUtils {

    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private FingerPrintUtils() {
        throw new IllegalStateException("FingerPrintUtils  class");
    }

    public static boolean isAvailableFingerPrint(Context context){
        // When SDKUtils.isAboveM() is false, the method returns false without looking up any
        // service.
        if (SDKUtils.isAboveM()) {
            KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            // Checks run in order: hardware, enrolled fingerprints, then secure lock screen. The
            // first one that fails is logged and returns false, and a null KeyguardManager skips
            // the lock-screen check.
            try {
                // A null manager means there is no fingerprint service, so it is rejected here
                // together with missing hardware.
                if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                    TLog.e("FingerprintError: Fingerprint authentication not supported");
                    return false;
                } else if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                    // This happens when no fingerprints are registered.
                    TLog.e("FingerprintError: No fingerprint configured.");
                    return false;
                }
                if (mKeyguardManager != null && !mKeyguardManager.isKeyguardSecure()) {
                    TLog.e("FingerprintError: Secure lock screen not enabled");
                    return false;
                }

            } catch (SecurityException ex) {
                TLog.e("Exception while generating finger print available finger print. " + "Exception=" + ex.getMessage());
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Same checks as the overload above, but with a FingerprintManager supplied by the caller
     * instead of one fetched from the context. A null manager is reported as unsupported.
     */
    public static boolean isAvailableFingerPrint(Context context, FingerprintManager fingerprintManager){
        if (SDKUtils.isAboveM()) {
            KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            try {
                if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                    TLog.e("FingerprintError: Fingerprint authentication not supported");
                    return false;
                } else if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                    // This happens when no fingerprints are registered.
                    TLog.e("FingerprintError: No fingerprint configured.");
                    return false;
                }
                if (mKeyguardManager != null && !mKeyguardManager.isKeyguardSecure()) {
                    TLog.e("FingerprintError: Secure lock screen not enabled");
                    return false;
                }

            } catch (SecurityException ex) {
                TLog.e("Exception while generating finger print available finger print. " + "Exception=" + ex.getMessage());
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns null for empty data, a null cipher or any logged exception. Null data throws
     * NullPointerException inside the try and so also yields null.
     */
    public static String encryptPwd(Cipher cipher, String data) {
        try {
            if (data.isEmpty()) {
                return null;
            }

            if(cipher == null) {
                return null;
            }else {
                // We use a ByteArrayOutputStream for intermediate steps:
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                // We open a CipherOutputStream to write the encrypted password bytes.
                CipherOutputStream cipherStream = new CipherOutputStream(outputStream, cipher);
                // The default charset is used here and in decryptPwd, so both sides must run with
                // the same default for the round trip to return the same text.
                cipherStream.write(data.getBytes(Charset.defaultCharset()));
                cipherStream.flush();
                // close() finishes the cipher operation and writes the last block, including any
                // padding. Reading the buffer after flush() alone could miss it.
                cipherStream.close();

                // Get the full byte array of the encrypted data
                byte[] encryptedBytes = outputStream.toByteArray();

                // Now we create a hex String from the encrypted bytes
                return encodeBytes(encryptedBytes);
            }
        } catch (Exception e) {
            TLog.e(e.getMessage());
        }
        return null;
    }

    /**
     * Accepts upper- and lower-case digits; odd length or a non-hex character throws
     * IllegalArgumentException. Example: "7f" gives h = 7 and l = 15, so 7 * 16 + 15 = 127. "FF"
     * gives 255, which the byte cast stores as -1.
     */
    public static byte[] decodeBytes(String str) {
        int len = str.length();
        if (len % 2 != 0) {
            throw new IllegalArgumentException("hexBinary needs to be even-length: " + str);
        } else {
            byte[] out = new byte[len / 2];

            for(int i = 0; i < len; i += 2) {
                int h = hexToBin(str.charAt(i));
                int l = hexToBin(str.charAt(i + 1));
                if (h == -1 || l == -1) {
                    throw new IllegalArgumentException("contains illegal character for hexBinary: " + str);
                }

                out[i / 2] = (byte)(h * 16 + l);
            }

            return out;
        }
    }

    /**
     * Always emits upper-case hex, two characters per byte, so a 16-byte ciphertext becomes a
     * 32-character string.
     */
    public static String encodeBytes(byte[] ba) {
        StringBuilder sb = new StringBuilder(ba.length * 2);

        for(byte b : ba) {
            // Shift binds tighter than &, so this is (b >> 4) & 15, and the mask drops the sign
            // extension of negative bytes. Example: (byte) 0xA5 is -91, -91 >> 4 is -6, and -6 &
            // 15 is 10, giving "A". Then -91 & 15 is 5, giving "A5".
            sb.append(hexCode[b >> 4 & 15]);
            sb.append(hexCode[b & 15]);
        }

        return sb.toString();
    }

    /**
     * A static field is initialised when the class loads, so its position after the methods that
     * use it does not matter.
     */
    private static final char[] hexCode = "0123456789ABCDEF".toCharArray();
    /**
     * @param encryptedPassword	encrypted pswd in String
     * @param cipher
     * @return	decrypted pswd in String
     */
    public static String decryptPwd(Cipher cipher, String encryptedPassword) {
        // Stays null when the input is null or reading fails with an IOException.
        String decryptedPassword = null;

        if (encryptedPassword != null) {
            // Only IOException is caught, so malformed hex makes decodeBytes throw
            // IllegalArgumentException out to the caller.
            try {
                // Get the bytes from String, which must be hex encoded
                byte[] encryptedByteArray = FingerPrintUtils.decodeBytes(encryptedPassword);

                // Create an input stream to help process the bytes
                ByteArrayInputStream inputStream = new ByteArrayInputStream(encryptedByteArray);
                CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);

                // Create an arraylist of type byte and read it from stream
                ArrayList<Byte> values = new ArrayList<>();
                int nextByte;
                // Reads one decrypted byte at a time until end of stream and boxes each into the
                // list, since the plaintext length is not known in advance.
                while ((nextByte = cipherInputStream.read()) != -1) {
                    values.add((byte) nextByte);
                }
                // Then close the stream
                cipherInputStream.close();

                byte[] bytes = new byte[values.size()];

                // Cycle through and convert our arraylist back to a byte array for converting back to a String
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = values.get(i);
                }
                // Get a String
                decryptedPassword = new String(bytes, Charset.defaultCharset());

            } catch (IOException e) {
                TLog.e(e.getMessage());
            }
        }
        return decryptedPassword;
    }

    /**
     * Converts one hex digit to 0..15 using ASCII offsets: 48 is '0', 65 is 'A' and 97 is 'a'. Any
     * other character gives -1, which decodeBytes rejects.
     */
    private static int hexToBin(char ch) {
        if ('0' <= ch && ch <= '9') {
            return ch - 48;
        } else if ('A' <= ch && ch <= 'F') {
            return ch - 65 + 10;
        } else {
            return 'a' <= ch && ch <= 'f' ? ch - 97 + 10 : -1;
        }
    }
}
