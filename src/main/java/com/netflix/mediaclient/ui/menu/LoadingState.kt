/*
 * Stages of the game page's load; GamePageState starts at INITIAL.
 */
package com.netflix.mediaclient.ui.menu

enum class LoadingState {
    INITIAL,
    LOADING,
    SUCCESS,
    ERROR,
}
