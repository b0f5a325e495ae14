/*
 * Tests how MslAgent treats error blocks in the answers from the test server's APPBOOT handler:
 * which codes it retries, which it ignores, which turn into a failure, and how many times it tries
 * a failing server. Each test registers its own APPBOOT handler, which often counts calls in
 * requests. The saved original handler is registered again after each test, so later tests get
 * normal answers. Error answers are built from errorKey and codeKey, so they reach the agent in
 * the shape it reads.
 */
package app.auth.msl

import app.error.MslErrors
import com.netflix.cl.Logger
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import com.netflix.nfgsdk.TestHost
import gameserver.GameServer
import gameserver.OperationHandler
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed._u6f5u6eau6fb_u6ce

@RunWith(RobolectricTestRunner::class)
class MslAgentTest {
  /**
   * Saved before any test replaces it, so restore can register it again.
   */
  private val appboot: OperationHandler = GameServer.handler(GameServer.APPBOOT)!!
  private val requests = AtomicInteger()
  private lateinit var agent: MslAgent

  // The keys the agent reads an error block by, as it names them.
  private val errorKey = MemoryCompanion.fPp(_u6f5u6eau6fb_u6ce.`ۇۅۗۉۼ۰_۬__ۓۃیہ`(11445))
  private val codeKey = MemoryCompanion.fPp("")

  @Before
  fun start() {
    agent = TestHost.startPlatform().agentRegistry.findAgent(MslAgent::class.java) as MslAgent
  }

  @After
  fun restore() = GameServer.register(GameServer.APPBOOT, appboot)

  /** The handshake's first answers carry these error codes (or fail for null), then the server answers as usual. */
  private fun answerFirst(vararg codes: Int?) {
    // Because requests counts every call, call n gets codes[n]. Once the codes run out, or at a
    // null entry, the saved handler answers. For example, with answerFirst(2), call 0 gets code 2
    // and call 1 gets a normal answer.
    GameServer.register(GameServer.APPBOOT) { call ->
      val code = codes.getOrNull(requests.getAndIncrement()) ?: return@register appboot.handle(call)
      JSONObject().put(errorKey, JSONObject().put(codeKey, code))
    }
  }

  @Test
  fun errorCode2IsRetriedAfterBackoffAnd13IsIgnored() {
    answerFirst(2)
    agent.execute(null, null, true)
    // Code 2 causes exactly one retry: two requests in total, and retryCount ends at 1.
    assertEquals(2, requests.get())
    assertEquals(1, agent.retryCount)

    // The counter is reset so that the next answerFirst starts again from its first code.
    requests.set(0)
    answerFirst(13)
    agent.execute(null, null, true)
    // Code 13 brings no retry: one request, and execute returns without throwing.
    assertEquals(1, requests.get())
  }

  @Test
  fun otherErrorCodeFailsTheResponse() {
    // A code outside those handled specially must make execute throw an MslException carrying
    // RESPONSE_ERROR.
    answerFirst(42)
    try {
      agent.execute(null, null, true)
      fail()
    } catch (e: MslException) {
      assertSame(MslErrors.RESPONSE_ERROR, e.error)
    }
  }

  @Test
  fun errorCode7IsRetriedUnderTheNewIdentityAndFailsWhenTheRetryFails() {
    // The new identity is read by the code's key too: both keys are blank here.
    val identities = CopyOnWriteArrayList<String>()
    // Each call's identity is recorded, and only the first call gets code 7. The second call is
    // awaited rather than checked at once, since it can arrive after execute returns.
    GameServer.register(GameServer.APPBOOT) { call ->
      identities.add(call.identity)
      if (identities.size == 1) JSONObject().put(errorKey, JSONObject().put(codeKey, 7)) else appboot.handle(call)
    }
    agent.execute(null, null, false)
    assertEquals("7", TestHost.await { identities.getOrNull(1) })

    GameServer.register(GameServer.APPBOOT) {
      // The first call answers with code 7 and every later call throws, so the retry fails and
      // execute must report RESPONSE_ERROR.
      if (requests.getAndIncrement() > 0) throw IllegalStateException("down")
      JSONObject().put(errorKey, JSONObject().put(codeKey, 7))
    }
    assertSame(MslErrors.RESPONSE_ERROR, assertThrows(MslException::class.java) { agent.execute(null, null, true) }.error)
  }

  @Test
  fun failedFirstHandshakeFailsTheAgent() {
    // Clearing the entity store leaves no earlier handshake to reuse, so initialize must reach the
    // failing server, and the agent must then report that it is not ready.
    agent.store.entityStore.clear()
    GameServer.register(GameServer.APPBOOT) { throw IllegalStateException("down") }
    agent.initialize()
    assertFalse(agent.isReady)
  }

  @Test
  fun failingServerIsTriedFourTimesThenReported() {
    GameServer.register(GameServer.APPBOOT) { requests.incrementAndGet(); throw IllegalStateException("down") }
    // The log size is taken first, so only events from this execute are checked.
    val logged = Logger.events.size
    try {
      agent.execute(null, null, true)
      fail()
    } catch (e: MslErrorException) {
      assertEquals(GameServer.FAIL, e.a)
    }
    // Four requests to the throwing server, then an MslErrorException carrying GameServer.FAIL,
    // and exactly one ErrorOccurred event logged.
    assertEquals(4, requests.get())
    assertEquals("ErrorOccurred", Logger.events.drop(logged).single().getString("type"))
  }
}
