/*
 * Holds the identity and CompanionFactory as one pair behind the object's lock: track sets both
 * together and reset clears both to null.
 */
package u2;

import c3.SessionStore;
import w2.CompanionFactory;

/**
 * The key exchange under way: the entity it is for and its scheme.
 */
public final class Session implements SessionStore {
    private String identity;
    private CompanionFactory scheme;

    @Override
    public synchronized void reset() {
        identity = null;
        scheme = null;
    }

    @Override
    public synchronized void track(String identity, CompanionFactory scheme) {
        this.identity = identity;
        this.scheme = scheme;
    }

    /**
     * Each getter locks on its own, so a caller needing both values from one pair must synchronize
     * on the session around both calls.
     */
    public synchronized String identity() {
        return identity;
    }

    public synchronized CompanionFactory scheme() {
        return scheme;
    }
}
