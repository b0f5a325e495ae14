package status

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status

/** The statuses an agent ends its start with. */
enum class CommonStatus(private val statusCode: StatusCode) : Status {
  OK(StatusCode.OK);

  override fun getStatusCode(): StatusCode = statusCode

  override fun getMessage(): String? = null
}
