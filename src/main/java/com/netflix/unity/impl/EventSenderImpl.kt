/*
 * Forwards Netflix UI show/hide events and player-access changes to the Unity game. Each handler
 * logs, wraps a name and an optional data string in a NetflixEvent, and passes it to
 * sendNetflixEvent. That method serializes the event with the context's Gson. It delivers the JSON
 * to the registered global plugin callback when there is one, and otherwise sends it as a
 * UnityPlayer message.
 */
package com.netflix.unity.impl

import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.unity.api.NetflixEvent
import com.netflix.unity.api.NetflixPluginCallback
import com.unity3d.player.UnityPlayer
import unnamed.StringBank
import unnamed.StringCatalog
import unnamed.StringPool
import unnamed.StringStore
import unnamed.StringTable
import unnamed.StringVault

class EventSenderImpl(private val sdkContext: SdkContext) : EventHandler {
    companion object {
        private const val TAG = "nf_eventSenderImpl"
    }

    override fun onNetflixUiShown() {
        Log.i(StringTable.read(3974), StringBank.decode(3981))
        // UI visibility events carry no data, only a name.
        sendNetflixEvent(NetflixEvent(StringTable.load(3982), null))
    }

    override fun onNetflixUiHidden() {
        val tag = StringPool.lookup(3974)
        val eventName = StringBank.get(3980)
        Log.i(tag, eventName)
        sendNetflixEvent(NetflixEvent(eventName, null))
    }

    /**
     * The access event is first serialized on its own. Its JSON text then becomes the NetflixEvent
     * data, so it is serialized a second time inside the outer event JSON.
     */
    override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {
        val message = StringBank.lookup(3984)
        val tag = StringVault.decode(3974)
        Log.i(tag, message)

        val eventPayload = sdkContext.gson.toJson(playerAccessEvent)
        Log.v(tag, StringTable.load(3985) + eventPayload)
        sendNetflixEvent(NetflixEvent(StringTable.resolve(3986), eventPayload))
    }

    private fun sendNetflixEvent(netflixEvent: NetflixEvent) {
        val payload = sdkContext.gson.toJson(netflixEvent)
        val message = StringCatalog.value(3973) + payload
        val tag = StringTable.fetch(3974)
        Log.i(tag, message)

        // A registered global callback takes priority. UnitySendMessage, with a fixed target
        // object and method name, is used only when no callback has been set.
        if (NfUnitySdkInternal.gGlobalCallback != null) {
            Log.i(tag, StringPool.get(3976))
            val callback: NetflixPluginCallback = NfUnitySdkInternal.gGlobalCallback!!
            callback.onNfEvent(payload)
        } else {
            Log.i(tag, StringStore.decode(3977))
            UnityPlayer.UnitySendMessage(
                StringBank.text(3978),
                StringPool.get(3979),
                payload
            )
        }
    }
}
