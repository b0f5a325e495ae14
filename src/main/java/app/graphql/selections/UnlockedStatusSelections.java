/*
 * Builds a static selection list made of one common non-null scalar field followed by two
 * fragments, each limited to its own single type condition. The first fragment selects a non-null
 * "unlockedAt" date plus a nullable date field; the second selects one non-null boolean. A
 * returned object gets the common field plus the fields of whichever fragment its type matches.
 * EntityStatusSelections reads this list as the selections for its status field.
 */
package app.graphql.selections;

import types.BooleanTypes;
import types.ScalarTypes;
import types.DateScalarTypeHolder;
import types.DateScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5;
import unnamed._u6dcu6f7u6d9u6c1u6f9;
import unnamed._u6f5u6eau6fb_u6ce;
import unnamed.u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce;
import unnamed.u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8;

/** Compiled selection set for the two status variants of an entity. */
public abstract class UnlockedStatusSelections {
    public static final List selections;

    static {
        DateScalarTypeHolder dateScalar = DateScalarTypes.Companion;
        // Both fields use the same date scalar holder, but only "unlockedAt" is wrapped in
        // CompiledNotNullType.
        List dateFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("unlockedAt", new CompiledNotNullType(dateScalar.getType())).build(),
                new CompiledField.Builder(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(244), dateScalar.getType()).build()});
        // This one-element list is the second fragment's entire selection, and its boolean is
        // non-null.
        List flagFields = CollectionsKt.listOf(new CompiledField.Builder(u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8._۪۪__ۧۿۯۑۡۿۭ۠ۉۊ(246), new CompiledNotNullType(BooleanTypes.Companion.getType())).build());
        CompiledField commonField = new CompiledField.Builder(_u6f5u6eau6fb_u6ce._۰ۀۆۨۨۛۡۇۭۂۭ(34), new CompiledNotNullType(ScalarTypes.Companion.getType())).build();
        String firstFragmentType = _u6dcu6f7u6d9u6c1u6f9._ۭ۠۠ۂ_ۃ_(212);
        // The possible-types list holds only the type condition itself, so this fragment matches
        // objects of exactly that type.
        CompiledFragment firstFragment = new CompiledFragment.Builder(firstFragmentType, CollectionsKt.listOf(firstFragmentType)).selections(dateFields).build();
        String secondFragmentType = u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(213);
        CompiledFragment secondFragment = new CompiledFragment.Builder(secondFragmentType, CollectionsKt.listOf(secondFragmentType)).selections(flagFields).build();
        // The common field comes before both fragments.
        selections = CollectionsKt.listOf(new CompiledSelection[]{commonField, firstFragment, secondFragment});
    }
}
