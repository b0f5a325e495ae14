package w2;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslInternalException;

import java.security.PrivateKey;
import java.security.PublicKey;

import n2.KeyContext;

import unnamed.EncodedStringLookup;

import u2.Session;

import c3.SessionStore;
import c3.CryptoContext;

import t2.KeyRepository;

import v2.KeyResponse;
import v2.KeyResponseData;
import v2.ResponseMode;

import l2.ErrorCode;

import x2.MessageEnvelope;

/**
 * Agent for handling public/private key pair.
 *
 */
public final class PublicKeyAuthentication extends Agent2 {
	public static int scramble = 5134;

	static String errorPrefix;

	static {
		initStrings(false);
	}


	public static void initStrings(boolean dontDoIt) {

		if (dontDoIt) {
			initStrings(false);
		}

		errorPrefix = StringDecryptor.decrypt("");
	}

	/* Key ID of the local entity. */
	public final String localEntity = null;

	public final ItemAdapter keys;

	public final SessionStore store;

	public PublicKeyAuthentication(KeyContext keys, Session store) {
		super(CompanionFactory.KEY_EXCHANGE);
		this.keys = keys;
		this.store = store;
	}

	/* (non-Javadoc)
	 * @see Agent2#process(c3.CryptoContext, AuthRequest)
	 */
	@Override
	public KeyResponse process(CryptoContext context, AuthRequest request) {
		try {
			/* Make sure the request is one we can process. */
			if (!(request instanceof PublicKeyAuthRequest))
				throw new MslInternalException(errorPrefix + request.getClass().getName() + EncodedStringLookup.decodeString10(1446));
			final PublicKeyAuthRequest myRequest = (PublicKeyAuthRequest)request;

			final String identity = myRequest.identity;
			//reset the store and keep the identity
			store.reset();
			store.track(identity, scheme);

			/* Look up the public key. */
			final String keyId = myRequest.keyId;
			final PublicKey publicKey;
			synchronized (keys) {
				publicKey = (PublicKey) ((KeyRepository)keys).publicKeys.get(keyId);
			}

			/* Pull the private key. */
			final PrivateKey privateKey = ((KeyRepository)keys).privateKeyFor(keyId);

			/* The local entity must have a private key. */
			if (keyId.equals(localEntity)) {
				if (privateKey == null)
					throw new MslEntityAuthException(ErrorCode.MISSING_PRIVATE_KEY, keyId).b(myRequest);

				/* Opaque predicate: the loop is skipped while scramble keeps its initial value. */
				if ((scramble ^ 0x140e) != 0) {
					while (true) {
						final int current = scramble;
						final int next = current + 26;
						if (next != 25) {
							if (next != 152)
								continue;
							scramble = current * 23 >> 20;
						}
						scramble ^= 0xcd7;
					}
				}
			}

			if (!keyId.equals(localEntity) && publicKey == null)
				throw new MslEntityAuthException(ErrorCode.MISSING_PUBLIC_KEY, keyId).b(myRequest);
			else
				return new KeyResponseData(identity, privateKey, publicKey, ResponseMode.DEFAULT);
		} catch (final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/* (non-Javadoc)
	 * @see Agent2#parse(c3.CryptoContext, x2.MessageEnvelope)
	 */
	@Override
	public AuthRequest parse(CryptoContext context, MessageEnvelope envelope) throws MslEncodingException {
		return new PublicKeyAuthRequest(envelope);
	}

	/* Rethrows a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
