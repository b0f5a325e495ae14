/*
 * Builds one fixed, shared selection list of four Apollo compiled fields for an entity object:
 * three are wrapped in CompiledNotNullType and so declared non-null, and title stays nullable.
 * UnifiedEntityFragmentSelections embeds this list as a fragment's child selections.
 */
package app.graphql.selections;

import types.NonNullTypes;
import types.CustomScalarAdapterTypes;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderD;

public abstract class EntityFieldSelections {
    public static final List<CompiledSelection> entityFields;

    static {
        // Built once in the static initializer; the first field's name comes from the decoder call
        // rather than a literal.
        entityFields = CollectionsKt.listOf(
                new CompiledField.Builder(StringDecoderD.read(34), new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build(),
                new CompiledField.Builder("videoId", new CompiledNotNullType(CustomScalarAdapterTypes.INSTANCE.type())).build(),
                new CompiledField.Builder("unifiedEntityId", new CompiledNotNullType(NonNullTypes.INSTANCE.type())).build(),
                new CompiledField.Builder("title", ScalarTypes.INSTANCE.type()).build()
        );
    }
}
