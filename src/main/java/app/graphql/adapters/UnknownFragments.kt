/*
 * Provides one base for adapters that keep no data. fromJson consumes every name and value left in
 * the current object and returns a fixed singleton, and every write path emits nothing. Each pair
 * below is a data object plus the adapter that always returns it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter of an object or fragment whose fields are not known here (its adapter is
 * missing): no field of it is known, so it reads past the object's fields, gives [value], the
 * type's only value, and writes nothing.
 */
abstract class UnknownFieldsAdapter<T : Any>(private val value: T) : Adapter<T> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        // Expects the reader to be inside an object, since it never calls beginObject or
        // endObject. Each pass consumes one name and its whole value, however deeply nested.
        while (reader.hasNext()) {
            reader.nextName()
            reader.skipValue()
        }
        // Always the same instance, so every result of one adapter is equal whatever JSON was
        // read.
        return value
    }

    /**
     * Emits nothing, not even braces, so a round trip drops everything the read skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {}

    /**
     * write and writeTo only forward to toJson and so emit nothing either.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)

    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)
}

/**
 * A data object's toString is its own name, and it equals only itself.
 */
data object BooleanPair
object BooleanPairAdapter : UnknownFieldsAdapter<BooleanPair>(BooleanPair)

data object ChildItemImpl
object ItemWithListAdapter : UnknownFieldsAdapter<ChildItemImpl>(ChildItemImpl)

data object ContainerItem
object OptionalTextPairAdapter : UnknownFieldsAdapter<ContainerItem>(ContainerItem)

data object NamedObjectData
object NamedObjectAdapter : UnknownFieldsAdapter<NamedObjectData>(NamedObjectData)

data object OptionalObjectData
object OptionalObjectAdapter : UnknownFieldsAdapter<OptionalObjectData>(OptionalObjectData)

data object RewindingValue
object RewindingAdapter : UnknownFieldsAdapter<RewindingValue>(RewindingValue)

data object SevenFieldData
object SevenFieldAdapter : UnknownFieldsAdapter<SevenFieldData>(SevenFieldData)

data object SingleObjectData
object SingleObjectAdapter2 : UnknownFieldsAdapter<SingleObjectData>(SingleObjectData)

data object StringDecoderFragment
object StringDecoder : UnknownFieldsAdapter<StringDecoderFragment>(StringDecoderFragment)

data object StringWithOptional
object StringWithOptionalAdapter : UnknownFieldsAdapter<StringWithOptional>(StringWithOptional)

data object StringWithOptionals
object StringWithOptionalsAdapter : UnknownFieldsAdapter<StringWithOptionals>(StringWithOptionals)

data object StringWrapperFragment
object StringWrapperAdapter : UnknownFieldsAdapter<StringWrapperFragment>(StringWrapperFragment)

data object WrapperFragment
object WrapperAdapter2 : UnknownFieldsAdapter<WrapperFragment>(WrapperFragment)
