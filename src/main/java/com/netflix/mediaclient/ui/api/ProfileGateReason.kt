package com.netflix.mediaclient.ui.api

/** Why the profile gate is shown. */
enum class ProfileGateReason {
  /** The account is signed in but no profile is selected yet. */
  currentProfileIncomplete,
}
