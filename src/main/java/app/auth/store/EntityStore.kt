/*
 * Keeps master tokens in memory by entity identity and mirrors them as one JSON string in
 * settings. The constructor restores that string, put rewrites all of it, and clear deletes it.
 * Every accessor is synchronized on the store instance.
 */
package app.auth.store

import android.content.Context
import com.netflix.mediaclient.util.MediaUtils
import com.netflix.msl.client.error.RestoreKeyFailedException
import com.netflix.msl.tokens.MasterToken
import org.json.JSONException
import org.json.JSONObject

/** The master tokens of the entities, by identity, kept in the SDK's settings. */
class EntityStore(private val context: Context) {
  /**
   * Insertion-ordered, so entries lists identities in the order they were first added.
   */
  val tokens: MutableMap<String, MasterToken> = LinkedHashMap()

  init {
    val saved = MediaUtils.getString(context, KEY, null)
    if (saved != null) {
      try {
        val json = JSONObject(saved)
        json.keys().forEach { identity -> tokens[identity] = MasterToken.fromJson(json.getJSONObject(identity)) }
      } catch (e: JSONException) {
        // Malformed saved JSON makes construction fail rather than start empty.
        throw RestoreKeyFailedException(e)
      }
    }
  }

  val entries: Set<Map.Entry<String, MasterToken>>
    /**
     * Returns a snapshot, so callers can iterate over it while put or clear run.
     */
    @Synchronized get() = tokens.entries.toSet()

  @Synchronized
  fun get(identity: String): MasterToken? = tokens[identity]

  @Synchronized
  fun put(identity: String, token: MasterToken) {
    tokens[identity] = token
    // Every put rewrites the whole saved string, not just the new token.
    save()
  }

  @Synchronized
  fun save() {
    val json = JSONObject()
    tokens.forEach { (identity, token) -> json.put(identity, token.toJson()) }
    MediaUtils.putString(context, KEY, json.toString())
  }

  @Synchronized
  fun clear() {
    tokens.clear()
    MediaUtils.remove(context, KEY)
  }

  private companion object {
    const val KEY = "mslMasterTokens"
  }
}
