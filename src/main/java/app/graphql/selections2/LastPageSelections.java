/*
 * Builds a static Apollo compiled-selection tree for a last-page query, mirroring
 * FirstPageSelections in shape. It differs in the connection field's arguments: a "last" argument
 * takes the place of "first". The inner id-plus-RowItemSelections list feeds the connection field.
 * That field joins a non-null Item field inside a fragment, which
 * UnionSelectionBuilders.buildSelections nests under a top-level field of the OtherUnion type.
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
import unnamed.BatchKeys;

public abstract class LastPageSelections {
  /**
   * Populated once by the static initialiser.
   */
  public static final List<? extends CompiledSelection> SELECTIONS;

  static {
    CustomScalarTypeHolder2 idHolder = ScalarTypes.ID;
    // Reused for the id field at both the innermost and outer levels.
    String idField = StringDecoderA.decode(34);
    String fragmentType = StringDecoderD.decodeString(6116);
    // Must be created before the connection field is built, since it becomes that field's
    // selections.
    List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder(idField, new CompiledNotNullType(idHolder.getType())).build(), new CompiledFragment.Builder(fragmentType, CollectionsKt.listOf(fragmentType)).selections(RowItemSelections.fields).build());
    CompiledField.Builder builder = new CompiledField.Builder(StringDecoderD.lookup(6117), NonNullTypes.ItemConnection.getType());
    CompiledArgument[] compiledArgumentArr = new CompiledArgument[2];
    // The first argument uses different lookup keys from the first-page files, so its name and
    // variable differ too.
    compiledArgumentArr[0] = new CompiledArgument(EncodedStringLookup.getString(1994), new CompiledVariable(StringDecoderB.decode(1994)), false);
    // The "last" argument is bound to an operation variable, so the count is supplied per request.
    compiledArgumentArr[1] = new CompiledArgument("last", new CompiledVariable(StringDecoderB.resolve(6123)), false);

    // Middle level: a non-null Item field and the connection field with its arguments and inner
    // selections.
    List listOf2 = CollectionsKt.listOf(new CompiledField.Builder(BatchKeys.getString(215), new CompiledNotNullType(Item.Companion.getType())).build(), builder.arguments(CollectionsKt.listOf(compiledArgumentArr)).selections(listOf).build());
    String outerFragmentType = EventStrings.getString(6005);
    List listOf3 = CollectionsKt.listOf(new CompiledField.Builder(idField, new CompiledNotNullType(idHolder.getType())).build(), new CompiledFragment.Builder(outerFragmentType, CollectionsKt.listOf(outerFragmentType)).selections(listOf2).build());
    // The false flag on this variable-bound argument keeps it out of the cache key.
    SELECTIONS = UnionSelectionBuilders.buildSelections(new CompiledArgument(StringDecoderA.lookup(3940), new CompiledVariable(StringDecoderC.text(3940)), false), new CompiledField.Builder(StringDecoderD.resolve(6023), OtherUnion.Companion.getType()), listOf3);
  }
}
