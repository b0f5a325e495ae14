/*
 * Stand-in for the maker's MSL client (com.netflix.msl): the server answered with an error
 * message; a is the error code it sent.
 */
package com.netflix.msl;

public class MslErrorException extends MslException {
    public final int a;

    public MslErrorException(int code, String message) {
        super(MslError.ERROR_MESSAGE, code + " " + message);
        this.a = code;
    }
}
