/*
 * Builds a static Apollo compiled-selection tree for a first-page query, nesting lists inside out.
 * An id field and a RowItemSelections fragment feed a connection field with two variable-bound
 * arguments. That field pairs with a non-null Item field inside a fragment.
 * UnionSelectionBuilders.buildSelections places the result under a top-level field of the
 * OtherUnion type.
 */
package app.graphql.selections2;

import app.graphql.selections.RowItemSelections;
import app.graphql.selections.UnionSelectionBuilders;
import types.CustomScalarTypeHolder2;
import types.Item;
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

import unnamed.StringDecoderA;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;
import unnamed.EventStrings;
import unnamed.BatchKeys;

public abstract class FirstPageSelections {
  /**
   * Set once during class initialisation and not reassigned afterwards.
   */
  public static final List<? extends CompiledSelection> SELECTIONS;

  static {
    CustomScalarTypeHolder2 idHolder = ScalarTypes.ID;
    String idField = StringDecoderA.decode(34);
    String fragmentType = BatchKeys.restore(6116);
    // Innermost level. It is built first because the connection field below uses it as its
    // sub-selections.
    List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder(idField, new CompiledNotNullType(idHolder.getType())).build(), new CompiledFragment.Builder(fragmentType, CollectionsKt.listOf(fragmentType)).selections(RowItemSelections.fields).build());
    CompiledField.Builder builder = new CompiledField.Builder(BatchKeys.text(6117), NonNullTypes.ItemConnection.getType());
    // Two-slot array so that CollectionsKt.listOf keeps the argument order.
    CompiledArgument[] compiledArgumentArr = new CompiledArgument[2];
    compiledArgumentArr[0] = new CompiledArgument(StringDecoderC.value(208), new CompiledVariable(StringDecoderC.text(208)), false);
    // The argument named "first" takes its value from an operation variable, not a fixed count.
    compiledArgumentArr[1] = new CompiledArgument("first", new CompiledVariable(StringDecoderC.lookup(288)), false);

    // The Item field is non-null; the connection field gets its arguments and the inner list
    // attached here before build().
    List listOf2 = CollectionsKt.listOf(new CompiledField.Builder(StringDecoderA.decrypt(215), new CompiledNotNullType(Item.Companion.getType())).build(), builder.arguments(CollectionsKt.listOf(compiledArgumentArr)).selections(listOf).build());
    String outerFragmentType = BatchKeys.decrypt(6005);
    // The outer level repeats the same id field and wraps the middle list in a fragment whose only
    // possible type is its type condition.
    List listOf3 = CollectionsKt.listOf(new CompiledField.Builder(idField, new CompiledNotNullType(idHolder.getType())).build(), new CompiledFragment.Builder(outerFragmentType, CollectionsKt.listOf(outerFragmentType)).selections(listOf2).build());
    // The top field's name comes from a different lookup index than in FirstPageNodeSelections, so
    // the two trees answer to different top-level fields.
    SELECTIONS = UnionSelectionBuilders.buildSelections(new CompiledArgument(StringDecoderD.reveal(3940), new CompiledVariable(EventStrings.decrypt(3940)), false), new CompiledField.Builder(BatchKeys.lookup(6006), OtherUnion.Companion.getType()), listOf3);
  }
}
