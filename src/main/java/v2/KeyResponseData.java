/*
 * Holds an entity's RSA key pair and unwraps session keys with RSA-OAEP (SHA-1, MGF1) using the
 * private key. Any JCA failure becomes an MslException carrying KEY_RESPONSE_FAILED, which keeps
 * KeyResponse's one-exception contract.
 */
package v2;

import com.netflix.msl.MslError;
import com.netflix.msl.MslException;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * The key pair of a key exchange, for the entity it was made for.
 */
public final class KeyResponseData implements KeyResponse {
    public final String identity;
    public final PrivateKey privateKey;
    public final PublicKey publicKey;
    public final ResponseMode mode;

    public KeyResponseData(String identity, PrivateKey privateKey, PublicKey publicKey, ResponseMode mode) {
        this.identity = identity;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.mode = mode;
    }

    @Override
    public byte[] unwrap(byte[] wrapped) throws MslException {
        try {
            // A new Cipher for each call means no cipher state is shared between concurrent
            // unwraps.
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // doFinal throws a GeneralSecurityException when the bytes were not encrypted for this
            // pair's public key or exceed one RSA block. A null privateKey fails in init in the
            // same way.
            return cipher.doFinal(wrapped);
        } catch (GeneralSecurityException e) {
            throw new MslException(MslError.KEY_RESPONSE_FAILED, e);
        }
    }
}
