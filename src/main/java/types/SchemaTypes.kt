/*
 * Builds one Apollo compiled type per holder and lets the selections fetch it through that holder.
 * The base class decides the kind: ScalarSchemaType gives a custom scalar, and the object,
 * interface, union and enum bases give those kinds, each named by the string passed up. A holder
 * builds its type when its class or companion initializes and keeps that one instance, so repeated
 * reads return the same object. Static @JvmField aliases on an outer class all point at its
 * companion, giving Java callers several names for one holder.
 */
package types

import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

/**
 * The schema types the compiled selections (app.graphql.selections*) name. The selections read a
 * holder's type as `X.Companion.getType()`, or as `type()` on `X.INSTANCE`, `X.instance`,
 * `X.holder`, ...; each alias is the same holder. The schema's own type names are not in the
 * code, so each holder names its type after itself. The open classes are the types the
 * selections declare their locals with.
 */
open class SchemaType<T : CompiledNamedType>(val type: T) {
    /**
     * Returns the instance fixed at construction without rebuilding it, so two reads through any
     * alias give the identical object.
     */
    fun type(): T = type
}

/**
 * Every custom scalar here declares kotlin.String as its class name, so these scalars are handled
 * as strings.
 */
open class ScalarSchemaType(name: String) : SchemaType<CustomScalarType>(CustomScalarType(name, "kotlin.String"))
open class ObjectSchemaType(name: String) : SchemaType<ObjectType>(ObjectType.Builder(name).build())
open class InterfaceSchemaType(name: String) : SchemaType<InterfaceType>(InterfaceType.Builder(name).build())
open class UnionSchemaType(name: String) : SchemaType<UnionType>(UnionType(name))
/**
 * The enum types are built with an empty value list, so no EnumType here names any of its members.
 */
open class EnumSchemaType(name: String) : SchemaType<EnumType>(EnumType(name, emptyList()))

open class CustomScalarTypeHolder2(name: String) : ScalarSchemaType(name) {
    /**
     * INSTANCE is a separate holder instance, not the companion, because this companion extends
     * nothing; its type is a custom scalar named CustomScalarTypeHolder2.
     */
    companion object { @JvmField val INSTANCE = CustomScalarTypeHolder2("CustomScalarTypeHolder2") }
}
open class CustomScalarAdapterTypes(name: String) : ScalarSchemaType(name) {
    /**
     * The companion is itself a CustomScalarAdapters2, a subclass of this very class, named
     * CustomScalarAdapterTypes; INSTANCE and instance both alias it, so its scalar carries this
     * class's name rather than CustomScalarAdapters2.
     */
    companion object : CustomScalarAdapters2("CustomScalarAdapterTypes") { @JvmField val INSTANCE = this; @JvmField val instance = this }
}
open class CustomScalarAdapters2(name: String) : CustomScalarAdapterTypes(name) {
    /**
     * This companion is a distinct instance whose scalar is named CustomScalarAdapters2, different
     * from the holder behind CustomScalarAdapterTypes.INSTANCE.
     */
    companion object : CustomScalarAdapters2("CustomScalarAdapters2")
}
class NonNullTypes {
    companion object : NonNullTypesCompanion("NonNullTypes") {
        /**
         * Through NonNullTypesCompanion and NotNullIdTypes the companion is a ScalarSchemaType, so
         * INSTANCE, holder and instance all yield the custom scalar named NonNullTypes.
         */
        @JvmField val INSTANCE = this; @JvmField val holder = this; @JvmField val instance = this
        /**
         * ItemConnection is an object type holder of its own, stored beside the scalar aliases but
         * unrelated to them; its type is named ItemConnection.
         */
        @JvmField val ItemConnection = ObjectSchemaType("ItemConnection")
    }
}
/**
 * These intermediate open classes add only a step in the hierarchy; the kind of type still comes
 * from the ScalarSchemaType at their root.
 */
open class NotNullStringTypes(name: String) : ScalarSchemaType(name)
open class BooleanTypesCompanion(name: String) : NotNullStringTypes(name)
class BooleanTypes { companion object : BooleanTypesCompanion("BooleanTypes") { @JvmField val INSTANCE = this; @JvmField val instance = this } }
open class ScalarTypesCompanion(name: String) : CustomScalarTypeHolder2(name)
/**
 * ScalarTypes inherits through CustomScalarTypeHolder2, so all four aliases, ID included, give one
 * custom scalar named ScalarTypes, not one named ID.
 */
