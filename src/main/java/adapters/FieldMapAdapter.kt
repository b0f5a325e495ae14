/*
 * Reads an object's fields in order into a LinkedHashMap and wraps it in the target type; writing
 * gets the map back from the type and emits each entry as name and value. Neither method opens or
 * closes the object, so the caller must already have the reader inside it and must wrap the
 * writer's output itself. Each object below binds one type's constructor and its fields property
 * to this behaviour.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import model.ObjectValue
import operations.ChildB
import operations.ChildData
import operations.CompositeItem
import operations.ContentChildData
import operations.ContentLinkData
import operations.EntityChildData
import operations.EntityLinkData
import operations.FragmentB2
import operations.FragmentThree
import operations.Image
import operations.ImageRef
import operations.ItemData3
import operations.LoginConfigurationItem
import operations.NestedOptional
import operations.RefValue
import operations.SearchQueryData

/**
 * Adapter of an object whose selected fields no code of the tree names: it keeps the fields as
 * read, by name, and writes them back the same way.
 */
abstract class FieldMapAdapter<T>(
    private val wrap: (Map<String, Any?>) -> T,
    private val fields: (T) -> Map<String, Any?>,
) : Adapter<T> {
  /**
   * Reads name and value pairs until the enclosing object has no more; NullableAnyAdapter gives
   * nested objects and arrays back as plain maps and lists.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
    // Insertion order is kept, so the fields are written back in the order read; a repeated name
    // keeps its last value at its first position, so a, b, a read as 1, 2, 3 become a=3, b=2.
    val map = LinkedHashMap<String, Any?>()
    while (reader.hasNext()) {
      map[reader.nextName()] = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
    }
    return wrap(map)
  }

  /**
   * Writes names and values only; an empty map writes nothing between the braces the caller
   * supplies.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
    for ((name, field) in fields(value)) {
      writer.name(name)
      NullableAnyAdapter.toJson(writer, customScalarAdapters, field)
    }
  }
}

/**
 * Data class, so two items holding equal maps are equal.
 */
data class ListItem(val fields: Map<String, Any?>)

/**
 * A round trip keeps every field only when the type's fields property gives back the same map its
 * constructor was given.
 */
object ChildAdapter : FieldMapAdapter<ChildData>(::ChildData, ChildData::fields)
object ChildAdapterB : FieldMapAdapter<ChildB>(::ChildB, ChildB::fields)
object ChildLinkAdapter : FieldMapAdapter<ContentChildData>(::ContentChildData, ContentChildData::fields)
object CompositeItemAdapter : FieldMapAdapter<CompositeItem>(::CompositeItem, CompositeItem::fields)
object EntityChildAdapter : FieldMapAdapter<EntityChildData>(::EntityChildData, EntityChildData::fields)
object EntityLinkAdapter : FieldMapAdapter<EntityLinkData>(::EntityLinkData, EntityLinkData::fields)
object FragmentBAdapter : FieldMapAdapter<FragmentB2>(::FragmentB2, FragmentB2::fields)
object FragmentThreeAdapter : FieldMapAdapter<FragmentThree>(::FragmentThree, FragmentThree::fields)
object ImageAdapter : FieldMapAdapter<Image>(::Image, Image::fields)
object ImageRefAdapter : FieldMapAdapter<ImageRef>(::ImageRef, ImageRef::fields)
object ItemAdapter3 : FieldMapAdapter<ItemData3>(::ItemData3, ItemData3::fields)
object LinkAdapter : FieldMapAdapter<ContentLinkData>(::ContentLinkData, ContentLinkData::fields)
object ListItemAdapter2 : FieldMapAdapter<ListItem>(::ListItem, ListItem::fields)
object LoginConfigurationItemAdapter :
    FieldMapAdapter<LoginConfigurationItem>(::LoginConfigurationItem, LoginConfigurationItem::fields)
object NestedOptionalAdapter : FieldMapAdapter<NestedOptional>(::NestedOptional, NestedOptional::fields)
object ObjectValueAdapter : FieldMapAdapter<ObjectValue>(::ObjectValue, ObjectValue::fields)
object RefAdapter : FieldMapAdapter<RefValue>(::RefValue, RefValue::fields)
object SearchQueryDataAdapter : FieldMapAdapter<SearchQueryData>(::SearchQueryData, SearchQueryData::fields)
