/*
 * Lists five fields on one object type: two non-null scalars, one nullable object field with a
 * nested selection, and two nullable scalars, the last being "subHeadline". The nested selection
 * comes from ItemAdapter.buildWithArgument, which receives an argument bound to an operation
 * variable, a field builder, and two scalar leaf fields, one of them "url".
 */
package app.graphql.selections;

import c4.ObjectEntityType;
import c4.NonNullTypes;
import c4.ScalarTypes;
import c4.ObjectTypeHolder;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderD;
import unnamed.BatchKeys;

/**
 * Holder for the static list; nothing here creates an instance.
 */
public abstract class ContentBlockSelections {
   /**
    * Only the first two entries wrap their types in CompiledNotNullType, so those two are declared
    * never null while the other three may be null. The argument given to buildWithArgument passes
    * false as its key flag, and the field builder handed over is left unbuilt, unlike the leaf
    * fields.
    */
   public static final List fields = CollectionsKt.listOf(
         new CompiledField.Builder(StringDecoderA.decodeString(34), new CompiledNotNullType(ScalarTypes.Companion.getType())).build(),
         new CompiledField.Builder(StringDecoderB.readString(92), new CompiledNotNullType(NonNullTypes.Companion.getType())).build(),
         new CompiledField.Builder(StringDecoderD.decode(329), ObjectEntityType.Companion.getType())
               .selections(ItemAdapter.buildWithArgument(
                     new CompiledArgument(StringDecoderB.readString(64), new CompiledVariable(BatchKeys.read(328)), false),
                     new CompiledField.Builder(StringDecoderA.resolveString(61), ObjectTypeHolder.Companion.getType()),
                     CollectionsKt.listOf(
                           new CompiledField.Builder(StringDecoderD.lookupString(56), ScalarTypes.Companion.getType()).build(),
                           new CompiledField.Builder("url", ScalarTypes.Companion.getType()).build())))
               .build(),
         new CompiledField.Builder(StringDecoderD.fetch(330), ScalarTypes.Companion.getType()).build(),
         new CompiledField.Builder("subHeadline", ScalarTypes.Companion.getType()).build());
}
