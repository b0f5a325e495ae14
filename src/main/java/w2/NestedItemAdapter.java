/*
 * Parsing order: read the outer identity, then the inner envelope's scheme name, look that name up
 * in CompanionFactory.registry, ask the context for that scheme's agent, and let the agent parse
 * the inner envelope. Any missing field throws MslEncodingException before later steps run.
 */
package w2;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslEntityAuthException;

import a3.Identity;
import c3.CryptoContext;
import l2.ErrorCode;
import x2.MessageEnvelope;

/**
 * Nested entity authentication data: the entity's identity around the data of an inner scheme.
 */
public final class NestedItemAdapter extends AuthRequest {
    public final Identity identity;
    public final AuthRequest inner;

    public NestedItemAdapter(CryptoContext context, MessageEnvelope envelope)
        throws MslEncodingException, MslEntityAuthException
    {
        super(Scheme.DEFAULT);
        this.identity = Identity.of(envelope.getString("identity"));
        final MessageEnvelope innerEnvelope = envelope.getEnvelope("inner");
        final String schemeName = innerEnvelope.getString("scheme");
        final CompanionFactory innerScheme = CompanionFactory.registry.get(schemeName);
        // A name absent from the registry and a scheme the context has no agent for both end in
        // UNKNOWN_SCHEME, carrying the name.
        final Agent2 agent = innerScheme == null ? null : context.agentFor(innerScheme);
        if (agent == null)
            throw new MslEntityAuthException(ErrorCode.UNKNOWN_SCHEME, schemeName);
        // The inner agent parses with the same context, so nested data sees the same crypto
        // context as the outer data.
        this.inner = agent.parse(context, innerEnvelope);
    }
}
