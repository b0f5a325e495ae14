/*
 * Makes accessibility services announce a view as another kind of widget by reporting that
 * widget's class name in the view's node info.
 */
package com.netflix.mediaclient.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object AccessibilityUtils {
    /** The role accessibility services announce for a view. */
    enum class RoleDescription(val className: String) {
        BUTTON(android.widget.Button::class.java.name),
    }

    fun setAccessibilityRoleDescription(view: View, role: RoleDescription) {
        // Replaces any delegate the view already had.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                // The default node info is filled first; then only its class name is overwritten,
                // so a clickable layout is announced as a button.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = role.className
            }
        })
    }
}
