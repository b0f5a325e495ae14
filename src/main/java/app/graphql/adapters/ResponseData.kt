/*
 * Plain value holders for GraphQL response data. Being data classes, they compare by all
 * constructor fields and copy replaces single fields. A field typed as another class here holds
 * that nested object, and it is nullable where it may be absent. Objects with no known fields
 * appear as the data objects of UnknownFragments.kt.
 */
package app.graphql.adapters

import types.ObjectTypes6

/*
 * The data the response adapters of this package build: each class has the fields its adapter's
 * fromJson passes and its toJson reads; a field is nullable where the adapter may leave it null.
 */

data class AnyPair(val first: Any, val second: Any?)
/**
 * data is typed Any, so equality rests on that value's own equals.
 */
data class AnyWithObject(val text: String, val data: Any, val nameData: NameData2)
/**
 * __typename is the GraphQL meta-field naming the object's concrete type; refData may be absent.
 */
data class Body(val __typename: String, val refData: RefData?)
data class BooleanStringValue(val flag: Boolean, val text: String?)
/**
 * The three parts are independent: any, all or none may be present, and id is the only required
 * field.
 */
data class CompositeItem(
    val id: String,
    val reference: ItemWithReference?,
    val entry: ItemWithEntry?,
    val optionalFields: ItemWithOptionalFields?,
)
data class ConditionalExtra(val optionalInt: Int?)
data class ConditionalField(val typename: String, val text: String, val fragment: NullableStringPair?)
/**
 * marker is a compile-time constant of the companion, so it takes no part in equals, hashCode or
 * copy.
 */
data class ConditionalFragment2(val __typename: String, val title: String?, val ref: ItemRef2) {
    /** Read and left unused by the adapter. */
    companion object { const val marker = 0 }
}
/**
 * branch and fallback are each nullable on their own, so both may be set or both null.
 */
data class ConditionalFragment3(val typeName: String, val branch: FragmentBranch?, val fallback: FragmentFallback?)
data class ConditionalFragment4(val __typename: String, val firstNumber: Int, val secondNumber: Int)
/**
 * Besides typename, each of the three fragments is null when the response lacks it.
 */
data class ConditionalFragmentsData(
    val typename: String,
    val labelCount: FragmentAData?,
    val stringValue: FragmentBData?,
    val singleString: SingleStringData?,
)
data class ConditionalFragmentsValue(
    val __typename: String,
    val conditionalProfile: ProfileFragment?,
    val conditionalVideo: VideoFragment?,
    val conditionalFragmentB: FragmentBData?,
)
data class ConditionalHolder(val typename: String, val item: ConditionalFragment2?)
data class ConditionalItem(
    val kind: String,
    val score: Int,
    val meta: TwoNullableStringData?,
    val detail: ConditionalExtra?,
)
/**
 * content is required, while item may be null.
 */
data class ConditionalRef(val type: String, val item: Detail?, val content: ContentData)
data class ConditionalSubtype(val text: String)
data class Container(val entry: Entry?)
data class ContainerData(val pair: ContainerItem?)
/**
 * id is Any?, so it takes any value or none, and equality uses that value's equals.
 */
data class ContentData(
    val id: Any?,
    val typename: String,
    val title: String?,
    val description: String?,
    val content: String?,
    val appearance: ConditionalField?,
)
data class Count(val count: Int, val singleObject: SingleObjectData?)
/**
 * As with the other marker companions, the constant stays outside equality and copy.
 */
data class CountedItem(val id: Int, val stats: ItemCount?, val type: ItemTag?) {
    /** Read and left unused by the adapter. */
    companion object { const val marker = 0 }
}
/**
 * sections may be null as a whole, but a present list holds only non-null entries.
 */
data class Detail(val id: Int, val sections: List<ElementEntry>?, val itemRef: ItemRefWrapper)
data class Details(val name: NameWithChild, val items: List<Wrapper2>)
data class ElementEntry(val typename: String, val reference: ObjectWrapperData)
/**
 * payload is always present, though both of its strings may be null.
 */
data class Entry(val id: String, val payload: TwoStringData)
data class EntryFields(val id: String, val fragment: StringDecoderFragment)
data class Extra(val name: String?)
data class ExtraData(val section: Fragment2, val name: String)
data class FirstPart(val typename: String, val childItem: ChildItemImpl?, val footer: FooterData?)
data class FlagData(val flag: Boolean)
data class Flags(val text: String?, val firstFlag: Boolean, val secondFlag: Boolean)
data class Footer(val content: NamedObjectData2?)
data class FooterData(val pair: NullableStringPair?)
/**
 * names is nullable at two levels: the list may be missing and any entry may be null. optionalPair
 * itself is required even though its pair may be null.
 */
data class Fragment2(
    val __typename: String,
    val number: Int,
    val text: String,
    val optionalText: String?,
    val names: List<OptionalNameData?>?,
    val optionalPair: FooterData,
)
data class FragmentAData(val label: String, val count: Int)
/**
 * active is required; the other three fields may be null.
 */
