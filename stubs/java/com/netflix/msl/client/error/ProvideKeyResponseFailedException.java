/*
 * Stand-in for the maker's MSL client (com.netflix.msl): key exchange failed: the key response could not be used.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.MslError;
import com.netflix.msl.MslException;

public class ProvideKeyResponseFailedException extends MslException {
    public ProvideKeyResponseFailedException(Throwable cause) {
        super(MslError.KEY_RESPONSE_FAILED, cause);
    }
}
