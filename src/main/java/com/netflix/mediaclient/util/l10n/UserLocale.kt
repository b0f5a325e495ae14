package com.netflix.mediaclient.util.l10n

import java.util.Locale

/** The language the player chose for the SDK's screens; null when none. */
class UserLocale(val locale: Locale?)