data class FragmentAValue(val count: Int?, val offset: Int?, val label: String?, val active: Boolean)
data class FragmentBData(val __typename: String)
data class FragmentBValue(val name: String?)
data class FragmentBranch(val item: ItemData?)
data class FragmentFallback(val text: String?)
data class FragmentFields(val first: String, val second: String?)
data class FragmentHolder(val typename: String, val details: OptionalFragment?)
data class FragmentObject(val key: Int?, val value: String?)
/**
 * payload is non-null Any, and score must always be present.
 */
data class FragmentType(val start: Int, val end: Int, val payload: Any, val score: ScoreHolder)
/**
 * label holds the data class NestedOptionalObjectAdapter defined below, with text and
 * optionalText.
 */
data class FragmentValue(
    val typeName: String,
    val text: Text?,
    val auth: SlugFields?,
    val name: NameData?,
    val label: NestedOptionalObjectAdapter?,
    val stringValue: StringWrapperFragment?,
)
data class Header(val justification: String, val item: Body)
data class Holder(val element: HolderElement?)
data class Holder2(val title: PageRef?)
data class HolderElement(val label: String?)
/**
 * Shared by Item2 and WrapperItem; profiles may be missing, but flags is always present.
 */
data class IdItemsData(val id: Int, val profiles: List<InnerAdapter>?, val flags: Flags)
data class IndexedOptional(val index: Int, val record: RecordData?)
data class Inner(val name: String?)
data class InnerAdapter(val text: String, val rewindingValue: RewindingValue?)
data class InnerData(val typename: String, val fragmentData: TwoStringData)
data class IntStringBoolData(val number: Int?, val text: String?, val flag: Boolean?)
data class IntStringData(val number: Int?, val text: String?)
/**
 * Of eleven fields only rootName and typeName are required. The three Boolean flags are nullable,
 * so a missing flag stays distinct from false.
 */
data class Item(
    val rootName: String,
    val typeName: String,
    val typeDName: String?,
    val hasTerms: Boolean?,
    val allowFile: Boolean?,
    val allowHtml: Boolean?,
    val typeColor: String?,
    val field: ItemOwner?,
    val field1: Holder?,
    val field2: ConditionalFragment3?,
    val field3: ItemExtra?,
)
data class Item2(val name: String, val idItems: IdItemsData)
data class Item3(val name: String, val body: Body)
data class ItemCount(val nameCount: NameCount?)
data class ItemData(val typename: String, val flaggedRecord: FragmentAValue?, val optionalName: FragmentBValue?)
data class ItemExtra(val name: String, val label: String)
data class ItemHolder(val item: Item2?)
data class ItemLink(val pairData: PairData?)
data class ItemListData(
    val count: Int,
    val items: List<StringWithOptionalRefValue>?,
    val booleanValue: BooleanStringValue,
)
data class ItemOwner(val text: String?)
data class ItemRef(val first: String?, val second: String?)
/**
 * fragment is required, unlike most nested objects here.
 */
data class ItemRef2(val typename: String, val fragment: FragmentValue)
/**
 * Filled and read by FlagsFieldsAdapter through ItemRefWrapperAdapter; flagA and flagB are never
 * null, unlike label and value.
 */
data class ItemRefWrapper(val label: String?, val value: String?, val flagA: Boolean, val flagB: Boolean)
data class ItemTag(val key: String?, val value: String?)
data class ItemWithEntry(val id: String, val namedValue: NamedValueData?, val extra: ResultExtra?)
data class ItemWithOptionalFields(val __typename: String, val text: String, val extraData: ExtraData?)
data class ItemWithReference(val reference: ItemRef?)
data class ItemsPage(val count: Int, val content: List<StringWithOptional>?, val pageInfo: PageInfo)
data class Key2(val type: String, val data: SevenFieldData)
data class Label(val id: String, val extra: Extra?)
/**
 * items is a non-null list of non-null Records; an empty list is allowed.
 */
data class ListHolder(val items: List<Record>, val label: String)
data class MultiFieldValue(
    val key: String,
    val name: String,
    val label: String?,
    val data: Any?,
    val link: ObjectValue?,
    val itemList: ItemListData?,
)
data class NameCount(val name: String, val count: Int)
data class NameData(val name: String)
/**
 * Same shape as NameData and NameValue, but a distinct type, so instances of these never compare
 * equal.
 */
