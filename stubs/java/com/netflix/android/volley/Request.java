/*
 * Stand-in for the maker's Volley fork (com.netflix.android.volley): a request the queue carries.
 * Subclasses give the body and headers, parse the network's response and take the result.
 */
package com.netflix.android.volley;

import java.util.Collections;
import java.util.Map;

public abstract class Request<T> {
    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private final int method;
    private final String url;
    private boolean shouldCache = true;
    private volatile boolean canceled;
    private Object tag;

    public Request(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        String url = getUrl();
        return method == Method.GET ? url : method + "-" + url;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public String getBodyContentType() {
        // Volley's default is form-urlencoded in the params' charset; this stub always gives
        // octet-stream.
        return "application/octet-stream";
    }

    public byte[] getBody() {
        return null;
    }

    public final void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean shouldCache() {
        return shouldCache;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** Turns the network's response into the result (and the cache entry, if it may be cached). */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    protected abstract void deliverResponse(T response);

    /**
     * Empty here; Volley passes the error to the request's error listener.
     */
    public void deliverError(VolleyError error) {
    }
}
