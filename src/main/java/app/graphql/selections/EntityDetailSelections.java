/*
 * Builds one static list of three compiled fields, each with its own nested selection set. The
 * first is an entity field, whose selections combine a shared non-null field with two fragments on
 * one type condition. The second is an action field, whose selections add a fragment over sixteen
 * possible types. The third takes its selections from UnionSelectionBuilders.buildWithArgument,
 * which is given an aliased builder and a variable argument. Every inner list is finished before
 * the field that owns it is built. Some inner lists come from SubGameSelections, ItemSelections
 * and ImageSelections, whose static initializers run on first read.
 */
package app.graphql.selections;

import types.EnumValue;
import types.ObjectEntityType;
import types.BooleanTypes;
import types.NonNullTypes;
import types.CustomScalarAdapters2;
import types.CustomScalarAdapterTypes;
import types.CustomScalarTypeHolder2;
import types.UnifiedEntityType;
import types.ScalarTypes;
import types.ObjectTypeHolder;
import types.NotNullActionTypes;
import types.StringTypes;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5;
import unnamed._u6dcu6f7u6d9u6c1u6f9;
import unnamed._u6edu6d7;
import unnamed._u6f5u6eau6fb_u6ce;
import unnamed.u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce;
import unnamed.u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8;
import unnamed.u6fcu6cdu6fc;

/** Compiled selection set: unified entity, action union and an aliased field taking a variable argument. */
public abstract class EntityDetailSelections {
    /**
     * This field is assigned only at the end of the static block, after all the nested lists it
     * points to have been built.
     */
    public static final List selections;

