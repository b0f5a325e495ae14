/*
 * Tests the profile queries and preferred-language calls of NfUnitySdk against the test server. It
 * covers the current profile, profile lookups by id, setting and resetting the language, and a
 * language set offline and sent later. signIn replaces every account on the server, stores the
 * session and profiles on the device, and waits until the platform is ready. serverProfile reads a
 * profile back from the server, so tests can check what was written there and not only what the
 * SDK reports.
 */
package playeridentity

import android.net.ConnectivityManager
import com.netflix.cl.Logger
import com.netflix.games.NetflixGames
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.mediaclient.service.user.UserLocaleProvider
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.TestHost
import com.netflix.unity.api.NfUnitySdk
import com.google.gson.Gson
import gameserver.GameServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class PlayerIdentityServiceTest {
  private val app get() = RuntimeEnvironment.getApplication()
  /**
   * A getter, so each read goes to the server store as it is at that moment.
   */
  private val accounts get() = GameServer.store.collection("accounts")

  /** A profile on the server, as its account keeps it. */
  private fun serverProfile(guid: String): JSONObject = accounts.values.flatMap { account ->
    (account as JSONObject).getJSONArray("profiles").let { list -> (0 until list.length()).map { list.getJSONObject(it) } }
  }.single { it.getString("profileGuid") == guid }

  /** Ann's account on the server, signed in on this device with her first profile; [others] in another account. */
  private fun signIn(profiles: List<UserProfile>, others: List<UserProfile> = emptyList()): NfUnitySdk {
    // The accounts are cleared first, so profiles left by other tests can't make serverProfile's
    // single match twice.
    accounts.clear()
    // Profiles are serialized with Gson, so the server entries use UserProfile's property names,
    // which is why serverProfile can look up "profileGuid".
    accounts["ann@example.com"] = JSONObject().put("profiles", JSONArray(Gson().toJson(profiles)))
    // The second account always exists and is empty by default; the lookup test puts a profile
    // there that can be found without being signed in.
    accounts["bob@example.com"] = JSONObject().put("profiles", JSONArray(Gson().toJson(others)))
    GameServer.store.collection("accountSessions")["token"] = JSONObject().put("email", "ann@example.com")
    UserStore(app).run {
      accountToken = "token"
      this.profiles = profiles
      // The first profile becomes the current one, so profiles must not be empty.
      currentProfileGuid = profiles[0].profileGuid
    }
    val sdk = TestHost.startSdk()
    // The test waits for readiness, since getCurrentProfile is read right after signIn returns.
    await { NetflixGames.getInstance().platform.isReady().takeIf { it } }
    return sdk
  }

  private fun <T> await(value: () -> T?): T = TestHost.await(value)

  @Test
  fun currentProfileAfterStart() {
    val sdk = signIn(listOf(UserProfile("cur-1", "Ann", fullHandle = "AnnPlays", gameDefaultLanguage = "en")))

    val profile = sdk.getCurrentProfile().data!!
    assertEquals("cur-1", profile.playerId)
    assertEquals("AnnPlays", profile.handle)
    // With no language chosen, preferredLanguage reports the profile's game default, "en".
    assertEquals("en", profile.preferredLanguage)
  }

  @Test
  fun profilesOfTwoIdsOneUnknown() {
    val sdk = signIn(listOf(UserProfile("ids-1", "Ann")), others = listOf(UserProfile("ids-2", "Bob", fullHandle = "Bobby")))

    var results: Map<String, ProfileResult>? = null
    // An id that no account holds still gets an entry: no profile, and an error with code -2002.
    sdk.getProfiles(arrayOf("ids-2", "nobody")) { results = it }

    val answer = await { results }
    assertEquals("Bobby", answer.getValue("ids-2").profile!!.handle)
    assertNull(answer.getValue("ids-2").error)
    assertNull(answer.getValue("nobody").profile)
    assertEquals(-2002, answer.getValue("nobody").error!!.code)
  }

  @Test
  fun setThenResetLanguage() {
    val sdk = signIn(listOf(UserProfile("lang-1", "Ann", gameDefaultLanguage = "en")))

    var set: String? = null
    sdk.setPreferredLanguage("fr") { set = it }
    assertEquals("fr", await { set })
    // Setting the language writes it to the server, to the current profile, and to the locale
    // UserLocaleProvider builds, which prefers the chosen language over the default.
    assertEquals("fr", serverProfile("lang-1").getString("preferredLanguage"))
    assertEquals("fr", sdk.getCurrentProfile().data!!.preferredLanguage)
    assertEquals("fr", UserLocaleProvider.of(RuntimeEnvironment.getApplication()).currentLocale().locale?.language)

    var reset: String? = null
    sdk.resetPreferredLanguage { reset = it }
    // Resetting answers with the default, "en", removes the field on the server, and makes the
    // current profile fall back to the default.
    assertEquals("en", await { reset })
    assertFalse(serverProfile("lang-1").has("preferredLanguage"))
    assertEquals("en", sdk.getCurrentProfile().data!!.preferredLanguage)
  }

  @Test
  fun languageSetOfflineIsCachedAndSentWhenTheNetworkIsBack() {
    val sdk = signIn(listOf(UserProfile("off-1", "Ann", gameDefaultLanguage = "en")))
    val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
    val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
    // A null active network makes the device look offline to the SDK.
    connectivity.setActiveNetworkInfo(null)

    var set: String? = null
    sdk.setPreferredLanguage("de") { set = it }
    assertEquals("de", await { set })
    // While offline, the call still answers "de" right away, but the server is untouched and a
    // PreferredLanguageSetCached event is logged.
    assertFalse(serverProfile("off-1").has("preferredLanguage"))
    assertTrue(Logger.events.any { it.getString("type") == "PreferredLanguageSetCached" && it.getString("languageId") == "de" })

    connectivity.setActiveNetworkInfo(online)
    // The registered network callbacks are called by hand, so the SDK hears that a network is
    // available again.
    connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    // optString gives an empty string while the field is missing, and ifEmpty turns that into
    // null, so the await keeps polling until the cached language reaches the server.
    assertEquals("de", await { serverProfile("off-1").optString("preferredLanguage").ifEmpty { null } })
    await { sdk.getCurrentProfile().data!!.preferredLanguage.takeIf { it == "de" } }
  }
}
