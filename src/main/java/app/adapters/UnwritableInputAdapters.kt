/*
 * Every object here is a singleton of one abstract adapter whose two methods always throw. Reading
 * fails with the IllegalStateException built by JsonErrors. Writing passes the value to
 * InputValidator first and only then throws a NullPointerException. An error raised by validation
 * therefore reaches the caller before that one.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import validation.InputValidator

/**
 * Field adapters the input writers of this package call, of types not known here. Like the
 * stub family beside them (ThrowingAdapter1, StubAdapterA, ...), each can neither read nor write
 * its value: reading throws, writing checks the value and then fails.
 */
abstract class UnwritableInputAdapter : Adapter<Any> {
    /**
     * Throws before consuming any token from the reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
        throw JsonErrors.unsupported(reader, "Input type used in output position", customScalarAdapters, "", "")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Whatever validate throws surfaces in place of the NullPointerException below.
        InputValidator.validate(value)
        throw NullPointerException()
    }
}

/**
 * An adapter object, distinct from the classes of the same name in other packages.
 */
object MemoryCompanion : UnwritableInputAdapter()
object Field3Adapter : UnwritableInputAdapter()
object Field6Adapter : UnwritableInputAdapter()
object FragmentBAdapter : UnwritableInputAdapter()
object NestedObjectInputAdapter : UnwritableInputAdapter()
object NodeFragmentChildAdapter : UnwritableInputAdapter()
object ProfileLinkAdapter : UnwritableInputAdapter()
object ScalarAdapter : UnwritableInputAdapter()
object ScalarAdapter2 : UnwritableInputAdapter()
object ScalarAdapter3 : UnwritableInputAdapter()
object ScalarAdapter4 : UnwritableInputAdapter()
object SecondFragmentAdapter : UnwritableInputAdapter()
object StringScalarAdapter2 : UnwritableInputAdapter()
object UnsupportedAdapter3 : UnwritableInputAdapter()
object UnsupportedOutputAdapter : UnwritableInputAdapter()
object UnsupportedScalarAdapter : UnwritableInputAdapter()
