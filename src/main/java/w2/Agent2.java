/*
 * Parsing comes first: parse turns an envelope into the scheme's AuthRequest, then process turns
 * that request into a KeyResponse. The scheme is fixed at construction. process declares no
 * checked exceptions, so an implementation must signal failure unchecked.
 */
package w2;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslEntityAuthException;

import c3.CryptoContext;
import v2.KeyResponse;
import x2.MessageEnvelope;

/**
 * Entity authentication agent of one scheme: reads the scheme's authentication data and
 * processes it into the key response of the entity.
 */
public abstract class Agent2 {
    public final CompanionFactory scheme;

    protected Agent2(CompanionFactory scheme) {
        this.scheme = scheme;
    }

    public abstract KeyResponse process(CryptoContext context, AuthRequest request);

    public abstract AuthRequest parse(CryptoContext context, MessageEnvelope envelope)
        throws MslEncodingException, MslEntityAuthException;
}
