/*
 * Describes two fields: a non-null scalar and a non-null list. Each list element selects the
 * shared leading scalar and, only for objects of one decoded type, the selections defined in
 * SearchResultSelections.
 */
package app.graphql.selections;

import types.ListEntryType;
import types.NonNullTypes;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderB;
import unnamed.StringDecoderD;

public abstract class TrailerListSelections {
    public static final List<CompiledSelection> trailerListFields;

    static {
        // Used twice below, as both the fragment's type condition and its only possible type, so
        // the fragment matches exactly that one type.
        String fragmentType = StringDecoderD.get(173);
        // Reading SearchResultSelections.searchResultFields here makes the JVM run that class's
        // static initializer first if it has not run yet.
        List<CompiledSelection> entrySelections = CollectionsKt.listOf(
                new CompiledField.Builder(StringDecoderD.read(34), new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build(),
                new CompiledFragment.Builder(
                        fragmentType,
                        CollectionsKt.listOf(fragmentType)
                ).selections(SearchResultSelections.searchResultFields).build()
        );
        // The list type is wrapped twice: the outer CompiledNotNullType makes the list itself
        // non-null, and the inner one makes each element non-null.
        trailerListFields = CollectionsKt.listOf(
                new CompiledField.Builder(StringDecoderB.getString(174), new CompiledNotNullType(NonNullTypes.INSTANCE.type())).build(),
                new CompiledField.Builder(StringDecoderD.string(175), new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ListEntryType.INSTANCE.type())))).selections(entrySelections).build()
        );
    }
}
