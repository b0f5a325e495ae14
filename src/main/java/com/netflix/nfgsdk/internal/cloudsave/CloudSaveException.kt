package com.netflix.nfgsdk.internal.cloudsave

/** A cloud-save call that failed: the server's refusal, no network, or its cause. */
class CloudSaveException(message: String, cause: Throwable? = null) : Exception(message, cause)
