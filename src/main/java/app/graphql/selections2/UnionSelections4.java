/*
 * Builds, at class initialization, the selection tree for one field of the OtherUnion type, bound
 * to a single variable argument, and stores it in selections. Inner lists are finished first. A
 * non-null scalar field and a RowItemSelections fragment form the row level. That sits under an
 * argument-taking ItemLink field, which sits in a fragment on one type condition.
 * UnionSelectionBuilders.unionField then joins the outer argument, builder and union-level list.
 * Because each builder needs its finished children, the steps run in this order.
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
import unnamed.StringDecoderD;
import unnamed.StringDecoderE;
import unnamed.StringDecoderF;

public abstract class UnionSelections4 {
  public static final List selections;

  static {
    CompiledSelection[] rowSelections = new CompiledSelection[2];
    CustomScalarTypeHolder2 scalarType = ScalarTypes.Companion;
    // The same name is used again for the leading union-level field, so both levels begin with
    // this non-null scalar field.
    String fieldName = StringDecoderA.select(34);
    rowSelections[0] = (new CompiledField.Builder(fieldName, new CompiledNotNullType(scalarType.getType()))).build();
    String rowTypeCondition = StringDecoderA.get(6116);
    List rowPossibleTypes = CollectionsKt.listOf(rowTypeCondition);
    // The fragment matches only its own type condition and takes its fields from
    // RowItemSelections.fields, which are read here.
    rowSelections[1] = (new CompiledFragment.Builder(rowTypeCondition, rowPossibleTypes)).selections(RowItemSelections.fields).build();
    List rowSelectionList = CollectionsKt.listOf(rowSelections);
    CompiledField[] fragmentFields = new CompiledField[2];
    fragmentFields[0] = (
          new CompiledField.Builder(StringDecoderA.lookup(215), new CompiledNotNullType(NonNullTypes.Companion.getType()))
       )
       .build();
    CompiledField.Builder linkBuilder = new CompiledField.Builder(StringDecoderF.take(6152), ItemLink.Companion.getType());
    CompiledArgument[] linkArguments = new CompiledArgument[1];
    // A CompiledVariable value is resolved from the operation's variables at execution rather than
    // stored as a constant.
    CompiledVariable linkVariable = new CompiledVariable(StringDecoderD.at(6153));
    String argumentName = StringDecoderA.pick(6153);
    linkArguments[0] = new CompiledArgument(argumentName, linkVariable, false);
    // The argument list and the row selections are both set before build(), so the link field
    // carries its argument and its two children.
    fragmentFields[1] = linkBuilder.arguments(CollectionsKt.listOf(linkArguments)).selections(rowSelectionList).build();
    List fragmentFieldList = CollectionsKt.listOf(fragmentFields);
    CompiledSelection[] unionSelections = new CompiledSelection[2];
    unionSelections[0] = (new CompiledField.Builder(fieldName, new CompiledNotNullType(scalarType.getType()))).build();
    String typeCondition = StringDecoderE.valueAt(6005);
    List possibleTypes = CollectionsKt.listOf(typeCondition);
    unionSelections[1] = (new CompiledFragment.Builder(typeCondition, possibleTypes)).selections(fragmentFieldList).build();
    List unionSelectionList = CollectionsKt.listOf(unionSelections);
    // The outer builder is passed to unionField unbuilt, together with its variable-bound argument
    // and the two union-level selections.
    CompiledField.Builder unionBuilder = new CompiledField.Builder(StringDecoderA.stringAt(6006), OtherUnion.Companion.getType());
    CompiledVariable unionVariable = new CompiledVariable(StringDecoderB.select(3940));
    // The list that unionField returns is assigned once and becomes the public selections.
    selections = UnionSelectionBuilders.unionField(
       new CompiledArgument(
          StringDecoderE.resolve(3940),
          unionVariable,
          false),
       unionBuilder,
       unionSelectionList
    );
  }
}
