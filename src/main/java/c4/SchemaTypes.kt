/*
 * Each holder class has a companion object that is itself a schema type, scalar or object, named
 * after the class; selections refer to the class and reach the schema type through its companion.
 * Where a @JvmField instance is declared, it points to the companion itself, so Java code can read
 * Foo.instance instead of going through Foo.Companion.
 */
package c4

import types.ObjectSchemaType
import types.ScalarSchemaType

/** Schema-type holders read by some of the selections (see types.SchemaType). */
class BooleanTypes { companion object : ScalarSchemaType("BooleanTypes") }
class CustomScalarAdapterTypes { companion object : ScalarSchemaType("CustomScalarAdapterTypes") { @JvmField val instance = this } }
class DateScalarTypes { companion object : ScalarSchemaType("DateScalarTypes") }
class ImageType { companion object : ObjectSchemaType("ImageType") { @JvmField val instance = this } }
class IntTypes { companion object : ObjectSchemaType("IntTypes") }
class NonNullTypes { companion object : ScalarSchemaType("NonNullTypes") { @JvmField val instance = this } }
class ObjectEntityType { companion object : ObjectSchemaType("ObjectEntityType") { @JvmField val instance = this } }
class ObjectTypeHolder { companion object : ObjectSchemaType("ObjectTypeHolder") { @JvmField val instance = this } }
class ObjectTypes { companion object : ObjectSchemaType("ObjectTypes") }
class ObjectTypes3 { companion object : ObjectSchemaType("ObjectTypes3") }
class ObjectTypes4 { companion object : ObjectSchemaType("ObjectTypes4") }
class ObjectTypes5 { companion object : ObjectSchemaType("ObjectTypes5") }
/**
 * ObjectTypes6 is declared as a scalar type, unlike ObjectTypes through ObjectTypes5, and IntTypes
 * is an object type.
 */
class ObjectTypes6 { companion object : ScalarSchemaType("ObjectTypes6") }
class ProfileObjectType { companion object : ObjectSchemaType("ProfileObjectType") { @JvmField val instance = this } }
class ScalarTypes { companion object : ScalarSchemaType("ScalarTypes") { @JvmField val instance = this } }
class TagTypes { companion object : ObjectSchemaType("TagTypes") { @JvmField val instance = this } }
class UnifiedEntityType { companion object : ObjectSchemaType("UnifiedEntityType") { @JvmField val instance = this } }
class VideoType { companion object : ObjectSchemaType("VideoType") { @JvmField val instance = this } }
