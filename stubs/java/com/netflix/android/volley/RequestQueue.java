/*
 * Stand-in for the maker's Volley fork (com.netflix.android.volley): runs each request added on
 * one of its network threads: a fresh cached response is used as is, else the network is asked
 * and a response the request allows to be cached is kept. Unlike the fork, which hands results
 * to the main thread, this stand-in delivers them on the network thread.
 */
package com.netflix.android.volley;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private final Cache cache;
    private final Network network;
    private ExecutorService dispatchers;

    public RequestQueue(Cache cache, Network network) {
        this.cache = cache;
        this.network = network;
    }

    public synchronized void start() {
        if (dispatchers == null) {
            dispatchers = Executors.newFixedThreadPool(4, runnable -> {
                Thread thread = new Thread(runnable, "volley-network");
                thread.setDaemon(true);
                return thread;
            });
        }
    }

    public synchronized void stop() {
        if (dispatchers != null) {
            dispatchers.shutdown();
            dispatchers = null;
        }
    }

    public synchronized <T> Request<T> add(Request<T> request) {
        if (dispatchers == null) {
            // Volley queues requests added before start() rather than throwing.
            throw new IllegalStateException("RequestQueue not started");
        }
        dispatchers.execute(() -> dispatch(request));
        return request;
    }

    private <T> void dispatch(Request<T> request) {
        // Cancellation is checked only here; Volley also drops the response of a request canceled
        // before delivery.
        if (request.isCanceled()) {
            return;
        }
        try {
            Cache.Entry entry = request.shouldCache() ? cache.get(request.getCacheKey()) : null;
            boolean fresh = entry != null && !entry.isExpired();
            NetworkResponse networkResponse = fresh
                    ? new NetworkResponse(200, entry.a, entry.f)
                    : network.performRequest(request);
            Response<T> response = request.parseNetworkResponse(networkResponse);
            if (!response.isSuccess()) {
                request.deliverError(response.error);
                return;
            }
            if (!fresh && request.shouldCache() && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
            }
            request.deliverResponse(response.result);
        } catch (VolleyError error) {
            request.deliverError(error);
        } catch (Exception e) {
            request.deliverError(new VolleyError(e));
        }
    }
}
