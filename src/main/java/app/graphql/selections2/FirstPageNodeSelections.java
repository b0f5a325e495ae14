/*
 * Builds, once, a static Apollo compiled-selection tree in three nested levels, each built before
 * the level that contains it. The innermost level is an id field plus a fragment reusing
 * RowItemSelections.fields. It becomes the sub-selection of a connection field that takes two
 * variable-bound arguments. That field sits beside a non-null Item field inside a fragment.
 * UnionSelectionBuilders.buildSelections then attaches that outer level under a top-level field of
 * the OtherUnion type.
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
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;
import unnamed.EncodedStringLookup;
import unnamed.EventStrings;

public abstract class FirstPageNodeSelections {
  /**
   * Assigned only in the static block below, so it is ready once the class is first initialised.
   */
  public static final List<? extends CompiledSelection> SELECTIONS;

  static {
    CustomScalarTypeHolder2 idHolder = ScalarTypes.ID;
    // One lookup result names the non-null id field at two nesting levels.
    String idField = EventStrings.unmask(34);
    String fragmentType = StringDecoderC.text(6116);
    // The fragment's possible-types list holds only its own type condition. This list must exist
    // before the connection field below, which takes it as its sub-selections.
    List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder(idField, new CompiledNotNullType(idHolder.getType())).build(), new CompiledFragment.Builder(fragmentType, CollectionsKt.listOf(fragmentType)).selections(RowItemSelections.fields).build());
    CompiledField.Builder builder = new CompiledField.Builder(StringDecoderD.reveal(6117), NonNullTypes.ItemConnection.getType());
    // Both arguments are bound to operation variables rather than literals, and the false flag
    // leaves them out of the cache key.
    CompiledArgument[] compiledArgumentArr = new CompiledArgument[2];
    compiledArgumentArr[0] = new CompiledArgument(EventStrings.decodeString(208), new CompiledVariable(EncodedStringLookup.unscramble(208)), false);
    compiledArgumentArr[1] = new CompiledArgument("first", new CompiledVariable(StringDecoderA.decodeString(288)), false);

    // Middle level: a non-null Item field beside the connection field, which receives its two
    // arguments and the inner list here.
    List listOf2 = CollectionsKt.listOf(new CompiledField.Builder(StringDecoderC.decrypt(215), new CompiledNotNullType(Item.Companion.getType())).build(), builder.arguments(CollectionsKt.listOf(compiledArgumentArr)).selections(listOf).build());
    String outerFragmentType = StringDecoderD.resolve(6005);
    List listOf3 = CollectionsKt.listOf(new CompiledField.Builder(idField, new CompiledNotNullType(idHolder.getType())).build(), new CompiledFragment.Builder(outerFragmentType, CollectionsKt.listOf(outerFragmentType)).selections(listOf2).build());
    // The top field is passed as an unbuilt builder with one variable-bound argument and the outer
    // list. buildSelections combines them into the final list.
    SELECTIONS = UnionSelectionBuilders.buildSelections(new CompiledArgument(StringDecoderC.decodeString(3940), new CompiledVariable(StringDecoderB.expand(3940)), false), new CompiledField.Builder(StringDecoderB.unmask(6023), OtherUnion.Companion.getType()), listOf3);
  }
}
