/*
 * Stand-in for the maker's MSL client (com.netflix.msl): data of a message could not be read.
 */
package com.netflix.msl;

public class MslEncodingException extends MslException {
    public MslEncodingException(MslError error) {
        super(error);
    }

    public MslEncodingException(MslError error, Throwable cause) {
        super(error, cause);
    }
}
