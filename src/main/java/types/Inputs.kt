/*
 * Declares immutable data classes whose fields default to Optional.Absent, so a constructor call
 * names only the fields it sets. Equality compares every field, Absent ones included. Only
 * DecoderInput, PairData, StringPairValue's first two fields and NodeFragment's text are required.
 */
package types

import app.adapters.EventId3
import com.apollographql.apollo3.api.Optional
import inputs.OptionalPairInput

/*
 * The input objects the app.adapters writers serialise: a field is written only when it is
 * Optional.Present. Fields typed Any? are written by adapters of input types not known here,
 * or that only validate them; Nothing? ones by adapters that take no value at all.
 */

data class DecoderInput(val first: String, val second: Int, val third: String)

/**
 * profileLink is Optional<Any>, so unlike the other fields it cannot be Present(null).
 * optionalFields and optionalFieldsInput both take an OptionalFieldsInput and are set
 * independently.
 */
data class FieldNameStrings(
    val profileLink: Optional<Any> = Optional.Absent,
    val scalar: Optional<Any?> = Optional.Absent,
    val scalarList: Optional<List<Any?>?> = Optional.Absent,
    val optionalFields: Optional<OptionalFieldsInput?> = Optional.Absent,
    val optionalFieldsInput: Optional<OptionalFieldsInput?> = Optional.Absent,
)

/**
 * Each field has three distinct states: Absent, Present(null) and Present with a value.
 */
data class FourFieldInput(
    val primaryText: Optional<String?> = Optional.Absent,
    val wrappedValue: Optional<StringWrapper?> = Optional.Absent,
    val secondaryText: Optional<String?> = Optional.Absent,
    val tertiaryText: Optional<String?> = Optional.Absent,
)

/**
 * Twenty-two fields. Only optionalInput, unsupported12, listOptionalInput, unsupported5 and
 * vdInput have known types. unsupportedB2 is Nothing?, so it can only be Absent or Present(null).
 */
data class LargeOptionalFieldsInput(
    val unreadableC: Optional<Any?> = Optional.Absent,
    val optionalInput: Optional<OptionalInput?> = Optional.Absent,
    val stubG: Optional<Any?> = Optional.Absent,
    val throwing4: Optional<Any?> = Optional.Absent,
    val unsupportedZero: Optional<Any?> = Optional.Absent,
    val unsupported12: Optional<EventId3?> = Optional.Absent,
    val unsupportedReadB: Optional<Any?> = Optional.Absent,
    val listOptionalInput: Optional<NestedInputWrapper?> = Optional.Absent,
    val unsupportedTwo: Optional<Any?> = Optional.Absent,
    val unsupported5: Optional<EventId3?> = Optional.Absent,
    val stubA: Optional<Any?> = Optional.Absent,
    val throwing6: Optional<Any?> = Optional.Absent,
    val vdInput: Optional<OptionalFieldValue?> = Optional.Absent,
    val unreadableDelegate: Optional<Any?> = Optional.Absent,
    val unsupportedInput: Optional<Any?> = Optional.Absent,
    val unsupportedReadA: Optional<Any?> = Optional.Absent,
    val unsupported1: Optional<Any?> = Optional.Absent,
    val unsupportedReadE: Optional<Any?> = Optional.Absent,
    val unsupportedG: Optional<Any?> = Optional.Absent,
    val unreadableG: Optional<Any?> = Optional.Absent,
    val unsupportedB2: Optional<Nothing?> = Optional.Absent,
    val unsupportedD: Optional<Any?> = Optional.Absent,
)

/**
 * Same shape as ListInput2 but a distinct type, so the two never compare equal even with the same
 * items.
 */
data class ListInput(val items: Optional<List<Any>?> = Optional.Absent)

/**
 * The list may be null but its elements may not; OptionalVariable and SingleFieldInputHolder hold
 * it.
 */
data class ListInput2(val items: Optional<List<Any>?> = Optional.Absent)

/**
 * Seven fields; only singleNestedInput has a known type, and it leads through SingleNestedInput to
 * ListInput.
 */
data class MdInput(
    val throwingInput2: Optional<Any?> = Optional.Absent,
    val unsupportedInput3: Optional<Any?> = Optional.Absent,
    val stubInputF: Optional<Any?> = Optional.Absent,
    val throwingInput8: Optional<Any?> = Optional.Absent,
    val unsupportedInputC: Optional<Any?> = Optional.Absent,
    val unsupportedInputF: Optional<Any?> = Optional.Absent,
    val singleNestedInput: Optional<SingleNestedInput?> = Optional.Absent,
)

/**
 * Thirty-seven fields. unsupportedInputG2, unsupportedInputF2, unsupportedInputE2,
 * unsupportedInputC2 and unsupportedInput are Nothing?, so they hold at most Present(null). Three
 * fields take EventId3. optionalVariable leads down to ListInput2. A copy that changes any one
 * field compares unequal.
 */
