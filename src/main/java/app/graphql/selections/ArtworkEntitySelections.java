package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Collections;
import java.util.List;

/** Selections of a fragment the first commit does not hold: none are known, so the list is empty. */
public abstract class ArtworkEntitySelections {
    public static final List<CompiledSelection> selections = Collections.emptyList();
}
