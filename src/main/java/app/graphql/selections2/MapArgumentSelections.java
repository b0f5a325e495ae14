/*
 * Builds the selection tree for a field whose single argument is a map assembled from two
 * operation variables, then selects through three inline fragments. The argument, the unbuilt
 * field builder and the child list go to UnionSelectionBuilders.withArgumentSelections. The first
 * fragment itself runs its nested field through SelectionBuilders.withSelections and reuses
 * PageQueryCompanion.fields, the same shared block ConditionalSelections nests. Everything is
 * built once in the static block and kept in the typed static list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Abstract with only static state, so it serves purely as a holder for the list.
 */
public abstract class MapArgumentSelections {
    /**
     * Declared as a list of CompiledSelection, unlike the raw List used by the other holders in
     * this package.
     */
    public static final List<? extends com.apollographql.apollo3.api.CompiledSelection> selections;
    
    static {
        // The argument value is a map built from two Pair entries, each mapping a key to a
        // CompiledVariable, so both entries stand for operation variables rather than fixed
        // values. The trailing false keeps the argument out of cache-key computation. Each
        // fragment lists only its own type condition as its possible type, so each one matches a
        // single concrete type. The second fragment requires two non-null leaf fields, while the
        // third selects one nullable leaf field, so only the second can fail on a missing value.
        selections = app.graphql.selections.UnionSelectionBuilders.withArgumentSelections(
            new CompiledArgument(
                unnamed.EventStrings.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(1259), MapsKt.mapOf(
                    new Pair[] {
                        TuplesKt.to(
                            unnamed.StringDecoderC._ے۫ۿۻ۵__۵ۋۗۃۡ۰(6285), 
                            new CompiledVariable(
                                unnamed.StringDecoderB.ۈۚ۷_ۅۓ۸_ۃ_۱__(6291)
                            )), 
                        TuplesKt.to(
                            unnamed.BatchKeys._ۭ۠۠ۂ_ۃ_(6293), 
                            new CompiledVariable(
                                unnamed.EncodedStringLookup._ۨۚۋ(6292)
                            ))
                        }
                    ), false), 
            new CompiledField.Builder(unnamed.BatchKeys._ے۫ۿۻ۵__۵ۋۗۃۡ۰(6290), types.UnionTypeHolderB.holder.type()), 
            CollectionsKt.listOf(
                new CompiledField.Builder(
                    unnamed.EncodedStringLookup.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(34), 
                    new CompiledNotNullType(
                        types.ScalarTypes.holder.type()
                    )).build(), 
                new CompiledFragment.Builder(
                    unnamed.BatchKeys._ے۫ۿۻ۵__۵ۋۗۃۡ۰(6287), 
                    CollectionsKt.listOf(
                        unnamed.BatchKeys._ے۫ۿۻ۵__۵ۋۗۃۡ۰(6287)
                    )).selections(
                        app.graphql.selections.SelectionBuilders.withSelections(
                            new CompiledField.Builder(
                                unnamed.StringDecoderC._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(6284), types.ObjectTypeHolder.holder.type()
                            ), 
                            CollectionsKt.listOf(
                                new CompiledField.Builder(
                                    unnamed.EncodedStringLookup.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(34), 
                                    new CompiledNotNullType(
                                        types.ScalarTypes.holder.type()
                                    )).build(), 
                                new CompiledFragment.Builder(
                                    unnamed.StringDecoderB._۳ۣۺۄ_۸(6283), 
                                    CollectionsKt.listOf(
                                        unnamed.StringDecoderB._۳ۣۺۄ_۸(6283)
                                    )).selections(
                                        app.graphql.selections.PageQueryCompanion.fields
                                    ).build()
                            )
                        )
                    ).build(), 
                new CompiledFragment.Builder(
                    unnamed.BatchKeys._۰ۀۆۨۨۛۡۇۭۂۭ(6288), 
                    CollectionsKt.listOf(
                        unnamed.BatchKeys._۰ۀۆۨۨۛۡۇۭۂۭ(6288)
                    )).selections(
                        CollectionsKt.listOf(
                            new CompiledField.Builder(
                                unnamed.StringDecoderC._ے۫ۿۻ۵__۵ۋۗۃۡ۰(6285), 
                                new CompiledNotNullType(
                                    types.NonNullTypes.holder.type()
                                )).build(), 
                            new CompiledField.Builder(
                                unnamed.EncodedStringLookup.ۆۉۇ۠ۺۜۤ(6286), 
                                new CompiledNotNullType(
                                    types.NonNullTypes.holder.type()
                                )).build()
                        )
                    ).build(), 
                new CompiledFragment.Builder(
                    unnamed.StringDecoderA._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(6289), 
                    CollectionsKt.listOf(
                        unnamed.StringDecoderA._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(6289)
                    )).selections(
                        CollectionsKt.listOf(
                            new CompiledField.Builder(
                                unnamed.EncodedStringLookup._۴_ۍہۭۉۮۘ۫(6077), types.ScalarTypes.holder.type()
                            ).build()
                        )
                    ).build()
            )
        );
    }
    
}
