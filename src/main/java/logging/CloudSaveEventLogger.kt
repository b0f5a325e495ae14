/*
 * Each track method builds one cloud-save event from its arguments plus the gameplay session id
 * and logs it at once through Logger, with nothing buffered. Every argument except the type may be
 * null. The session id is looked up again for each event, so events follow a change of session.
 */
package logging

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.CloudSaveReadFailed
import com.netflix.cl.model.event.discrete.game.CloudSaveReadStarted
import com.netflix.cl.model.event.discrete.game.CloudSaveWriteFailed
import com.netflix.cl.model.event.discrete.game.CloudSaveWriteStarted
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.mediaclient.service.NetflixPlatformProvider

/** Logs the cloud saves' reads and writes, each with the gameplay session it happened in ([contextId]). */
class CloudSaveEventLogger {
  fun contextId(): String? = NetflixPlatformProvider.getGamePlaySessionId()

  fun trackWriteStarted(type: CloudSaveWriteType, slotId: String?, nodeId: String?) =
    Logger.logEvent(CloudSaveWriteStarted(type, slotId, nodeId, contextId()))

  /**
   * errorMessage defaults to null, so callers may pass just a code.
   */
  fun trackWriteFailed(type: CloudSaveWriteType, slotId: String?, nodeId: String?, errorCode: String?, errorMessage: String? = null) =
    Logger.logEvent(CloudSaveWriteFailed(type, slotId, nodeId, errorCode, errorMessage, contextId()))

  fun trackReadStarted(type: CloudSaveReadType, slotId: String?) = Logger.logEvent(CloudSaveReadStarted(type, slotId, contextId()))

  fun trackReadFailed(type: CloudSaveReadType, slotId: String?, nodeId: String?, errorCode: String?) =
    Logger.logEvent(CloudSaveReadFailed(type, slotId, nodeId, errorCode, contextId()))
}
