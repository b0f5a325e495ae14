/*
 * Stand-in for the maker's Volley fork (com.netflix.android.volley), an outside library: only the
 * members the SDK calls. fQj is the fork's hidden-string decoder; it decodes nothing and gives back
 * its input.
 */
package com.netflix.android.volley.toolbox;

public class ImageRequest {
    public static String fQj(String s) {
        return s;
    }
}
