/*
 * Stand-in for the maker's MSL client (com.netflix.msl): the message layer. request() wraps an
 * application payload into a message: with the master token held, the payload is encrypted with
 * its session key; without one, the message carries the entity authentication data and a key
 * request, and the server's response completes the key exchange. response() reads the server's
 * message: an error message throws MslErrorException, a key response gives the new master token
 * to the context, and the payload is decrypted and returned. Messages are JSON.
 */
package com.netflix.msl.msg;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslError;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.error.ProvideKeyResponseFailedException;
import com.netflix.msl.crypto.SessionCryptoContext;
import com.netflix.msl.tokens.MasterToken;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public final class MslControl {
    private MslControl() {
    }

    public static byte[] request(MessageContext ctx, byte[] payload) throws MslException {
        try {
            JSONObject header = new JSONObject().put("sender", ctx.getIdentity());
            MasterToken masterToken = ctx.getMasterToken();
            byte[] body = payload;
            if (masterToken != null) {
                header.put("mastertoken", masterToken.getId());
                body = new SessionCryptoContext(masterToken.getSessionKey()).encrypt(payload);
            } else {
                header.put("entityauth", new JSONObject().put("scheme", ctx.getEntityAuthScheme()).put("identity", ctx.getIdentity()));
                try {
                    header.put("keyrequest", ctx.getKeyRequestData());
                } catch (Exception e) {
                    throw new KeyRequestFailedException(e);
                }
            }
            JSONObject message = new JSONObject()
                    .put("header", header)
                    .put("payload", Base64.getEncoder().encodeToString(body));
            return message.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new MslEncodingException(MslError.MSL_PARSE_ERROR, e);
        }
    }

    public static byte[] response(MessageContext ctx, byte[] data) throws MslException {
        try {
            JSONObject message = new JSONObject(new String(data, StandardCharsets.UTF_8));
            JSONObject error = message.optJSONObject("errorheader");
            if (error != null) {
                throw new MslErrorException(error.getInt("code"), error.optString("message"));
            }
            JSONObject header = message.getJSONObject("header");
            MasterToken masterToken;
            JSONObject keyResponse = header.optJSONObject("keyresponse");
            if (keyResponse != null) {
                byte[] sessionKey;
                try {
                    sessionKey = ctx.getSessionKey(keyResponse);
                } catch (MslException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ProvideKeyResponseFailedException(e);
                }
                masterToken = new MasterToken(header.getString("mastertoken"), sessionKey);
                ctx.setMasterToken(masterToken);
            } else {
                masterToken = ctx.getMasterToken();
                if (masterToken == null || !masterToken.getId().equals(header.getString("mastertoken"))) {
                    throw new MslEncodingException(MslError.MSL_PARSE_ERROR);
                }
            }
            byte[] body = Base64.getDecoder().decode(message.getString("payload"));
            return new SessionCryptoContext(masterToken.getSessionKey()).decrypt(body);
        } catch (JSONException | IllegalArgumentException e) {
            throw new MslEncodingException(MslError.MSL_PARSE_ERROR, e);
        }
    }
}
