/*
 * Stand-in for the maker's MSL client (com.netflix.msl), an outside library: only the members the
 * SDK uses. An MSL error: its code and what it means.
 */
package com.netflix.msl;

public class MslError {
    public static final MslError MSL_PARSE_ERROR = new MslError(1000, "the message could not be read");
    public static final MslError PAYLOAD_DECRYPTION_FAILED = new MslError(1001, "the payload could not be decrypted");
    public static final MslError KEY_REQUEST_FAILED = new MslError(1002, "no key request data");
    public static final MslError KEY_RESPONSE_FAILED = new MslError(1003, "the key response could not be used");
    public static final MslError ERROR_MESSAGE = new MslError(1004, "the server answered with an error message");

    private final int internalCode;
    private final String message;

    public MslError(int internalCode, String message) {
        this.internalCode = internalCode;
        this.message = message;
    }

    public int getInternalCode() {
        return internalCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MslError{" + internalCode + ", " + message + "}";
    }
}
