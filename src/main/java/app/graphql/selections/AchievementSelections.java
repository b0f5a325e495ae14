/*
 * Builds, once when the class initializes, a static list of seven compiled scalar fields. Those
 * wrapped in CompiledNotNullType are declared non-null and the other three may be null.
 * EntityStatusSelections reuses the list as the selections of one of its fragments.
 */
package app.graphql.selections;

import types.CustomScalarAdapterTypes;
import types.CustomScalarTypeHolder2;
import types.ScalarTypes;
import types.CustomScalarAdapter;
import types.CustomScalarAdapterHolder;
import types.DateScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5;
import unnamed._u6dcu6f7u6d9u6c1u6f9;
import unnamed._u6edu6d7;
import unnamed.u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8;

/** Compiled scalar fields of an achievement. */
public abstract class AchievementSelections {
    /**
     * This is a raw List of CompiledField, assigned only once in the static block below. Any other
     * class that reads it triggers this class's static initializer first, so readers never see it
     * unassigned.
     */
    public static final List selections;

    static {
        // The type holder is read once into a local variable, so the three non-null fields below
        // wrap the same getType() result.
        CustomScalarTypeHolder2 customScalarTypeHolder2 = ScalarTypes.Companion;
        CustomScalarAdapter customScalarAdapter = CustomScalarAdapterHolder.Companion;
        // Fields keep the order of this array. Four names are literals and three come from helper
        // lookups keyed by an index. Nothing here checks whether names are duplicated.
        selections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("title", new CompiledNotNullType(customScalarTypeHolder2.getType())).build(),
                new CompiledField.Builder(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(184), new CompiledNotNullType(customScalarTypeHolder2.getType())).build(),
                new CompiledField.Builder(u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8._۰ۀۆۨۨۛۡۇۭۂۭ(186), customScalarAdapter.getType()).build(),
                new CompiledField.Builder("unlockedDescription", new CompiledNotNullType(customScalarTypeHolder2.getType())).build(),
                new CompiledField.Builder("unlockedIconUrl", customScalarAdapter.getType()).build(),
                new CompiledField.Builder(_u6dcu6f7u6d9u6c1u6f9._ۭ۠۠ۂ_ۃ_(188), DateScalarTypes.Companion.getType()).build(),
                new CompiledField.Builder(_u6edu6d7._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(189), CustomScalarAdapterTypes.Companion.getType()).build()});
    }
}