class ScalarTypes { companion object : ScalarTypesCompanion("ScalarTypes") { @JvmField val ID = this; @JvmField val INSTANCE = this; @JvmField val holder = this; @JvmField val instance = this } }
open class NotNullIdTypes(name: String) : ScalarSchemaType(name)
open class NonNullTypesCompanion(name: String) : NotNullIdTypes(name)
open class DateScalarTypeHolder(name: String) : ScalarSchemaType(name)
class DateScalarTypes { companion object : DateScalarTypeHolder("DateScalarTypes") { @JvmField val INSTANCE = this } }
open class CustomScalarAdapter(name: String) : ScalarSchemaType(name)
class CustomScalarAdapterHolder { companion object : CustomScalarAdapter("CustomScalarAdapterHolder") }
class ContentObjectTypes { companion object : ObjectSchemaType("ContentObjectTypes") }
class ContentUnionTypes { companion object : UnionSchemaType("ContentUnionTypes") { @JvmField val INSTANCE = this } }
class CursorTypes { companion object : ObjectSchemaType("CursorTypes") }
class ElementTypeHolder { companion object : ObjectSchemaType("ElementTypeHolder") { @JvmField val holder = this } }
/**
 * Holders declared as Kotlin objects are reached from Java as X.INSTANCE by the language itself;
 * companion holders are reached as X.Companion unless they add an alias field.
 */
object ElementTypes : ObjectSchemaType("ElementTypes")
object EntityItemTypes : ObjectSchemaType("EntityItemTypes")
class EntityObjectType { companion object : ObjectSchemaType("EntityObjectType") }
object EntityTypes : ObjectSchemaType("EntityTypes")
object EntityUnionTypes : UnionSchemaType("EntityUnionTypes")
/**
 * EnumValue is an enum holder, so its EnumType, like the others, has no values.
 */
class EnumValue { companion object : EnumSchemaType("EnumValue") }
class FlagsFields { companion object : ObjectSchemaType("FlagsFields") }
class FloatTypeHolder { companion object : ObjectSchemaType("FloatTypeHolder") }
class GamerHolder { companion object : ObjectSchemaType("GamerHolder") }
/**
 * Header, ItemLink, IdTypes and OptionalItemAdapter2 are custom scalars regardless of their names,
 * because each extends ScalarSchemaType.
 */
object Header : ScalarSchemaType("Header")
class IdTypes { companion object : ScalarSchemaType("IdTypes") { @JvmField val INSTANCE = this; @JvmField val instance = this } }
class IntTypeHolder { companion object : ObjectSchemaType("IntTypeHolder") }
/**
 * One of three interface holders, with TrackingInfoTypes and VideoInterfaceType; each
 * InterfaceType is built from its name alone.
 */
class InterfaceTypeHolder { companion object : InterfaceSchemaType("InterfaceTypeHolder") { @JvmField val INSTANCE = this; @JvmField val holder = this; @JvmField val instance = this } }
class Item { companion object : ObjectSchemaType("Item") { @JvmField val INSTANCE = this } }
class ItemLink { companion object : ScalarSchemaType("ItemLink") }
class ItemTypes { companion object : ObjectSchemaType("ItemTypes") { @JvmField val INSTANCE = this } }
class ItemUnionTypes { companion object : UnionSchemaType("ItemUnionTypes") }
object ListEntryType : ObjectSchemaType("ListEntryType")
class ListItemTypes { companion object : ObjectSchemaType("ListItemTypes") { @JvmField val instance = this } }
class ListTypeHolder { companion object : ObjectSchemaType("ListTypeHolder") { @JvmField val instance = this } }
object ListTypes : ObjectSchemaType("ListTypes")
class ListUnionTypes { companion object : UnionSchemaType("ListUnionTypes") }
class NodeTypes { companion object : ObjectSchemaType("NodeTypes") { @JvmField val instance = this } }
class NonNullTypeRegistry { companion object : ObjectSchemaType("NonNullTypeRegistry") { @JvmField val instance = this } }
class NotNullActionTypes { companion object : ObjectSchemaType("NotNullActionTypes") { @JvmField val INSTANCE = this } }
class ObjectEntityType { companion object : ObjectSchemaType("ObjectEntityType") { @JvmField val INSTANCE = this } }
class ObjectTypeHolder { companion object : ObjectSchemaType("ObjectTypeHolder") { @JvmField val INSTANCE = this; @JvmField val holder = this } }
class ObjectTypeHolder2 { companion object : ObjectSchemaType("ObjectTypeHolder2") { @JvmField val INSTANCE = this; @JvmField val instance = this } }
class ObjectTypeHolder22 { companion object : ObjectSchemaType("ObjectTypeHolder22") }
/**
 * ObjectTypeHolderA and ObjectTypeHolderC add nothing to ObjectSchemaType; ObjectTypeRegistryB and
 * ObjectTypeRegistryC base their companions on them and still get plain object types named after
 * the registries.
 */
