/*
 * Wraps a mutable ordered map and converts it to and from org.json, recursing into nested values.
 * JSONObject becomes Token, JSONArray becomes List and JSONObject.NULL becomes null; toJson
 * reverses each of these.
 */
package app.entity

import org.json.JSONArray
import org.json.JSONObject

/** A JSON object of the MSL handshake's application data, read by key; nested objects are Tokens. */
class Token(val map: MutableMap<String, Any?> = LinkedHashMap()) {
  fun put(key: String, value: Any?): Token = apply { map[key] = value }

  fun getToken(key: String): Token = map[key] as? Token ?: throw NoSuchElementException(key)

  /**
   * Any Number is accepted and narrowed, so a Long beyond Int range is truncated by toInt.
   */
  fun getInt(key: String): Int = (map[key] as? Number ?: throw NoSuchElementException(key)).toInt()

  fun getLong(key: String): Long = (map[key] as? Number ?: throw NoSuchElementException(key)).toLong()

  /**
   * Unlike the typed getters, this accepts any non-null value; for example, the number 5 gives the
   * text 5.
   */
  fun getString(key: String): String = map[key]?.toString() ?: throw NoSuchElementException(key)

  /**
   * Only a String value counts; a number or a missing key gives defaultValue.
   */
  fun optString(key: String, defaultValue: String?): String? = map[key] as? String ?: defaultValue

  fun toJson(): JSONObject = JSONObject().also { json ->
    map.forEach { (key, value) -> json.put(key, write(value)) }
  }

  /**
   * Other values go through JSONObject.wrap, which turns null into JSONObject.NULL.
   */
  private fun write(value: Any?): Any? = when (value) {
    is Token -> value.toJson()
    is List<*> -> JSONArray(value.map { write(it) })
    else -> JSONObject.wrap(value)
  }

  override fun toString(): String = toJson().toString()

  companion object {
    @JvmStatic
    fun fromJson(json: JSONObject): Token {
      val token = Token()
      json.keys().forEach { key -> token.put(key, read(json.get(key))) }
      return token
    }

    private fun read(value: Any?): Any? = when (value) {
      is JSONObject -> fromJson(value)
      is JSONArray -> List(value.length()) { read(value.get(it)) }
      JSONObject.NULL -> null
      else -> value
    }
  }
}
