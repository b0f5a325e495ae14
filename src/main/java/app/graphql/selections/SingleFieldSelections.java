/*
 * Same shape as IdOnlySelections, one non-null NonNullTypes field, but its name comes from
 * EncodedStringLookup.load(92).
 */
package app.graphql.selections;

import c4.NonNullTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EncodedStringLookup;

public abstract class SingleFieldSelections {

    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder(EncodedStringLookup.load(92), new CompiledNotNullType(NonNullTypes.instance.type())).build());
}
