/*
 * Hands a field builder and its sub-selections to SelectionBuilders.build, which returns the built
 * field as the only entry of an immutable list.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

/** Builds the one field that has sub-selections, as the single entry of a selection list. */
public final class Agent2 {
    private Agent2() {
    }

    public static List<CompiledSelection> buildList(CompiledField.Builder field, List<? extends CompiledSelection> selections) {
        return SelectionBuilders.build(field, selections);
    }
}
