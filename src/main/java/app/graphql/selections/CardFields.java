/*
 * Builds a static selection list of five fields plus one inline fragment, all in the static
 * initializer. The fragment takes its fields from SubGameSelections.subGameFields instead of
 * repeating them here.
 */
package app.graphql.selections;

import c4.CustomScalarAdapterTypes;
import c4.NonNullTypes;
import c4.ScalarTypes;
import c4.TagTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EncodedStringLookup;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class CardFields {

    public static final List selections;

    static {
        // This is the sub-selection for the "tags" list: each list element selects one nullable
        // scalar.
        List tagSelections = CollectionsKt.listOf(new CompiledField.Builder(EncodedStringLookup.find(95), ScalarTypes.instance.type()).build());
        // Kept in a local because it is used twice, once as the fragment's type condition and once
        // as its only possible type.
        String subGameFragment = StringDecoderD.retrieve(70);
        // The entries keep this order: three non-null fields (a scalar, a custom scalar and
        // "unifiedEntityId"), then nullable "title", the "tags" list and the fragment. Reading
        // SubGameSelections.subGameFields here makes Java initialize that class first.
        selections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(StringDecoderC.take(34), new CompiledNotNullType(ScalarTypes.instance.type())).build(), new CompiledField.Builder(StringDecoderD.value(57), new CompiledNotNullType(CustomScalarAdapterTypes.instance.type())).build(), new CompiledField.Builder("unifiedEntityId", new CompiledNotNullType(NonNullTypes.instance.type())).build(), new CompiledField.Builder("title", ScalarTypes.instance.type()).build(), new CompiledField.Builder("tags", new CompiledListType(TagTypes.instance.type())).selections(tagSelections).build(), new CompiledFragment.Builder(subGameFragment, CollectionsKt.listOf(subGameFragment)).selections(SubGameSelections.subGameFields).build()});
    }
}
