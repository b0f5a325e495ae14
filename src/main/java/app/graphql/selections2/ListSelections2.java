/*
 * Builds, once at class load, the compiled selections for one argument-taking field of
 * ListUnionTypes type, split into two type-conditioned fragments. One fragment wraps an
 * InterfaceTypeHolder field whose children come from the shared KeyValueSelections.fields. The
 * other wraps an ObjectTypeRegistryB field whose children come from FragmentSelections.selections.
 * Each level is assembled through SelectionBuilders.build or UnionSelectionBuilders.build.
 */
package app.graphql.selections2;

import types.InterfaceTypeHolder;
import types.ListUnionTypes;
import types.ObjectTypeRegistryB;
import types.ScalarTypes;

import shared.FragmentSelections;
import app.graphql.selections.KeyValueSelections;
import app.graphql.selections.SelectionBuilders;
import app.graphql.selections.UnionSelectionBuilders;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderD;
import unnamed.EncodedStringLookup;
import unnamed.StringTable;
import unnamed.StringPool;

/** Compiled GraphQL selection set, built once when the class is loaded. */
public abstract class ListSelections2 {
    public static final List selections;

    static {
        // The type condition comes from a separate call from the seven names in the possible-types
        // list; the shared KeyValueSelections.fields apply whenever the object's type is one of
        // those seven.
        List objects = CollectionsKt.listOf(new CompiledSelection[]{((new CompiledField.Builder(StringPool.decode(34), new CompiledNotNullType(ScalarTypes.Companion.getType()))).build()), ((new CompiledFragment.Builder(StringDecoderD.pick(317), CollectionsKt.listOf(new String[]{StringDecoderD.pick(310), StringDecoderD.take(311), StringDecoderD.at(312), StringDecoderA.resolve(313), StringDecoderB.of(314), StringTable.lookup(315), StringPool.get(316)}))).selections(KeyValueSelections.fields).build())});
        List list_1 = SelectionBuilders.build(new CompiledField.Builder(EncodedStringLookup.load(6221), InterfaceTypeHolder.Companion.getType()), objects);
        // Reuses FragmentSelections.selections directly, so any change to that list also changes
        // this query.
        List list_2 = CollectionsKt.listOf(new CompiledSelection[]{((new CompiledField.Builder(StringPool.decode(34), new CompiledNotNullType(ScalarTypes.Companion.getType()))).build()), ((new CompiledFragment.Builder(StringPool.string(6223), CollectionsKt.listOf(StringPool.string(6223)))).selections(FragmentSelections.selections).build())});
        List list_3 = SelectionBuilders.build(new CompiledField.Builder(StringPool.get(6224), ObjectTypeRegistryB.Companion.getType()), list_2);
        // Top-level split: one fragment selects list_1 and the other selects list_3, and each is
        // limited to its own type condition.
        List list_5 = CollectionsKt.listOf(new CompiledSelection[]{((new CompiledField.Builder(StringPool.decode(34), new CompiledNotNullType(ScalarTypes.Companion.getType()))).build()), ((new CompiledFragment.Builder(StringDecoderB.entry(6225), CollectionsKt.listOf(StringDecoderB.entry(6225)))).selections(list_1).build()), ((new CompiledFragment.Builder(StringDecoderB.take(6226), CollectionsKt.listOf(StringDecoderB.take(6226)))).selections(list_3).build())});
        CompiledField.Builder builder = new CompiledField.Builder(StringDecoderA.unpack(6227), ListUnionTypes.Companion.getType());
        // A single argument bound to a variable with isKey false, built the same way as the root
        // in ItemSelections2.
        selections = UnionSelectionBuilders.build(new CompiledArgument(StringDecoderB.fetch(281), new CompiledVariable(StringDecoderA.of(281)), false), builder, list_5);
    }
}
