/*
 * Builds, once at class load, a static selection tree for a UnionTypeHolder2 field and publishes
 * it as unionFields. The same type condition (key 205) is used for two nested fragments: the inner
 * one reuses PageSectionSelections.fields and the outer one wraps the inner level. The result goes
 * to UnionSelectionBuilders.buildFieldList with one variable-backed argument.
 */
package app.graphql.selections2;

import types.ScalarTypes;
import types.UnionTypeHolder2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.PageSectionSelections;
import app.graphql.selections.UnionSelectionBuilders;

import unnamed.BatchKeys;
import unnamed.EncodedStringLookup;
import unnamed.EventStrings;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class UnionFieldSelections2 {
  public static final List<CompiledSelection> unionFields;

  static {
    String scalarFieldName = StringDecoderC._۴_ۍہۭۉۮۘ۫(34);
    String sectionTypeCondition = BatchKeys._ے۫ۿۻ۵__۵ۋۗۃۡ۰(205);
    // Inner level: the non-null scalar field plus a fragment whose only possible type is its own
    // condition, filled from PageSectionSelections.fields.
    CompiledSelection[] compiledSelectionArray = new CompiledSelection[]{(new CompiledField.Builder(scalarFieldName, new CompiledNotNullType(ScalarTypes.Companion.getType()))).build(), (new CompiledFragment.Builder(sectionTypeCondition, CollectionsKt.listOf(sectionTypeCondition))).selections(PageSectionSelections.fields).build()};
    List list = CollectionsKt.listOf(compiledSelectionArray);
    // Outer level reuses both the scalar field and the type condition and nests the inner list; it
    // must read list before the next line replaces it.
    compiledSelectionArray = new CompiledSelection[]{(new CompiledField.Builder(scalarFieldName, new CompiledNotNullType(ScalarTypes.Companion.getType()))).build(), (new CompiledFragment.Builder(sectionTypeCondition, CollectionsKt.listOf(sectionTypeCondition))).selections(list).build()};
    list = CollectionsKt.listOf(compiledSelectionArray);
    CompiledField.Builder builder = new CompiledField.Builder(EncodedStringLookup.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(6145), UnionTypeHolder2.Companion.getType());
    // The argument value is a variable looked up by key 6146, while the argument name uses key
    // 2713, so the two lookups are separate.
    CompiledVariable variable = new CompiledVariable(EventStrings._ے۫ۿۻ۵__۵ۋۗۃۡ۰(6146));
    unionFields = UnionSelectionBuilders.buildFieldList(new CompiledArgument(StringDecoderD._ۨۚۋ(2713), variable, false), builder, list);
  }
}
