/*
 * Builds a static list of three fields. The first is a non-null scalar. The second is an object
 * field whose selections add a fragment reusing AchievementSelections.selections. The third is a
 * non-null "status" field whose selections add a fragment over two possible types that reuses
 * UnlockedStatusSelections.selections. Both nested lists begin with the same common non-null
 * field. Reading those two classes' fields runs their static initializers first.
 */
package app.graphql.selections;

import types.RewindingValue;
import types.NonNullTypes;
import types.CustomScalarTypeHolder2;
import types.ScalarTypes;
import types.EntityObjectType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5;
import unnamed._u6edu6d7;
import unnamed._u6f5u6eau6fb_u6ce;
import unnamed.u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce;
import unnamed.u6fcu6cdu6fc;

/** Compiled selection set: entity id, the entity with achievement fields and its status. */
public abstract class EntityStatusSelections {
    public static final List selections;

    static {
        CustomScalarTypeHolder2 customScalarTypeHolder2 = ScalarTypes.Companion;
        // This name is looked up once and shared by commonField and statusCommonField, so both
        // nested lists select the same field first.
        String commonFieldName = u6fcu6cdu6fc._ۘۿۖۑ۴ی(34);
        CompiledField commonField = new CompiledField.Builder(commonFieldName, new CompiledNotNullType(customScalarTypeHolder2.getType())).build();
        String fragmentType = _u6edu6d7._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(211);
        // The fragment lists its own type condition as its only possible type.
        List entitySelections = CollectionsKt.listOf(new CompiledSelection[]{commonField,
                new CompiledFragment.Builder(fragmentType, CollectionsKt.listOf(fragmentType)).selections(AchievementSelections.selections).build()});
        CompiledField statusCommonField = new CompiledField.Builder(commonFieldName, new CompiledNotNullType(customScalarTypeHolder2.getType())).build();
        // These are the two possible types for the status fragment, whose type condition on the
        // next line is a separate string.
        List statusTypes = CollectionsKt.listOf(new String[]{_u6f5u6eau6fb_u6ce._ۨۚۋ(212),
                _u6f5u6eau6fb_u6ce._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(213)});
        String statusFragmentType = _u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.ێ۠۹ۥ_ۉۮۧ(214);
        List statusSelections = CollectionsKt.listOf(new CompiledSelection[]{statusCommonField,
                new CompiledFragment.Builder(statusFragmentType, statusTypes).selections(UnlockedStatusSelections.selections).build()});
        // "status" is wrapped non-null, while the second field's object type is not wrapped and so
        // may be null.
        selections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(215), new CompiledNotNullType(NonNullTypes.Companion.getType())).build(),
                new CompiledField.Builder(_u6f5u6eau6fb_u6ce._۰ۀۆۨۨۛۡۇۭۂۭ(216), EntityObjectType.Companion.getType()).selections(entitySelections).build(),
                new CompiledField.Builder("status", new CompiledNotNullType(RewindingValue.Companion.getType())).selections(statusSelections).build()});
    }
}
