/*
 * Instances come only from of, which looks the name up in a static ConcurrentHashMap; the private
 * constructor keeps any other code from making a second instance for a name.
 */
package a3;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An entity's identity. One instance per name, so that identities compare by reference.
 */
public final class Identity {
    private static final ConcurrentHashMap<String, Identity> identities = new ConcurrentHashMap<>();

    public final String name;

    private Identity(String name) {
        this.name = name;
    }

    public static Identity of(String name) {
        // computeIfAbsent is atomic per key, so concurrent first calls for a name still create
        // exactly one instance; a null name throws.
        return identities.computeIfAbsent(name, Identity::new);
    }

    @Override
    public String toString() {
        return name;
    }
}
