/*
 * Describes three non-null fields: a scalar, a date, and a field typed by IntTypes that carries a
 * nested selection of one non-null scalar.
 */
package app.graphql.selections;

import c4.DateScalarTypes;
import c4.IntTypes;
import c4.NonNullTypes;
import c4.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.BatchKeys;

/**
 * Holder for the static list; nothing here creates an instance.
 */
public abstract class ItemSelections2 {
   /**
    * Every entry, including the nested sub-field, is wrapped in CompiledNotNullType, so none of
    * these fields may come back null.
    */
   public static final List fields = CollectionsKt.listOf(
         new CompiledField.Builder(BatchKeys.decodeText(92), new CompiledNotNullType(NonNullTypes.Companion.getType())).build(),
         new CompiledField.Builder(StringDecoderA.decode(343), new CompiledNotNullType(DateScalarTypes.Companion.getType())).build(),
         new CompiledField.Builder(StringDecoderB.loadString(365), new CompiledNotNullType(IntTypes.Companion.getType()))
               .selections(CollectionsKt.listOf(new CompiledField.Builder(StringDecoderC.get(364), new CompiledNotNullType(ScalarTypes.Companion.getType())).build()))
               .build());
}
