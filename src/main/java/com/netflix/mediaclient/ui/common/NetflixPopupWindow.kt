/*
 * Shows a popup at the top-right corner of an activity's content view and keeps it attached to
 * that activity when the activity is recreated. The first show registers lifecycle callbacks on
 * the Application and records the activity's hash code. It then asks the subclass to build its
 * content and displays the popup, either at once or after the content view is attached. Before
 * recreation the callbacks save the hash in the state Bundle, then dismiss the popup when the
 * activity is destroyed, and re-show it on the new instance whose saved hash matches. hide
 * unregisters the callbacks and dismisses.
 */
package com.netflix.mediaclient.ui.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import com.netflix.nfgsdk.R

import d1.NestedItemAdapter

abstract class NetflixPopupWindow(context: Context) : PopupWindow() {

    /**
     * show calls this with the target activity before every display, so a subclass rebuilds its
     * content against that activity. Re-showing after recreation does not call it and reuses the
     * existing content.
     */
    abstract fun updateContentView(context: Context)

    val application = context.applicationContext as Application
    /**
     * Both margins come from the menu_margin dimension and become the x/y offsets in show. They
     * are open so a subclass can override them, and show reads them on every call.
     */
    open var marginX = context.resources.getDimensionPixelSize(R.dimen.menu_margin)
    open var marginY = context.resources.getDimensionPixelSize(R.dimen.menu_margin)
    /**
     * Hash of the tracked activity, used as its identity across lifecycle callbacks; it is -1
     * until the first show.
     */
    private var activityHashCode = -1
    /**
     * Stops the lifecycle callbacks from being registered twice when show is called repeatedly;
     * hide clears it.
     */
    private var registered = false
    private var location = Location.NONE

    /**
     * The popup wraps its content in both dimensions and stays non-focusable, so it doesn't take
     * input focus from the activity's window.
     */
    init {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = false
    }

    open fun hide() {
        // Unregistering means no later lifecycle event can re-show or dismiss this popup until
        // show registers again.
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        registered = false
        dismiss()
    }

    fun show(activity: Activity) {

        //region register activityLifeCycleCallbacks
        if (!registered) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            registered = true
            activityHashCode = activity.hashCode()
        }
        //endregion

        // the gravity/x/y used for showing popup locates at top right of the anchor.
        location = Location.create(marginX, marginY)

        updateContentView(activity)
        // This is reassigned on every call, not only at first registration, so showing on a
        // different activity moves tracking to it.
        activityHashCode = activity.hashCode()

        val contentView = activity.findViewById<View>(android.R.id.content)!!

        // Wait until the content view is attached before showing the popup.
        if (contentView.isAttachedToWindow) {
            showAtLocation(contentView, location.gravity, location.x, location.y)
        } else {
            // showAtLocation needs the view attached to a window, so the listener defers the show
            // until attachment.
            contentView.addOnAttachStateChangeListener(UpdateAnchorListener(this, contentView))
        }
    }

    /**
     * Gravity and offsets passed to showAtLocation; NONE holds -1 in every field before the first
     * show.
     */
    data class Location(var gravity: Int, var x: Int, var y: Int) {
        companion object {
            val NONE = Location(-1, -1, -1)
            private var locationStringTable: CharArray? = null

            /**
             * Example: with a menu_margin of 16px this returns Location(TOP or RIGHT, 16, 16).
             * Because the gravity includes RIGHT, PopupWindow measures x from the right edge,
             * placing the popup 16px in from the top-right corner.
             */
            fun create(marginX: Int, marginY: Int): Location {
                val gravity = Gravity.TOP or Gravity.RIGHT
                val location = Location(gravity, marginX, marginY)
                return location
            }

            // Decodes an obfuscated string literal.
            private fun decodeLocationString(s: String): String {
                // Builds a 32767-entry table once from a running recurrence and caches it in the
                // companion. Each input char is XORed with the table entry at the same index, so
                // the output is as long as the input.
                var table = locationStringTable
                if (table == null) {
                    table = CharArray(32767)
                    var k = 3
                    for (i in 0 until 32767) {
                        k = (k + (k xor i) + 110) % 63
                        table[i] = k.toChar()
                    }
                    locationStringTable = table
                }
                val chars = s.toCharArray()
                val decoded = CharArray(s.length)
                for (i in s.indices) {
                    decoded[i] = (chars[i].code xor table[i].code).toChar()
                }
                return String(decoded)
            }
        }

        override fun toString(): String {
            // Joins decoded text pieces with gravity, x and y and closes with ')'.
            return StringBuilder(decodeLocationString("")).append(gravity).append(decodeLocationString(""))
                .append(x).append(decodeLocationString("")).append(y).append(')').toString()
        }
    }

    private inner class UpdateAnchorListener internal constructor(
        private val anchor: PopupWindow,
        val contentView: View
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removing itself first makes the listener one-shot, so a later re-attach doesn't show
            // again. location is read at attach time, so the most recent show's value is used.
            contentView.removeOnAttachStateChangeListener(this)
            this@NetflixPopupWindow.showAtLocation(
                contentView,
                location.gravity,
                location.x,
                location.y
            )
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }

    /**
     * Passed to registerActivityLifecycleCallbacks, so it receives events for every activity in
     * the application and filters them by activityHashCode.
     */
    private val lifecycleCallbacks = object : NestedItemAdapter() {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // When the tracked activity is recreated, re-anchor the popup to the new instance.
            if (savedInstanceState != null && savedInstanceState.getInt(anchorKey) == activityHashCode) {
                activityHashCode = activity.hashCode()
                // Get the activity content view
                val contentView = activity.findViewById<View>(android.R.id.content)!!
                if (contentView.isAttachedToWindow) {
                    showAtLocation(contentView, location.gravity, location.x, location.y)
                } else {
                    contentView.addOnAttachStateChangeListener(
                        UpdateAnchorListener(
                            this@NetflixPopupWindow,
                            contentView
                        )
                    )
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // If the saved activity is the tracked one, store its hash code in the Bundle.
            if (activity.hashCode() == activityHashCode) {
                outState.putInt(anchorKey, activityHashCode)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            // If the destroyed activity hashCode is ours, then close PopupWindow.
            if (activity.hashCode() == activityHashCode) {
                // This only dismisses; the callbacks stay registered so a recreated instance can
                // restore the popup in onActivityCreated.
                dismiss()
            }
        }
    }

    companion object {
        const val EXTRA_ACTIVITY_HASH_CODE = ""
        private var callbackStringTable: CharArray? = null
        /**
         * Bundle key for the saved hash, computed once when the companion initializes.
         */
        private val anchorKey = decodeCallbackString("")

        // Decodes an obfuscated string literal.
        private fun decodeCallbackString(s: String): String {
            var table = callbackStringTable
            if (table == null) {
                table = CharArray(32767)
                var k = 3
                for (i in 0 until 32767) {
                    k = (k + (k xor i) + 115) % 63
                    table[i] = k.toChar()
                }
                callbackStringTable = table
            }
            val chars = s.toCharArray()
            val decoded = CharArray(s.length)
            for (i in s.indices) {
                decoded[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(decoded)
        }
    }
}
