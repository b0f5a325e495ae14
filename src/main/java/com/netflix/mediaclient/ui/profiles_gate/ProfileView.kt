/*
 * Builds a vertical, horizontally centred column by inflating the profile layout into itself. It
 * keeps typed references to the child views, and callers fill those views in directly. The
 * references are looked up once, in init, so the layout must hold every one of these ids.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/** A profile's avatar, name, pin lock and handle, in a column (layout `profile_view`). */
class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val avatar: NetflixImageView
    val profileName: NetflixTextView
    val pinLock: ImageView
    val profileHandleContainer: View
    val profileHandleIcon: ImageView
    val profileHandle: NetflixTextView

    /**
     * inflate attaches the layout's views to this LinearLayout as their parent, so every
     * findViewById must come after it. Orientation and gravity are set in code because this class
     * is the parent of the inflated views.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.profile_view, this)
        avatar = findViewById(R.id.profile_avatar)
        profileName = findViewById(R.id.profile_name)
        pinLock = findViewById(R.id.profile_pin_lock)
        profileHandleContainer = findViewById(R.id.profile_handle_container)
        profileHandleIcon = findViewById(R.id.profile_handle_icon)
        profileHandle = findViewById(R.id.profile_handle)
    }
}
