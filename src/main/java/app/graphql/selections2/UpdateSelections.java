/*
 * Holds the update mutation's selections as an immutable empty list that callers can read but not
 * extend.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Collections;
import java.util.List;

/** Selections of the update mutation, whose fields are not known here: the list is empty. */
public abstract class UpdateSelections {
    public static final List<CompiledSelection> selections = Collections.emptyList();
}
