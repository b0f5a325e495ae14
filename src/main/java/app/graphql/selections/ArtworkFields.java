/*
 * Holds a fixed Apollo selection tree that is built once when the class initializes. It has one
 * non-null custom-scalar field and one nullable ProfileObjectType field, which selects six leaf
 * fields of its own.
 */
package app.graphql.selections;

import c4.CustomScalarAdapterTypes;
import c4.ProfileObjectType;
import c4.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.BatchKeys;
import unnamed.EncodedStringLookup;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class ArtworkFields {

    /**
     * Field names come from index lookups run while the class initializes. Inside the object
     * field, the first four leaves use the custom scalar adapter type and are nullable. Of the two
     * ScalarTypes leaves, only the first is wrapped non-null.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(EncodedStringLookup.text(57), new CompiledNotNullType(CustomScalarAdapterTypes.instance.type())).build(), new CompiledField.Builder(StringDecoderB.get(91), ProfileObjectType.instance.type()).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringDecoderD.pick(84), CustomScalarAdapterTypes.instance.type()).build(), new CompiledField.Builder(StringDecoderB.load(85), CustomScalarAdapterTypes.instance.type()).build(), new CompiledField.Builder(BatchKeys.entry(87), CustomScalarAdapterTypes.instance.type()).build(), new CompiledField.Builder(StringDecoderC.fetch(88), CustomScalarAdapterTypes.instance.type()).build(), new CompiledField.Builder(EncodedStringLookup.take(89), new CompiledNotNullType(ScalarTypes.instance.type())).build(), new CompiledField.Builder(EncodedStringLookup.obtain(90), ScalarTypes.instance.type()).build()})).build()});
}
