/*
 * Stand-in for Unity's player (com.unity3d.player.UnityPlayer), the host engine, which is not
 * rebuilt: only the call the SDK makes. It keeps each message sent to the game, in order, where a
 * host (the example, a test) can read it.
 */
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    /** Each message sent: {game object, method, message}. */
    public static final List<String[]> sentMessages = new ArrayList<>();

    /**
     * Only records the call; Unity calls the named method on the game object.
     */
    public static synchronized void UnitySendMessage(String gameObject, String method, String message) {
        sentMessages.add(new String[] {gameObject, method, message});
    }
}