open class ObjectTypeHolderA(name: String) : ObjectSchemaType(name)
class ObjectTypeHolderB { companion object : ObjectSchemaType("ObjectTypeHolderB") { @JvmField val instance = this } }
open class ObjectTypeHolderC(name: String) : ObjectSchemaType(name)
class ObjectTypeHolderD { companion object : ObjectSchemaType("ObjectTypeHolderD") { @JvmField val instance = this } }
object ObjectTypeList : ObjectSchemaType("ObjectTypeList")
class ObjectTypeRegistry { companion object : ObjectSchemaType("ObjectTypeRegistry") { @JvmField val holder = this } }
class ObjectTypeRegistryB { companion object : ObjectTypeHolderA("ObjectTypeRegistryB") { @JvmField val instance = this } }
class ObjectTypeRegistryC { companion object : ObjectTypeHolderC("ObjectTypeRegistryC") { @JvmField val instance = this } }
object ObjectTypeSections : ObjectSchemaType("ObjectTypeSections")
object ObjectTypes : ObjectSchemaType("ObjectTypes")
class ObjectTypes2 { companion object : ObjectSchemaType("ObjectTypes2") }
object ObjectTypes5 : ObjectSchemaType("ObjectTypes5")
class ObjectTypesA { companion object : ObjectSchemaType("ObjectTypesA") { @JvmField val instance = this } }
class ObjectTypesB { companion object : ObjectSchemaType("ObjectTypesB") { @JvmField val instance = this } }
class OptionalItemAdapter2 { companion object : ScalarSchemaType("OptionalItemAdapter2") }
class OtherUnion { companion object : UnionSchemaType("OtherUnion") { @JvmField val INSTANCE = this; @JvmField val instance = this } }
class ProfileObjectTypes { companion object : ObjectSchemaType("ProfileObjectTypes") { @JvmField val instance = this } }
object RecommendedTrailerType : ObjectSchemaType("RecommendedTrailerType")
class RewindingValue { companion object : ObjectSchemaType("RewindingValue") }
object SearchUnionTypes : UnionSchemaType("SearchUnionTypes")
object SectionItemTypes : ObjectSchemaType("SectionItemTypes")
class SectionTypes { companion object : ObjectSchemaType("SectionTypes") { @JvmField val INSTANCE = this } }
class StringTypes { companion object : ObjectSchemaType("StringTypes") }
object SubGameType : ObjectSchemaType("SubGameType")
object TrackTypes : ObjectSchemaType("TrackTypes")
class TrackingInfoTypes { companion object : InterfaceSchemaType("TrackingInfoTypes") { @JvmField val INSTANCE = this } }
class UnifiedEntityType { companion object : ObjectSchemaType("UnifiedEntityType") { @JvmField val INSTANCE = this } }
/**
 * Union holders are built from a name only, so none of them lists possible member types.
 */
class UnionTypeHolder { companion object : UnionSchemaType("UnionTypeHolder") { @JvmField val INSTANCE = this; @JvmField val holder = this } }
class UnionTypeHolder2 { companion object : UnionSchemaType("UnionTypeHolder2") { @JvmField val INSTANCE = this } }
object UnionTypeHolder3 : UnionSchemaType("UnionTypeHolder3")
class UnionTypeHolderB { companion object : UnionSchemaType("UnionTypeHolderB") { @JvmField val holder = this } }
class UnionTypeHolderF { companion object : UnionSchemaType("UnionTypeHolderF") { @JvmField val holder = this } }
class UnionTypeHolderL { companion object : UnionSchemaType("UnionTypeHolderL") { @JvmField val holder = this } }
object UnionTypeList : UnionSchemaType("UnionTypeList")
class UnionTypeRegistry { companion object : UnionSchemaType("UnionTypeRegistry") { @JvmField val instance = this } }
class UnionTypes { companion object : UnionSchemaType("UnionTypes") { @JvmField val INSTANCE = this } }
class UnionTypes2 { companion object : UnionSchemaType("UnionTypes2") }
class UnionTypesA { companion object : UnionSchemaType("UnionTypesA") { @JvmField val instance = this } }
object VideoInterfaceType : InterfaceSchemaType("VideoInterfaceType")
/**
 * Companions without an alias field are read from Java as VideoTypeHolder.Companion.getType() or
 * through its type() method.
 */
class VideoTypeHolder { companion object : ObjectSchemaType("VideoTypeHolder") }
