/*
 * Converts between a JSON object and FragmentType, which carries two integers, an untyped payload
 * and a nested ScoreHolder object. fromJson walks the object with selectName over FIELD_NAMES. It
 * sends each value to IntAdapter, AnyAdapter or the buffered object form of NamedRefAdapter, and
 * builds the result once the names run out. toJson writes the four fields back in the same order,
 * and writePairedValue forwards to it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.BatchKeys
import unnamed.EncodedStringLookup
import unnamed.StringDecoderC

object PairedValueAdapter : Adapter<FragmentType> {
    var scratchValue = 9593

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentType {
        var start: Int? = null
        var end: Int? = null
        var payload: Any? = null
        var score: ScoreHolder? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // start and end are read through the non-null IntAdapter rather than
                // NullableIntAdapter.
                0 -> start = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    end = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Runs only once scratchValue no longer holds its initial 9593.
                    if(scratchValue xor 9593 != 0) while(true){
                        val current = scratchValue
                        when(current+78){
                            99->{
                               this.scratchValue =((current shr 34) xor 1474).plus(current)

                                break
                            }

                            364->{
                                while (true) {
                                    this.scratchValue = ((scratchValue shr 55) % 60)
                                }
                            }

                            173->{
                                while (true) {
                                    this.scratchValue = ((scratchValue shr 88) )
                                }
                            }



                        }
                   }
                }
                // AnyAdapter accepts any JSON value, turning objects and arrays into Kotlin maps
                // and lists.
                2 -> payload = AnyAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) selects the buffered object wrapper for the nested score object.
                3 -> score = NamedRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required. For an object with start, end and payload but no score
        // name, score is still null and the last !! throws NullPointerException.
        return FragmentType(start!!,end!!,payload!!,score!!)
    }


    /**
     * Emits the fields as name/value pairs inside an object the caller has already opened. score
     * is nested as its own object through the obj wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentType) {
        writer.name(FlagsFieldsAdapter.decode(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.start)

        writer.name(FlagsFieldsAdapter.decode(BatchKeys.pairedValueKey(11499)))
        IntAdapter.toJson(writer, customScalarAdapters, value.end)

        writer.name(FlagsFieldsAdapter.decode(""))
        AnyAdapter.toJson(writer, customScalarAdapters, value.payload)

        writer.name(FlagsFieldsAdapter.decode(StringDecoderC.pairedValueKey(11501)))
        NamedRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.score)

    }



    /**
     * The index in this list is what selectName returns, so entries must stay in the order of the
     * when branches: start, end, payload, score.
     */
    private val FIELD_NAMES = listOf(FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(StringDecoderC.pairedValueKey(11499)), FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(EncodedStringLookup.pairedValueKey(11501)))

    /** [toJson], as the adapters of other packages call it. */
    fun writePairedValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentType) = toJson(writer, customScalarAdapters, value)
}
