/*
 * Builds, once at class load, a fixed tree of Apollo compiled GraphQL selections and publishes it
 * as rootFields. The tree is assembled from the inside out: a fragment reusing
 * DateRangeSelections.fields, then an object field that selects it, then a fragment wrapping that
 * level, and last a root field made by UnionSelectionBuilders.buildFieldList with one
 * variable-backed argument. Every field name and type condition comes from an integer-keyed lookup
 * call.
 */
package app.graphql.selections2;

import app.graphql.selections.DateRangeSelections;
import app.graphql.selections.UnionSelectionBuilders;

import types.CustomScalarAdapterTypes;
import types.NonNullTypes;
import types.ObjectTypeHolder2;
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
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class DetailSelections {
  public static final List<CompiledSelection> rootFields;

  static {
    // The same non-null scalar field (key 34) sits beside the fragment at both nested levels, so
    // its name is looked up once and reused.
    String scalarFieldName = StringDecoderC._ۘۿۖۑ۴ی(34);
    String dateRangeTypeCondition = StringDecoderD._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(6064);
    // Innermost level: the fragment's possible-types list holds only its own type condition, so it
    // matches that single type and takes its fields from DateRangeSelections.fields.
    CompiledSelection[] compiledSelectionArray = new CompiledSelection[]{(new CompiledField.Builder(scalarFieldName, new CompiledNotNullType(ScalarTypes.Companion.getType()))).build(), (new CompiledFragment.Builder(dateRangeTypeCondition, CollectionsKt.listOf(dateRangeTypeCondition))).selections(DateRangeSelections.fields).build()};
    List list = CollectionsKt.listOf(compiledSelectionArray);
    // Middle level: the third field, typed by ObjectTypeHolder2, takes the innermost list as its
    // sub-selections, so this array must be built before list is reassigned below.
    compiledSelectionArray = new CompiledSelection[]{(new CompiledField.Builder(EncodedStringLookup.ۈۚ۷_ۅۓ۸_ۃ_۱__(215), new CompiledNotNullType(NonNullTypes.Companion.getType()))).build(), (new CompiledField.Builder(StringDecoderD._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(6066), CustomScalarAdapterTypes.Companion.getType())).build(), (new CompiledField.Builder(StringDecoderA.ێ۠۹ۥ_ۉۮۧ(6067), ObjectTypeHolder2.Companion.getType())).selections(list).build()};
    list = CollectionsKt.listOf(compiledSelectionArray);
    String outerTypeCondition = BatchKeys._ۭ۠۠ۂ_ۃ_(6005);
    // Outer level: the scalar field plus a fragment on a second type condition that wraps the
    // middle level.
    compiledSelectionArray = new CompiledSelection[]{(new CompiledField.Builder(scalarFieldName, new CompiledNotNullType(ScalarTypes.Companion.getType()))).build(), (new CompiledFragment.Builder(outerTypeCondition, CollectionsKt.listOf(outerTypeCondition))).selections(list).build()};
    list = CollectionsKt.listOf(compiledSelectionArray);
    CompiledField.Builder builder = new CompiledField.Builder(StringDecoderB._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(6023), OtherUnion.Companion.getType());
    // The root argument's value is an operation variable, not a literal, so it is resolved from
    // the variables supplied at execution.
    CompiledVariable variable = new CompiledVariable(StringDecoderA.ۈۚ۷_ۅۓ۸_ۃ_۱__(3940));
    rootFields = UnionSelectionBuilders.buildFieldList(new CompiledArgument(StringDecoderC.ۈۚ۷_ۅۓ۸_ۃ_۱__(3940), variable, false), builder, list);
  }
}
