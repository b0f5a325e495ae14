/*
 * Builds, at class initialization, the selection tree for a non-null list field whose elements are
 * non-null values of types.ElementTypeHolder.holder, passing the unbuilt builder and its children
 * to SelectionBuilders.withSelections. Each element asks for one non-null leaf field and one
 * non-null field that in turn selects a single non-null field.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ListFieldSelections2 {
    public static final List selections;
    
    static {
        // The type wraps three layers. The outer CompiledNotNullType makes the list itself
        // required, CompiledListType marks it as a list, and the inner CompiledNotNullType forbids
        // null elements, giving the shape [T!]!.
        selections = app.graphql.selections.SelectionBuilders.withSelections(
            new CompiledField.Builder(
                unnamed.EventStrings._۴_ۍہۭۉۮۘ۫(6295), 
                new CompiledNotNullType(
                    new CompiledListType(
                        new CompiledNotNullType(types.ElementTypeHolder.holder.type())
                    )
                )), 
            CollectionsKt.listOf(
                new CompiledField.Builder(
                    unnamed.StringDecoderC.ێ۠۹ۥ_ۉۮۧ(6285), 
                    new CompiledNotNullType(
                        types.NonNullTypes.holder.type()
                    )).build(), 
                new CompiledField.Builder(
                    unnamed.StringDecoderC._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(6284), 
                    new CompiledNotNullType(
                        types.ObjectTypeHolder.holder.type()
                    )
                ).selections(
                    CollectionsKt.listOf(
                        new CompiledField.Builder(
                            unnamed.EventStrings._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(92), 
                            new CompiledNotNullType(
                                types.NonNullTypes.holder.type()
                            )).build()
                    )
                ).build()
            )
        );
    }
    
}
