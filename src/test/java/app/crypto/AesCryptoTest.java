/*
 * Checks the app's AES encryption in both cipher modes over the key from the native KeyGenerator.
 * It also checks how the code fails on altered or too-short input and on a damaged key seed.
 * cipherMode is a static switch shared by every caller, so each test puts GCM back afterwards.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import app.AppTestRunner;

import com.gartevex.nativencrkeyption.KeyGenerator;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;

/**
 * Encryption over the device key from the native key generator stand-in. Robolectric's Conscrypt
 * takes only 12-byte GCM IVs, so the platform's other provider, as Robolectric sets it up with
 * Conscrypt off, runs the code's 16-byte IVs.
 */
@RunWith(AppTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AesCryptoTest {
    private final AesCrypto.AesCrypter crypter = AesCrypto.instance;

    @After
    public void gcm() {
        // The round-trip test leaves the last mode set, so every test ends by restoring GCM.
        AesCrypto.cipherMode = AesCrypto.CipherMode.GCM;
    }

    /**
     * KeyGenerator keeps its key in a static field. AppTestRunner loads the class outside the
     * sandbox, so a cached key would outlive the test unless it is cleared here.
     */
    private static void forgetKey() throws ReflectiveOperationException {
        Field cached = KeyGenerator.class.getDeclaredField("cachedKey");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    @Test
    public void roundTripsInBothModesWithAFreshIv() {
        for (AesCrypto.CipherMode mode : AesCrypto.CipherMode.values()) {
            AesCrypto.cipherMode = mode;
            String first = crypter.encrypt("vpn-alice-secret");
            // Two encryptions of the same text differ because each one draws a new IV.
            assertNotEquals(first, crypter.encrypt("vpn-alice-secret"));
            assertEquals("vpn-alice-secret", crypter.decrypt(first));
        }
    }

    @Test
    public void damagedDataAndNativeErrorsFailAsTheCodeSays() throws Exception {
        byte[] sealed = Base64.decode(crypter.encrypt("vpn-alice-secret"), Base64.NO_WRAP);
        // Flipping the last bit alters the sealed data, and decryption must reject it with a
        // GeneralSecurityException instead of returning altered text.
        sealed[sealed.length - 1] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> crypter.decryptBytes(sealed));
        // Eight bytes are fewer than the 16-byte IV, so reading the IV runs off the end of the
        // array.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> crypter.decryptBytes(new byte[8]));

        // The generator reads a seed file from the NATIVE_KEYGEN_DIR directory. Three zero bytes
        // there make it fail its integrity check once the cached key is forgotten.
        Path seed = Paths.get(System.getenv("NATIVE_KEYGEN_DIR"), "seed");
        byte[] kept = Files.readAllBytes(seed);
        Files.write(seed, new byte[3]);
        forgetKey();
        try {
            assertThrows(KeyGenerator.IntegrityException.class, () -> new KeyGenerator().getKey());
        } finally {
            Files.write(seed, kept);
            forgetKey();
        }
    }
}
