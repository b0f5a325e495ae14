/*
 * Exercises cloud-save blobs through NfUnitySdk: writing, listing, reading and deleting slots,
 * conflicts when a second PlayerBlobStore writes the same slot, and the errors and log events of
 * reading a slot that was never written. Before each test, signedIn starts the SDK, waits for the
 * platform, signs profile p1 in through the platform's UserStore and empties that profile's slots
 * on the server. Each SDK call goes through call, which keeps the callback's value and polls until
 * it is set.
 */
package zenvadex

import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.TestHost
import com.netflix.unity.api.NfUnitySdk
import gameserver.GameServer
import logging.CloudSaveEventLogger
import model.CloudSaveStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZenvaDexManagerTest {
  private lateinit var sdk: NfUnitySdk
  private val ok = CloudSaveStatus.OK.code

  @Before
  fun signedIn() {
    sdk = TestHost.startSdk()
    val platform = NetflixGames.getInstance().platform
    await { platform.isReady() }
    shadowOf(Looper.getMainLooper()).idle() // the platform's ready notice, posted to the main thread
    // This is the UserStore held by the platform's UserAgent, so the values below are the ones the
    // running SDK reads.
    val userStore = (platform.agentRegistry.findAgent(UserAgent::class.java) as UserAgent).userStore
    userStore.accountToken = "token"
    userStore.profiles = listOf(UserProfile("p1", "One"))
    userStore.currentProfileGuid = "p1"
    // The slot collection is named after the current profile, and emptying it keeps slots from
    // earlier tests out of getBlobs.
    GameServer.store.collection("slots:p1").clear()
  }

  @Test
  fun writeListReadDelete() {
    assertEquals(ok, call<WritePlayerBlobResult> { sdk.writeBlob("save1", "c2F2ZSBvbmU=", it) }.status)
    assertEquals(ok, call<WritePlayerBlobResult> { sdk.writeBlob("save2", "c2F2ZSB0d28=", it) }.status)
    assertEquals(listOf("save1", "save2"), call<List<String>> { sdk.getBlobs(it) })
    val read = call<ReadPlayerBlobResult> { sdk.readBlob("save1", it) }
    assertEquals(ok to Base64BlobContainer("c2F2ZSBvbmU="), read.status to read.blob)
    assertEquals(ok, call { sdk.deleteBlob("save1", it) }.status)
    assertEquals(listOf("save2"), call<List<String>> { sdk.getBlobs(it) })
  }

  /** Another run of the game (its own session) saves the same slot of the profile. */
  @Test
  fun conflictsAreReportedAndResolved() {
    // A second store with its own ZenvaDexManager on the same platform and profile, so the server
    // sees two writers of one slot.
    val other = PlayerBlobStore(ZenvaDexManager(RuntimeEnvironment.getApplication(), CloudSaveEventLogger()), NetflixGames.getInstance().platform)
    val conflict = CloudSaveStatus.CONFLICT.code
    fun otherWrite(data: String) = call<WritePlayerBlobResult> { cb -> other.writePlayerBlob("slot", Base64BlobContainer(data)) { cb.onResult(it) } }.status
    fun write(data: String) = call<WritePlayerBlobResult> { sdk.writeBlob("slot", data, it) }.status
    fun read() = call<ReadPlayerBlobResult> { sdk.readBlob("slot", it) }.blob!!.data

    assertEquals(ok, otherWrite("QQ=="))
    // This side has not seen the other's write, so its first write to the slot is a conflict;
    // KEEP_LOCAL then makes this side's data the slot's.
    assertEquals(conflict, write("Qg=="))
    call<Unit> { sdk.resolveConflict("slot", ConflictResolution.KEEP_LOCAL.value, it) }
    assertEquals("Qg==", read())

    // Now the other side is behind; once it keeps its own write, this side is behind again, and
    // KEEP_REMOTE takes the server's "Qw==" over "RA==".
    assertEquals(conflict, otherWrite("Qw=="))
    call<Unit> { cb -> other.resolveConflict("slot", ConflictResolution.KEEP_LOCAL) { cb.onResult(it) } }
    assertEquals(conflict, write("RA=="))
    call<Unit> { sdk.resolveConflict("slot", ConflictResolution.KEEP_REMOTE.value, it) }
    assertEquals("Qw==", read())
    // Once the conflict is resolved, this side writes without one.
    assertEquals(ok, write("RQ=="))
  }

  @Test
  fun readingAMissingBlobAnswersErrorAndIsLogged() {
    // Cleared so that the any() checks see only this read's events.
    Logger.events.clear()
    val read = call<ReadPlayerBlobResult> { sdk.readBlob("missing", it) }
    assertEquals(CloudSaveStatus.ERROR.code, read.status)
    assertNull(read.blob)
    assertTrue(Logger.events.any { it.getString("type") == "ErrorOccurred" && it.getString("errorType") == "zenvaDex" })
    assertTrue(Logger.events.any { it.getString("type") == "CloudSaveReadFailed" && it.getString("errorCode") == "ERROR" })
  }

  /**
   * result stays null until the callback runs, so a callback that answers null never ends the
   * wait.
   */
  private fun <T> call(start: (Callback<T>) -> Unit): T {
    var result: T? = null
    start { result = it }
    await { result != null }
    return result!!
  }

  private fun await(done: () -> Boolean) {
    // takeIf turns false into null, which TestHost.await treats as not done.
    TestHost.await { done().takeIf { it } }
  }
}
