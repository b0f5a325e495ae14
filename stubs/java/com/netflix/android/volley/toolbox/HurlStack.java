/*
 * Stand-in for the maker's Volley fork (com.netflix.android.volley): the network of the request
 * queue. This machine has no server of the game's: each request is handed, in-process, to the
 * stand-in game server (gameserver.GameServer) with its URL, headers and body; no socket is
 * opened. A status of 400 or more fails the request with the response.
 */
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.Network;
import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;

import gameserver.GameServer;

public class HurlStack implements Network {
    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        byte[] body = request.getBody();
        GameServer.Reply reply = GameServer.INSTANCE.serve(request.getUrl(), request.getHeaders(), body == null ? new byte[0] : body);
        NetworkResponse response = new NetworkResponse(reply.getStatus(), reply.getBody(), reply.getHeaders());
        if (reply.getStatus() >= 400) {
            throw new VolleyError(response);
        }
        return response;
    }
}
