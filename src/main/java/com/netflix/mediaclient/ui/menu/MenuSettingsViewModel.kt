/*
 * Holds the menu's state for its fragments and turns repository answers into LiveData and
 * StateFlow updates. Callback answers go through postValue, which may be called from any thread.
 * Coroutine answers on viewModelScope set values directly. Refreshing chains refreshProfiles into
 * getProfilesList. refreshProfilesList and signOut put Loading on events first, so the screen can
 * show progress before the answer arrives.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The menu's data, shared by the menu's fragments: the account's profiles, the about-device values,
 * the achievements count and the game page; sign-out and the account page's sign-in token.
 */
class MenuSettingsViewModel(
    private val achievementsRepo: AchievementsRepo,
    private val gamePageRepository: GamePageRepository,
    private val discoveryCl: DiscoveryClImpl,
    private val repository: MenuRepository = MenuSettingsRepository(),
) : ViewModel() {

    /** What the menu's screen does in answer to the view model's work. */
    sealed class Event {
        object Loading : Event()
        object SignedOut : Event()
        /**
         * Carries the failed status of a profile fetch or of a sign-out.
         */
        class Error(val status: Status) : Event()
    }

    /**
     * LiveData keeps only the latest value, so an observer that starts late sees the last event
     * alone, not the ones before it.
     */
    private val _events = MutableLiveData<Event>()
    val events: LiveData<Event> = _events

    private val _profiles = MutableLiveData<List<UserProfile>?>()
    val profiles: LiveData<List<UserProfile>?> = _profiles

    /**
     * Assigned in the profiles callback before _profiles is posted, so an observer of profiles
     * reads the current profile that matches the posted list.
     */
    @Volatile
    var currentProfile: UserProfile? = null
        private set

    private val _aboutGame = MutableLiveData<MenuAboutGame>()
    val aboutGame: LiveData<MenuAboutGame> = _aboutGame

    private val _achievementCount = MutableLiveData<AchievementCount?>()
    val achievementCount: LiveData<AchievementCount?> = _achievementCount

    private val _gamePageState = MutableStateFlow(GamePageState())
    val gamePageState: StateFlow<GamePageState> = _gamePageState

    fun fetchProfilesList() {
        // A failed status is reported as an Error event, but the list is still posted, whether
        // empty or not, with its null entries filtered out.
        repository.getProfilesList { status, profileList, current ->
            if (!status.isSucceeded()) _events.postValue(Event.Error(status))
            currentProfile = current
            _profiles.postValue(profileList.filterNotNull())
        }
    }

    /** Asks the server for the account's profiles, the menu waiting on it. */
    fun refreshProfilesList() {
        _events.value = Event.Loading
        refreshProfilesListAsync()
    }

    /**
     * Puts no Loading event on events. Whatever the refresh's status, it then reloads the list;
     * the refresh's own status is not checked.
     */
    fun refreshProfilesListAsync() {
        repository.refreshProfiles { fetchProfilesList() }
    }

    fun fetchAboutGameInfo(context: Context) {
        val appContext = context.applicationContext
        repository.getEsn { esn ->
            _aboutGame.postValue(
                MenuAboutGame(
                    esn,
                    repository.getGameAppVersion(appContext),
                    repository.getGameAppBuildVersion(appContext),
                    repository.getNgpUserVersion()
                )
            )
        }
    }

    fun fetchAchievementCount() {
        // A null count leaves the previous value in place, so an earlier count stays shown.
        viewModelScope.launch { achievementsRepo.fetchAchievementCount()?.let { _achievementCount.value = it } }
    }

    fun fetchGamePage() {
        // Keeps the previous sections while loading. On a null fetch, the failure is logged and
        // the state becomes ERROR with null data, so earlier sections are dropped.
        _gamePageState.value = GamePageState(LoadingState.LOADING, _gamePageState.value.data)
        viewModelScope.launch {
            val sections = gamePageRepository.fetchGamePage()
            if (sections == null) discoveryCl.onGamePageFailed()
            _gamePageState.value = GamePageState(if (sections == null) LoadingState.ERROR else LoadingState.SUCCESS, sections)
        }
    }

    fun signOut() {
        _events.value = Event.Loading
        // The profile name the logout callback passes is not used.
        repository.logout { status, _ ->
            _events.postValue(if (status.isSucceeded()) Event.SignedOut else Event.Error(status))
        }
    }

    /** A token that signs the account's web pages in, if the server gives one. */
    suspend fun createAutoLoginToken(): String? = repository.createAutoLoginToken().value

    override fun onCleared() {
        repository.clear()
    }
}

/**
 * Ignores modelClass and always builds MenuSettingsViewModel with the default
 * MenuSettingsRepository; the cast holds only when that class is the one asked for.
 */
class MenuSettingsViewModelFactory(
    private val achievementsRepo: AchievementsRepo,
    private val gamePageRepository: GamePageRepository,
    private val discoveryCl: DiscoveryClImpl,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MenuSettingsViewModel(achievementsRepo, gamePageRepository, discoveryCl) as T
}
