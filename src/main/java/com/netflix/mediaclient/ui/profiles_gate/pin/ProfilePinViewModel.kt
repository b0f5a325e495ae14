/*
 * Drives the PIN step of profile selection. selectProfile posts Loading, asks the repository to
 * select the profile, and posts one result event from its callback; cancelPinSelection posts
 * Cancelled. The activity observes navigateTo and acts on each event. Because LiveData keeps only
 * its latest value, an observer that subscribes again receives the last event a second time.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.menu.MenuRepository
import com.netflix.mediaclient.ui.menu.MenuSettingsRepository

/**
 * Selects a profile of the account, with its PIN when it is locked; tells the activity where to go next
 * through [navigateTo]: closed once selected (or to the handle creation when the profile needs a handle),
 * back to the PIN with the error when refused.
 */
class ProfilePinViewModel(private val repository: MenuRepository) : ViewModel() {

    /**
     * The values navigateTo can take. Close, NavigateToHandleCreationFlow and ShowError answer a
     * selection, Loading marks one in flight, and Cancelled answers cancelPinSelection.
     */
    sealed class Event {
        object Close : Event()
        object NavigateToHandleCreationFlow : Event()
        class ShowError(val status: Status) : Event()
        object Loading : Event()
        object Cancelled : Event()
    }

    private val _navigateTo = MutableLiveData<Event>()
    val navigateTo: LiveData<Event> = _navigateTo

    /**
     * LiveData's value setter must run on the main thread, so this must be called there. The
     * repository must also invoke its callback on the main thread, since the callback sets value
     * too.
     */
    fun selectProfile(profileGuid: String, pin: String) {
        _navigateTo.value = Event.Loading
        repository.selectProfile(profileGuid, pin) { status, profile ->
            _navigateTo.value = when {
                !status.isSucceeded() -> Event.ShowError(status)
                // A failed status wins over everything. A profile whose handle configuration
                // requires a handle but whose fullHandle is null or empty goes to handle creation.
                // A null handleConfiguration counts as not required, so that profile closes.
                profile.handleConfiguration?.isHandleRequired == true && profile.fullHandle.isNullOrEmpty() ->
                    Event.NavigateToHandleCreationFlow
                else -> Event.Close
            }
        }
    }

    fun cancelPinSelection() {
        _navigateTo.value = Event.Cancelled
    }

    companion object {
        /** Decoder of this class's hidden strings; it decodes nothing and gives back its input. */
        @JvmStatic fun decodeString(s: String): String = s
    }
}

/**
 * Ignores modelClass and always builds a ProfilePinViewModel on a new MenuSettingsRepository, so
 * this factory serves only this view model.
 */
class ProfilePinViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfilePinViewModel(MenuSettingsRepository()) as T
}
