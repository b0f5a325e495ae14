/*
 * Describes two non-null fields on one type, one typed by NonNullTypes and one by DateScalarTypes.
 */
package app.graphql.selections;

import c4.NonNullTypes;
import c4.DateScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EncodedStringLookup;
import unnamed.BatchKeys;

/**
 * Holder for the static list; nothing here creates an instance.
 */
public abstract class TitleSelections {
   /**
    * Both fields are required non-null, and neither has a nested selection.
    */
   public static final List fields = CollectionsKt.listOf(new CompiledField.Builder(EncodedStringLookup.fetchString(92), new CompiledNotNullType(NonNullTypes.Companion.getType())).build(), new CompiledField.Builder(BatchKeys.decodeText(343), new CompiledNotNullType(DateScalarTypes.Companion.getType())).build());
}
