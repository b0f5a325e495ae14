/*
 * Defines two scalar selections, built once at class load: a non-null field whose name is looked
 * up by index 34, and a nullable field named value.
 */
package app.graphql.selections;

import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalog;

public abstract class KeyValueSelections {
    public static final List<CompiledField> fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringCatalog.revealString(34), new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build(), new CompiledField.Builder("value", ScalarTypes.INSTANCE.type()).build()});
}
