package com.netflix.mediaclient.service.user

import android.os.Handler
import app.auth.msl.MslAgent

/** A sign-in workflow of the user agent: the thread it answers on, the user agent and the secure transport it runs over. */
abstract class Agent2(val handler: Handler, val userAgent: LoggedInUserAgent, val mslAgent: MslAgent)
