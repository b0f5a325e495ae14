/*
 * Builds a static compiled-selection tree for a page object with six top-level fields: a non-null
 * scalar, a non-null ID, a nullable session ID, a nullable date, a tracking-info object and a
 * sections connection. The static block builds the leaf lists first: the tracking-info fragment,
 * the node fragment under a content union, the item fields and the track fields. It then nests
 * them into the sections field and finally into `fields`. Reading
 * TrackingInfoFragmentSelections.fields and NodeSelections.fields here initializes those classes
 * before this one finishes.
 */
package app.graphql.selections;

import types.BooleanTypes;
import types.ContentUnionTypes;
import types.CustomScalarAdapterTypes;
import types.DateScalarTypes;
import types.EntityItemTypes;
import types.IdTypes;
import types.ScalarTypes;
import types.SectionTypes;
import types.TrackTypes;
import types.TrackingInfoTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EncodedStringLookup;
import unnamed.StringBank;
import unnamed.StringCatalog;
import unnamed.StringPool;
import unnamed.StringTable;
import unnamed.StringVault;

public abstract class PageSectionSelections {
    public static final List<CompiledField> fields;

    static {
        CompiledSelection[] compiledSelectionArr = new CompiledSelection[2];
        // This looked-up name is reused as the first non-null scalar field of three separate
        // selection sets, including the page's own fields. All three therefore share one field
        // name.
        String fieldName = StringVault.lookupString(34);
        compiledSelectionArr[0] = new CompiledField.Builder(fieldName, new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build();
        String firstTypeCondition = StringPool.fetchString(253);
        // The type condition and the possible types are the same single string, so the
        // tracking-info fragment applies only to objects of exactly that type.
        compiledSelectionArr[1] = new CompiledFragment.Builder(firstTypeCondition, CollectionsKt.listOf(firstTypeCondition)).selections(TrackingInfoFragmentSelections.fields).build();
        List<? extends CompiledSelection> listOf = CollectionsKt.listOf(compiledSelectionArr);
        CompiledSelection[] compiledSelectionArr2 = new CompiledSelection[2];
        compiledSelectionArr2[0] = new CompiledField.Builder(fieldName, new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build();
        String secondTypeCondition = StringVault.lookupString(167);
        // Follows the same single-type pattern, with NodeSelections supplying the fields applied
        // to the matching content type.
        compiledSelectionArr2[1] = new CompiledFragment.Builder(secondTypeCondition, CollectionsKt.listOf(secondTypeCondition)).selections(NodeSelections.fields).build();
        List listOf2 = CollectionsKt.listOf(compiledSelectionArr2);
        CompiledField[] compiledFieldArr = new CompiledField[2];
        compiledFieldArr[0] = new CompiledField.Builder(EncodedStringLookup.loadString(185), new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build();
        // The content union field is nullable, so an item may lack content while its non-null
        // scalar is still required.
        compiledFieldArr[1] = new CompiledField.Builder(StringBank.loadString(187), ContentUnionTypes.INSTANCE.type()).selections(listOf2).build();
        List listOf3 = CollectionsKt.listOf(compiledFieldArr);
        CompiledField[] compiledFieldArr2 = new CompiledField[2];
        // Track fields here are one non-null boolean and one nullable scalar. The indexes 197 and
        // 196 appear in the reverse order of the track fields in EntityTreatmentSelections2.
        compiledFieldArr2[0] = new CompiledField.Builder(StringTable.unpackString(197), new CompiledNotNullType(BooleanTypes.INSTANCE.type())).build();
        compiledFieldArr2[1] = new CompiledField.Builder(StringPool.decode(196), ScalarTypes.INSTANCE.type()).build();
        List listOf4 = CollectionsKt.listOf(compiledFieldArr2);
        CompiledField[] compiledFieldArr3 = new CompiledField[3];
        compiledFieldArr3[0] = new CompiledField.Builder("totalCount", new CompiledNotNullType(CustomScalarAdapterTypes.INSTANCE.type())).build();
        // A nullable list of non-null entity items, each using the scalar-plus-content selections
        // in listOf3.
        compiledFieldArr3[1] = new CompiledField.Builder(EncodedStringLookup.unpackString(199), new CompiledListType(new CompiledNotNullType(EntityItemTypes.INSTANCE.type()))).selections(listOf3).build();
        compiledFieldArr3[2] = new CompiledField.Builder(StringTable.unmaskString(200), new CompiledNotNullType(TrackTypes.INSTANCE.type())).selections(listOf4).build();
        List listOf5 = CollectionsKt.listOf(compiledFieldArr3);
        CompiledField[] compiledFieldArr4 = new CompiledField[6];
        compiledFieldArr4[0] = new CompiledField.Builder(fieldName, new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build();
        compiledFieldArr4[1] = new CompiledField.Builder(StringCatalog.restoreString(92), new CompiledNotNullType(IdTypes.INSTANCE.type())).build();
        compiledFieldArr4[2] = new CompiledField.Builder("sessionId", IdTypes.INSTANCE.type()).build();
        // The date field has no not-null wrapper, so the page may omit it.
        compiledFieldArr4[3] = new CompiledField.Builder(StringVault.resolveString(254), DateScalarTypes.INSTANCE.type()).build();
        compiledFieldArr4[4] = new CompiledField.Builder("trackingInfo", TrackingInfoTypes.INSTANCE.type()).selections(listOf).build();
        // The alias equals the field name, so the response key stays "sections". The field itself
        // is nullable and carries the count, item and track selections.
        compiledFieldArr4[5] = new CompiledField.Builder("sections", SectionTypes.INSTANCE.type()).alias("sections").selections(listOf5).build();
        fields = CollectionsKt.listOf(compiledFieldArr4);
    }
}
