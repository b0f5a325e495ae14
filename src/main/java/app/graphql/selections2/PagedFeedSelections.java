/*
 * Builds, once at class load, a static nested selection tree for a field with a union type and
 * publishes it as feedFields. Levels are built innermost first and each one is fed into the next
 * through the reused list variable: a fragment reusing RowItemSelections.fields, then an
 * Item-typed field with two variable arguments, then a fragment wrapping that level, and finally a
 * root field built by UnionSelectionBuilders.buildFieldList. Names come from integer-keyed lookup
 * calls.
 */
package app.graphql.selections2;

import app.graphql.selections.RowItemSelections;
import app.graphql.selections.UnionSelectionBuilders;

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

import unnamed.BatchKeys;
import unnamed.EncodedStringLookup;
import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;

public abstract class PagedFeedSelections {
  public static final List<CompiledSelection> feedFields;

  static {
    // This non-null scalar field (key 34) is repeated beside the fragment at both nested levels,
    // so it is looked up once.
    String scalarFieldName = BatchKeys._ۭ۠۠ۂ_ۃ_(34);
    String rowTypeCondition = BatchKeys._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(6116);
    // The fragment lists only its own type condition as a possible type, so its RowItemSelections
    // fields apply to that one type.
    CompiledSelection[] compiledSelectionArray = new CompiledSelection[]{(new CompiledField.Builder(scalarFieldName, new CompiledNotNullType(ScalarTypes.Companion.getType()))).build(), (new CompiledFragment.Builder(rowTypeCondition, CollectionsKt.listOf(rowTypeCondition))).selections(RowItemSelections.fields).build()};
    List list = CollectionsKt.listOf(compiledSelectionArray);
    // Both item arguments take operation variables, one named by key 1994 and one with the literal
    // name "last", so their values come from the caller's variables rather than this tree.
    CompiledArgument[] arguments = new CompiledArgument[]{new CompiledArgument(EventStrings._۰ۀۆۨۨۛۡۇۭۂۭ(1994), new CompiledVariable(StringDecoderA.ۇۅۗۉۼ۰_۬__ۓۃیہ(1994)), false), new CompiledArgument("last", new CompiledVariable(StringDecoderA._۪۪__ۧۿۯۑۡۿۭ۠ۉۊ(6123)), false)};
    // The Item-typed field gets the two arguments and the innermost list; list is reassigned on
    // the next line, so the order here matters.
    compiledSelectionArray = new CompiledSelection[]{(new CompiledField.Builder(BatchKeys._ۨۚۋ(215), new CompiledNotNullType(NonNullTypes.Companion.getType()))).build(), (new CompiledField.Builder(EncodedStringLookup._۰ۀۆۨۨۛۡۇۭۂۭ(6117), Item.Companion.getType())).arguments(CollectionsKt.listOf(arguments)).selections(list).build()};
    list = CollectionsKt.listOf(compiledSelectionArray);
    String feedTypeCondition = StringDecoderB._ۭ۠۠ۂ_ۃ_(6005);
    // Outer level: the scalar field plus a fragment on a second type condition wrapping the middle
    // level.
    compiledSelectionArray = new CompiledSelection[]{(new CompiledField.Builder(scalarFieldName, new CompiledNotNullType(ScalarTypes.Companion.getType()))).build(), (new CompiledFragment.Builder(feedTypeCondition, CollectionsKt.listOf(feedTypeCondition))).selections(list).build()};
    list = CollectionsKt.listOf(compiledSelectionArray);
    CompiledField.Builder builder = new CompiledField.Builder(EncodedStringLookup._ۨۚۋ(6006), OtherUnion.Companion.getType());
    // The root field's single argument is also bound to a variable, named through key 3940.
    CompiledVariable variable = new CompiledVariable(StringDecoderC.ێ۠۹ۥ_ۉۮۧ(3940));
    feedFields = UnionSelectionBuilders.buildFieldList(new CompiledArgument(StringDecoderB.ۆۉۇ۠ۺۜۤ(3940), variable, false), builder, list);
  }
}
