/*
 * Defines the selection for a nullable subGame field with two nullable scalar children,
 * universalLinkUri and one decoded name, by handing the field builder and its child list to
 * Agent2.buildList.
 */
package app.graphql.selections;

import types.ScalarTypes;
import types.SubGameType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EncodedStringLookup;

public abstract class SubGameSelections {
    public static final List<CompiledSelection> subGameFields;

    static {
        // The outer field is passed as an unbuilt builder with its children as a separate list,
        // and the stored value is whatever list Agent2.buildList returns.
        subGameFields = Agent2.buildList(
                new CompiledField.Builder("subGame", SubGameType.INSTANCE.type()),
                CollectionsKt.listOf(
                        new CompiledField.Builder("universalLinkUri", ScalarTypes.INSTANCE.type()).build(),
                        new CompiledField.Builder(EncodedStringLookup.decode(138), ScalarTypes.INSTANCE.type()).build()
                )
        );
    }
}
