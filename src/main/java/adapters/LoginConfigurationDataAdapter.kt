/*
 * Reads and writes the Data payload of NgpLoginConfigurationQuery, which holds an optional login
 * configuration object and an optional list of items. fromJson loops over the object's names and
 * dispatches each by its position in FIELD_NAMES to LoginConfigurationItemAdapter or ItemAdapter2.
 * toJson writes both fields back in the same order and writes JSON null for an absent one.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import operations.LoginConfigurationItem

object LoginConfigurationDataAdapter: Adapter<NgpLoginConfigurationQuery.Data> {
    private val FIELD_NAMES: List<String> = listOf(StringDecoder.decode(""), StringDecoder.decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Data {
        var loginConfigurationItem: LoginConfigurationItem? = null
        var items: List<operations.ItemData2>? = null

        // Neither field is required, so the loop may end with both locals still null and Data is
        // still built without throwing.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> loginConfigurationItem = LoginConfigurationItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // list() parses a JSON array one element at a time through ItemAdapter2; because
                // nullable() wraps the list, it is the array itself that may be null.
                1 -> items = ItemAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return NgpLoginConfigurationQuery.Data(
            loginConfigurationItem = loginConfigurationItem, 
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Data) {
        writer.name(StringDecoder.decode(""))
        LoginConfigurationItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.loginConfigurationItem)
        writer.name(StringDecoder.decode(""))
        ItemAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
}
