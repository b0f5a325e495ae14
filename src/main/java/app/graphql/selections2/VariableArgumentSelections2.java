/*
 * Builds, as a one-element list, the compiled selection for a single field that takes two
 * variable-bound arguments and is typed by types.UnionTypeHolder.holder. Unlike the other holders
 * in this package, the top-level field is assembled directly with arguments, selections and build
 * rather than through a helper. The first inline fragment does use
 * SelectionBuilders.withSelections for its nested non-null field and pulls in
 * TrailerListSelections.trailerListFields. The second fragment mixes a field with a literal true
 * argument, a field typed by InterfaceTypeHolder that asks for a plain "value" field, and the
 * leading leaf field repeated last.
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
 * Abstract and instance-free, so it only carries the static list.
 */
public abstract class VariableArgumentSelections2 {
    /**
     * Holds exactly one element, the built top-level CompiledField, and is assigned once during
     * class initialization.
     */
    public static final List selections;
    
    static {
        // Both top-level arguments take CompiledVariable values, so the operation must supply
        // those variables, and false keeps each out of cache-key computation. The argument on the
        // ResultCode-typed field is instead the constant Boolean.TRUE, so that field is always
        // requested with the flag set regardless of the variables. The field named by the literal
        // "value" is a nullable leaf and is the only name in these files written as a plain string
        // instead of a keyed lookup.
        selections = CollectionsKt.listOf(
            new CompiledField.Builder(
                unnamed.StringDecoderC.ێ۠۹ۥ_ۉۮۧ(6257), types.UnionTypeHolder.holder.type()
            ).arguments(
                CollectionsKt.listOf(
                    new CompiledArgument(
                        unnamed.BatchKeys._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(6258), 
                        new CompiledVariable(unnamed.EventStrings._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(6258)), 
                        false
                    ), 
                    new CompiledArgument(
                        unnamed.StringDecoderC.ۆۉۇ۠ۺۜۤ(6259), 
                        new CompiledVariable(unnamed.StringDecoderA._ے۫ۿۻ۵__۵ۋۗۃۡ۰(6259)), 
                        false
                    )
                )
            ).selections(
                CollectionsKt.listOf(
                    new CompiledField.Builder(
                        unnamed.StringDecoderD.ۇۅۗۉۼ۰_۬__ۓۃیہ(34), 
                        new CompiledNotNullType(
                            types.ScalarTypes.holder.type()
                        )).build(), 
                    new CompiledFragment.Builder(
                        unnamed.StringDecoderC.ۇۅۗۉۼ۰_۬__ۓۃیہ(6254), 
                        CollectionsKt.listOf(
                            unnamed.StringDecoderC.ۇۅۗۉۼ۰_۬__ۓۃیہ(6254)
                        )).selections(
                            app.graphql.selections.SelectionBuilders.withSelections(
                                new CompiledField.Builder(
                                    unnamed.StringDecoderC._۪۪__ۧۿۯۑۡۿۭ۠ۉۊ(6008), 
                                    new CompiledNotNullType(
                                        types.ObjectTypeRegistry.holder.type()
                                    )), 
                                CollectionsKt.listOf(
                                    new CompiledField.Builder(
                                        unnamed.StringDecoderD.ۇۅۗۉۼ۰_۬__ۓۃیہ(34), 
                                        new CompiledNotNullType(
                                            types.ScalarTypes.holder.type()
                                        )).build(), 
                                    new CompiledFragment.Builder(
                                        unnamed.StringDecoderA.ۈۚ۷_ۅۓ۸_ۃ_۱__(6007), 
                                        CollectionsKt.listOf(
                                            unnamed.StringDecoderA.ۈۚ۷_ۅۓ۸_ۃ_۱__(6007)
                                        )).selections(
                                            app.graphql.selections.TrailerListSelections.trailerListFields
                                        ).build()
                                )
                            )
                        ).build(), 
                    new CompiledFragment.Builder(
                        unnamed.EventStrings.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(6256), 
                        CollectionsKt.listOf(
                            unnamed.EventStrings.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(6256)
                        )).selections(
                            CollectionsKt.listOf(
                                new CompiledField.Builder(
                                    unnamed.StringDecoderD._۪۪__ۧۿۯۑۡۿۭ۠ۉۊ(756), new CompiledNotNullType(types.ResultCode.holder.type())
                                ).arguments(
                                    CollectionsKt.listOf(
                                        new CompiledArgument(
                                            unnamed.StringDecoderB._ۨۚۋ(6252), Boolean.TRUE, false
                                        )
                                    )
                                ).build(), 
                                new CompiledField.Builder(
                                    unnamed.EncodedStringLookup._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(93), types.InterfaceTypeHolder.holder.type()
                                ).selections(
                                    CollectionsKt.listOf(
                                        new CompiledField.Builder(
                                            "value", types.ScalarTypes.holder.type()
                                        ).build()
                                    )
                                ).build(), 
                                new CompiledField.Builder(
                                    unnamed.StringDecoderD.ۇۅۗۉۼ۰_۬__ۓۃیہ(34), 
                                    new CompiledNotNullType(
                                        types.ScalarTypes.holder.type()
                                    )).build()
                            )
                        ).build()
                )
            ).build()
        );
    }
    
}
