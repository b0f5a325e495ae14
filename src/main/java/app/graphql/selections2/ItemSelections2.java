/*
 * Builds, once at class load, the compiled selections for one argument-taking field whose type is
 * a non-null list of non-null ItemTypes elements. Three fragment field lists are built first. They
 * are combined with a leading non-null scalar field into one list of type-conditioned selections.
 * That list is passed, together with the argument and the root field builder, to
 * UnionSelectionBuilders.build, and its result becomes the static selections.
 */
package app.graphql.selections2;

import types.DateScalarTypes;
import types.ItemTypes;
import types.NonNullTypes;
import types.ScalarTypes;

import app.graphql.selections.UnionSelectionBuilders;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderC;
import unnamed.StringDecoderD;
import unnamed.EncodedStringLookup;
import unnamed.StringTable;
import unnamed.StringPool;

/** Compiled GraphQL selection set, built once when the class is loaded. */
public abstract class ItemSelections2 {
    /**
     * Declared as a covariant list, so callers can read entries but the compiler rejects adding to
     * it.
     */
    public static final List<? extends CompiledSelection> selections;

    static {
        List itemFragmentFields = CollectionsKt.listOf(new CompiledField[]{((new CompiledField.Builder(StringPool.decode(3966), new CompiledNotNullType(NonNullTypes.Companion.getType()))).build()), ((new CompiledField.Builder(StringTable.lookup(6188), new CompiledNotNullType(ScalarTypes.Companion.getType()))).build()), ((new CompiledField.Builder(StringPool.resolve(6213), new CompiledNotNullType(DateScalarTypes.Companion.getType()))).build())});
        // fields_1 and fields_2 are built from identical calls but kept as separate lists, one per
        // fragment; each has one non-null field followed by one nullable scalar.
        List fields_1 = CollectionsKt.listOf(new CompiledField[]{((new CompiledField.Builder(StringPool.decode(3966), new CompiledNotNullType(NonNullTypes.Companion.getType()))).build()), ((new CompiledField.Builder(StringDecoderD.text(93), ScalarTypes.Companion.getType())).build())});
        List fields_2 = CollectionsKt.listOf(new CompiledField[]{((new CompiledField.Builder(StringPool.decode(3966), new CompiledNotNullType(NonNullTypes.Companion.getType()))).build()), ((new CompiledField.Builder(StringDecoderD.text(93), ScalarTypes.Companion.getType())).build())});
        // Each fragment lists only its own type condition as a possible type, while the first
        // entry has no condition and applies to every element.
        List objects = CollectionsKt.listOf(new CompiledSelection[]{((new CompiledField.Builder(StringPool.text(34), new CompiledNotNullType(ScalarTypes.Companion.getType()))).build()), ((new CompiledFragment.Builder(StringDecoderC.lookup(6214), CollectionsKt.listOf(StringDecoderC.lookup(6214)))).selections(itemFragmentFields).build()), ((new CompiledFragment.Builder(StringDecoderD.string(6191), CollectionsKt.listOf(StringDecoderD.string(6191)))).selections(fields_1).build()), ((new CompiledFragment.Builder(StringDecoderC.read(6215), CollectionsKt.listOf(StringDecoderC.read(6215)))).selections(fields_2).build())});
        CompiledField.Builder builder = new CompiledField.Builder(EncodedStringLookup.fetch(6216), new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ItemTypes.Companion.getType()))));
        // The argument's value is a variable and isKey is false; the root builder is passed
        // without build() being called on it here.
        selections = UnionSelectionBuilders.build(new CompiledArgument(StringPool.decode(483), new CompiledVariable(StringDecoderC.load(483)), false), builder, objects);
    }
}
