/*
 * Stand-in for the maker's Volley fork (com.netflix.android.volley), an outside library: only the
 * members the SDK and its HttpHeaderParser use. The fork names the fields of Cache.Entry a to f.
 */
package com.netflix.android.volley;

import java.util.Map;

/** Where the request queue keeps responses, by cache key. */
public interface Cache {
    Entry get(String key);

    void put(String key, Entry entry);

    /** A cached response: a = data, b = etag, c = server date, d = ttl, e = soft ttl, f = headers. */
    class Entry {
        public byte[] a;
        public String b;
        public long c;
        public long d;
        /**
         * This stub's queue never reads it; Volley delivers the entry and then refetches it once
         * its soft ttl has passed.
         */
        public long e;
        public Map<String, String> f;

        public boolean isExpired() {
            return d < System.currentTimeMillis();
        }
    }
}
