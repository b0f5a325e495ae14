/*
 * Holds a one-element selection list: a single non-null field typed by NonNullTypes, named by the
 * lookup at index 92.
 */
package app.graphql.selections;

import c4.NonNullTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderD;

public abstract class IdOnlySelections {

    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder(StringDecoderD.pick(92), new CompiledNotNullType(NonNullTypes.instance.type())).build());
}
