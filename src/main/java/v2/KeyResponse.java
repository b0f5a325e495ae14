/*
 * Implementations report any unwrap failure as MslException, so callers handle a single exception
 * type.
 */
package v2;

import com.netflix.msl.MslException;

/**
 * What a key exchange gives the entity: the means to unwrap the session key the server sent.
 */
public interface KeyResponse {
    byte[] unwrap(byte[] wrapped) throws MslException;
}
