/*
 * Describes two date-typed fields on one object: the one named by a string helper is nullable, and
 * "startDate" is wrapped as non-null.
 */
package app.graphql.selections;

import c4.DateScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderD;

public abstract class DateRangeSelections {
   /**
    * Both fields share DateScalarTypes, so only their nullability differs.
    */
   public static final List fields = CollectionsKt.listOf(new CompiledField.Builder(StringDecoderD.decodeString(332), DateScalarTypes.Companion.getType()).build(), new CompiledField.Builder("startDate", new CompiledNotNullType(DateScalarTypes.Companion.getType())).build());
}
