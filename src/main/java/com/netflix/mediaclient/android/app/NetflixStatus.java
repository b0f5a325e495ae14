/*
 * An immutable Status holding a code and an optional message; success, failure and the short
 * aliases all come from the Status defaults.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

public class NetflixStatus implements Status {
    private final StatusCode statusCode;
    private final String message;

    /**
     * Leaves the message null, so hasMessage is false and toString gives
     * NetflixStatus{NETWORK_ERROR, null} for NETWORK_ERROR.
     */
    public NetflixStatus(StatusCode statusCode) {
        this(statusCode, null);
    }

    public NetflixStatus(StatusCode statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public StatusCode getStatusCode() {
        return statusCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "NetflixStatus{" + statusCode + ", " + message + "}";
    }
}
