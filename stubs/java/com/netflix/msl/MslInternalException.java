/*
 * Stand-in for the maker's MSL client (com.netflix.msl): a programming error inside the MSL stack.
 */
package com.netflix.msl;

public class MslInternalException extends RuntimeException {
    public MslInternalException(String message) {
        super(message);
    }
}
