/*
 * Builds, at class initialization, the selections for one field of the TextWrapper type. Its
 * children are a non-null scalar field and two fragments, each on a single type condition with one
 * scalar field, and SelectionBuilders.withSelections combines them.
 */
package app.graphql.selections2;

import types.CustomScalarTypeHolder2;
import types.ScalarTypes;
import types.TextWrapper;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.SelectionBuilders;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderE;
import unnamed.StringDecoderF;

public abstract class TypeSelections {
  public static final List selections;

  static {
    // One scalar type instance is shared by every field here. Only the leading union-level field
    // and the first fragment's field are wrapped as non-null; the second fragment's field stays
    // nullable.
    CustomScalarTypeHolder2 scalarType = ScalarTypes.Companion;
    List firstFragmentSelections = CollectionsKt.listOf(
       (new CompiledField.Builder(StringDecoderB.take(296), new CompiledNotNullType(scalarType.getType()))).build()
    );
    List secondFragmentSelections = CollectionsKt.listOf(
       (new CompiledField.Builder(StringDecoderF.get(6077), scalarType.getType())).build()
    );
    CompiledSelection[] unionSelections = new CompiledSelection[3];
    unionSelections[0] = (new CompiledField.Builder(StringDecoderE.get(34), new CompiledNotNullType(scalarType.getType()))).build();
    String firstTypeCondition = StringDecoderC.resolve(6175);
    List firstPossibleTypes = CollectionsKt.listOf(firstTypeCondition);
    // Each fragment lists only its own condition as a possible type, so the fields of each
    // fragment are requested only for objects of that type.
    unionSelections[1] = (new CompiledFragment.Builder(firstTypeCondition, firstPossibleTypes)).selections(firstFragmentSelections).build();
    String secondTypeCondition = StringDecoderB.decode(6176);
    List secondPossibleTypes = CollectionsKt.listOf(secondTypeCondition);
    unionSelections[2] = (new CompiledFragment.Builder(secondTypeCondition, secondPossibleTypes)).selections(secondFragmentSelections).build();
    List unionSelectionList = CollectionsKt.listOf(unionSelections);
    // The unbuilt builder and the three-item list go to withSelections, and the list it returns is
    // stored as selections.
    selections = SelectionBuilders.withSelections(
       new CompiledField.Builder(StringDecoderA.resolve(6177), TextWrapper.Companion.getType()),
       unionSelectionList
    );
  }
}
