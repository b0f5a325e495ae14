/*
 * Stores each key id's public and private key in two maps that add fills together; adding an id
 * again replaces both keys. The private key is reached only through a synchronized lookup, which
 * returns null for an unknown id.
 */
package t2;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;

import n2.KeyContext;

/**
 * The key pairs of the entity's key requests, by key id.
 */
public final class KeyRepository implements KeyContext {
    public final Map<String, PublicKey> publicKeys = new HashMap<>();
    private final Map<String, PrivateKey> privateKeys = new HashMap<>();

    public synchronized void add(String keyId, KeyPair keyPair) {
        publicKeys.put(keyId, keyPair.getPublic());
        privateKeys.put(keyId, keyPair.getPrivate());
    }

    public synchronized PrivateKey privateKeyFor(String keyId) {
        return privateKeys.get(keyId);
    }
}
