/*
 * Reads and writes a ConditionalField whose fragment part exists only for some typenames. fromJson
 * first collects the typename and text, then rewinds to the start of the same object. If the
 * possibleTypes condition matches the typename under the request's variables, it then reads the
 * fragment's fields with NullableStringPairAdapter. toJson writes the two fields and, when a
 * fragment is present, lets that adapter add its own fields to the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import schema.StringDecoder.decode

public object ConditionalFieldAdapter : Adapter<ConditionalField> {
    public const val VERSION: Int = 8

    private val NAMES: List<String> = listOf(decode(""), decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalField {
        var typename: String? = null
        var text: String? = null
        var fragment: NullableStringPair? = null
        while (true) {
            val index = reader.selectName(NAMES)
            when (index) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The typename decides whether the fragment applies, so reading stops with
        // IllegalStateException when it is absent.
        if (typename == null) {
            throw IllegalStateException(decode("").toString())
        }
        // The fragment is read from the same object again
        reader.rewind()
        // If the condition is false, fragment keeps its initial null. For example, a typename
        // outside the possible types gives ConditionalField(typename, text, null).
        fragment = if (possibleTypes(decode("")).evaluate(customScalarAdapters.variables(), typename)) NullableStringPairAdapter.fromJson(reader, customScalarAdapters) else fragment

        return ConditionalField(
          typename,
          text!!,
          fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalField) {
        writer.name(decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        // The fragment gets no field name of its own. Its fields share the enclosing object,
        // matching how fromJson reads them after the rewind.
        if (value.fragment != null) {
            NullableStringPairAdapter.toJson(writer, customScalarAdapters, value.fragment)
        }
    }
}
