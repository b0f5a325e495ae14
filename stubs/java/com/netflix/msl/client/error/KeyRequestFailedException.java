/*
 * Stand-in for the maker's MSL client (com.netflix.msl): key exchange failed: no key request could be made.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.MslError;
import com.netflix.msl.MslException;

public class KeyRequestFailedException extends MslException {
    public KeyRequestFailedException(Throwable cause) {
        super(MslError.KEY_REQUEST_FAILED, cause);
    }
}
