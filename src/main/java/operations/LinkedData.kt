/*
 * Defines response holders that mix this package's classes with imported ones from the adapters
 * and types packages. They link into trees such as ConditionalNodeHolder to NestedWrapper to
 * ConditionalNode to NodeData2 to ConditionalFragmentValue. An explicit import outranks a
 * same-named class of package operations, so ContainerData, IdValue and Status here mean the
 * imported types. Where the adapters type is needed beside a local one, its name is written out in
 * full. Classes marked Query.Data or Mutation.Data are operation roots.
 */
package operations

import app.graphql.adapters.AnyWithObject
import app.graphql.adapters.ConditionalRef
import app.graphql.adapters.ContainerData
import app.graphql.adapters.Count
import app.graphql.adapters.CountedItem
import app.graphql.adapters.Fragment2
import app.graphql.adapters.FragmentFields
import app.graphql.adapters.FragmentType
import app.graphql.adapters.IndexedOptional
import app.graphql.adapters.ListHolder
import app.graphql.adapters.NestedData
import app.graphql.adapters.ObjectWrapperData
import app.graphql.adapters.OptionalFragment
import app.graphql.adapters.ProfileFields
import app.graphql.adapters.ReferenceValue
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import model.FragmentTwo
import model.Game
import model.UnionAdapter
import types.Avatar
import types.BooleanTypeHolder
import types.IdValue
import types.LanguageCode
import types.OwnerRef
import types.PairData
import types.ResultCode
import types.Status
import types.TextWrapper

// Data classes of the same adapters whose fields hold types of the shared schema layer
// (app.graphql.adapters, types): they compile once that layer does.

data class AlertData(val id: String, val fields: AlertFields)
/**
 * Same AlertFields payload as AlertData, keyed by the type name instead of an id.
 */
data class AlertData2(val typename: String, val fields: AlertFields)
data class AlertValue(val text: String, val alertFields: AlertFields)
data class AvatarWrapper(val avatar: Avatar?)
data class ChildData2(val name: String, val any: AnyWithObject)
data class CodeRef(val code: LanguageCode, val value: CodeValue?)
/**
 * asConditional is the adapters package's Details, written in full because this file also declares
 * its own Details.
 */
data class ConditionalData(val typeName: String, val asConditional: app.graphql.adapters.Details?)
data class ConditionalField(val typeName: String, val ref: ConditionalRef?)
data class ConditionalFragment(val __typename: String, val optionalFragment: OptionalFragment?)
data class ConditionalFragmentsData(val typeName: String, val fragmentData2: FragmentData2?, val codeRef: CodeRef?)
data class ConditionalFragmentValue(val name: String, val details: app.graphql.adapters.Details?)
data class ConditionalNode(val b: String, val a: NodeData2?)
data class ConditionalNode2(
    val typename: String,
    val firstFragment: FirstFragment?,
    val secondFragment: SecondFragment?,
    val nodeFragment: NodeFragment?
)
data class ConditionalNodeHolder(val node: NestedWrapper?)
data class ConditionalObjectModel(val a: NamedOptionalFragment?, val b: String)
data class ConditionalPair(val typename: String, val pairOther: PairOther?, val pairRef: PairRef?)
/**
 * All properties have defaults, so Container() is valid. image is ImageRef of this package, which
 * is not imported.
 */
data class Container(val typename: String = "", val type: FragmentType? = null, val image: ImageRef? = null)
data class CountedLabel(val a: String, val b: ReferencedValue?, val c: Int?)
/**
 * This is operations.Details, and every property is required. fragment_2 is the imported
 * app.graphql.adapters.ContainerData, not the ContainerData of this package.
 */
data class Details(
    val disease: Fragment2,
    val oval: CountedItem,
    val info: Count,
    val fragment: IndexedOptional,
    val fragment_2: ContainerData,
    val _data: String
)
/**
 * Status is the imported types.Status. model.ObjectHolder aliases this package's ObjectHolder, so
 * this links on to ObjectData.
 */
data class EnumOptionalObject(val status: Status, val objectHolder: model.ObjectHolder?)
data class FirstChild(val tagged: TaggedValue?)
data class FirstFragment(val innerRef: InnerRef?)
data class FragmentData(val text: String, val ref: RefValue3?)
data class FragmentData2(val node: NodeData)
/**
 * a is the adapters package's ConditionalFragmentsData, not the one declared above with
 * fragmentData2 and codeRef.
 */
data class FragmentedStringModel(val a: app.graphql.adapters.ConditionalFragmentsData, val b: String)
data class FragmentsData(
    val __typename: String,
    val fragmentA: FragmentA?,
    val fragmentZ: FragmentZ?,
    val fragmentX: FragmentX?,
    val fragmentY: FragmentY?
)
data class FragmentX(val label: String, val fragment: AlertData2?)
data class FragmentY(val b: String, val a: AlertValue?)
/**
 * FragmentsData's fragmentZ is therefore a TypedValue, whose alert is this package's NestedValue.
 */
typealias FragmentZ = TypedValue
data class Header(val nullableSubValue: NullableSubValue?, val subValue: SubValue)
data class IdentifiedItem(val id: String, val item: AnyWithObject)
data class Inner(val name: String, val wrapper: ObjectWrapperData)
data class InnerRef(val id: String, val ref: AnyWithObject)
/**
 * Item here means types.PairData.
 */
