/*
 * onReset has an empty body, so calling it any number of times changes nothing.
 */
package metrics

/**
 * Called by FrameRateCollector.resetStats on every device but one (a build fingerprint hidden in the
 * code), the shape of the code's obfuscation guards; there is nothing to do here.
 */
object DeviceCheck {
  @JvmStatic fun onReset() {}
}
