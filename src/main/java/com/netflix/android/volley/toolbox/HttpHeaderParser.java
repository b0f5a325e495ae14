/*
 * Turns the headers of a network response into a cache entry and picks a character set from them.
 * parseCacheHeaders reads the date, cache-control, expires and etag headers and works out one
 * expiry time from them. It then fills a new Cache.Entry, or returns null when a directive forbids
 * caching. parseCharset reads the content-type header and falls back to fixed charsets. Both
 * compare against static strings set by initStrings, which the static initializer runs when the
 * class loads.
 */
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.Cache;
import com.netflix.android.volley.NetworkResponse;

import java.util.Map;

import org.apache.http.impl.cookie.DateParseException;
import org.apache.http.impl.cookie.DateUtils;

import unnamed.ParserStrings;

public class HttpHeaderParser {
    /**
     * Header names, directive tokens and charset values used in the comparisons below; all are
     * assigned in initStrings.
     */
    static String cacheControlHeader;
    static String contentTypeHeader;
    static String charsetKey;
    static String dateHeader;
    static String etagHeader;
    static String expiresHeader;
    static String defaultCharset;
    static String maxAgePrefix;
    static String textCharset;
    static String textMimeType;
    static String mustRevalidateDirective;
    static String proxyRevalidateDirective;
    static String noCacheDirective;
    static String noStoreDirective;

    static {
        HttpHeaderParser.initStrings(false);
    }

    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        long now = System.currentTimeMillis();
        Map headers = response.c;
        String dateValue = (String)headers.get(HttpHeaderParser.dateHeader);
        long serverDate;
        // A missing or unparseable date leaves serverDate at 0, which later turns off the
        // Expires-based calculation.
        if(dateValue == null) {
            serverDate = 0L;
        }
        else {
            try {
                serverDate = DateUtils.parseDate(dateValue).getTime();
            }
            catch(DateParseException unused_ex) {
                serverDate = 0L;
            }
        }
        String cacheControl = (String)headers.get(HttpHeaderParser.cacheControlHeader);
        long maxAge = 0L;
        boolean hasCacheControl = false;
        if(cacheControl != null) {
            String[] tokens = cacheControl.split(ParserStrings.getString(969));
            for(int index = 0; index < tokens.length; ++index) {
                String token = tokens[index].trim();
                // Either directive returns null at once, so no entry is built even if other tokens
                // follow.
                if(token.equals(HttpHeaderParser.noCacheDirective) || token.equals(HttpHeaderParser.noStoreDirective)) {
                    return null;
                }
                if(token.startsWith(HttpHeaderParser.maxAgePrefix)) {
                    try {
                        // Parses what follows the first eight characters of the token; a malformed
                        // number is ignored and keeps the earlier maxAge value.
                        maxAge = Long.parseLong(token.substring(8));
                    }
                    catch(Exception unused_ex) {
                    }
                }
                else if(token.equals(HttpHeaderParser.mustRevalidateDirective) || token.equals(HttpHeaderParser.proxyRevalidateDirective)) {
                    // Tokens are applied in order, so a revalidate token zeroes any max-age seen
                    // before it, while a later max-age sets the value again.
                    maxAge = 0L;
                }
            }
            // Set whenever the header is present, even with no max-age token, in which case maxAge
            // 0 makes the entry expire at now.
            hasCacheControl = true;
        }
        String expiresValue = (String)headers.get(HttpHeaderParser.expiresHeader);
        long serverExpires;
        if(expiresValue == null) {
            serverExpires = 0L;
        }
        else {
            try {
                serverExpires = DateUtils.parseDate(expiresValue).getTime();
            }
            catch(DateParseException unused_ex) {
                serverExpires = 0L;
            }
        }
        String etag = (String)headers.get(HttpHeaderParser.etagHeader);
        // Cache-Control takes precedence over the Expires header.
        long softExpire = hasCacheControl ? maxAge * 1000L + now : (serverDate > 0L && serverExpires >= serverDate ? serverExpires - serverDate + now : 0L);
        Cache.Entry entry = new Cache.Entry();
        entry.a = response.b;
        entry.b = etag;
        entry.e = softExpire;
        // The same computed time is written to both fields.
        entry.d = softExpire;
        entry.c = serverDate;
        entry.f = headers;
        return entry;
    }

    /**
     * Returns the charset parameter when one is found. Otherwise it returns textCharset if the
     * media type equals textMimeType, ignoring case, or else defaultCharset. A missing header also
     * yields defaultCharset.
     */
    public static String parseCharset(Map headers) {
        String contentType = (String)headers.get(HttpHeaderParser.contentTypeHeader);
        if(contentType != null) {
            String[] params = contentType.split("");
            // The first part is the media type, so the parameter search starts at 1; the key match
            // is case-sensitive, unlike the media type check below.
            for(int index = 1; index < params.length; ++index) {
                String[] pair = params[index].trim().split("");
                if(pair.length == 2 && pair[0].equals(HttpHeaderParser.charsetKey)) {
                    return pair[1];
                }
            }
            if(params.length >= 1) {
                String mimeType = params[0];
                if(HttpHeaderParser.textMimeType.equalsIgnoreCase(mimeType)) {
                    return HttpHeaderParser.textCharset;
                }
            }
        }
        return HttpHeaderParser.defaultCharset;
    }

    // Decodes the header names and directive strings used by the parser.
    public static void initStrings(boolean z) {
        if(z) {
            HttpHeaderParser.initStrings(false);
        }
        HttpHeaderParser.etagHeader = ImageRequest.fQj("");
        HttpHeaderParser.noStoreDirective = ImageRequest.fQj("");
        HttpHeaderParser.noCacheDirective = ImageRequest.fQj("");
        HttpHeaderParser.mustRevalidateDirective = ImageRequest.fQj("");
        HttpHeaderParser.charsetKey = ImageRequest.fQj("");
        HttpHeaderParser.cacheControlHeader = ImageRequest.fQj("");
        HttpHeaderParser.maxAgePrefix = ImageRequest.fQj("");
        HttpHeaderParser.expiresHeader = ImageRequest.fQj("");
        HttpHeaderParser.contentTypeHeader = ImageRequest.fQj("");
        HttpHeaderParser.dateHeader = ImageRequest.fQj("");
        HttpHeaderParser.proxyRevalidateDirective = ImageRequest.fQj("");
        HttpHeaderParser.textMimeType = ImageRequest.fQj("");
        HttpHeaderParser.textCharset = ImageRequest.fQj("");
        HttpHeaderParser.defaultCharset = ImageRequest.fQj("");
    }
}
