/*
 * Describes selections on one object type: a non-null scalar, two nullable scalars including
 * "subHeadline", a nullable list of objects, and a nullable object field whose nested selection is
 * built by ItemAdapter.buildWithArgument. Unlike ContentBlockSelections, that last field's
 * argument is a constant nested map written inline rather than a CompiledVariable. It is therefore
 * sent with the same value on every request and needs no operation variable.
 */
package app.graphql.selections;

import c4.ObjectTypes;
import c4.ObjectEntityType;
import c4.BooleanTypes;
import c4.NonNullTypes;
import c4.ScalarTypes;
import c4.ObjectTypeHolder;
import c4.ObjectTypes6;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;
import unnamed.EncodedStringLookup;
import unnamed.EventStrings;
import unnamed.BatchKeys;

/**
 * Holder for the static list; nothing here creates an instance.
 */
public abstract class GradientSelections {
   /**
    * CompiledListType wraps a nullable element type, so both the list and its elements may be
    * null. Each element must still carry a non-null object field and a non-null boolean
    * "showGradient". The inline argument map has three top-level entries. The second entry holds a
    * two-entry map that includes the key "tone". The third holds a one-entry map whose value is
    * the integer 96, so the argument mixes string, map and int values. Only "url" is passed as a
    * leaf selection.
    */
   public static final List fields = CollectionsKt.listOf(
         new CompiledField.Builder(StringDecoderA.resolveString(92), new CompiledNotNullType(NonNullTypes.Companion.getType())).build(),
         new CompiledField.Builder(StringDecoderD.text(330), ScalarTypes.Companion.getType()).build(),
         new CompiledField.Builder("subHeadline", ScalarTypes.Companion.getType()).build(),
         new CompiledField.Builder(StringDecoderB.load(342), new CompiledListType(ObjectTypes.Companion.getType()))
               .selections(CollectionsKt.listOf(
                     new CompiledField.Builder(StringDecoderA.get(334), new CompiledNotNullType(ObjectTypes6.Companion.getType())).build(),
                     new CompiledField.Builder("showGradient", new CompiledNotNullType(BooleanTypes.Companion.getType())).build()))
               .build(),
         new CompiledField.Builder(StringDecoderC.lookupString(329), ObjectEntityType.Companion.getType())
               .selections(ItemAdapter.buildWithArgument(
                     new CompiledArgument(EventStrings.decodeText(64), MapsKt.mapOf(new Pair[]{
                           TuplesKt.to(EncodedStringLookup.resolve(335), StringDecoderA.load(336)),
                           TuplesKt.to(EncodedStringLookup.resolveString(340), MapsKt.mapOf(
                                 TuplesKt.to(StringDecoderD.fetch(337), StringDecoderC.decodeString(338)),
                                 TuplesKt.to("tone", StringDecoderA.decodeString(339)))),
                           TuplesKt.to(BatchKeys.loadString(306), MapsKt.mapOf(TuplesKt.to(EventStrings.loadString(341), 96)))}), false),
                     new CompiledField.Builder(StringDecoderC.getString(61), ObjectTypeHolder.Companion.getType()),
                     CollectionsKt.listOf(new CompiledField.Builder("url", ScalarTypes.Companion.getType()).build())))
               .build());
}
