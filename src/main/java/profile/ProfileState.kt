package profile

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** The profile a preview's screen shows. */
fun ProfileState(profile: UserProfile): UserProfile = profile
