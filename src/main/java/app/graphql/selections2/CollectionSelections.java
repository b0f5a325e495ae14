/*
 * Builds the compiled selection tree for one union-typed field that takes a single variable-bound
 * argument, and stores it in the static selections list when the class is initialized. The tree is
 * built from the inside out. First come the row-level selections. These are wrapped in a link
 * field that takes its own argument. That field goes into a fragment on one type condition. Last,
 * the outer field is attached through UnionSelectionBuilders.unionField. Each child list must be
 * finished before its parent builder receives it, so the statements cannot be freely reordered.
 */
package app.graphql.selections2;

import types.CustomScalarTypeHolder2;
import types.ItemLink;
import types.NonNullTypes;
import types.OtherUnion;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.RowItemSelections;
import app.graphql.selections.UnionSelectionBuilders;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;
import unnamed.StringDecoderE;
import unnamed.StringDecoderF;

public abstract class CollectionSelections {
  /**
   * Assigned once in the static block. The first read of this class runs the whole build, which
   * also initializes RowItemSelections if it has not run yet.
   */
  public static final List selections;

  static {
    CompiledSelection[] rowSelections = new CompiledSelection[2];
    CustomScalarTypeHolder2 scalarType = ScalarTypes.Companion;
    // The same name is used again for the first union-level selection, so the row level and the
    // union level both start with the same non-null scalar field.
    String fieldName = StringDecoderC.get(34);
    rowSelections[0] = (new CompiledField.Builder(fieldName, new CompiledNotNullType(scalarType.getType()))).build();
    String rowTypeCondition = StringDecoderB.pick(6116);
    List rowPossibleTypes = CollectionsKt.listOf(rowTypeCondition);
    // The possible-type list holds only this fragment's own type condition. Its fields come from
    // RowItemSelections.fields, which is read at this point.
    rowSelections[1] = (new CompiledFragment.Builder(rowTypeCondition, rowPossibleTypes)).selections(RowItemSelections.fields).build();
    List rowSelectionList = CollectionsKt.listOf(rowSelections);
    CompiledField[] fragmentFields = new CompiledField[2];
    fragmentFields[0] = (
          new CompiledField.Builder(StringDecoderD.at(215), new CompiledNotNullType(NonNullTypes.Companion.getType()))
       )
       .build();
    CompiledField.Builder linkBuilder = new CompiledField.Builder(StringDecoderE.find(6152), ItemLink.Companion.getType());
    CompiledArgument[] linkArguments = new CompiledArgument[1];
    // The argument value is a CompiledVariable, so it is taken from the operation's variables when
    // the query runs rather than fixed in the tree.
    CompiledVariable linkVariable = new CompiledVariable(StringDecoderA.get(6153));
    String argumentName = StringDecoderB.take(6153);
    linkArguments[0] = new CompiledArgument(argumentName, linkVariable, false);
    // The argument and the finished row selections are both attached before build(), so the link
    // field's children are the two row selections built above.
    fragmentFields[1] = linkBuilder.arguments(CollectionsKt.listOf(linkArguments)).selections(rowSelectionList).build();
    List fragmentFieldList = CollectionsKt.listOf(fragmentFields);
    CompiledSelection[] unionSelections = new CompiledSelection[2];
    unionSelections[0] = (new CompiledField.Builder(fieldName, new CompiledNotNullType(scalarType.getType()))).build();
    String typeCondition = StringDecoderB.decode(6005);
    List possibleTypes = CollectionsKt.listOf(typeCondition);
    // The fragment's children are the non-null field and the argument-taking link field, in that
    // order.
    unionSelections[1] = (new CompiledFragment.Builder(typeCondition, possibleTypes)).selections(fragmentFieldList).build();
    List unionSelectionList = CollectionsKt.listOf(unionSelections);
    CompiledField.Builder unionBuilder = new CompiledField.Builder(StringDecoderF.find(6023), OtherUnion.Companion.getType());
    CompiledVariable unionVariable = new CompiledVariable(StringDecoderF.lookup(3940));
    // The outer argument, also variable-bound, is passed separately from the unbuilt union builder
    // and the two union-level selections. The list that unionField returns becomes selections.
    selections = UnionSelectionBuilders.unionField(
       new CompiledArgument(
          StringDecoderE.load(3940),
          unionVariable,
          false),
       unionBuilder,
       unionSelectionList
    );
  }
}
