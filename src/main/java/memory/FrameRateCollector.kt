/*
 * Measures frame rate by chaining Choreographer frame callbacks. Each frame adds to a count, and
 * once more than samplingPeriod ms have passed since the window start it computes the rate scaled
 * to samplingPeriod. It then sends that rate and the previous rate minus it as a pair to a handler
 * on the config's handler thread. start is skipped when the build fingerprint equals a fixed
 * decoded value; otherwise it posts the first callback and a display listener, while stop removes
 * the pending callback. fpsStats and deltaStats back hasSamples and getStatistics and are cleared
 * by resetStats. The config must be a ThreadedCollectorConfig, or construction fails on the cast.
 */
package memory

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.text.TextUtils
import android.view.Choreographer
import android.view.Display
import android.view.WindowManager
import com.netflix.cl.model.SummaryStatistics
import com.netflix.mediaclient.Log
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlin.Pair
import metrics.DeviceCheck
import profiling.CollectorListener
import profiling.SourceType
import settings.CollectorConfig
import settings.ThreadedCollectorConfig
import stats.StatsAccumulator
import unnamed.NativeStringDecoder
import unnamed.StringPool
import unnamed.StringTable

class FrameRateCollector(
    val context: Context,
    config: CollectorConfig,
    listener: CollectorListener?,
    val samplingPeriod: Long,
) : BaseCollector(SourceType.FRAME_RATE, listener), Choreographer.FrameCallback,
    DisplayManager.DisplayListener {

    companion object {
        val logger = FrameRateLogTag()
    }

    val choreographer: Choreographer = Choreographer.getInstance()
    val displayManager: DisplayManager? = context.getSystemService(DisplayManager::class.java)
    /**
     * Must come after displayManager, because getDefaultDisplay2 reads it during initialization.
     */
    val display = getDefaultDisplay2()

    var fps = 0.0
    var lastFrameMs: Long = 0
    var frameCount = 0
    /**
     * Declared after display, which computeRefreshRate reads during initialization.
     */
    var refreshRate = computeRefreshRate()

    val fpsStats = StatsAccumulator(FrameRateLogTag.decode(""), true)
    val deltaStats = StatsAccumulator(FrameRateLogTag.decode(""), true)

    /**
     * The cast throws ClassCastException for any other config type; messages are handled on that
     * thread's looper, not on the frame thread.
     */
    val handler = EventHandler(this, (config as ThreadedCollectorConfig).handlerThread().looper)

    override fun doFrame(frameTimeNanos: Long) {
        val now = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos)

        // The first frame only opens the window; the increment below still counts it.
        if (lastFrameMs == 0L) {
            lastFrameMs = now
        } else if (now - lastFrameMs > samplingPeriod) {
            // Example: with samplingPeriod 1000, 59 frames over 1010 ms give 59 * 1000 / 1010,
            // about 58.4.
            val updatedFps = frameCount * samplingPeriod.toDouble() / (now - lastFrameMs).toDouble()
            val frameDelta = fps - updatedFps

            handler.obtainMessage().apply {
                obj = Pair(updatedFps, frameDelta)
                handler.sendMessage(this)
            }

            fps = updatedFps
            lastFrameMs = now
            // Starts a new window at this frame, which the increment below counts as its first.
            frameCount = 0
        }

        frameCount++

        choreographer.postFrameCallback(this)

    }

    override fun hasSamples(): Boolean {
        return fpsStats.hasValues() || deltaStats.hasValues()
    }

    override fun resetStats() {
        // DeviceCheck.onReset runs only when the fingerprint differs from the value that also
        // blocks start.
        if (!TextUtils.equals(FrameRateLogTag.decode(NativeStringDecoder.text(11439)), Build.FINGERPRINT)) {
            DeviceCheck.onReset()
        }

        fpsStats.sum = 0.0
        fpsStats.count = 0
        // Min starts at Double.MAX_VALUE so that the next recorded value replaces it.
        fpsStats.min = Double.MAX_VALUE
        fpsStats.max = Double.MIN_VALUE

        deltaStats.sum = 0.0
        deltaStats.count = 0L
        deltaStats.min = Double.MAX_VALUE
        deltaStats.max = Double.MIN_VALUE
    }

    override fun sample() {
        super.sample()
    }

    override fun start() {
        // Frame tracking is not started on builds with this fingerprint
        val startFlag = FrameRateLogTag.decode(StringTable.resolve(11439))
        if (TextUtils.equals(startFlag, Build.FINGERPRINT)) {
            return
        }
        if (hasSamplesFlag) {
            hasSamplesFlag = false
        }
        // Removing any pending callback first keeps a repeated start from running two callback
        // chains.
        choreographer.removeFrameCallback(this)

        // After the clear and set above, hasSamplesFlag is true here, also on the branch that only
        // logs a warning.
        if (!hasSamplesFlag) {
            hasSamplesFlag = true
        }
        if (display == null || displayManager == null) {
            Log.warn(logger.logTag, FrameRateLogTag.decode(""))
        } else {
            choreographer.postFrameCallback(this)
            // A null handler makes display events arrive on the calling thread's looper.
            displayManager.registerDisplayListener(this, null)
        }
    }

    override fun stop() {
        if (hasSamplesFlag) {
            hasSamplesFlag = false
        }
        // Removing the pending callback ends the chain, because doFrame is what posts the next
        // one; the stats are left unchanged.
        choreographer.removeFrameCallback(this)
    }

    override fun getStatistics(): LinkedHashMap<String, SummaryStatistics?> {
        return linkedMapOf<String, SummaryStatistics?>().apply {
            if (fpsStats.hasValues()) {
                put(FrameRateLogTag.decode(StringPool.fetch(11441)), fpsStats.summary())
            }
            if (deltaStats.hasValues()) {
                put(FrameRateLogTag.decode(NativeStringDecoder.label(11442)), deltaStats.summary())
            }
        }
    }

    /**
     * Example: a 60 Hz display gives 60 * 3 / 100 = 1.8, and with no display the result is 0.0.
     */
    fun computeRefreshRate() = (display?.refreshRate ?: 0.0).toDouble().times(3.0).div(100.0)

    fun getDefaultDisplay2(): Display? {
        // From API 30 the first entry of the display list is used; earlier versions use the window
        // manager's default display.
        return if (Build.VERSION.SDK_INT >= 30) {
            displayManager!!.displays[0]
        } else {
            context.getSystemService(WindowManager::class.java)!!.defaultDisplay
        }
    }

    override fun onDisplayAdded(displayId: Int) {}

    override fun onDisplayChanged(displayId: Int) {
        // Only the rate is recomputed; the display object chosen at construction is kept.
        refreshRate = computeRefreshRate()
    }

    override fun onDisplayRemoved(displayId: Int) {}
}
