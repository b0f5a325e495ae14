/*
 * Builds a static Apollo compiled-selection list for a field typed as the ContentUnionTypes union.
 * An id field plus a fragment reusing UnionFragmentSelections.selections forms the sub-selection.
 * UnionSelectionBuilders.buildSelections combines it with the field builder and one variable-bound
 * argument into SELECTIONS.
 */
package app.graphql.selections2;

import app.graphql.selections.UnionFragmentSelections;
import app.graphql.selections.UnionSelectionBuilders;
import types.ContentUnionTypes;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.EncodedStringLookup;

public abstract class UnionSelections3 {
  public static final List SELECTIONS;

  static {
    UnionType unionType = ContentUnionTypes.Companion.getType();
    String fragmentType = StringDecoderA.value(167);
    // The fragment restricts the union to its single type condition; the id field is requested
    // alongside it as non-null.
    List selections = CollectionsKt.listOf(new CompiledField.Builder(EncodedStringLookup.value(34), new CompiledNotNullType(ScalarTypes.ID.getType())).build(), new CompiledFragment.Builder(fragmentType, CollectionsKt.listOf(fragmentType)).selections(UnionFragmentSelections.selections).build());
    CompiledField.Builder builder = new CompiledField.Builder(EncodedStringLookup.read(6147), unionType);
    // Both argument strings use lookup key 6148 through different decoders, and the false flag
    // keeps the argument out of the cache key.
    SELECTIONS = UnionSelectionBuilders.buildSelections(new CompiledArgument(StringDecoderB.decode(6148), new CompiledVariable(StringDecoderC.load(6148)), false), builder, selections);
  }
}
