package com.netflix.mediaclient.ui

/** How one of the SDK's screens ended, for the flow waiting on it. */
sealed class NetflixActivityResult {
  /** The screen ended its part of the flow. */
  data object EndUiFlow : NetflixActivityResult()

  /** The screen was closed without giving a result. */
  data object EndWithMissingResult : NetflixActivityResult()
}
