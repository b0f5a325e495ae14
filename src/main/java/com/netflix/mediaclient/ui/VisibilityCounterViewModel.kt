package com.netflix.mediaclient.ui

import androidx.lifecycle.ViewModel

/** The scope of an SDK screen's background work (the access re-check), kept across configuration changes. */
class VisibilityCounterViewModel : ViewModel()
