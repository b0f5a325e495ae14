/*
 * Stand-in for the maker's Volley fork (com.netflix.android.volley): a response as the network
 * read it. a = status code, b = body, c = headers.
 */
package com.netflix.android.volley;

import java.util.Map;

public class NetworkResponse {
    public final int a;
    public final byte[] b;
    public final Map<String, String> c;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.a = statusCode;
        this.b = data;
        this.c = headers;
    }
}
