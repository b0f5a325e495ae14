/*
 * Two operations: reset discards the tracked exchange, and track records an identity together with
 * its scheme.
 */
package c3;

import w2.CompanionFactory;

/**
 * Keeps which entity, under which scheme, the current key exchange is for.
 */
public interface SessionStore {
    void reset();

    void track(String identity, CompanionFactory scheme);
}
