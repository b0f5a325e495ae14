package l1

/** Values the device description falls back to. */
object ConfigValues {
  /** Stands for a part of the device's description that the platform leaves blank. */
  @JvmField val defaultValue: String = "UNKNOWN"
}
