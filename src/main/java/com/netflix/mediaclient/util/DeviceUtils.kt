/*
 * Classifies the device from platform feature flags and screen size. Each check stands alone, so a
 * caller testing several must pick the order in which to test them.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * The device classes the DRM agent reports, from the platform's features: 7 TV, 5 Chromebook,
 * 6 car, 8 foldable, 3 tablet (anything else is a phone, 2).
 */
object DeviceUtils {
    @JvmStatic
    fun isDeviceClass7(context: Context): Boolean = hasFeature(context, PackageManager.FEATURE_LEANBACK)

    @JvmStatic
    fun isDeviceClass5(context: Context): Boolean = hasFeature(context, "org.chromium.arc.device_management")

    @JvmStatic
    fun isDeviceClass6(context: Context): Boolean = hasFeature(context, PackageManager.FEATURE_AUTOMOTIVE)

    @JvmStatic
    fun isDeviceClass8(context: Context): Boolean = hasFeature(context, PackageManager.FEATURE_SENSOR_HINGE_ANGLE)

    /**
     * smallestScreenWidthDp is the narrower side in dp whatever the rotation. A 600x960 dp screen
     * therefore passes in both orientations, while a 411x891 dp screen never does.
     */
    @JvmStatic
    fun isDeviceClass3(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    private fun hasFeature(context: Context, feature: String) = context.packageManager.hasSystemFeature(feature)
}
