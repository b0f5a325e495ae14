/*
 * Stand-in for the maker's MSL client (com.netflix.msl): the base of its checked exceptions.
 */
package com.netflix.msl;

public class MslException extends Exception {
    private final MslError error;

    public MslException(MslError error) {
        super(error.getMessage());
        this.error = error;
    }

    public MslException(MslError error, String details) {
        super(error.getMessage() + " [" + details + "]");
        this.error = error;
    }

    public MslException(MslError error, Throwable cause) {
        super(error.getMessage(), cause);
        this.error = error;
    }

    public MslError getError() {
        return error;
    }
}
