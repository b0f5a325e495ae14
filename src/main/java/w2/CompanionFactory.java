package w2;

import java.util.HashMap;

import unnamed.BatchKeys;
import unnamed.StringDecoderA;

/**
 * Entity authentication schemes.
 *
 */
public class CompanionFactory {

	/** Registered schemes. */
	public static final HashMap<String,CompanionFactory> registry = new HashMap<String,CompanionFactory>();

	public static final CompanionFactory ENTITY;

	public static final CompanionFactory KEY_EXCHANGE;

	public static final CompanionFactory NONE;

	static {
		/* Schemes that are only registered by name. */
		new CompanionFactory(StringDecryptor.decrypt(""), true, true);
		new CompanionFactory(StringDecryptor.decrypt(""), true, true);
		new CompanionFactory(StringDecryptor.decrypt(""), false, true);
		ENTITY = new CompanionFactory(StringDecryptor.decrypt(BatchKeys.decodeString1(11471)), false, true);
		KEY_EXCHANGE = new CompanionFactory(StringDecryptor.decrypt(StringDecoderA.decodeString4(11472)), false, true);
		NONE = new CompanionFactory(StringDecryptor.decrypt(""), false, false);
		new CompanionFactory(StringDecryptor.decrypt(""), false, false);
		new CompanionFactory(StringDecryptor.decrypt(""), false, false);
		new CompanionFactory(StringDecryptor.decrypt(""), false, false);
	}

	/** Scheme name. */
	public final String name;

	/** Scheme encrypted. */
	public final boolean encrypted;

	/** Scheme signed. */
	public final boolean signed;

	/**
	 * Create a new scheme with the specified name.
	 *
	 * @param name the scheme name.
	 * @param encrypted if the message is encrypted.
	 * @param signed if the message is signed.
	 */
	public CompanionFactory(final String name, final boolean encrypted, final boolean signed) {
		this.name = name;
		this.encrypted = encrypted;
		this.signed = signed;
		synchronized (registry) {
			registry.put(name, this);
		}
	}

	/**
	 * @return the name of the scheme
	 */
	public final String getName() {
		return name;
	}

	/**
	 * @return true if the message must be encrypted.
	 */
	public final boolean isEncrypted() {
		return encrypted;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof CompanionFactory)) return false;
		final CompanionFactory that = (CompanionFactory)obj;
		return this.name.equals(that.name);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public final int hashCode() {
		return name.hashCode();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString() {
		return name;
	}
}
