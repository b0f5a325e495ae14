/*
 * Defines four MslError constants with codes 5001 to 5004; the private constructor means no other
 * instances of this type can be made.
 */
package l2;

import com.netflix.msl.MslError;

/**
 * Entity authentication errors.
 */
public final class ErrorCode extends MslError {
    /**
     * Each constant pairs its number with a fixed message, both handed to MslError.
     */
    public static final ErrorCode ENTITY_MISMATCH = new ErrorCode(5001, "the authentication data is for another entity");
    public static final ErrorCode UNKNOWN_SCHEME = new ErrorCode(5002, "no agent for the entity authentication scheme");
    public static final ErrorCode MISSING_PRIVATE_KEY = new ErrorCode(5003, "no private key for the key id");
    public static final ErrorCode MISSING_PUBLIC_KEY = new ErrorCode(5004, "no public key for the key id");

    private ErrorCode(int code, String message) {
        super(code, message);
    }
}
