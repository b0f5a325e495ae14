/*
 * Stand-in for the maker's MSL client (com.netflix.msl): what the message layer asks of the
 * application for a message: who the entity is, the master token it holds, and, before it holds
 * one, the key request to send and how to read the server's key response.
 */
package com.netflix.msl.msg;

import com.netflix.msl.tokens.MasterToken;

import org.json.JSONObject;

public interface MessageContext {
    /** The entity's identity (the device's ESN). */
    String getIdentity();

    /** The scheme of the entity authentication data sent with a key request. */
    String getEntityAuthScheme();

    /** The master token held, or null before a key exchange. */
    MasterToken getMasterToken();

    /** The key request sent with the entity authentication data: scheme, key id and public key. */
    JSONObject getKeyRequestData() throws Exception;

    /** The session key the server's key response carries for this entity. */
    byte[] getSessionKey(JSONObject keyResponseData) throws Exception;

    /** A key exchange gave this master token. */
    void setMasterToken(MasterToken masterToken);
}
