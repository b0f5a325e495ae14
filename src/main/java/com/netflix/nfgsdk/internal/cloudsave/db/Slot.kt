package com.netflix.nfgsdk.internal.cloudsave.db

/** A cloud-save slot of a profile: its content and its node (version), each null where not known. */
data class Slot(val profileId: String, val slotId: String, val content: String?, val nodeId: String?)
