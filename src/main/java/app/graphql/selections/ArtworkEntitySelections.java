/*
 * A shared empty selection list: readers find no fields, and adding to it throws
 * UnsupportedOperationException.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Collections;
import java.util.List;

/** Selections of a fragment whose fields are not known here: the list is empty. */
public abstract class ArtworkEntitySelections {
    public static final List<CompiledSelection> selections = Collections.emptyList();
}
