/*
 * Stand-in for the maker's Volley fork (com.netflix.android.volley): the network of the request
 * queue. This machine has no server of the game's: each request is handed, in-process, to the
 * stand-in game server (gameserver.GameServer) with its URL, headers and body; no socket is
 * opened. A status of 400 or more fails the request with the response; with the device offline
 * (no connected network, as the system's ConnectivityManager tells) the request fails unanswered.
 */
package com.netflix.android.volley.toolbox;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netflix.android.volley.Network;
import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;

import gameserver.GameServer;

public class HurlStack implements Network {
    private final Context context;

    public HurlStack(Context context) {
        this.context = context;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            throw new VolleyError(new java.net.UnknownHostException("no network"));
        }
        byte[] body = request.getBody();
        GameServer.Reply reply = GameServer.INSTANCE.serve(request.getUrl(), request.getHeaders(), body == null ? new byte[0] : body);
        NetworkResponse response = new NetworkResponse(reply.getStatus(), reply.getBody(), reply.getHeaders());
        // Any status below 400 passes, redirects and 304 included; Volley's BasicNetwork fails
        // every status outside 200–299 except 304.
        if (reply.getStatus() >= 400) {
            throw new VolleyError(response);
        }
        return response;
    }
}