    static {
        CustomScalarAdapters2 customScalarAdapters2 = CustomScalarAdapterTypes.Companion;
        CustomScalarTypeHolder2 customScalarTypeHolder2 = ScalarTypes.Companion;
        // These three fields form the sub-selection of the list-typed "tags" field. None of them
        // is wrapped in CompiledNotNullType, so each may be null in a response.
        List tagFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(_u6edu6d7._ے۫ۿۻ۵__۵ۋۗۃۡ۰(92), customScalarAdapters2.getType()).build(),
                new CompiledField.Builder(_u6dcu6f7u6d9u6c1u6f9.ۈۚ۷_ۅۓ۸_ۃ_۱__(95), customScalarTypeHolder2.getType()).build(),
                new CompiledField.Builder(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(148), BooleanTypes.Companion.getType()).build()});
        // The first two fields are non-null. "tags" is a nullable CompiledListType that carries
        // tagFields as its own selections, which is why tagFields must already exist at this
        // point.
        List entityFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce._ے۫ۿۻ۵__۵ۋۗۃۡ۰(57), new CompiledNotNullType(customScalarAdapters2.getType())).build(),
                new CompiledField.Builder(u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8._۰ۀۆۨۨۛۡۇۭۂۭ(149), new CompiledNotNullType(EnumValue.Companion.getType())).build(),
                new CompiledField.Builder("unifiedEntityId", new CompiledNotNullType(NonNullTypes.Companion.getType())).build(),
                new CompiledField.Builder("title", customScalarTypeHolder2.getType()).build(),
                new CompiledField.Builder("tags", new CompiledListType(StringTypes.Companion.getType())).selections(tagFields).build()});
        // This name is looked up once and reused for the non-null field that opens each of the
        // three nested lists, so all three lists select the same field first.
        String commonFieldName = _u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.ۆۉۇ۠ۺۜۤ(34);
        // The same type-condition string serves as both the condition and the sole possible type
        // for both fragments below.
        String entityFragmentType = _u6f5u6eau6fb_u6ce.ۇۅۗۉۼ۰_۬__ۓۃیہ(70);
        // Both fragments share one type condition but carry different selections: entityFields and
        // SubGameSelections.subGameFields. Under GraphQL rules, an object of that type gets both
        // sets merged.
        List entitySelections = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField.Builder(commonFieldName, new CompiledNotNullType(customScalarTypeHolder2.getType())).build(),
                new CompiledFragment.Builder(entityFragmentType, CollectionsKt.listOf(entityFragmentType)).selections(entityFields).build(),
                new CompiledFragment.Builder(entityFragmentType, CollectionsKt.listOf(entityFragmentType)).selections(SubGameSelections.subGameFields).build()});
        // This is a separate built instance with the same name and type as the first element of
        // entitySelections. Each nested list gets its own field object.
        CompiledField commonField = new CompiledField.Builder(commonFieldName, new CompiledNotNullType(customScalarTypeHolder2.getType())).build();
        // Sixteen possible types for the action fragment: five come from helper lookups and eleven
        // are literals. The fragment's fields apply when the returned object's type name is any of
        // these.
        List actionTypes = CollectionsKt.listOf(new String[]{_u6dcu6f7u6d9u6c1u6f9._۴_ۍہۭۉۮۘ۫(150),
                _u6edu6d7.ۆۉۇ۠ۺۜۤ(151),
                u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(152),
                u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce.ێ۠۹ۥ_ۉۮۧ(153),
                _u6f5u6eau6fb_u6ce._۪۪__ۧۿۯۑۡۿۭ۠ۉۊ(154), "PinotNavigateToMyListTabAction",
                "PinotNavigateToAppStoreAction", "PinotNavigateToNetflixAppAction", "PinotNavigateToDisplayPageAction",
                "PinotNavigateToEpisodesPageAction", "PinotNavigateToDeepLinkInsideAppAction", "PinotStartGameAction",
                "PinotResumeGameAction", "PinotNavigateToAchievementsAction", "PinotEntityAddToRemindersAction",
                "PinotScrollToSectionAction"});
        // The fragment's type condition is a separate lookup from the possible-types list above.
        // ItemSelections.selections supplies the fragment's fields.
        String actionFragmentType = _u6dcu6f7u6d9u6c1u6f9._ے۫ۿۻ۵__۵ۋۗۃۡ۰(155);
        // The list starts with the common field and is followed by the action fragment.
        List actionSelections = CollectionsKt.listOf(new CompiledSelection[]{commonField,
                new CompiledFragment.Builder(actionFragmentType, actionTypes).selections(ItemSelections.selections).build()});
        // This is a third fresh instance of the common field, for the list handed to
        // buildWithArgument.
        CompiledField aliasedCommonField = new CompiledField.Builder(commonFieldName, new CompiledNotNullType(customScalarTypeHolder2.getType())).build();
        String fragmentType = _u6edu6d7.ۇۅۗۉۼ۰_۬__ۓۃیہ(78);
        // This fragment uses its type condition as its only possible type and takes its fields
        // from ImageSelections.selections.
        List fragmentSelections = CollectionsKt.listOf(new CompiledSelection[]{aliasedCommonField,
                new CompiledFragment.Builder(fragmentType, CollectionsKt.listOf(fragmentType)).selections(ImageSelections.selections).build()});
        // The builder is not built here. It carries a field name, the ObjectTypeHolder type and an
        // alias, and it is passed to buildWithArgument.
        CompiledField.Builder aliasedFieldBuilder = new CompiledField.Builder(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5._۰ۀۆۨۨۛۡۇۭۂۭ(61), ObjectTypeHolder.Companion.getType()).alias(_u6edu6d7._۳ۣۺۄ_۸(156));
        // This argument value refers to a variable, so the value is resolved from the operation's
        // variables at execution time rather than being a fixed literal.
        CompiledVariable variable = new CompiledVariable(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(157));
        // The third CompiledArgument parameter, false, marks the argument as not a key argument.
        // The returned list becomes the selections of the third outer field.
        List aliasedFields = UnionSelectionBuilders.buildWithArgument(new CompiledArgument(u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce.ۇۅۗۉۼ۰_۬__ۓۃیہ(64), variable, false), aliasedFieldBuilder, fragmentSelections);
        // The order is unifiedEntity, then the action field, then the field carrying
        // aliasedFields. Each child list is complete before its field is built.
        selections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("unifiedEntity", UnifiedEntityType.Companion.getType()).selections(entitySelections).build(),
                new CompiledField.Builder(_u6f5u6eau6fb_u6ce._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(142), NotNullActionTypes.Companion.getType()).selections(actionSelections).build(),
                new CompiledField.Builder(u6fcu6cdu6fc._ۭ۠۠ۂ_ۃ_(80), ObjectEntityType.Companion.getType()).selections(aliasedFields).build()});
    }
}
