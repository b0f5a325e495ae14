package w2;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslInternalException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.StringDecoderB;

import x2.MessageEnvelope;

import a3.Identity;

import c3.CryptoContext;

import l2.ErrorCode;

import v2.KeyResponse;

/**
 * Agent that hands nested authentication data to the agent for its scheme.
 */
public final class ProfileFields extends Agent2 {
    public static final Logger log = LoggerFactory.getLogger(ProfileFields.class);
	/** Identity. */
	public final Identity identity;

	/**
	 * Create a new agent for the specified identity.
	 *
	 * @param identity identity.
	 */
	public ProfileFields(final Identity identity) {
		super(Scheme.DEFAULT);
		this.identity = identity;
	}

	/* (non-Javadoc)
	 * @see Agent2#process(c3.CryptoContext, AuthRequest)
	 */
	@Override
	public KeyResponse process(final CryptoContext context, final AuthRequest request) {
		try {
			/* Make sure the request is one we can process. */
			if (!(request instanceof NestedItemAdapter)) {
				final String msg = String.format(StringDecryptor.decrypt(""), NestedItemAdapter.class.getName(), request.getClass().getName());
				log.error(StringDecryptor.decrypt(""), msg);
				throw new MslInternalException(new StringBuilder(StringDecryptor.decrypt("")).append(msg).append(StringDecoderB.decodeString1(1446)).toString());
			}

			/* Verify identity matches. */
			final NestedItemAdapter nested = (NestedItemAdapter)request;
			if (nested.identity != identity) {
				log.info(StringDecryptor.decrypt(""));
				throw new MslEntityAuthException(ErrorCode.ENTITY_MISMATCH);
			}

			/* Find appropriate entity authentication agent. */
			final AuthRequest inner = nested.inner;
			final CompanionFactory scheme = inner.scheme;
			final Agent2 auth = context.agentFor(scheme);
			if (auth == null) {
				log.info(StringDecryptor.decrypt(""), scheme);
				throw new MslEntityAuthException(ErrorCode.UNKNOWN_SCHEME, scheme.getName()).b(nested);
			}

			/* Process the nested message. */
			return auth.process(context, inner);
		} catch (final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/* (non-Javadoc)
	 * @see Agent2#parse(c3.CryptoContext, x2.MessageEnvelope)
	 */
	@Override
	public AuthRequest parse(final CryptoContext context, final MessageEnvelope envelope)
		throws MslEncodingException, MslEntityAuthException
	{
		return new NestedItemAdapter(context, envelope);
	}

	/* Rethrows a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
