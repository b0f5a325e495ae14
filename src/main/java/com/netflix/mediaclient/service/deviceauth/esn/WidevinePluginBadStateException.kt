package com.netflix.mediaclient.service.deviceauth.esn

/** Device authorization failed: the Widevine plugin does not answer. */
class WidevinePluginBadStateException(message: String, cause: Throwable? = null) : Exception(message, cause)
