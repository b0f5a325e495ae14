/*
 * Builds, once when the class is first initialized, a compiled selection tree for one field that
 * takes a single variable-bound argument and is typed by types.UnionTypeHolderF.holder. The
 * argument, the unbuilt field builder and a list of child selections are handed together to
 * UnionSelectionBuilders.withArgumentSelections, and its result is stored in the static list. The
 * children are a non-null leaf field followed by two inline fragments. The first fragment nests a
 * field that has its own sub-selections and reuses PageQueryCompanion.fields; the second selects
 * one nullable leaf field. The JVM initializes the referenced holder classes and
 * PageQueryCompanion as the static block reads them.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Abstract and without instance members, so it is never instantiated and only carries the static
 * list.
 */
public abstract class ConditionalSelections {
    /**
     * Assigned exactly once in the static block, so every reader shares the same list object.
     */
    public static final List selections;
    
    static {
        // The argument's value is a CompiledVariable, so it stands for an operation variable
        // rather than a fixed value, and false keeps it out of cache-key computation. Each
        // CompiledFragment.Builder gets its type condition and a one-element possible-types list
        // from the same call with the same key, so each fragment applies to exactly one concrete
        // type. The deepest fragment takes PageQueryCompanion.fields as its selections rather than
        // building its own list.
        selections = app.graphql.selections.UnionSelectionBuilders.withArgumentSelections(
            new CompiledArgument(
                unnamed.StringDecoderC.ێ۠۹ۥ_ۉۮۧ(6285), 
                new CompiledVariable(
                    unnamed.StringDecoderB._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(6291)
                ), false), 
            new CompiledField.Builder(
                unnamed.StringDecoderA._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(6302), types.UnionTypeHolderF.holder.type()
            ), 
            CollectionsKt.listOf(
                new CompiledField.Builder(
                    unnamed.StringDecoderD.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(34), 
                    new CompiledNotNullType(
                        types.ScalarTypes.holder.type()
                    )).build(), 
                new CompiledFragment.Builder(
                    unnamed.EncodedStringLookup.ێ۠۹ۥ_ۉۮۧ(6301), 
                    CollectionsKt.listOf(
                        unnamed.EncodedStringLookup.ێ۠۹ۥ_ۉۮۧ(6301)
                    )).selections(
                        CollectionsKt.listOf(
                            new CompiledField.Builder(
                                unnamed.EncodedStringLookup._۴_ۍہۭۉۮۘ۫(6285), 
                                new CompiledNotNullType(
                                    types.NonNullTypes.holder.type()
                                )).build(), 
                            new CompiledField.Builder(
                                unnamed.StringDecoderC.ۇۅۗۉۼ۰_۬__ۓۃیہ(6284), 
                                new CompiledNotNullType(
                                    types.ObjectTypeHolder.holder.type()
                                )
                            ).selections(
                                CollectionsKt.listOf(
                                    new CompiledField.Builder(
                                        unnamed.StringDecoderD.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(34), 
                                        new CompiledNotNullType(
                                            types.ScalarTypes.holder.type()
                                        )).build(), 
                                    new CompiledFragment.Builder(
                                        unnamed.StringDecoderD._۰ۀۆۨۨۛۡۇۭۂۭ(6283), 
                                        CollectionsKt.listOf(
                                            unnamed.StringDecoderD._۰ۀۆۨۨۛۡۇۭۂۭ(6283)
                                        )).selections(
                                            app.graphql.selections.PageQueryCompanion.fields
                                        ).build()
                                )
                            ).build()
                        )
                    ).build(), 
                new CompiledFragment.Builder(
                    unnamed.BatchKeys._ۭ۠۠ۂ_ۃ_(6289), 
                    CollectionsKt.listOf(
                        unnamed.BatchKeys._ۭ۠۠ۂ_ۃ_(6289)
                    )).selections(
                        CollectionsKt.listOf(
                            new CompiledField.Builder(
                                unnamed.StringDecoderD.ێ۠۹ۥ_ۉۮۧ(6077), types.ScalarTypes.holder.type()
                            ).build()
                        )
                    ).build()
            )
        );
    }
    
}
