/*
 * Builds a non-null custom-scalar field and a second field, aliased recommendedTrailer, which is
 * called with an input-object argument and selects a nullable video. The video selects the shared
 * leading field, a non-null videoId, a runtime field only for three possible types, and a nullable
 * object field fetched with a variable argument.
 */
package app.graphql.selections;

import types.CustomScalarAdapterTypes;
import types.ObjectTypeHolder;
import types.RecommendedTrailerType;
import types.ScalarTypes;
import types.VideoInterfaceType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import unnamed.BatchKeys;
import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class VideoSelections {
    public static final List<CompiledSelection> videoFields;

    static
    {
        // Nullable custom scalar, reached only through the type-conditioned fragment below.
        List<CompiledSelection> runtimeFields = CollectionsKt.listOf(new CompiledField.Builder("runtimeSec", CustomScalarAdapterTypes.INSTANCE.type()).build());
        List<CompiledSelection> urlFields = CollectionsKt.listOf(new CompiledField.Builder("url", ScalarTypes.INSTANCE.type()).build(), new CompiledField.Builder(StringDecoderB.fetch(56), ScalarTypes.INSTANCE.type()).build());
        // Possible types for the runtime fragment; its type condition is decoded separately.
        List<String> typeConditions = CollectionsKt.listOf(EventStrings.value(69), StringDecoderB.text(73), StringDecoderA.decode(98));
        ObjectType argumentFieldType = ObjectTypeHolder.INSTANCE.type();
        // Bound to the argument below, so its value comes from the operation's variables rather
        // than a literal.
        CompiledVariable variable = new CompiledVariable(BatchKeys.text(100));
        // Elements keep the array's order: the leading field, videoId, the runtime fragment, then
        // the argument-taking object field with its url children.
        List<CompiledSelection> videoSelectionList = CollectionsKt.listOf((CompiledSelection[]) new CompiledSelection[]{new CompiledField.Builder(StringDecoderC.string(34), new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build(), new CompiledField.Builder("videoId", new CompiledNotNullType(CustomScalarAdapterTypes.INSTANCE.type())).build(), new CompiledFragment.Builder(StringDecoderD.text(99), typeConditions).selections(runtimeFields).build(), new CompiledField.Builder(StringDecoderB.value(61), argumentFieldType).arguments(CollectionsKt.listOf(new CompiledArgument(StringDecoderC.string(64), variable, false))).selections(urlFields).build()});
        // Wraps the video field builder and its selections through Agent2.buildList, the same way
        // SubGameSelections handles subGame.
        List<CompiledSelection> videoList = Agent2.buildList(new CompiledField.Builder("video", VideoInterfaceType.INSTANCE.type()), videoSelectionList);
        // The alias makes this field appear in responses as recommendedTrailer instead of under
        // its schema name. Unlike the variable-based argument above, the argument value is a
        // one-entry map, an input-object literal that sets uiContext to a decoded constant.
        videoFields = CollectionsKt.listOf(new CompiledField.Builder(StringDecoderA.decodeString(57), new CompiledNotNullType(CustomScalarAdapterTypes.INSTANCE.type())).build(), new CompiledField.Builder(StringDecoderB.read(58), RecommendedTrailerType.INSTANCE.type()).alias("recommendedTrailer").arguments(CollectionsKt.listOf(new CompiledArgument(StringDecoderB.unpack(60), MapsKt.mapOf(TuplesKt.to("uiContext", BatchKeys.string(101))), false))).selections(videoList).build());
    }
}
