/*
 * Forwards an argument, a field builder and sub-selections to UnionSelectionBuilders.build, which
 * gives the field that single argument and returns the built field as a one-entry list.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

/** Builds the one field that takes one argument and has sub-selections, as a selection list. */
public final class ItemAdapter {
    private ItemAdapter() {
    }

    public static List<CompiledSelection> buildWithArgument(CompiledArgument argument, CompiledField.Builder field, List<? extends CompiledSelection> selections) {
        return UnionSelectionBuilders.build(argument, field, selections);
    }
}