data class NameData2(val name: String)
data class NameValue(val name: String)
data class NameWithChild(val typename: String, val child: BooleanPair)
data class NamedLink(val text: String, val label: Label?)
data class NamedObjectData2(val name: String, val content: TwoStringData)
data class NamedValueData(val name: String, val alias: String?)
data class NestedData(val data: Any, val text: String)
data class NestedOptionalObjectAdapter(val text: String, val optionalText: String?)
data class NestedRefData(val node: NamedObjectData?)
data class NestedValue(
    val typename: String,
    val fragment: ConditionalFragment4?,
    val subtype: ConditionalSubtype?,
    val nameValue: NameValue?,
)
data class NullableStringHolder(val text: String?)
data class NullableStringPair(val first: String?, val second: String?)
data class ObjectValue(val name: String, val token: TokenData)
data class ObjectWrapperData(val first: String, val second: String, val meta: ReferenceMeta?)
data class OptionalFragment(
    val primaryText: String,
    val secondaryText: String,
    val tertiaryText: String?,
    val intStringData: IntStringData?,
    val optionalObject: OptionalObjectData?,
    val itemsPage: ItemsPage?,
)
data class OptionalFragment2(val text: String)
data class OptionalFragmentAdapter(val typename: String, val fragment: CompositeItem?)
data class OptionalNameData(val name: String?)
data class OptionalObjectFieldType(
    val title: String,
    val url: String,
    val link: ItemLink?,
    val subtitle: String?,
    val summary: String?,
)
/**
 * payload checks the four fragments in declaration order and returns the first non-null one. For
 * example, with section and pairValue both set, section wins, and all null gives null. kind and
 * payload are computed, so equals and copy ignore them.
 */
data class PageBody(
    val typename: String,
    val tripleData: TripleData?,
    val section: Section?,
    val pairValue: PairValue?,
    val stringListHolder: StringListHolder?,
) {
    /** The page's kind, as EntityDataFactory reads it: its __typename. */
    val kind: String get() = typename

    /** The page's content, as EntityPayloadMapper reads it: the fragment its kind selected. */
    val payload: Any? get() = tripleData ?: section ?: pairValue ?: stringListHolder
}
data class PageInfo(val flag: Boolean, val text: String?)
data class PageRef(val id: String, val body: PageBody)
data class PairData(val first: String?, val second: String?)
data class PairValue(val detail: Item3?, val container: Container?)
/**
 * Unrelated to the ProfileFields classes of other packages; imports choose between them by
 * package.
 */
data class ProfileFields(val name: String, val agent: Key2?, val wrapper: StringAndOptional)
data class ProfileFragment(val name: String)
data class Record(val id: String, val item: Item)
/**
 * Four optional Ints and an optional alias around the one required name.
 */
data class RecordData(
    val first: Int?,
    val second: Int?,
    val third: Int?,
    val fourth: Int?,
    val name: String,
    val alias: String?,
)
data class RefData(val name: String, val number: Int, val text: String, val optionalText: String?)
data class ReferenceMeta(val name: String, val record: FragmentedRecordValue?)
/**
 * Only requiredValue is guaranteed non-null; both are Any, compared by their own equals.
 */
data class ReferenceValue(val nullableValue: Any?, val requiredValue: Any)
data class ResultExtra(val text: String)
/**
 * The only class here holding a type from outside this package.
 */
data class ScalarFlagData(val type: ObjectTypes6, val flag: Boolean)
data class ScoreHolder(val name: String, val link: NamedLink)
data class Section(val header: Header?, val footer: Footer?)
data class SingleStringData(val text: String)
data class SlugFields(val slug: String)
data class StringAndOptional(val text: String, val optionals: StringWithOptionals)
/**
 * refs is nullable twice: the list may be missing and any entry may be null.
 */
data class StringListHolder(val text: String?, val holder: NullableStringHolder?, val refs: List<TypedValueData?>?)
data class Text(val field: String)
data class ThirdPart(val innerData: InnerData?)
data class TitleFields(val title: String)
data class TokenData(val token: String)
data class TripleData(val first: FirstPart?, val second: EntryFields?, val third: ThirdPart?)
/**
 * Same shape as TwoStringData, NullableStringPair, PairData and ItemRef, yet the types are not
 * interchangeable and never compare equal to one another.
 */
data class TwoNullableStringData(val first: String?, val second: String?)
data class TwoStringData(val first: String?, val second: String?)
data class TypedValueData(val typename: String, val holder: ConditionalHolder)
/**
 * flags, like refs above, may be missing or contain null entries.
 */
data class VideoFragment(
    val primaryText: String,
    val secondaryText: String?,
    val tertiaryText: String?,
    val flags: List<ScalarFlagData?>?,
    val wrapper: Wrapper?,
)
data class Wrapper(val inner: Inner?)
/**
 * Equality covers only sceneInfo; the companion marker is outside it.
 */
data class Wrapper2(val sceneInfo: StringWithRefValue) {
    /** Read and left unused by the adapter. */
    companion object { const val marker = 0 }
}
data class WrapperItem(val typeName: String, val idItems: IdItemsData)
/**
 * Of twelve fields, only first, second and third are required. The other nine, seven of them
 * nested objects, may each be null.
 */
data class FragmentedRecordValue(
    val first: String,
    val second: String,
    val third: String,
    val fourth: String?,
    val fragment: FragmentObject?,
    val fifth: String?,
    val conditional: ConditionalFragmentsValue?,
    val itemRefValue: TitleFields?,
    val holder2: Holder2?,
    val nestedRefValue: NestedRefData?,
    val wrapperValue: WrapperFragment?,
    val itemHolder: ItemHolder?,
)
data class StringWithOptionalRefValue(val name: String, val fragmentHolder: FragmentHolder?)
/**
 * Both fields are required, so every instance carries a FragmentType.
 */
data class StringWithRefValue(val name: String, val fragmentType: FragmentType)
