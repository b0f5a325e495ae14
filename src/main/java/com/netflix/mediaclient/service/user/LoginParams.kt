package com.netflix.mediaclient.service.user

/** What the player signs in with. */
data class LoginParams(val email: String, val password: String)
