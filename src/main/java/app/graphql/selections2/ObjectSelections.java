/*
 * Builds a static Apollo compiled-selection list for one field of the ContentObjectTypes object
 * type. The selection is an id field plus a fragment reusing ContentSelections.selections. It is
 * passed with a single variable-bound argument to UnionSelectionBuilders.buildSelections, whose
 * result is stored once.
 */
package app.graphql.selections2;

import app.graphql.selections.ContentSelections;
import app.graphql.selections.UnionSelectionBuilders;
import types.ContentObjectTypes;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderD;
import unnamed.EventStrings;
import unnamed.BatchKeys;

public abstract class ObjectSelections {
  public static final List SELECTIONS;

  static {
    ObjectType objectType = ContentObjectTypes.Companion.getType();
    String fragmentType = StringDecoderD.unmask(195);
    // The non-null id field comes first, followed by a fragment whose possible-types list holds
    // only its type condition.
    List selections = CollectionsKt.listOf(new CompiledField.Builder(StringDecoderA.read(34), new CompiledNotNullType(ScalarTypes.ID.getType())).build(), new CompiledFragment.Builder(fragmentType, CollectionsKt.listOf(fragmentType)).selections(ContentSelections.selections).build());
    CompiledField.Builder builder = new CompiledField.Builder(BatchKeys.getString(6149), objectType);
    // The argument name and variable name come from different lookup keys, so they need not match.
    SELECTIONS = UnionSelectionBuilders.buildSelections(new CompiledArgument(EventStrings.unmask(92), new CompiledVariable(StringDecoderD.reveal(6150)), false), builder, selections);
  }
}
