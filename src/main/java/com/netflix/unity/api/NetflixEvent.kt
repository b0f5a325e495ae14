package com.netflix.unity.api

/** An event for the game: its name and an optional JSON payload, sent as Gson JSON. */
class NetflixEvent(val name: String, val data: String?)
