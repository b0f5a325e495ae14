/*
 * Stand-in for the maker's Volley fork (com.netflix.android.volley): a started request queue with
 * the fork's network and an in-memory response cache.
 */
package com.netflix.android.volley.toolbox;

import android.content.Context;

import com.netflix.android.volley.Cache;
import com.netflix.android.volley.RequestQueue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        // Entries last only as long as the process; Volley's own newRequestQueue keeps its cache
        // on disk.
        Map<String, Cache.Entry> entries = new ConcurrentHashMap<>();
        Cache cache = new Cache() {
            @Override
            public Entry get(String key) {
                return entries.get(key);
            }

            @Override
            public void put(String key, Entry entry) {
                entries.put(key, entry);
            }
        };
        RequestQueue queue = new RequestQueue(cache, new HurlStack(context));
        queue.start();
        return queue;
    }
}
