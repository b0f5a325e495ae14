/*
 * Reads three timestamps from injectable sources, stores the second one in MediaUtils storage, and
 * classifies how the three relate as a StringWrapper status. The public suspend entry point runs
 * this classification on the IO dispatcher. Each reader defaults to a source built from the same
 * context.
 */
package app.logging

import android.content.Context
import com.netflix.mediaclient.util.MediaUtils
import repository.ConfigSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import operations.IntPair
import types.StringWrapper

class SyncStatusTracker(
    val context: Context,
    val repository: ConfigSource,
    val callback: (List<IntPair>) -> Unit = AllocationLogger::logAllocations,
    val readTimestampA: () -> Long = TimestampSourceA(context),
    val readTimestampB: () -> Long = TimestampSourceB(context),
    val readTimestampC: () -> Long = TimestampSourceC(context)
) {

    suspend fun runOnIoDispatcher(): StringWrapper {
        val result = withContext(Dispatchers.IO) {
            computeStatus(this@SyncStatusTracker)
        }
        return result
    }

    companion object {

        private fun computeStatus(tracker: SyncStatusTracker): StringWrapper {
            val srcA = tracker.readTimestampA()
            val srcB = tracker.readTimestampB()
            val srcC = tracker.readTimestampC()
            // The second timestamp is persisted before classification, so it is written whatever
            // status results.
            MediaUtils.putLong(tracker.context, AllocationLogger.decode(""), srcB)

            // Cases are checked in order. A=5, B=5, C=0 gives INITIAL, even though B>C. A=5, B=7,
            // C=3 gives AHEAD. B=3, C=3 gives NOT_AHEAD, because B must strictly exceed C.
            return when {
                srcB == srcA && srcC <= 0L -> StringWrapper.INITIAL
                srcB > srcC -> StringWrapper.AHEAD
                else -> StringWrapper.NOT_AHEAD
            }
        }
    }
}
