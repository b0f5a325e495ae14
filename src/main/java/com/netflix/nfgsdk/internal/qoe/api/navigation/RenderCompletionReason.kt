package com.netflix.nfgsdk.internal.qoe.api.navigation

/** Why a screen's render session ended. */
enum class RenderCompletionReason { Restarted, Finished }
