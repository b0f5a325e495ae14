/*
 * Builds the success test, the failure test and the aliases from two getters, so an implementation
 * supplies just the code and the message.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * The outcome of an operation: a code and an optional message. b(), c() and d() are the short
 * names some callers use for the code, failure and success.
 */
public interface Status {
    StatusCode getStatusCode();

    String getMessage();

    default boolean isSucceeded() {
        // Only the sign of the code's number decides: OK (0) succeeds, NETWORK_ERROR (-3) fails.
        return getStatusCode().getValue() >= 0;
    }

    default boolean isError() {
        return !isSucceeded();
    }

    /** The code, as the error screens and dialogs name it. */
    default StatusCode errorType() {
        return getStatusCode();
    }

    default boolean hasMessage() {
        // Both null and "" count as no message.
        return getMessage() != null && !getMessage().isEmpty();
    }

    default StatusCode b() {
        return getStatusCode();
    }

    default boolean c() {
        return isError();
    }

    default boolean d() {
        return isSucceeded();
    }
}
