/*
 * Stand-in for the maker's MSL client (com.netflix.msl): the keys kept from an earlier key
 * exchange could not be restored.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.MslError;
import com.netflix.msl.MslException;

public class RestoreKeyFailedException extends MslException {
    public RestoreKeyFailedException(Throwable cause) {
        super(MslError.KEY_RESPONSE_FAILED, cause);
    }
}
