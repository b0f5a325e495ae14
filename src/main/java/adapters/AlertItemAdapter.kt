/*
 * Converts one JSON object to and from operations.NestedValue. Reading scans for the single listed
 * name and requires it, then rewinds and passes the same object to AlertFieldsAdapter, whose
 * result becomes fields. Writing emits the name's string and then lets AlertFieldsAdapter write
 * its fields into the same object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter
import unnamed.EventStrings
import unnamed.StringDecoderD

object AlertItemAdapter : Adapter<operations.NestedValue> {
    /**
     * Field names that fromJson matches, and index 0 fills name.
     */
    private val RESPONSE_NAMES = listOf(
      EventStrings.encodedWord(11484).let { SingleNullableStringAdapter.decodeString(it) }
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.NestedValue {
      var name: String? = null
      var fields: AlertFields? = null
      // Any selectName result other than 0 ends the scan, so the loop stops once no further listed
      // name is reported.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent name throws IllegalStateException here, before AlertFieldsAdapter is reached.
      check(name != null) { SingleNullableStringAdapter.decodeString("") }
      // Rewinding returns the reader to the object's first field, so AlertFieldsAdapter also sees
      // the fields that the scan above already passed over.
      reader.rewind()
      fields = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
      return operations.NestedValue(
        name = name,
        fields = fields
      )
    }

    /**
     * No beginObject or endObject is called here, so the caller must already have the enclosing
     * object open; toJson only delegates to this method.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: operations.NestedValue) {
      writer.name(StringDecoderD.encodedLabel(11484).let { SingleNullableStringAdapter.decodeString(it) })
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      AlertFieldsAdapter.write(writer, customScalarAdapters, value.fields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: operations.NestedValue) {
      write(writer, customScalarAdapters, value)
    }
  }
