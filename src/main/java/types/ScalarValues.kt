/*
 * Wraps raw schema strings in small value classes that the adapters build on read and unwrap on
 * write. Every factory stores its argument as given, so an empty or unknown string still yields a
 * value, and equality and hashing follow the string because these are data classes. A few
 * companions also extend a SchemaType and so act as the type holder for their own name.
 * StringWrapper is the exception: it is a real enum and rejects names it does not define.
 */
package types

/*
 * Values of the schema's enums and custom scalars, as the adapters read them from their raw
 * string and write them back. The schema's members are not in the code, so an enum value is
 * kept as its raw string.
 */

data class Avatar(val rawValue: String) {
    companion object { fun fromRawValue(rawValue: String) = Avatar(rawValue) }
}

data class BooleanTypeHolder(val rawValue: String) {
    /**
     * The companion is a ScalarSchemaType named BooleanTypeHolder, so
     * BooleanTypeHolder.Companion.getType() gives a custom scalar, and the same object also holds
     * the factory.
     */
    companion object : ScalarSchemaType("BooleanTypeHolder") { fun fromRawValue(rawValue: String) = BooleanTypeHolder(rawValue) }
}

data class CompanionValue(val rawValue: String) {
    companion object { fun fromRaw(rawValue: String) = CompanionValue(rawValue) }
}

data class FirstFragment(val rawValue: String) {
    companion object { fun fromRaw(rawValue: String) = FirstFragment(rawValue) }
}

data class LanguageCode(val rawValue: String) {
    companion object : EnumSchemaType("LanguageCode") {
        /**
         * CODE is the companion itself exposed as a static field, so LanguageCode.CODE.type() and
         * LanguageCode.Companion.getType() return the same EnumType.
         */
        @JvmField val CODE = this
        fun fromRawValue(rawValue: String) = LanguageCode(rawValue)
    }
}

data class NestedItem(val rawValue: String) {
    companion object { fun fromRaw(rawValue: String) = NestedItem(rawValue) }
}

data class NodeRef(val rawValue: String) {
    companion object { fun fromRaw(rawValue: String) = NodeRef(rawValue) }
}

data class ObjectTypes6(val rawValue: String) {
    companion object { fun safeValueOf(rawValue: String) = ObjectTypes6(rawValue) }
}

data class ProfileField(val rawValue: String) {
    companion object { fun fromRaw(rawValue: String) = ProfileField(rawValue) }
}

data class ResultCode(val rawValue: String) {
    companion object : EnumSchemaType("ResultCode") {
        /**
         * holder is a static alias of the companion in the same way; its EnumType is named
         * ResultCode.
         */
        @JvmField val holder = this
        fun fromRawValue(rawValue: String) = ResultCode(rawValue)
    }
}

data class StringScalarValue(val rawValue: String) {
    companion object { fun fromRawValue(rawValue: String) = StringScalarValue(rawValue) }
}

data class StringScalarValueB(val rawValue: String) {
    companion object { fun fromRawValue(rawValue: String) = StringScalarValueB(rawValue) }
}

data class StringScalarValueD(val rawValue: String) {
    companion object { fun fromRawValue(rawValue: String) = StringScalarValueD(rawValue) }
}

data class ValueRecord(val rawValue: String) {
    companion object { fun fromRawValue(rawValue: String) = ValueRecord(rawValue) }
}

data class WrappedScalar(val rawValue: String) {
    companion object { fun fromRawValue(rawValue: String) = WrappedScalar(rawValue) }
}

data class IdValue(val value: String) {
    companion object {
        /**
         * This companion is not a schema type itself; Parser is a separate EnumSchemaType
         * instance, so IdValue's type is reached only through IdValue.Parser.
         */
        @JvmField val Parser = EnumSchemaType("IdValue")
        fun parse(value: String) = IdValue(value)
    }
}

data class KeyValue(val value: String) {
    companion object { fun of(value: String) = KeyValue(value) }
}

data class OwnerRef(val value: String) {
    companion object : ScalarSchemaType("OwnerRef") { fun parse(value: String) = OwnerRef(value) }
}

data class StringValue(val value: String) {
    companion object {
        fun of(value: String) = StringValue(value)
        /**
         * parse and of build equal values from the same string, so callers may use either.
         */
        fun parse(value: String) = StringValue(value)
    }
}

data class TextWrapper(val value: String) {
    companion object : EnumSchemaType("TextWrapper") {
        /**
         * enumType is another static alias of the companion, whose type is an EnumType named
         * TextWrapper.
         */
        @JvmField val enumType = this
        fun fromValue(value: String) = TextWrapper(value)
    }
}

data class UrlValue(val value: String) {
    companion object { fun parse(value: String) = UrlValue(value) }
}

data class ValueWrapper(val value: String) {
    companion object { fun of(value: String) = ValueWrapper(value) }
}

/** Whether the local sync state is ahead of the server's (SyncStatusTracker); written as its name. */
enum class StringWrapper {
    INITIAL, AHEAD, NOT_AHEAD;

    /**
     * The written value is the constant's name, so AHEAD writes "AHEAD" and fromValue("AHEAD")
     * reads it back as AHEAD.
     */
    val value: String get() = name

    /**
     * valueOf matches names exactly and throws IllegalArgumentException for anything else,
     * including lowercase or empty input, unlike the wrapper factories above.
     */
    companion object { fun fromValue(value: String) = valueOf(value) }
}

/** A listener that does nothing (MenuSettingsRepository). */
object NoOpListener
