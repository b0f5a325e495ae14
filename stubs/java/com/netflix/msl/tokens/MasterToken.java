/*
 * Stand-in for the maker's MSL client (com.netflix.msl): the master token a key exchange gave
 * the entity: the server's id for the session and the session key both sides encrypt with.
 */
package com.netflix.msl.tokens;

import java.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only an id and one key; MSL's master token also carries expiry, sequence and serial numbers.
 */
public final class MasterToken {
    private final String id;
    private final byte[] sessionKey;

    public MasterToken(String id, byte[] sessionKey) {
        this.id = id;
        this.sessionKey = sessionKey.clone();
    }

    public String getId() {
        return id;
    }

    public byte[] getSessionKey() {
        return sessionKey.clone();
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("key", Base64.getEncoder().encodeToString(sessionKey));
    }

    public static MasterToken fromJson(JSONObject json) throws JSONException {
        return new MasterToken(json.getString("id"), Base64.getDecoder().decode(json.getString("key")));
    }
}
