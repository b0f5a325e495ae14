/*
 * Converts TokenData to and from a JSON object with one required string field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenAdapter : Adapter<TokenData> {
    private val FIELD_NAMES = listOf(j7.EVV(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenData {
        var token: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // If the name repeats, the last occurrence wins, because each match overwrites
                // token.
                0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break

            }
        }

        // A missing name leaves token null, so !! throws NullPointerException.
        return TokenData(token!!)
    }

    /**
     * Writes the pair without braces; opening and closing the enclosing object is up to the
     * caller.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenData) {
        writer.name(j7.EVV(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: TokenData) {
        writeValue(writer, adapters, value)
    }
}
