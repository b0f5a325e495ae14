/*
 * Builds a selection of one non-null scalar plus a type-conditioned fragment that reuses
 * EntityFieldSelections.entityFields. The fragment is tagged with five possible types, so the
 * entity's four fields apply to objects of any of those types rather than to just one.
 */
package app.graphql.selections;

import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.EventStrings;
import unnamed.BatchKeys;

public abstract class UnifiedEntityFragmentSelections {
    public static final List<CompiledSelection> entitySelections;

    static
    {
        // Unlike the single-type fragments elsewhere, this fragment's type condition comes from
        // StringDecoderC and is separate from its list of five possible type names, each obtained
        // through a different decoder helper.
        entitySelections = CollectionsKt.listOf(
                new CompiledField.Builder(StringDecoderB.unmask(34), new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build(),
                new CompiledFragment.Builder(
                        StringDecoderC.value(132),
                        CollectionsKt.listOf(
                                BatchKeys.unmask(69),
                                StringDecoderA.lookup(73),
                                EventStrings.resolve(75),
                                StringDecoderB.unmask(76),
                                StringDecoderB.restore(98)
                        )
                ).selections(EntityFieldSelections.entityFields).build()
        );
    }
}
