/*
 * ItemAdapter collects registered items in a mutable in-memory list, in order and keeping
 * duplicates. The config-related classes only hold a reference to the ServiceInitializer.
 * CompanionFactory handles a UI visibility change by logging it under the initializer's tag and
 * changes no state.
 */
package app.startup

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.UiVisibilityManager

/** The services the start-up registers, kept for as long as the SDK runs. */
class ItemAdapter(val context: Context) {
  val items = mutableListOf<Any>()

  fun register(item: Any) {
    items.add(item)
  }
}

/** Listens to the config for the start-up. */
class ConfigListener(val initializer: ServiceInitializer)

/** What the config serves: the start-up's services. */
class Agent2(val initializer: ServiceInitializer)

/** Where the config is not followed, the start-up follows the SDK's UI instead. */
class CompanionFactory(val initializer: ServiceInitializer) : UiVisibilityManager.UiVisibilityChangeListener {
  override fun onUiVisibilityChanged(visible: Boolean) {
    Log.d(ServiceInitializer.logTag, "SDK UI visible: $visible")
  }
}
