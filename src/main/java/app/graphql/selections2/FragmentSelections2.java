/*
 * Holds a precomputed selection tree for one field typed by types.UnionTypeHolderL.holder. The
 * static block builds it by passing the unbuilt field builder and its child list to
 * SelectionBuilders.withSelections. The children are a non-null leaf field and two inline
 * fragments, each limited to a single concrete type. Each fragment selects that same leading leaf
 * field plus one other non-null leaf field.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Never instantiated; the class only exposes the static list.
 */
public abstract class FragmentSelections2 {
    /**
     * Filled once during class initialization and shared by all readers.
     */
    public static final List selections;
    
    static {
        // No arguments are attached to this field, unlike the argument-taking holders in this
        // package, so it is requested without inputs. Both fragments repeat the leading leaf field
        // looked up with key 34, so it is read whichever branch matches. The two fragments differ
        // only in their type condition and their second field.
        selections = app.graphql.selections.SelectionBuilders.withSelections(
            new CompiledField.Builder(unnamed.EncodedStringLookup._ۭ۠۠ۂ_ۃ_(6281), types.UnionTypeHolderL.holder.type()), 
            CollectionsKt.listOf(
                new CompiledField.Builder(
                    unnamed.StringDecoderC._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(34), 
                    new CompiledNotNullType(
                        types.ScalarTypes.holder.type()
                    )).build(), 
                new CompiledFragment.Builder(
                    unnamed.StringDecoderD._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(6276), 
                    CollectionsKt.listOf(
                        unnamed.StringDecoderD._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(6276)
                    )).selections(
                        CollectionsKt.listOf(
                            new CompiledField.Builder(
                                unnamed.StringDecoderC._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(34), 
                                new CompiledNotNullType(
                                    types.ScalarTypes.holder.type()
                                )).build(), 
                            new CompiledField.Builder(
                                unnamed.EventStrings._۴_ۍہۭۉۮۘ۫(93), 
                                new CompiledNotNullType(
                                    types.ScalarTypes.holder.type()
                                )).build()
                        )
                    ).build(), 
                new CompiledFragment.Builder(
                    unnamed.StringDecoderD._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(6280), 
                    CollectionsKt.listOf(
                        unnamed.StringDecoderD._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(6280)
                    )).selections(
                        CollectionsKt.listOf(
                            new CompiledField.Builder(
                                unnamed.StringDecoderC._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(34), 
                                new CompiledNotNullType(
                                    types.ScalarTypes.holder.type()
                                )).build(), 
                            new CompiledField.Builder(
                                unnamed.EventStrings.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(273), 
                                new CompiledNotNullType(
                                    types.ScalarTypes.holder.type()
                                )).build()
                        )
                    ).build()
            )
        );
    }
    
}
