/*
 * Stand-in for the maker's client-logging library (com.netflix.cl): the session of a screen's rendering.
 */
package com.netflix.cl.model.event.session.action

import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.Session

class RenderNavigationLevel(appView: AppView?, origination: AppView?, trackingInfo: String?, navigationLevel: String?, source: String?, isRestart: Boolean, reason: String?) :
    Session("appView" to appView, "origination" to origination, "trackingInfo" to trackingInfo, "navigationLevel" to navigationLevel,
        "source" to source, "isRestart" to isRestart, "reason" to reason)