data class NdInput(
    val singleFieldInput: Optional<Any?> = Optional.Absent,
    val stubInput2: Optional<Any?> = Optional.Absent,
    val unsupportedReadInputC: Optional<Any?> = Optional.Absent,
    val optionalPair: Optional<OptionalPairInput?> = Optional.Absent,
    val unreadableInput: Optional<Any?> = Optional.Absent,
    val unreadableInputE: Optional<Any?> = Optional.Absent,
    val stubInput: Optional<Any?> = Optional.Absent,
    val optionalVariable: Optional<OptionalVariable?> = Optional.Absent,
    val unsupportedInputG2: Optional<Nothing?> = Optional.Absent,
    val stubInput4: Optional<Any?> = Optional.Absent,
    val unsupportedInput32: Optional<EventId3?> = Optional.Absent,
    val unsupportedInputF2: Optional<Nothing?> = Optional.Absent,
    val unsupportedScalar: Optional<Any?> = Optional.Absent,
    val unsupportedOutput: Optional<Any?> = Optional.Absent,
    val stubInputD: Optional<Any?> = Optional.Absent,
    val throwingInput1: Optional<Any?> = Optional.Absent,
    val throwingInput7: Optional<Any?> = Optional.Absent,
    val unsupportedInputB: Optional<Any?> = Optional.Absent,
    val unreadableInputF: Optional<Any?> = Optional.Absent,
    val unsupportedInputOne: Optional<Any?> = Optional.Absent,
    val unsupportedInput0: Optional<EventId3?> = Optional.Absent,
    val unsupportedInputE2: Optional<Nothing?> = Optional.Absent,
    val unsupportedInput2: Optional<Any?> = Optional.Absent,
    val stubInput3: Optional<Any?> = Optional.Absent,
    val stubInputB: Optional<Any?> = Optional.Absent,
    val unsupportedInput22: Optional<EventId3?> = Optional.Absent,
    val unsupportedInput6: Optional<Any?> = Optional.Absent,
    val throwingInput3: Optional<Any?> = Optional.Absent,
    val unsupportedInputA: Optional<Any?> = Optional.Absent,
    val stubInputE: Optional<Any?> = Optional.Absent,
    val unsupportedReadInputD: Optional<Any?> = Optional.Absent,
    val throwingInput5: Optional<Any?> = Optional.Absent,
    val unsupportedInputC2: Optional<Nothing?> = Optional.Absent,
    val unsupportedInputE: Optional<Any?> = Optional.Absent,
    val unsupportedInput: Optional<Nothing?> = Optional.Absent,
    val stubInputC: Optional<Any?> = Optional.Absent,
    val memoryCompanion: Optional<Any?> = Optional.Absent,
)

/**
 * Both fields are untyped; WrapperInput's child holds this class.
 */
data class NestedInput(
    val nested: Optional<Any?> = Optional.Absent,
    val value: Optional<Any?> = Optional.Absent,
)

/**
 * LargeOptionalFieldsInput's listOptionalInput holds this single untyped field.
 */
data class NestedInputWrapper(val nested: Optional<Any?> = Optional.Absent)

/**
 * Wraps an OptionalRecordData, whose eight fields are each optional in turn.
 */
data class NestedOptionalInput(val value: Optional<OptionalRecordData?> = Optional.Absent)

/**
 * Reached from OptionalFieldsInput's qdInput.
 */
data class NestedOptionalValue(val optionalField: Optional<Any?> = Optional.Absent)

/**
 * text has no default, so every NodeFragment must be given one; child may stay Absent.
 */
data class NodeFragment(val child: Optional<Any?> = Optional.Absent, val text: String)

/**
 * Wraps an OptionalFieldsValue, which can in turn hold an OptionalFieldsInput.
 */
data class OptionalFieldInput(val value: Optional<OptionalFieldsValue?> = Optional.Absent)

/**
 * LargeOptionalFieldsInput's vdInput holds this; its one field is untyped.
 */
data class OptionalFieldValue(val twoFieldInput: Optional<Any?> = Optional.Absent)

/**
 * Thirty-four fields: four ints, twelve Boolean flags, scalar wrappers and untyped ones. Each flag
 * can be Absent, Present(null), Present(true) or Present(false). unsupportedD2 is Nothing?, so it
 * is at most Present(null).
 */