typealias Item = PairData
data class ItemData(val fragment: CountedLabel?, val _data: String)
data class ItemData4(val typename: String, val header: Header?, val enumObject: EnumOptionalObject?)
data class ItemList(val items: List<NamedValue>)
data class ItemListValue(val items: List<SubValue>)
data class ItemRef(val __typename: String, val fragment: FragmentType?)
data class ItemsData(val item: ItemData?)
data class ItemValue(val name: String, val stringObject: StringObject?)
data class ItemValue2(val typename: String, val link: MediaLinkData?, val avatar: AvatarWrapper?)
data class ItemWithOwner(val b: OwnerRef?, val a: OptionalName?)
data class ItemWrapper(val fragment: FragmentedStringModel?)
data class ItemWrapperValue(val nestedItem: NestedItemValue?)
data class LeadFragment(val holder: BooleanTypeHolder, val meta: Meta?)
data class LeadNode(val typename: String, val extraFragment: ExtraFragment?, val leadFragment: LeadFragment?)
data class LinkData(val __typename: String, val fragment: ReferenceValue)
data class NamedItem(val name: String, val details: app.graphql.adapters.Details)
data class NamedItem2(val name: String, val item: ItemRef?)
data class NamedNestedResult(val name: String, val nested: NestedData)
data class NamedOptionalFragment(val typeName: String, val nodeRef: NodeRef?)
data class NamedRecord(val label: String, val nested: NamedNestedResult)
/**
 * nestedValue is app.graphql.adapters.NestedValue, not this package's NestedValue with a name and
 * AlertFields.
 */
data class NamedResult(val name: String, val nestedValue: app.graphql.adapters.NestedValue)
data class NamedValue(val __typename: String, val profileFields: ProfileFields)
data class NestedItemValue(val name: String, val stringObjectPair: StringObjectPair?)
data class NestedValue(val name: String, val fields: AlertFields)
data class NestedWrapper(val typename: String, val node: ConditionalNode?)
data class NodeData(val id: String, val data: ListHolder)
data class NodeData2(val id: String, val ifCondition: ConditionalFragmentValue?)
data class NodeRef(val id: String, val details: app.graphql.adapters.Details)
data class NullableRefHolder(val pair: RefValue2?)
data class NullableWrapper(val conditionalFragments: ConditionalFragmentsData?)
/**
 * idValue is the imported types.IdValue, not operations.IdValue. Every property, flags included,
 * may be null, so an all-null ObjectData is a valid value.
 */
data class ObjectData(
    val flags: FlagsRecord?,
    val sixInts: SixIntsModel?,
    val textWrapper: TextWrapper?,
    val idValue: IdValue?,
    val flag1: Boolean?,
    val flag2: Boolean?,
    val flag3: Boolean?,
    val flag4: Boolean?
)
/**
 * The property shares its type's name, ObjectData; package model reaches this class as
 * model.ObjectHolder.
 */
data class ObjectHolder(val ObjectData: ObjectData)
/**
 * Both the list and its elements may be null; Game is model's alias for the detail-page query's
 * Game.
 */
data class ObjectList(val items: List<Game?>?)
data class ObjectRecord(val __typename: String, val listHolder: ListHolder)
/**
 * NullableRefPayload is NamedRefPayload, so each element, when present, has a required name and an
 * optional text.
 */
data class ObjectWithListValue(val ifCondition: ConditionalField?, val items: List<NullableRefPayload?>?)
data class ObjectWrapper(val conditionalObject: ConditionalObjectModel?) : Query.Data
data class ObjectWrapper2(val fragments: FragmentsData?)
/**
 * Both properties default to null, so OptionalItem() stands for a result with neither part.
 */
data class OptionalItem(val typedFragment: TypedFragmentData? = null, val pair: ConditionalPair? = null) : Query.Data
data class OptionalItemValue(val item: ItemValue2?)
data class OptionalObjectWrapper(val content: UnionAdapter?)
data class OptionalRefHolder(val node: LeadNode?)
/**
 * Every part defaults to null, so a reader checks which of the three is set.
 */
data class OptionalWrapper(
    val nestedWrapper: NestedWrapper? = null,
    val fragment: ConditionalFragment? = null,
    val conditionalNode: ConditionalNode2? = null
) : Mutation.Data
data class PairOther(val record: ObjectRecord)
data class PairRef(val code: ResultCode, val nameData: NullableNameData?, val label: String)
/**
 * CountedLabel's b is a LinkData under this name.
 */
typealias ReferencedValue = LinkData
data class RefValue2(val typename: String, val firstChild: FirstChild?, val secondChild: ChildB?)
data class RefValue3(val name: String, val details: app.graphql.adapters.Details)
data class RootData(val data: ChildData2?)
data class SecondFragment(val record: NamedRecord)
/**
 * fragment is model.FragmentTwo, the same class as this package's FragmentTwo; stringPair has two
 * required strings.
 */
data class Section(val name: String, val rootData: RootData?, val stringPair: StringPair?, val fragment: FragmentTwo?)
data class Sections(val section: Section?) : Mutation.Data
/**
 * The property is named ItemData, like the class declared above, but its type is ItemData4.
 */
data class SingleNodeHolder(val ItemData: ItemData4?)
data class SingleWrapperValue(val item: ItemValue?)
data class StringAndOptional(val text: String, val namedItem: NamedItem?)
data class StringObject(val text: String, val container: Container?)
data class StringObjectPair(val text: String, val conditionalData: ConditionalData?)
/**
 * Only __typename is required. ItemListValue requires a non-null list of these, and Header a
 * non-null one.
 */
data class SubValue(val __typename: String, val simple: SimpleData?, val owner: ItemWithOwner?)
data class TaggedValue(val __typename: String, val fragmentFields: FragmentFields)
data class TypedFragmentData(val typeName: String, val fragment: FragmentData?)
/**
 * alert is this package's NestedValue, carrying a name and AlertFields.
 */
data class TypedValue(val __typename: String, val alert: NestedValue?)
data class Wrapper(val inner: Inner?)
