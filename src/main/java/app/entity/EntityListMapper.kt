/*
 * Function object over lists of ServerElementEntityData whose transform ignores the list and
 * returns EntityPayloadMapper.decode of a fixed argument.
 */
package app.entity

import com.netflix.depp.impl.pinot.model.ServerElementEntityData

object EntityListMapper : (List<ServerElementEntityData>) -> Any {
    fun transform(list: List<ServerElementEntityData>): Any {
        return EntityPayloadMapper.decode("")
    }

    override fun invoke(list: List<ServerElementEntityData>): Any = transform(list)
}
