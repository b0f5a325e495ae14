/*
 * Stand-in for the maker's MSL client (com.netflix.msl): encrypts and decrypts message payloads
 * with a session key (AES-GCM; the 12-byte IV goes before the ciphertext).
 */
package com.netflix.msl.crypto;

import com.netflix.msl.MslError;
import com.netflix.msl.MslException;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SessionCryptoContext {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final SecretKeySpec key;

    public SessionCryptoContext(byte[] key) {
        this.key = new SecretKeySpec(key, "AES");
    }

    /** A new random session key. */
    public static byte[] newSessionKey() {
        byte[] key = new byte[16];
        RANDOM.nextBytes(key);
        return key;
    }

    public byte[] encrypt(byte[] plaintext) throws MslException {
        try {
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] ciphertext = cipher.doFinal(plaintext);
            byte[] out = new byte[iv.length + ciphertext.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(ciphertext, 0, out, iv.length, ciphertext.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new MslException(MslError.PAYLOAD_DECRYPTION_FAILED, e);
        }
    }

    public byte[] decrypt(byte[] data) throws MslException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
            return cipher.doFinal(data, 12, data.length - 12);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new MslException(MslError.PAYLOAD_DECRYPTION_FAILED, e);
        }
    }
}
