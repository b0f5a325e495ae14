/*
 * Turns a field builder and its sub-selections into an immutable list whose only element is the
 * built field. Every entry point ends in the same chain, which sets the selections and then
 * builds. They differ only in name and in whether the list is typed as fields or as selections.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Collections;
import java.util.List;

/**
 * Builds the one field that has sub-selections, as the single entry of a selection list. The
 * names are the ones the selections call; they all do the same.
 */
public final class SelectionBuilders {
    private SelectionBuilders() {
    }

    /**
     * Repeats build's chain instead of calling it, because a List<CompiledSelection> cannot be
     * returned as a List<CompiledField> without a cast.
     */
    public static List<CompiledField> buildSingle(CompiledField.Builder field, List<? extends CompiledSelection> selections) {
        return Collections.singletonList(field.selections(selections).build());
    }

    public static List<CompiledSelection> build(CompiledField.Builder field, List<? extends CompiledSelection> selections) {
        return Collections.singletonList(field.selections(selections).build());
    }

    /**
     * This method and the ones below it are aliases that return build's list unchanged.
     */
    public static List<CompiledSelection> withSelections(CompiledField.Builder field, List<? extends CompiledSelection> selections) {
        return build(field, selections);
    }

    public static List<CompiledSelection> buildFieldList(CompiledField.Builder field, List<? extends CompiledSelection> selections) {
        return build(field, selections);
    }

    public static List<CompiledSelection> create(CompiledField.Builder field, List<? extends CompiledSelection> selections) {
        return build(field, selections);
    }
}
