/*
 * Defines plain immutable holders for GraphQL response data. Required schema fields are non-null
 * properties and optional ones nullable, and classes with a __typename keep the concrete type
 * beside nullable fragment parts. Untyped parts stay as Map<String, Any?>, which data-class
 * equality compares by content. Several classes are also reached through aliases in package model
 * (IntPairData, StringValue, MultiFragment, FragmentTwo), and NodeItemValue aliases
 * model.TypedNode. Classes marked Query.Data or Mutation.Data are the roots of an operation's
 * data.
 */
package operations

import adapters.ListItem
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import model.IntPairData
import model.ObjectValue
import model.StringValue
import model.TypedNode

// Data classes the response adapters of package adapters build, one per type they name.

data class ChildB(val fields: Map<String, Any?>)
data class ChildData(val fields: Map<String, Any?>)
data class CodeValue(val text: String?)
/**
 * Only __typename is required. The fragment properties keep their capitalized names and either may
 * be null, so readers check both.
 */
data class CompositeHolder(val __typename: String, val MixinFragmentB: FragmentB2?, val MixinFragmentA: FragmentA3?)
data class CompositeItem(val fields: Map<String, Any?>)
/**
 * Reached from model.TypedNode, which this package also names NodeItemValue.
 */
data class CompositeValue(val stringValue: String, val intValue: Int?, val compositeItem: CompositeItem?)
/**
 * The property names don't follow the fragment types: mixedFieldsInline holds a FragmentB,
 * stringPairInline a FragmentC and stringPair a FragmentA2. ObjectListData holds a non-null list
 * of these.
 */
data class ConditionalFragments(
    val typename: String,
    val mixedFieldsInline: FragmentB?,
    val stringPairInline: FragmentC?,
    val stringPair: FragmentA2?
)
data class ContainerData(val item: ContainerItemData?)
/**
 * node and node_ differ in type (TextValue versus StringHolderValue); only _data is required.
 */
data class ContainerItemData(val node: TextValue?, val node_: StringHolderValue?, val _data: String)
data class ContentChildData(val fields: Map<String, Any?>)
data class ContentData(val typename: String, val link: ContentLinkData?, val child: ContentChildData?)
data class ContentLinkData(val fields: Map<String, Any?>)
data class Details2(val text: String)
data class EntityChildData(val fields: Map<String, Any?>)
data class EntityData(
    val typename: String,
    val extra: EntityExtraData?,
    val link: EntityLinkData?,
    val child: EntityChildData?
)
data class EntityExtraData(val name: String, val count: Int)
data class EntityLinkData(val fields: Map<String, Any?>)
data class ExtraFragment(val fieldRef: FieldRefValue, val ref: RefValue, val nullableRef: NullableRefValue?)
data class FieldRefValue(val value: String)
data class Flag(val a: Boolean?)
data class FlagsRecord(val active: Boolean?, val archived: Boolean?, val verified: Boolean?, val tags: List<String?>?)
data class FragmentA(val handle: HandleResult?)
data class FragmentA2(val title: String, val subtitle: String?)
data class FragmentA3(val first: String, val second: String)
data class FragmentB(val name: String, val type: String, val data: Any)
data class FragmentB2(val fields: Map<String, Any?>)
data class FragmentC(val a: String, val b: String?)
/**
 * extra is an OptionalString under its model name StringValue, so absence has two levels: extra
 * itself null, or extra.text null.
 */
data class FragmentOne(val primary: String, val secondary: String, val extra: StringValue?)
data class FragmentOne2(val stringValue: String?)
data class FragmentThree(val fields: Map<String, Any?>)
/**
 * model.FragmentTwo aliases this class, and objectValue is model's ObjectValue, not a type of this
 * package.
 */
data class FragmentTwo(val first: String, val second: String, val objectValue: ObjectValue?)
data class FragmentTwo2(val name: String?)
data class FragmentZero(val text: String, val namedData: NamedData?)
data class HandleResult(val handle: String, val extra: String?) {
  companion object {
    /** Read by the adapter before it builds a result; it carries nothing. */
    const val SENTINEL_CODE: Int = 0
  }
}
data class IdData(val id: String?)
data class IdValue(val id: String)
data class Image(val fields: Map<String, Any?>)
data class ImageRef(val fields: Map<String, Any?>)
/**
 * Package model names this IntPairData; ItemListData holds a nullable list of it.
 */
