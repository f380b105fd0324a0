/*
 * Encrypts and decrypts strings with AES, producing and reading Base64 text. encrypt turns the
 * string into UTF-16 bytes, and encryptBytes builds the cipher from the shared cipherMode. It
 * draws a random IV one block long and returns the IV followed by the ciphertext, which
 * decryptBytes splits apart again. Each call rebuilds the key by hashing the bytes from
 * KeyGenerator.getKey with SHA-256, so a round trip needs the same key bytes and the same
 * cipherMode on both sides. All settings are mutable statics, so changing one between encrypting
 * and decrypting breaks round trips.
 */
package app.crypto;

import android.os.Build;
import android.util.Base64;

import com.gartevex.nativencrkeyption.KeyGenerator;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypto {
    /**
     * Read on every encryptBytes and decryptBytes call; data written under one mode does not
     * decrypt under the other.
     */
    public static CipherMode cipherMode = CipherMode.GCM;
    public static final Charset utf16Charset = Charset.forName("UTF-16");

    public static final AesCrypter instance = new AesCrypter();
    
    public static String cbcTransformation = "AES/CBC/PKCS7Padding";
    public static String gcmTransformation = "AES/GCM/NoPadding";
    public static String digestAlgorithm = "SHA-256";
    public static String randomAlgorithm = "SHA1PRNG";
    public static String keyAlgorithm = "AES";
    /**
     * In bits: 128 bits is a 16-byte tag that GCM appends to the ciphertext.
     */
    public static int gcmTagLength = 128;
    
    public final static class AesCrypter {
        
        /**
         * Returns Base64 without line breaks (NO_WRAP). Decrypt must decode with the same flag.
         */
        public final String encrypt(String data) throws KeyGenerator.KeyException {
            Intrinsics.checkParameterIsNotNull(data, "data");
            // Java's UTF-16 encoder writes a byte-order mark, so "hi" becomes 2 + 4 = 6 bytes;
            // decrypt's new String reads that mark back.
            byte[] bytes = data.getBytes(utf16Charset);
            Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
            byte[] cipherData = encryptBytes(bytes);
            return Base64.encodeToString(cipherData, Base64.NO_WRAP);
        }
        
        public final String decrypt(String base64EncodedData) throws KeyGenerator.KeyException {
            Intrinsics.checkParameterIsNotNull(base64EncodedData, "base64EncodedData");
            byte[] decodedCipherData = Base64.decode(base64EncodedData, Base64.NO_WRAP);
            Intrinsics.checkExpressionValueIsNotNull(decodedCipherData, "decodedCipherData");
            byte[] decryptedData = decryptBytes(decodedCipherData);
            return new String(decryptedData, utf16Charset);
        }
        
        /**
         * SHA-256 always yields 32 bytes, so the key is AES-256 whatever the seed length; a fresh
         * KeyGenerator is made on each call.
         */
        public final SecretKeySpec generateSecretKey() throws KeyGenerator.KeyException {
            try {
                KeyGenerator keyGenerator = new KeyGenerator();
                byte[] seed = keyGenerator.getKey();
                MessageDigest digest = MessageDigest.getInstance(digestAlgorithm);
                digest.update(seed, 0, seed.length);
                byte[] hashedKey = digest.digest();
                return new SecretKeySpec(hashedKey, keyAlgorithm);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        public final byte[] encryptBytes(byte[] decodedData) throws KeyGenerator.KeyException {
            try {
                Intrinsics.checkParameterIsNotNull(decodedData, "decodedData");
                Cipher cipher = Cipher.getInstance(cipherMode.toString());
                SecureRandom secureRandom = SecureRandom.getInstance(randomAlgorithm);
                Intrinsics.checkExpressionValueIsNotNull(cipher, "cipher");
                // AES reports a 16-byte block, so both modes get a 16-byte random IV; GCM uses the
                // same bytes as its nonce.
                byte[] iv = new byte[cipher.getBlockSize()];
                secureRandom.nextBytes(iv);
                IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                switch(cipherMode) {
                case CBC:
                    cipher.init(Cipher.ENCRYPT_MODE, this.generateSecretKey(), ivParameterSpec);
                    break;
                case GCM:
                    // GCMParameterSpec needs API 19; below that the call fails rather than falling
                    // back to CBC.
                    if (Build.VERSION.SDK_INT >= 19) {
                        cipher.init(Cipher.ENCRYPT_MODE, this.generateSecretKey(), new GCMParameterSpec(gcmTagLength, iv));
                    } else {
                        throw new UnsupportedOperationException("Android SDK KitKat and above is required to use GCM mode");
                    }
                }
                
                // The IV is stored in front of the cipher text
                byte[] cipherData = cipher.doFinal(decodedData);
                // Example: 10 input bytes give 16 + 16 = 32 bytes in CBC (padded to one block) and
                // 16 + 10 + 16 = 42 in GCM (tag added).
                byte[] encryptedData = new byte[ivParameterSpec.getIV().length + cipherData.length];
                System.arraycopy(ivParameterSpec.getIV(), 0, encryptedData, 0, ivParameterSpec.getIV().length);
                System.arraycopy(cipherData, 0, encryptedData, ivParameterSpec.getIV().length, cipherData.length);
                return encryptedData;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        public final byte[] decryptBytes(byte[] decodedCipherData) throws KeyGenerator.KeyException {
            try {
                Intrinsics.checkParameterIsNotNull(decodedCipherData, "decodedCipherData");
                Cipher cipher = Cipher.getInstance(cipherMode.toString());
                Intrinsics.checkExpressionValueIsNotNull(cipher, "cipher");
                // The first 16 bytes are taken as the IV, matching encryptBytes; input shorter
                // than that makes arraycopy throw.
                byte[] ivEncryptedData = new byte[cipher.getBlockSize()];
                System.arraycopy(decodedCipherData, 0, ivEncryptedData, 0, cipher.getBlockSize());
                switch(cipherMode) {
                case CBC:
                    cipher.init(Cipher.DECRYPT_MODE, this.generateSecretKey(), new IvParameterSpec(ivEncryptedData));
                    break;
                case GCM:
                    if (Build.VERSION.SDK_INT >= 19) {
                        cipher.init(Cipher.DECRYPT_MODE, this.generateSecretKey(), new GCMParameterSpec(gcmTagLength, ivEncryptedData));
                    } else {
                        throw new UnsupportedOperationException("Android SDK KitKat and above is required to use GCM mode");
                    }
                }
                
                // In GCM, doFinal also checks the tag and throws AEADBadTagException when the key
                // or data differ from what was encrypted.
                byte[] decryptedRemoveIv = new byte[decodedCipherData.length - ivEncryptedData.length];
                System.arraycopy(decodedCipherData, ivEncryptedData.length, decryptedRemoveIv, 0, decryptedRemoveIv.length);
                return cipher.doFinal(decryptedRemoveIv);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is erased, so the original exception leaves unwrapped; the RuntimeException
            // return type only lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }

    /**
     * toString supplies the name passed to Cipher.getInstance, so reassigning cbcTransformation or
     * gcmTransformation changes the cipher.
     */
    public enum CipherMode {
        CBC {
            public String toString() {
                return cbcTransformation;
            }
        }, 
        GCM {
            public String toString() {
                return gcmTransformation;
            }
        };
    }
}
