package playeridentity

import android.net.ConnectivityManager
import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.games.NetflixGames
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.TestHost
import com.netflix.unity.api.NfUnitySdk
import com.google.gson.Gson
import gameserver.GameServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class PlayerIdentityServiceTest {
  private val app get() = RuntimeEnvironment.getApplication()
  private val serverProfiles get() = GameServer.store.collection("profiles")

  /** The account's profiles on the server, and the first one signed in and selected on the device. */
  private fun signIn(vararg profiles: UserProfile): NfUnitySdk {
    serverProfiles.clear()
    profiles.forEach { serverProfiles[it.profileGuid] = JSONObject(Gson().toJson(it)) }
    UserStore(app).run {
      accountToken = "token"
      this.profiles = profiles.toList()
      currentProfileGuid = profiles[0].profileGuid
    }
    val sdk = TestHost.startSdk()
    await { NetflixGames.getInstance().platform.isReady().takeIf { it } }
    return sdk
  }

  private fun <T> await(value: () -> T?): T {
    repeat(1000) {
      shadowOf(Looper.getMainLooper()).idle()
      value()?.let { return it }
      Thread.sleep(10)
    }
    fail("timed out")
    throw AssertionError()
  }

  @Test
  fun currentProfileAfterStart() {
    val sdk = signIn(UserProfile("cur-1", "Ann", fullHandle = "AnnPlays", gameDefaultLanguage = "en"))

    val profile = sdk.getCurrentProfile().data!!
    assertEquals("cur-1", profile.playerId)
    assertEquals("AnnPlays", profile.handle)
    assertEquals("en", profile.preferredLanguage)
  }

  @Test
  fun profilesOfTwoIdsOneUnknown() {
    val sdk = signIn(UserProfile("ids-1", "Ann"), UserProfile("ids-2", "Bob", fullHandle = "Bobby"))

    var results: Map<String, ProfileResult>? = null
    sdk.getProfiles(arrayOf("ids-2", "nobody")) { results = it }

    val answer = await { results }
    assertEquals("Bobby", answer.getValue("ids-2").profile!!.handle)
    assertNull(answer.getValue("ids-2").error)
    assertNull(answer.getValue("nobody").profile)
    assertEquals(-2002, answer.getValue("nobody").error!!.code)
  }

  @Test
  fun setThenResetLanguage() {
    val sdk = signIn(UserProfile("lang-1", "Ann", gameDefaultLanguage = "en"))

    var set: String? = null
    sdk.setPreferredLanguage("fr") { set = it }
    assertEquals("fr", await { set })
    assertEquals("fr", (serverProfiles["lang-1"] as JSONObject).getString("preferredLanguage"))
    assertEquals("fr", sdk.getCurrentProfile().data!!.preferredLanguage)

    var reset: String? = null
    sdk.resetPreferredLanguage { reset = it }
    assertEquals("en", await { reset })
    assertFalse((serverProfiles["lang-1"] as JSONObject).has("preferredLanguage"))
    assertEquals("en", sdk.getCurrentProfile().data!!.preferredLanguage)
  }

  @Test
  fun languageSetOfflineIsCachedAndSentWhenTheNetworkIsBack() {
    val sdk = signIn(UserProfile("off-1", "Ann", gameDefaultLanguage = "en"))
    val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
    val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
    connectivity.setActiveNetworkInfo(null)

    var set: String? = null
    sdk.setPreferredLanguage("de") { set = it }
    assertEquals("de", await { set })
    assertFalse((serverProfiles["off-1"] as JSONObject).has("preferredLanguage"))
    assertTrue(Logger.events.any { it.getString("type") == "PreferredLanguageSetCached" && it.getString("languageId") == "de" })

    connectivity.setActiveNetworkInfo(online)
    connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    assertEquals("de", await { (serverProfiles["off-1"] as JSONObject).optString("preferredLanguage").ifEmpty { null } })
    await { sdk.getCurrentProfile().data!!.preferredLanguage.takeIf { it == "de" } }
  }
}
