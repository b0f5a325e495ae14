/*
 * Builds, at class initialization, the selections for one object-typed field whose children are a
 * non-null scalar field and a fragment on one type condition. The fragment reuses
 * TrailerListSelections.trailerListFields, and SelectionBuilders.withSelections joins the parts.
 */
package app.graphql.selections2;

import types.ObjectTypeRegistry;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.SelectionBuilders;
import app.graphql.selections.TrailerListSelections;

import unnamed.StringDecoderA;
import unnamed.StringDecoderC;
import unnamed.StringDecoderF;

public abstract class ItemSelections {
  public static final List selections;

  static {
    CompiledSelection[] itemSelections = new CompiledSelection[2];
    itemSelections[0] = (
          new CompiledField.Builder(StringDecoderC.find(34), new CompiledNotNullType(ScalarTypes.Companion.getType()))
       )
       .build();
    // The possible types hold only this condition. Reading TrailerListSelections here initializes
    // that class first if it has not run yet.
    String typeCondition = StringDecoderF.fetch(6007);
    List possibleTypes = CollectionsKt.listOf(typeCondition);
    itemSelections[1] = (new CompiledFragment.Builder(typeCondition, possibleTypes)).selections(TrailerListSelections.trailerListFields).build();
    List itemSelectionList = CollectionsKt.listOf(itemSelections);
    // The builder is passed unbuilt together with the two-item list, and the list that
    // withSelections returns is stored as selections.
    selections = SelectionBuilders.withSelections(
       new CompiledField.Builder(StringDecoderA.fetch(6008), ObjectTypeRegistry.Companion.getType()),
       itemSelectionList
    );
  }
}
