/*
 * Stand-in for the maker's Volley fork (com.netflix.android.volley): why a request failed; the
 * network's response when there was one.
 */
package com.netflix.android.volley;

public class VolleyError extends Exception {
    public final NetworkResponse networkResponse;

    public VolleyError(String message) {
        super(message);
        this.networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        this.networkResponse = response;
    }
}
