package com.netflix.mediaclient.service.deviceauth.esn

/** Device authorization failed: the device's DRM is not Widevine. */
class WidevineNotSupportedException(message: String, cause: Throwable? = null) : Exception(message, cause)
