package com.netflix.mediaclient.ui.menu

/** What MenuActivity asks of the menu fragment it shows. */
interface MenuActivityCallbacks {
    fun fetchProfilesList()

    fun refreshProfilesList()

    fun showLoadingScreen()

    fun hideLoadingScreen()

    fun willStartHandleCreationFlow(): Boolean

    fun onNetworkChange()
}
