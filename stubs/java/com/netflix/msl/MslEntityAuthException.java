/*
 * Stand-in for the maker's MSL client (com.netflix.msl): entity authentication failed; b() names
 * the authentication data it failed on.
 */
package com.netflix.msl;

public class MslEntityAuthException extends MslException {
    private Object entityAuthData;

    public MslEntityAuthException(MslError error) {
        super(error);
    }

    public MslEntityAuthException(MslError error, String details) {
        super(error, details);
    }

    public MslEntityAuthException b(Object entityAuthData) {
        this.entityAuthData = entityAuthData;
        return this;
    }

    public Object getEntityAuthData() {
        return entityAuthData;
    }
}
