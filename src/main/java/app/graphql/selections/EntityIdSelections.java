/*
 * Holds a one-element static list containing a single non-null field, named through a helper
 * lookup and built once when the class initializes.
 */
package app.graphql.selections;

import types.NonNullTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed._u6dcu6f7u6d9u6c1u6f9;

/** Compiled selection set holding a single non-null field. */
public abstract class EntityIdSelections {
    public static final List selections;

    static {
        selections = CollectionsKt.listOf(new CompiledField.Builder(_u6dcu6f7u6d9u6c1u6f9._۪۪__ۧۿۯۑۡۿۭ۠ۉۊ(92), new CompiledNotNullType(NonNullTypes.Companion.getType())).build());
    }
}
