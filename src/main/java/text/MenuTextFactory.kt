/*
 * Builds preview profiles: the guid is the style name plus count (DEFAULT and 2 give "DEFAULT2"),
 * and size sets the kids flag.
 */
package text

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

enum class TextStyleDefaults { DEFAULT }

/** Sample profiles for the menu's previews. */
object MenuTextFactory {
    fun create(style: TextStyleDefaults, size: Boolean, url: String, count: Int = 0, handle: String? = null): UserProfile =
        UserProfile(profileGuid = "${style.name}$count", profileName = style.name, avatarUrl = url, fullHandle = handle, isKidsProfile = size)
}
