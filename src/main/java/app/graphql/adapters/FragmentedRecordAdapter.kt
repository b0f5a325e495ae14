/*
 * Converts one JSON object to and from FragmentedRecordValue. fromJson reads seven named fields in
 * a selectName loop. It then rewinds the reader once for each of five fragment adapters, and each
 * of them re-reads the whole object only when its possibleTypes condition holds for the value read
 * as first. writeValue writes the seven fields and then lets each non-null fragment add its own
 * fields to the same object, so the caller must open and close that object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import unnamed.EncodedStringLookup
import unnamed.EventStrings
import unnamed.StringDecoderD

object FragmentedRecordAdapter : Adapter<FragmentedRecordValue> {
  /**
   * The position of each name here is the number selectName returns for it, and the when branches
   * in fromJson depend on that order; reordering the list would send values into the wrong
   * variables.
   */
  private val selectNames: List<String> = listOf(
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(EventStrings.`_۴_ۍہۭۉۮۘ۫`(11500)),
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(EncodedStringLookup.`_۳ۣۺۄ_۸`(11515)),
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode("")
  )

  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentedRecordValue {
    var first: String? = null
    var second: String? = null
    var third: String? = null
    var fourth: String? = null
    var fragment: FragmentObject? = null
    var _fifth: String? = null
    var conditional: ConditionalFragmentsValue? = null
    // Each pass reads one field; any result without a branch ends the loop, and fields never seen
    // stay null.
    while (true) {
      when (reader.selectName(selectNames)) {
        0 -> first = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> second = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> third = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> fourth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> fragment =
            NullableIntStringAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        5 -> _fifth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so ConditionalFragmentsAdapter2 can rewind inside
        // it; nullable() turns a JSON null into a null conditional.
        6 -> conditional =
            ConditionalFragmentsAdapter2.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // first is required because every fragment condition below is evaluated against it; if it is
    // missing, an IllegalStateException is thrown with the message built in the lambda.
    check(first != null) {
        FlagsFieldsAdapter.decode("").toString() }
    // rewind goes back to the start of the current object, because the loop above has already
    // consumed it; each later fragment block repeats this for the same reason.
    reader.rewind()
    // When first does not satisfy the listed types for the current variables, this fragment is
    // left null and the object is not read for it.
    val ref = if (possibleTypes(FlagsFieldsAdapter.decode("")).evaluate(
        customScalarAdapters.variables(), first)) TitleFieldsAdapter.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val holder2 = if (possibleTypes(FlagsFieldsAdapter.decode("")).evaluate(
        customScalarAdapters.variables(), first)) HolderAdapter2.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val ref_2 = if (possibleTypes(FlagsFieldsAdapter.decode("")).evaluate(
        customScalarAdapters.variables(), first)) NestedRefAdapter.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val wrapper = if (possibleTypes(FlagsFieldsAdapter.decode("")).evaluate(
        customScalarAdapters.variables(), first)) WrapperAdapter2.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val holder = if (possibleTypes(FlagsFieldsAdapter.decode("")).evaluate(
        customScalarAdapters.variables(), first)) ItemHolderAdapter.fromJson(reader, customScalarAdapters) else null
    // second and third use !!, so a missing value throws NullPointerException only here, after all
    // fragments have been read.
    return FragmentedRecordValue(
      first = first,
      second = second!!,
      third = third!!,
      fourth = fourth,
      fragment = fragment,
      fifth = _fifth,
      conditional = conditional,
      itemRefValue = ref,
      holder2 = holder2,
      nestedRefValue = ref_2,
      wrapperValue = wrapper,
      itemHolder = holder
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FragmentedRecordValue,
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(FlagsFieldsAdapter.decode(StringDecoderD.`_۳ۣۺۄ_۸`(11500)))
    StringAdapter.toJson(writer, customScalarAdapters, value.second)
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.third)
    writer.name(FlagsFieldsAdapter.decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fourth)
    writer.name(FlagsFieldsAdapter.decode(EventStrings.`_ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_`(11515)))
    NullableIntStringAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.fragment)
    writer.name(FlagsFieldsAdapter.decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fifth)
    writer.name(FlagsFieldsAdapter.decode(""))
    ConditionalFragmentsAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.conditional)
    // A fragment writes no name of its own, so its fields appear directly in this object; a null
    // fragment writes nothing, which matches a fragment skipped in fromJson.
    value.itemRefValue?.let { TitleFieldsAdapter.toJson(writer, customScalarAdapters, value = it) }
    value.holder2?.let { HolderAdapter2.toJson(writer, customScalarAdapters, value = it) }
    value.nestedRefValue?.let { NestedRefAdapter.writeValue(writer, customScalarAdapters,
        value = it) }
    value.wrapperValue?.let { WrapperAdapter2.write(writer, customScalarAdapters, value = it) }
    value.itemHolder?.let { ItemHolderAdapter.toJson(writer, customScalarAdapters, value = it) }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FragmentedRecordValue,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
