package achievements

import android.content.Context
import app.lifecycle.NetworkStatus

/** The achievement-unlock notifier (the achievements' job, issue 9, writes it). */
class MemoryCompanion(context: Context, networkStatus: NetworkStatus, playSessionId: String?) {
  init {
    TODO("achievement notifications (issue 9)")
  }
}