data class OptionalFieldsInput(
    val field1: Optional<Int?> = Optional.Absent,
    val field2: Optional<Int?> = Optional.Absent,
    val field3: Optional<Any?> = Optional.Absent,
    val field4: Optional<Int?> = Optional.Absent,
    val field5: Optional<Int?> = Optional.Absent,
    val field6: Optional<Any?> = Optional.Absent,
    val qdInput: Optional<NestedOptionalValue?> = Optional.Absent,
    val unsupportedD2: Optional<Nothing?> = Optional.Absent,
    val unsupported4: Optional<EventId3?> = Optional.Absent,
    val fragmentB: Optional<Any?> = Optional.Absent,
    val secondFragment: Optional<Any?> = Optional.Absent,
    val firstFlag: Optional<Boolean?> = Optional.Absent,
    val secondFlag: Optional<Boolean?> = Optional.Absent,
    val stringBacked: Optional<StringValue?> = Optional.Absent,
    val scalarF: Optional<UrlValue?> = Optional.Absent,
    val stringBackedC: Optional<ValueWrapper?> = Optional.Absent,
    val scalar4: Optional<Any?> = Optional.Absent,
    val stringScalar: Optional<StringValue?> = Optional.Absent,
    val thirdFlag: Optional<Boolean?> = Optional.Absent,
    val scalar2: Optional<Any?> = Optional.Absent,
    val wrappedScalar: Optional<WrappedScalar?> = Optional.Absent,
    val fourthFlag: Optional<Boolean?> = Optional.Absent,
    val fifthFlag: Optional<Boolean?> = Optional.Absent,
    val sixthFlag: Optional<Boolean?> = Optional.Absent,
    val seventhFlag: Optional<Boolean?> = Optional.Absent,
    val sneakyWriter: Optional<Any?> = Optional.Absent,
    val eighthFlag: Optional<Boolean?> = Optional.Absent,
    val scalarValue: Optional<ValueRecord?> = Optional.Absent,
    val wrappedString: Optional<Any?> = Optional.Absent,
    val ninthFlag: Optional<Boolean?> = Optional.Absent,
    val wrappedStringB: Optional<Any?> = Optional.Absent,
    val tenthFlag: Optional<Boolean?> = Optional.Absent,
    val eleventhFlag: Optional<Boolean?> = Optional.Absent,
    val twelfthFlag: Optional<Boolean?> = Optional.Absent,
)

/**
 * Combines an OptionalFieldsInput with two ints; OptionalFieldInput's value holds this.
 */
data class OptionalFieldsValue(
    val optionalFields: Optional<OptionalFieldsInput?> = Optional.Absent,
    val firstInt: Optional<Int?> = Optional.Absent,
    val secondInt: Optional<Int?> = Optional.Absent,
)

/**
 * Two untyped fields; LargeOptionalFieldsInput's optionalInput holds this.
 */
data class OptionalInput(
    val value: Optional<Any?> = Optional.Absent,
    val nested: Optional<Any?> = Optional.Absent,
)

/**
 * Leaving the one field Absent leaves the whole LargeOptionalFieldsInput out.
 */
data class OptionalInputHolder(val largeOptionalFields: Optional<LargeOptionalFieldsInput?> = Optional.Absent)

/**
 * For example, OptionalRecordData(name = Optional.Present("a")) sets name and leaves the other
 * seven fields Absent.
 */
data class OptionalRecordData(
    val id: Optional<Int?> = Optional.Absent,
    val name: Optional<String?> = Optional.Absent,
    val email: Optional<String?> = Optional.Absent,
    val age: Optional<Int?> = Optional.Absent,
    val city: Optional<String?> = Optional.Absent,
    val street: Optional<String?> = Optional.Absent,
    val zip: Optional<String?> = Optional.Absent,
    val phone: Optional<String?> = Optional.Absent,
)

/**
 * name and title are strings and count is an int; all three start Absent.
 */
data class OptionalTripleData(
    val name: Optional<String?> = Optional.Absent,
    val title: Optional<String?> = Optional.Absent,
    val count: Optional<Int?> = Optional.Absent,
)

/**
 * NdInput's optionalVariable holds this; its value leads to ListInput2.
 */
data class OptionalVariable(val value: Optional<ListInput2?> = Optional.Absent)

/**
 * Both strings are required and have no Optional wrapping.
 */
data class PairData(val first: String, val second: String)

/**
 * Holds a ListInput2 as OptionalVariable does, but the two types never compare equal.
 */
data class SingleFieldInputHolder(val listField: Optional<ListInput2?> = Optional.Absent)

/**
 * MdInput's singleNestedInput holds this; it leads to ListInput.
 */
data class SingleNestedInput(val listInput: Optional<ListInput?> = Optional.Absent)

/**
 * first and second are required; only third may be Absent, Present(null) or a string.
 */
data class StringPairValue(val first: String, val second: String, val third: Optional<String?> = Optional.Absent)

/**
 * Combines an NdInput with an int, so the largest nested input is reached from here.
 */
data class TwoFieldInputHolder(
    val ndInput: Optional<NdInput?> = Optional.Absent,
    val intValue: Optional<Int?> = Optional.Absent,
)

/**
 * child holds a NestedInput, whose two fields are untyped.
 */
data class WrapperInput(val child: Optional<NestedInput?> = Optional.Absent)
