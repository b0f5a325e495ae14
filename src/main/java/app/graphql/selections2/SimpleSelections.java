/*
 * Builds, once at class load, a selection list that holds a single non-null scalar field with no
 * arguments or nested selections.
 */
package app.graphql.selections2;

import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderB;

/** Compiled GraphQL selection set, built once when the class is loaded. */
public abstract class SimpleSelections {
    /**
     * Its single entry is created once in the static block and shared by every reader.
     */
    public static final List selections;

    static {
        selections = CollectionsKt.listOf(((new CompiledField.Builder(StringDecoderB.get(6219), new CompiledNotNullType(ScalarTypes.Companion.getType()))).build()));
    }
}
