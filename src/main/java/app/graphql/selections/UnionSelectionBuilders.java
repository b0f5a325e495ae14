/*
 * Builds a field that takes exactly one argument and has sub-selections, and returns it as an
 * immutable one-entry list. The argument is wrapped in a singleton list so the field carries just
 * that one. The selections are then attached and the field is built. buildWithArgument repeats
 * this chain with the result typed as fields, and every other entry point delegates to build
 * unchanged.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Collections;
import java.util.List;

/**
 * Builds the one field that takes one argument and has sub-selections, as the single entry of a
 * selection list. The names are the ones the selections call; they all do the same.
 */
public final class UnionSelectionBuilders {
    private UnionSelectionBuilders() {
    }

    public static List<CompiledSelection> build(CompiledArgument argument, CompiledField.Builder field, List<? extends CompiledSelection> selections) {
        return Collections.singletonList(field.arguments(Collections.singletonList(argument)).selections(selections).build());
    }

    /**
     * Repeats build's chain rather than calling it, because Java generics will not let a
     * List<CompiledSelection> be returned as a List<CompiledField>.
     */
    public static List<CompiledField> buildWithArgument(CompiledArgument argument, CompiledField.Builder field, List<? extends CompiledSelection> selections) {
        return Collections.singletonList(field.arguments(Collections.singletonList(argument)).selections(selections).build());
    }

    /**
     * From here down, each method only keeps a name that its callers use and returns build's
     * result.
     */
    public static List<CompiledSelection> buildSelections(CompiledArgument argument, CompiledField.Builder field, List<? extends CompiledSelection> selections) {
        return build(argument, field, selections);
    }

    public static List<CompiledSelection> buildFieldList(CompiledArgument argument, CompiledField.Builder field, List<? extends CompiledSelection> selections) {
        return build(argument, field, selections);
    }

    public static List<CompiledSelection> unionField(CompiledArgument argument, CompiledField.Builder field, List<? extends CompiledSelection> selections) {
        return build(argument, field, selections);
    }

    public static List<CompiledSelection> create(CompiledArgument argument, CompiledField.Builder field, List<? extends CompiledSelection> selections) {
        return build(argument, field, selections);
    }

    public static List<CompiledSelection> withArgumentSelections(CompiledArgument argument, CompiledField.Builder field, List<? extends CompiledSelection> selections) {
        return build(argument, field, selections);
    }
}
