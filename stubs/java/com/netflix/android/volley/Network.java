/*
 * Stand-in for the maker's Volley fork (com.netflix.android.volley): what carries a request to its
 * server and brings back the response.
 */
package com.netflix.android.volley;

public interface Network {
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
