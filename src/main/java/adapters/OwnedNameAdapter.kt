/*
 * Builds a ChildData2 from a required string field plus a nested part that AnyWithObjectAdapter
 * reads from the same JSON object, and writes both back. fromJson scans for the name key and
 * checks it. It then rewinds the reader to the object's start and hands the whole object to
 * AnyWithObjectAdapter. write emits the name, then lets that adapter add its fields alongside it.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.AnyWithObjectAdapter
import operations.ChildData2
import unnamed.StringDecoderB
import unnamed.StringDecoderD

// Reads the required name, then the always-present nested fragment
object OwnedNameAdapter : Adapter<ChildData2> {
    private val SELECTION_NAMES = listOf(StringDecoder3.decodeString(StringDecoderD.`_۰ۀۆۨۨۛۡۇۭۂۭ`(11484)))

    const val VERSION = 8

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChildData2 {
        var name0: String? = null
        loop@while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> name0 = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing name throws IllegalStateException before the nested part is read.
        check(name0 != null) {
            StringDecoder3.decodeString("").toString()
        }
        val name = name0
        reader.rewind()
        // Read with no type-name test, so this part is filled on every successful parse.
        val any =  AnyWithObjectAdapter.fromJson(reader, customScalarAdapters)
        return ChildData2(
            name = name,
            any = any)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildData2) {
        writer.name(StringDecoder3.decodeString(StringDecoderB.`_ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_`(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        AnyWithObjectAdapter.toJson(writer, customScalarAdapters, value.any)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildData2) {
        write(writer, customScalarAdapters, value)
    }
}
