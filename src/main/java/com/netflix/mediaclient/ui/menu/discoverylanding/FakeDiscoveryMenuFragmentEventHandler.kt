/*
 * Provides an event handler that ignores every event, plus a string decoder that XORs each
 * character with a key table that all calls share.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

/**
 * No-op [DiscoveryMenuFragmentEventHandler].
 */
internal object FakeDiscoveryMenuFragmentEventHandler : DiscoveryMenuFragmentEventHandler {
    @JvmField
    var xorKeys: CharArray? = null

    override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {
        // No-op.
    }

    // Decodes a string XOR-ed with a lazily built key table.
    @JvmStatic
    fun decodeString(baseString: String): String {
        // Builds the 32767-entry table on first use only. Each entry comes from a running
        // recurrence taken mod 63, so every key falls between 0 and 62.
        xorKeys ?: run {
            xorKeys = CharArray(Short.MAX_VALUE.toInt())
            var a = 3
            for (i in xorKeys!!.indices) {
                a = (a + (a xor i) + 7) % 63
                xorKeys!![i] = a.toChar()
            }
        }
        val transform = CharArray(baseString.length)
        val baseChars = baseString.toCharArray()
        for (i in baseChars.indices) {
            transform[i] = (baseChars[i].code xor xorKeys!![i].code).toChar()
        }
        return String(transform)
    }
}
