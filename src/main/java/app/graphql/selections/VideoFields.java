/*
 * Declares a static list of three fields. The first is a non-null custom scalar. The second is an
 * image-typed field whose argument is a constant map holding "uiContext". The third is an aliased
 * object field with a variable-bound argument, selecting "url" and one more scalar.
 * SelectionBuilders.build produces the image field's sub-selections from a "video" builder and
 * that field's non-null id and "videoId".
 */
package app.graphql.selections;

import c4.CustomScalarAdapterTypes;
import c4.ImageType;
import c4.ObjectTypeHolder;
import c4.ScalarTypes;
import c4.VideoType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import unnamed.BatchKeys;
import unnamed.EncodedStringLookup;
import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

/**
 * Abstract and without instance members, so it serves only as a holder for the static list.
 */
public abstract class VideoFields {

    /**
     * The image field's argument is a fixed object value, so every request sends the same
     * "uiContext" entry. The aliased field's argument reads the variable named by the lookup at
     * index 63 instead. Both nested leaves of that field, "url" and the looked-up one, are
     * nullable scalars.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(EncodedStringLookup.entry(57), new CompiledNotNullType(CustomScalarAdapterTypes.instance.type())).build(), new CompiledField.Builder(StringDecoderB.find(58), ImageType.instance.type()).arguments(CollectionsKt.listOf(new CompiledArgument(EventStrings.select(60), MapsKt.mapOf(TuplesKt.to("uiContext", EventStrings.obtain(59))), false))).selections(SelectionBuilders.build(new CompiledField.Builder("video", VideoType.instance.type()), CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringDecoderC.string(34), new CompiledNotNullType(ScalarTypes.instance.type())).build(), new CompiledField.Builder("videoId", new CompiledNotNullType(CustomScalarAdapterTypes.instance.type())).build()}))).build(), new CompiledField.Builder(StringDecoderA.string(61), ObjectTypeHolder.instance.type()).alias(EventStrings.pick(62)).arguments(CollectionsKt.listOf(new CompiledArgument(StringDecoderD.get(64), new CompiledVariable(StringDecoderC.decode(63)), false))).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("url", ScalarTypes.instance.type()).build(), new CompiledField.Builder(BatchKeys.load(56), ScalarTypes.instance.type()).build()})).build()});
}
