/*
 * Builds a static list of two fields. The first is unifiedEntity, whose selections are a common
 * non-null field plus a fragment reusing ArtworkEntitySelections.selections over ten possible
 * types. The second is an object field whose selections are returned by
 * UnionSelectionBuilders.buildWithArgument. That method is given a builder aliased
 * "verticalArtwork", a variable argument, and a list reusing ImageSelections.selections. The
 * second part follows the same steps as the third field of EntityDetailSelections, but with a
 * literal alias.
 */
package app.graphql.selections;

import types.ObjectEntityType;
import types.CustomScalarTypeHolder2;
import types.UnifiedEntityType;
import types.ScalarTypes;
import types.ObjectTypeHolder;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5;
import unnamed._u6dcu6f7u6d9u6c1u6f9;
import unnamed._u6f5u6eau6fb_u6ce;
import unnamed.u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce;
import unnamed.u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8;
import unnamed.u6fcu6cdu6fc;

/** Compiled selection set: unified entity and the "verticalArtwork" aliased field. */
public abstract class VerticalArtworkSelections {
    public static final List selections;

    static {
        CustomScalarTypeHolder2 customScalarTypeHolder2 = ScalarTypes.Companion;
        // This name is looked up once and used for both common-field instances, so each nested
        // list opens with the same non-null field.
        String commonFieldName = u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8.ێ۠۹ۥ_ۉۮۧ(34);
        CompiledField commonField = new CompiledField.Builder(commonFieldName, new CompiledNotNullType(customScalarTypeHolder2.getType())).build();
        // Ten possible types: nine from helper lookups plus the literal "Supplemental". The
        // fragment's fields apply when the returned object's type is any of them.
        List entityTypes = CollectionsKt.listOf(new String[]{_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.ۆۉۇ۠ۺۜۤ(68),
                _u6dcu6f7u6d9u6c1u6f9._ۭ۠۠ۂ_ۃ_(69), _u6f5u6eau6fb_u6ce.ێ۠۹ۥ_ۉۮۧ(70),
                _u6f5u6eau6fb_u6ce.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(71), u6fcu6cdu6fc._ۨۚۋ(72),
                u6fcu6cdu6fc._ۭ۠۠ۂ_ۃ_(73), _u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.ێ۠۹ۥ_ۉۮۧ(74),
                _u6dcu6f7u6d9u6c1u6f9._ۨۚۋ(75), u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce.ێ۠۹ۥ_ۉۮۧ(76),
                "Supplemental"});
        // The fragment's type condition is a separate lookup from the ten possible types above.
        String entityFragmentType = _u6f5u6eau6fb_u6ce.ۆۉۇ۠ۺۜۤ(77);
        List entitySelections = CollectionsKt.listOf(new CompiledSelection[]{commonField,
                new CompiledFragment.Builder(entityFragmentType, entityTypes).selections(ArtworkEntitySelections.selections).build()});
        // This is a fresh field instance rather than a reuse of commonField, which is already in
        // entitySelections.
        CompiledField aliasedCommonField = new CompiledField.Builder(commonFieldName, new CompiledNotNullType(customScalarTypeHolder2.getType())).build();
        String fragmentType = u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(78);
        List fragmentSelections = CollectionsKt.listOf(new CompiledSelection[]{aliasedCommonField,
                new CompiledFragment.Builder(fragmentType, CollectionsKt.listOf(fragmentType)).selections(ImageSelections.selections).build()});
        // The builder is left unbuilt. buildWithArgument receives it, and the list that method
        // returns becomes the second field's selections.
        CompiledField.Builder artworkBuilder = new CompiledField.Builder(u6fcu6cdu6fc._ۘۿۖۑ۴ی(61), ObjectTypeHolder.Companion.getType()).alias("verticalArtwork");
        // The variable's value is resolved from the operation's variables at execution time.
        CompiledVariable variable = new CompiledVariable(_u6dcu6f7u6d9u6c1u6f9._ۘۿۖۑ۴ی(79));
        // The argument's isKey flag is passed as false, as in EntityDetailSelections.
        List artworkFields = UnionSelectionBuilders.buildWithArgument(new CompiledArgument(u6fcu6cdu6fc._ۭ۠۠ۂ_ۃ_(64), variable, false), artworkBuilder, fragmentSelections);
        // The field order is unifiedEntity first, then the field carrying artworkFields.
        selections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("unifiedEntity", UnifiedEntityType.Companion.getType()).selections(entitySelections).build(),
                new CompiledField.Builder(u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8._ۘۿۖۑ۴ی(80), ObjectEntityType.Companion.getType()).selections(artworkFields).build()});
    }
}
