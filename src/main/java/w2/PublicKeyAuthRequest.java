/*
 * Reads the identity and keyid strings. If either key is missing, getString throws
 * MslEncodingException and no object is built.
 */
package w2;

import com.netflix.msl.MslEncodingException;

import x2.MessageEnvelope;

/**
 * Key exchange authentication data: the entity and the id of its key pair.
 */
public final class PublicKeyAuthRequest extends AuthRequest {
    public final String identity;
    public final String keyId;

    public PublicKeyAuthRequest(MessageEnvelope envelope) throws MslEncodingException {
        super(CompanionFactory.KEY_EXCHANGE);
        this.identity = envelope.getString("identity");
        this.keyId = envelope.getString("keyid");
    }
}