data class IntPair(val first: Int, val second: Int)
data class ItemData2(val label: String?, val key: String, val idData: IdData?)
data class ItemData3(val fields: Map<String, Any?>)
data class ItemListData(val items: List<IntPairData>?)
data class ItemListData2(val item: ItemData3?)
data class ItemListWrapper(val itemList: NullableItemListValue)
/**
 * Both properties have defaults, so ListWrapper() is a result with an empty label list and null
 * items. MultiFragment here is this package's class, not model.MultiFragment, which aliases
 * RootNode.
 */
data class ListWrapper(val label: List<MultiFragment> = emptyList(), val items: List<ListItem?>? = null) : Mutation.Data
data class LoginConfigurationItem(val fields: Map<String, Any?>)
data class MediaLinkData(val stringValue: String)
data class Meta(val a: String?)
/**
 * A different class from model.MultiFragment. ListWrapper uses this one, while ObjectListModel
 * names the model alias.
 */
data class MultiFragment(
    val __typename: String,
    val tripleValue: TripleValue?,
    val stringPair: StringPairData?,
    val textPair: TextPair?
)
data class MultiFragmentData(
    val __typename: String,
    val fragmentThree: FragmentThree?,
    val fragmentOne: FragmentOne2?,
    val fragmentTwo: FragmentTwo2?
)
data class NamedData(val name: String, val holder: NullableValueHolder?)
data class NamedRefPayload(val name: String, val text: OptionalText?)
data class NamedRefValue(val name: String, val ref: NameOnly)
data class NameOnly(val a: String)
data class NestedOptional(val fields: Map<String, Any?>)
data class NestedResult(val text: String, val nested: NestedOptional?)
data class NodeContainerValue(val item: NodeItemValue?)
data class NodeData3(val typename: String, val child: ChildData?)
data class NodeFragment(val text: String?)
typealias NodeItemValue = TypedNode
/**
 * Nullable at three levels: the list, each element, and each Flag's a.
 */
data class NullableItemListValue(val items: List<Flag?>?)
data class NullableNameData(val name: String?)
/**
 * Another name for NamedRefPayload, used for the items of ObjectWithListValue.
 */
typealias NullableRefPayload = NamedRefPayload
data class NullableRefValue(val name: String)
data class NullableSubValue(val string: String)
data class NullableTextHolder(val text: String?)
data class NullableValueHolder(val name: String?)
data class NullableValues(val first: Int?, val second: Int?, val third: String?)
data class ObjectListData(val items: List<ConditionalFragments>) : Mutation.Data
/**
 * model.MultiFragment is RootNode, so each element holds fragmentZero, fragmentTwo and fragmentOne
 * parts.
 */
data class ObjectListModel(val a: List<model.MultiFragment>?)
data class ObjectWrapperModel(val a: CompositeHolder?)
data class OptionalData(val nodeData: NodeData3?)
data class OptionalItem2(val text: String?)
data class OptionalName(val name: String?)
data class OptionalNodeValue(val fragment: MultiFragmentData?)
data class OptionalResult(val name: String, val nested: NestedResult?)
data class OptionalString(val text: String?)
data class OptionalText(val a: String?)
data class ParentRef(val typename: String, val image: Image?)
data class RefValue(val fields: Map<String, Any?>)
data class RequiredObject(val entityData: EntityData)
data class ResponseData(val value: String)
data class ResultWrapper(val contentData: ContentData?)
/**
 * Package model calls this MultiFragment.
 */
data class RootNode(
    val typename: String,
    val fragmentZero: FragmentZero?,
    val fragmentTwo: FragmentTwo?,
    val fragmentOne: FragmentOne?
)
data class SearchNode(val typename: String, val details: Details2?, val item: OptionalItem2?)
data class SearchQueryData(val fields: Map<String, Any?>) : Query.Data
data class SimpleData(val text: String)
data class SingleParent(val typename: String, val parent: ParentRef?)
/**
 * Declared as e, b, a, d, c, f, so component1() is e and positional construction follows this
 * order. SixIntsModel(1, 2, 3, 4, 5, 6) sets e=1, b=2, a=3, d=4, c=5, f=6.
 */
data class SixIntsModel(val e: Int, val b: Int, val a: Int, val d: Int, val c: Int, val f: Int)
data class StringHolderValue(val value: String)
data class StringIntPair(val name: String, val count: Int)
data class StringPair(val first: String, val second: String)
data class StringPairData(val first: String, val second: String?)
data class TextPair(val first: String, val second: String?)
data class TextValue(val a: String?)
data class TripleValue(val first: String, val second: String, val third: Any)
/**
 * Query root whose parent, and that parent's image, may each be null.
 */
data class Wrapper3(val parent: SingleParent?) : Query.Data
